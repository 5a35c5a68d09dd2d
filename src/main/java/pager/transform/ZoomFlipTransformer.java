/*
 * Flips pager pages about Y on their shared edge, from -90 degrees at one page left to 90 at one
 * page right. It hides pages beyond one page and squeezes their height by distance, down to a
 * floor of 0.4. Each call bumps a counter that is reset when the new value is below getLevel(1).
 * The left-hand page also logs through PageStateManager when the application mode is positive.
 */
package pager.transform;

import com.nordero.SmAckBrillyTasewins;

import android.view.View;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.pager.PagerView;

public class ZoomFlipTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        int value1 = SmAckBrillyTasewins.incrementCounter();
        int threshold = SmAckBrillyTasewins.getLevel(1);
        if (value1 < threshold)
            SmAckBrillyTasewins.resetCounter();

        // view that is off-screen to the left
        if (position < -1f) {
            page.setAlpha(0f);
        }

        // view that is filling the screen
        else if (position <= 0f) // [-1,0]
        {
            page.setAlpha(1f);
            page.setPivotX(page.getWidth());
            if (MainApplication.getInstance().getMode() > 0) {
                PageStateManager.getInstance().log(StringDecoder.decode("168d9a61ff701b89515fb2c730e1b13b9213e53b7d640120be5f63be80f16199c5e19180fa0f46ace888727793bfb390"));
            }
            float end = -90f;
            // Pivoting on the right edge, position -0.5 gives -45 degrees.
            float value = end * Math.abs(position);
            page.setRotationY(value);

        }

        else if (position <= 1f) // (0,1]
        {
            page.setAlpha(1f);
            page.setPivotX(0);
            float end = 90f;
            // Pivoting on the left edge, position 0.5 gives 45 degrees.
            float value = end * Math.abs(position);
            page.setRotationY(value);
        }

        // view is off-screen to the right
        else {
            page.setAlpha(0f);
        }

        // scaleY is 1 - |position| clamped at 0.4, so 0.3 gives 0.7 and 0.8 gives 0.4. Beyond one
        // page scaleY keeps its last value.
        if (Math.abs(position) <= 0.5) {
            page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
        } else if (Math.abs(position) <= 1) {
            page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
        }
    }
}
