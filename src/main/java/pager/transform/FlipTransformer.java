/*
 * Rotates pager pages about Y around their shared edge: 0 at centre, -90 degrees at one page left,
 * 90 at one page right, and alpha 0 beyond one page. Unlike most of the other transformers here,
 * it applies no translation of its own. Each call also bumps a counter through SmAckBrillyTasewins
 * and resets it when the new value is below getLevel(4).
 */
package pager.transform;

import com.nordero.SmAckBrillyTasewins;

import android.view.View;

import com.ralvora.aimpool.pager.PagerView;

public class FlipTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float offset) {
        int value1 = SmAckBrillyTasewins.incrementCounter();
        int threshold = SmAckBrillyTasewins.getLevel(4);
        if (value1 < threshold)
            SmAckBrillyTasewins.resetCounter();

        // view that is off-screen to the left
        if (offset < -1f) {
            page.setAlpha(0f);
        }

        // view that is filling the screen
        else if (offset <= 0f) // [-1,0]
        {
            page.setAlpha(1f);
            page.setPivotX(page.getWidth());

            float start = 0;
            float end = -90;
            // The left-hand page turns on its right edge; offset -0.5 gives -45 degrees.
            float value = start + (end - start) * Math.abs(offset);

            page.setRotationY(value);

        }

        else if (offset <= 1f) // (0,1]
        {
            page.setAlpha(1f);
            page.setPivotX(0);
            float start = 0;
            float end = 90;
            // The right-hand page turns on its left edge; offset 0.5 gives 45 degrees.
            float value = start + (end - start) * Math.abs(offset);
            page.setRotationY(value);

        }

        // view is off-screen to the right
        else {
            page.setAlpha(0f);
        }
    }
}
