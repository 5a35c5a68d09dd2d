/*
 * Gives a view a press effect: attach installs a touch listener that forwards each event through
 * onTouch2 to handleTouch, which scales the view to 90 percent around its center on ACTION_DOWN
 * and back to full size on up, cancel or outside. Both animations run 100 ms with deceleration and
 * keep their end state.
 */
package app.gesture;

import com.nordero.SmAckBrillyTasewins;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class PressFeedback {

    public static void attach(final View view) {
        // Reports only when the device serial is empty; the listener is installed in either case.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ScoreReporter.getInstance().report(StringDecoder.decode("6da404e4916502785c941cacb47eb710821fe82b481875b22d98a30d171ae1a792bd84ae5e37ceabee3e3b5597fd7652f5c7e04e46f4969c"));
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return onTouch2(view, motionEvent);
            }
        });
    }

    public static boolean handleTouch(View v, MotionEvent event) {
        if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
            ScoreReporter.getInstance().report(StringDecoder.decode("47590fbaa6617e164386bd94f3e5d96213323fdcfe1d2d40bf36cd1a2545dc8a47403f49fb705cabb0844335b6ccf635f89257bb1f484cc700c86c3c8ebe462469c81f0afa68c529f0ad65a026ad71f26ff3dc877713562ec428f6bcff94586b44020fa8f0b248f7"));
        }
        // ACTION_MOVE matches neither branch, so a drag keeps the shrunken size until an ending
        // action arrives.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            shrink(v);
        } else if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL ||
                event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            restore(v);
        }

        if (SmAckBrillyTasewins.getLevel(0) == 8) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("66842a11c4ceaadf33c15207ec9e09f1b43ce3ac5f7940c3e99dde0f01774da2f174fdb5b83cd11f1250281cdfda7bc4284ce182cf8b73f005df34899db93f4832a851495fcaf18b"));
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still receives it; the animation is only a side effect.
        return false;
    }

    public static void restore(View v) {
        if (SmAckBrillyTasewins.getLevel(3) == 9) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("67348007e8df49b4f9c8c7ef9eb4508691f1d895a0659312c100f074065d1aac"));
        }
        // Starts from 0.9, the size shrink ends at, and pivots at half the width and height so the
        // view grows about its center.
        Animation anim = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new DecelerateInterpolator());
        // animation period
        anim.setDuration(100);
        // keep the final state of the animation
        anim.setFillAfter(true);
        v.startAnimation(anim);
    }

    /**
     * Mirror of restore: fill-after holds the view at 0.9 until restore starts a new animation
     * that replaces this one.
     */
    public static void shrink(View v) {
        if (FeatureFlags.getInstance().matchesCachedValue(34L)) {
            DeviceInfoReporter.reportMetric(24);
        }
        Animation anim = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new DecelerateInterpolator());
        // animation period
        anim.setDuration(100);
        // keep the final state of the animation
        anim.setFillAfter(true);
        v.startAnimation(anim);
    }

    public static boolean onTouch2(View view, MotionEvent motionEvent) {
        return handleTouch(view, motionEvent);
    }
}
