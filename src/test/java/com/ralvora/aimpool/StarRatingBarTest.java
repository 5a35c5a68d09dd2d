/*
 * Lays out StarRatingBar at 250 by 40, taps at x 170, and checks the tapped star both with the
 * staged fill animation and without it, where the rating also reaches the change listener.
 */
package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** RateDialog's rating bar: a tap picks the star under it and reports that rating. */
@RunWith(RobolectricTestRunner.class)
public class StarRatingBarTest {

    /**
     * The layout is fixed before the tap so the touch position maps to a star; x 170 across 250
     * pixels falls on the fourth star, as both tests assert.
     */
    private static void tapFourthStar(StarRatingBar bar) {
        bar.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 250, 40);

        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 170, 20, 0));
        // The up event comes 50 ms after the down at the same point, so it counts as a tap and not
        // a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 170, 20, 0));
    }

    @Test
    public void animatedTapFillsUpToTheTappedStar() {
        // Animation is on by default: one more star fills every animDelay.
        StarRatingBar bar = new StarRatingBar(RuntimeEnvironment.getApplication(), null);
        tapFourthStar(bar);
        // Two seconds of main-looper time let the staged fill reach the tapped star.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(4, bar.getRateBarNum());
        // starValue is a float; it lands on exactly 4, so the delta is 0.
        assertEquals(4f, bar.starValue, 0f);
    }

    @Test
    public void tapReportsTheRating() {
        StarRatingBar bar = new StarRatingBar(RuntimeEnvironment.getApplication(), null);
        // With animation off the rating is set during the tap, so no looper idling is needed.
        bar.setAnimate(false);
        final float[] reported = {-1};
        bar.setOnRatingChangeListener(new StarRatingBar.RatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                reported[0] = ratingCount;
            }
        });
        tapFourthStar(bar);

        // The listener gets exactly 4 from the tap.
        assertEquals(4f, reported[0], 0f);
        assertEquals(4, bar.getRateBarNum());
    }
}
