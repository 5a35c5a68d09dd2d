/*
 * Turns pager pages as if on a cube. Each page is shifted against its position, rotated about Y by
 * between 180 and 360 degrees either way, and shown only while within half a page of centre. Alpha
 * is 0 beyond one page either side. A debug log and a metric report run only when their outside
 * checks match, and neither changes the view.
 */
package pager.transform;

import com.nordero.SmAckBrillyTasewins;

import android.view.View;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.pager.PagerView;

import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

public class CubeInTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float offset) {
        if (SmAckBrillyTasewins.getLevel(2) == 5)
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1a8e7be50d7c41c6d043028a5c78ceaf971e075a90c722624b496aa93383c30f"));
        // Shifts the page opposite to its position by one width per unit, e.g. offset 0.5 on a
        // 400-pixel page gives -200 pixels.
        page.setTranslationX(-offset * page.getWidth());

        // A large camera distance flattens the perspective, so the wide Y rotations distort the
        // page less.
        float recommendedCameraDistance = 12000;
        page.setCameraDistance(recommendedCameraDistance);

        // Only the page strictly within half a page of centre is visible; at exactly ±0.5 both
        // pages are hidden.
        if((offset < 0.5) && (offset > -0.5)) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }

        if (FeatureFlags.getInstance().matchesCachedValue(19L))
            DeviceInfoReporter.reportMetric(0);
        // view that is off-screen to the left
        if (offset < -1f) {
            page.setAlpha(0f);
        }

        // view that is filling the screen
        else if (offset <= 0f) // [-1,0]
        {
            page.setAlpha(1f);

            float start = 180;
            float end = 0;
            // The angle works out to 180 * (2 - |offset|): 360 at offset 0 and 180 at offset -1,
            // so offset -0.5 gives 270.
            float value = end + (start - end) * (1 - Math.abs(offset) + 1);

            page.setRotationY(value);

        }

        else if (offset <= 1f) // (0,1]
        {
            page.setAlpha(1f);

            float start = -180;
            float end = 0;
            // This mirrors the left branch with the opposite sign: -360 at offset 0, -180 at
            // offset 1, and -270 at 0.5.
            float value = end + (start - end) * (1 - Math.abs(offset) + 1);

            page.setRotationY(value);

        }

        // view is off-screen to the right
        else {
            page.setAlpha(0f);
        }
    }
}
