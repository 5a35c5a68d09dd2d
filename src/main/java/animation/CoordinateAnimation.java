/*
 * Animates one integer from startValue to endValue and passes each frame's value to the listener.
 * setCoordinates installs a PropertyValuesHolder under COORDINATE_KEY only when the pair changes.
 * On each frame applyUpdate reads that key, stores it in the shared coordinate object through
 * setDelay and calls listener.onEvent with that object. seekToFraction turns a fraction of
 * duration into a play time. setCoordinates must run before start or seek, or the animator has no
 * values to animate.
 */
package animation;

import com.nordero.SmAckBrillyTasewins;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.game.TimerStats;
import app.trace3.ServiceLocator;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;

public class CoordinateAnimation extends BaseAnimation<ValueAnimator> {

    /**
     * Sentinel for both bounds before any coordinates are set; calling setCoordinates(-1, -1)
     * first therefore matches the stored pair and installs no holder.
     */
    public static final int NO_VALUE = -1;
    public static final String COORDINATE_KEY = "ANIMATION_COORDINATE";

    public int endValue = NO_VALUE;
    public int startValue = NO_VALUE;
    /**
     * The listener receives this same instance on every frame, so a kept reference sees later
     * values.
     */
    public final TimerStats coordinate = new TimerStats();

    public CoordinateAnimation(@NonNull ServiceLocator.Listener listener) {
        super(listener);
    }

    /**
     * True when either bound differs from the stored pair; for example, stored (0, 100) and new
     * (0, 120) counts as different.
     */
    private boolean isDifferent(int start, int end) {
        if (FeatureFlags.getInstance().matchesCachedValue(7L)) {
            DeviceInfoReporter.reportMetric(4);
        }
        return startValue != start || endValue != end;
    }

    @NonNull
    @Override
    public ValueAnimator createAnimator() {
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            Logger.getInstance().log(StringDecoder.decode("4ffe81d899b69d664bd4c730d5b28eaaf8bac55a54ecc2065ebd6b07abb4c2caaa870c64655f4136e38a2d2c6347e3a09181d8318f4b83efa58f47b83e0088acae10d63778fd14e164a5f82ad2e6fca3aef312484658d6bb25377e36d29b6e36f5230a3552e30d276195da15fcf18b8a"));
        }
        ValueAnimator ans = new ValueAnimator();
        // Same value as DEFAULT_DURATION; a later setDuration replaces it because this is a
        // ValueAnimator.
        ans.setDuration(350);
        ans.setInterpolator(new AccelerateDecelerateInterpolator());
        ans.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyUpdate(animation);
            }
        });

        return ans;
    }

    private void applyUpdate(@NonNull ValueAnimator animator) {
        if (FeatureFlags.getInstance().matchesCachedValue(35L)) {
            DeviceInfoReporter.reportMetric(19);
        }
        // The unboxing relies on setCoordinates having installed an int holder named
        // COORDINATE_KEY.
        int val = (Integer) animator.getAnimatedValue(COORDINATE_KEY);
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            AnimationFlags.getInstance().logInfo(StringDecoder.decode("18eaacfa9bc9d71e31251816dd61ef2c61ec0cad551233c93ab51f5b81b58459e5da1fb6a63daa8f826a44130d31e9aea15bcc6967458237afcf45f3d43375802394643e8780231a89ab08be10298e9e"));
        }
        coordinate.setDelay(val);

        // Checked despite the NonNull constructor parameter because the listener field is public
        // and can be reassigned.
        if (listener != null) {
            listener.onEvent(coordinate);
        }
    }

    public final PropertyValuesHolder createHolder() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3fc8802ceee8cdaa7f4c5e3692d4cfc38ecbd7b9e0477c29101942e04c49d318d82e591633f7bb1ec6c141b1873222c151b9ec95b613c842"));
            SmAckBrillyTasewins.resetCounter();
        }
        // With start 100 and end 300, an interpolated fraction of 0.5 gives IntEvaluator's value
        // 200; the ease-in-out interpolator sets that fraction from elapsed time.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(COORDINATE_KEY, startValue, endValue);
        holder.setEvaluator(new IntEvaluator());
        if (SmAckBrillyTasewins.getLevel(2) == 6) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5656ef4855bfa76e5f9ee52691d0f9c30a36370b78c1c73dcde2c30eb9c1c6926eab9a676d22431cb52dae2cd801cea9aa22bbd4b23c6d3c3cc6b521701b065778f109603d6f98a54239a3413a1356ec98e7e3f5d29d69d030ccb503ecd9f7da74edebaeba510e8722b28af6c47445331963dc7a11b15362"));
        }
        return holder;
    }

    @NonNull
    public CoordinateAnimation setCoordinates(int start, int end) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) AnimationFlags.getInstance().logInfo(StringDecoder.decode("166ee678323b1124be07b0a13f01fdc48a5f6f08e2358203224b3b539154e843cd32b42053a722c1f190efaa158bacb116919fd1cf775e041e2bbeed40b8d55fe10c7315552288b1b19cdb5fb6b5a8c43198689fdc5edca419c254fe3b48d683a6722caa2307fcb4"));
        if (animator != null && isDifferent(start, end)) {
            startValue = start;
            endValue = end;
            PropertyValuesHolder holder = createHolder();
            // setValues replaces any earlier holder, so the next frame animates between the new
            // bounds.
            animator.setValues(holder);
        }
        return this;
    }

    @Override
    public CoordinateAnimation seekToFraction(float fraction) {
        if (animator != null) {
            // For example, fraction 0.5 with duration 350 gives 175 ms; the cast drops any
            // fractional millisecond.
            long time = (long) (fraction * duration);
            // Seeking is skipped until a holder exists; setCurrentPlayTime jumps there and fires
            // an update, which reaches the listener.
            if (animator.getValues() != null && animator.getValues().length > 0) {
                animator.setCurrentPlayTime(time);
            }
        }
        if (FeatureFlags.getInstance().matchesCachedValue(2L)) {
            DeviceInfoReporter.reportMetric(18);
        }
        return this;
    }
}
