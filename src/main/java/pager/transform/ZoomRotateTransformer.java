/*
 * Tumbles pager pages about the X axis while shrinking them and lifting them upward. Each page is
 * shifted back over the centre, scaled to 1 - |offset| with a floor of 0.4, rotated by between
 * 1080 and 2160 degrees, and moved up by up to 1000 pixels. Only pages within half a page of
 * centre are visible, and alpha is 0 beyond one page. A PageStateManager log and a metric report
 * run under outside conditions without changing the view.
 */
package pager.transform;

import android.view.View;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.pager.PagerView;

import app.util.DeviceInfoReporter;

public class ZoomRotateTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float offset) {
        // The page moves opposite to its offset by one width per unit, keeping it over the centre.
        page.setTranslationX(-offset * page.getWidth());

        float recommendedCameraDistance = 20000;
        // A large camera distance keeps the multi-turn X rotation from distorting the page too
        // strongly.
        page.setCameraDistance(recommendedCameraDistance);

        // The page is visible strictly between -0.5 and 0.5; at exactly ±0.5 it is hidden.
        if((offset < 0.5) && (offset > -0.5)) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }
        if(MainApplication.getInstance().getMode() > 0)
        PageStateManager.getInstance().log(StringDecoder.decode("4bc659c73f3f0b09d546b5e7cbc5246b8a4a2364944c54d18ee04fabaf4f239892ecc3ab7f847e2d11f847ac1a16e0d89e22d0fcd0c27e37ba9919abee58eb99ef3663a5e6c8365ae4482d4aa5d4bdb6"));
        // view that is off-screen to the left
        if (offset < -1f) {
            page.setAlpha(0f);
        }

        // view that is filling the screen
        else if (offset <= 0f) // [-1,0]
        {
            page.setAlpha(1f);
            // Scale is 1 - |offset| with a floor of 0.4, so -0.3 gives 0.7 and -0.8 gives 0.4.
            page.setScaleX(Math.max(0.4f, 1f - Math.abs(offset)));
            page.setScaleY(Math.max(0.4f, 1f - Math.abs(offset)));

            float start = 1080;
            float end = 0;
            // The angle is 1080 * (2 - |offset|): 2160 degrees at centre and 1080 at -1, so -0.5
            // gives 1620.
            float value = end + (start - end) * (1 - Math.abs(offset) + 1);
            page.setRotationX(value);

            float startY = -1000;
            float endY = 0;
            // The lift is -1000 * |offset| pixels, so -0.5 moves the page up by 500.
            float valueY = endY + (startY - endY) * Math.abs(offset);
            page.setTranslationY(valueY);

        }

        else if (offset <= 1f) // (0,1]
        {
            page.setAlpha(1f);
            page.setScaleX(Math.max(0.4f, 1f - Math.abs(offset)));
            page.setScaleY(Math.max(0.4f, 1f - Math.abs(offset)));

            float start = -1080;
            float end = 0;
            // This is the same magnitude with the opposite sign: -2160 at centre and -1080 at
            // offset 1.
            float value = end + (start - end) * (1 - Math.abs(offset) + 1);
            page.setRotationX(value);

            if (FeatureFlags.getInstance().matchesCachedValue(4L)) {
                DeviceInfoReporter.reportMetric(1);
            }
            float startY = -1000;
            float endY = 0;
            // The lift has the same sign as on the left, so pages on the right also move up, by
            // 250 pixels at offset 0.25.
            float valueY = endY + (startY - endY) * Math.abs(offset);
            page.setTranslationY(valueY);

        }

        // view is off-screen to the right
        else {
            page.setAlpha(0f);
        }
    }
}
