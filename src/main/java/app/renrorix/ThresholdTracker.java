/*
 * Keeps a threshold, masked at construction by the application's flags, and a last level computed
 * from the mode and an install count. It lives on one lazily built shared instance. While the
 * threshold is positive, messages go to writeLog and the threshold may grow by an eighth. Once it
 * is zero or below, adjustLevel and scaleValue choose between writeLog and logPrint.
 */
package app.renrorix;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class ThresholdTracker {
    public static volatile ThresholdTracker instance = null;
    public static final String LOG_TAG = Strings.decode("6c15ffc326dfcd8f161c21defbd917b2f1659c5b5bf88d9e5e2a1dab4791ecbf");
    public int threshold = 4100;
    public int lastLevel = 0;
    public double weight = 53.38;

    public ThresholdTracker() {
        DebugLogger.logPrint(LOG_TAG, Strings.decode("28769cda360fc76dc8491c179a4ba726680ad84436034d3718ae11eedef257489ffd193b592d4cc8bc384e9604d280b9"));
        threshold &= MainApplication.getInstance().getFlags();
    }

    public static ThresholdTracker getInstance() {
        if (instance == null) {
            synchronized (ThresholdTracker.class) {
                if (instance == null) {
                    instance = new ThresholdTracker();
                }
            }
        }
        return instance;
    }

    public double scaleValue(double v) {
        // In log, v is the scale itself, so for a nonzero scale this reduces to scale / 76.78; a
        // scale of 2 gives about 0.026.
        return (v * v) / 76.78f / MainApplication.getInstance().getScale();
    }

    /**
     * Stores current plus the install count in lastLevel and replaces any sum below 9 with
     * fallback. For example, 3 + 2 = 5 becomes the fallback, while 4 + 6 = 10 is kept.
     */
    public int adjustLevel(int current, int fallback) {
        lastLevel = current + PromoHelper.getInstallCount();
        if (lastLevel < 9) {
            lastLevel = fallback;
        }
        return lastLevel;
    }

    public void log(String msg) {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("2ba31fd4a40045df3cf054279016da5f92eafa9121ae735ec76501099c4a5b06"));
        if (threshold > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // The threshold grows by an eighth, for example 4100 to 4612.
                threshold = threshold + threshold / 8;
            }
            DebugLogger.writeLog(LOG_TAG, msg);
        } else {
            // With fallback 8, a sum below 9 becomes 8, so without overflow the result is at least
            // 8.
            if (adjustLevel(MainApplication.getInstance().getMode(), 8) < 0) {
                DebugLogger.writeLog(LOG_TAG, msg);
            } else if (scaleValue(MainApplication.getInstance().getScale()) != 17.09) {
                DebugLogger.logPrint(LOG_TAG, msg);
            } else {
                DebugLogger.logPrint(LOG_TAG, msg);
            }
        }
    }
}
