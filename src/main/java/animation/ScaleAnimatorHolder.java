/*
 * Produces an integer PropertyValuesHolder that animates between the inherited baseValue and that
 * value times the inherited scaleFactor, in either direction. Before building it, the method
 * advances the shared SmAckBrillyTasewins counter, logging and resetting it when the count is
 * below level 3. It also reports metric 5 when the feature-flag cache matches 0x17.
 */
package animation;

import com.nordero.SmAckBrillyTasewins;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

import app.trace3.ServiceLocator;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;

public class ScaleAnimatorHolder extends ConfigService {

    public ScaleAnimatorHolder(@NonNull ServiceLocator.Listener listener) {
        super(listener);
    }

    @NonNull
    @Override
    public PropertyValuesHolder createPropertyValuesHolder(boolean reverse) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("2409ab6871719b727cb85380dec72b074de3ededab16c05f638299b4c7ec4e6527f885fce7d5a3add7fc92bfb97b86dae8668c23aec7d4f91a2683d16a233c6a"));
            SmAckBrillyTasewins.resetCounter();
        }

        if (FeatureFlags.getInstance().matchesCachedValue(0x17)) {
            DeviceInfoReporter.reportMetric(0x0005);
        }

        int start, end;
        String propName;
        // Reverse swaps the endpoints rather than the math: with baseValue 100 and scaleFactor
        // 1.5, forward runs 100 to 150 and reverse runs 150 to 100. The cast truncates, so a base
        // of 101 gives 151.
        if (reverse) {
            end = baseValue;
            start = (int) (end * scaleFactor);
            propName = "ANIMATION_SCALE_REVERSE";
        } else {
            start = baseValue;
            end = (int) (start * scaleFactor);
            propName = "ANIMATION_SCALE";
        }
        PropertyValuesHolder pvh = PropertyValuesHolder.ofInt(propName, start, end);
        pvh.setEvaluator(new IntEvaluator());
        return pvh;
    }
}
