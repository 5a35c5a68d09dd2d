/*
 * Cross-fades pager pages in place. Each page is shifted back over the centre, and its alpha falls
 * linearly with distance, reaching 0 one page away.
 */
package pager.transform;

import android.view.View;

import com.ralvora.aimpool.pager.PagerView;

public class FadeTransformer implements PagerView.PageTransformer
{
    @Override
    public void transformPage(View view, float position)
    {
        view.setTranslationX(-position * view.getWidth());

        if (position < -1 || position > 1)
        {
            view.setAlpha(0);
        }
        else if (position <= 0 || position <= 1)
        {
            // Alpha is position + 1 on the left and 1 - position on the right, so -0.3 and 0.3
            // both give 0.7.
            final float alpha = position <= 0
                    ? position + 1
                    : 1 - position;

            view.setAlpha(alpha);
        }
        else if (position == 0)
        {
            view.setAlpha(1);
        }
    }
}
