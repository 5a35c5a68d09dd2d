/*
 * Flips pager pages about Y around their inner edge: 0 degrees at centre, 90 at one page left, -90
 * at one page right, and alpha 0 beyond one page. Each call first calls
 * SmAckBrillyTasewins.incrementCounter. When the returned value is below getLevel(1), it logs
 * verbosely and calls resetCounter. The page on the right also passes a message to the
 * ImpressionTracker singleton when the application mode is positive.
 */
package pager.transform;

import com.nordero.SmAckBrillyTasewins;

import android.view.View;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.pager.PagerView;

import app.util.DebugLogger;

public class DepthFlipTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        int value1 = SmAckBrillyTasewins.incrementCounter();
        int threshold = SmAckBrillyTasewins.getLevel(1);
        if (value1 < threshold) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4197213897577d3770cc9992a684a94acb2301cc2e5e95978c94de854ccf5c66"));
            SmAckBrillyTasewins.resetCounter();
        }
        // Need to set this for the Camera distance
        float recommendedCameraDistance = 20000;
        // 20000 is larger than the 12000 used by the cube transformers, giving a flatter
        // perspective for the 90-degree flip.
        page.setCameraDistance(recommendedCameraDistance);

        // view that is off-screen to the left
        if (position < -1f) {
            page.setAlpha(0f);
        }

        // view that is filling the screen
        else if (position <= 0f) // [-1,0]
        {
            page.setAlpha(1f);
            // Pivoting on the right edge hinges the left-hand page on the edge next to the
            // incoming page; position -0.5 gives 45 degrees.
            page.setPivotX(page.getWidth());

            float start = 0;
            float end = 90;
            float value = start + (end - start) * Math.abs(position);

            page.setRotationY(value);
        }

        else if (position <= 1f) // (0,1]
        {
            page.setAlpha(1f);
            // The right-hand page pivots on its left edge; position 0.25 gives -22.5 degrees.
            page.setPivotX(0);
            // ImpressionTracker's own mask and mode decide which DebugLogger method, if any,
            // receives the message.
            if (MainApplication.getInstance().getMode() > 0)
            ImpressionTracker.getInstance().report(StringDecoder.decode("270e1c274545de91f340830031691c2a951cd3cfd81267c9aab24c8fefd8bae8577a068310388cc79657818f06bc9865cbe76102dec7dbfa8a1734936448fc14a6755b477e77d21ee1ee63666a72570a62d48830eeabd8ad96de3f6cc88c368cd72ff62e51e5f062"));
            float start = 0;
            float end = -90;
            float value = start + (end - start) * Math.abs(position);
            page.setRotationY(value);

        }

        // view is off-screen to the right
        else {
            page.setAlpha(0f);
        }
    }
}
