/*
 * Swings the left-hand page away in the screen plane around its top-left corner by up to 90
 * degrees while fading it. The right-hand page stays flat and fully opaque. Pages are shifted back
 * over the centre, and each call bumps a counter that is reset when its new value is below
 * getLevel(1).
 */
package pager.transform;

import com.nordero.SmAckBrillyTasewins;

import android.view.View;

import com.ralvora.aimpool.pager.PagerView;

public class RotateTransformer implements PagerView.PageTransformer {
    @Override
    public void transformPage(View page, float position) {

        int value1 = SmAckBrillyTasewins.incrementCounter();
        int threshold = SmAckBrillyTasewins.getLevel(1);
        if (value1 < threshold)
            SmAckBrillyTasewins.resetCounter();

        page.setTranslationX(-position * page.getWidth());
        //旋转点
        page.setPivotX(0f);
        page.setPivotY(0f);
        //far left
        if (position < -1f) {
            page.setAlpha(0f);
        }
        //left | center
        else if (position <= 0f) {
            float end = 90f;
            // Position -0.5 gives a rotation of 45 degrees and an alpha of 0.5.
            float value = end * Math.abs(position);
            page.setRotation(value);

            page.setAlpha(1f-Math.abs(position));
        }
        //right | center
        else if (position <= 1f) {
            // Rotation is cleared here because setRotation persists, so a view that was turned on
            // the left would otherwise keep its angle.
            page.setRotation(0f);
            page.setAlpha(1);
        }
        //far right
        else {
            page.setAlpha(0f);
        }
    }
}
