/*
 * Guards log output with a static sample budget that starts as a fixed value masked by the
 * application's flags, inside one lazily built shared instance. While the budget is positive,
 * messages go to writeLog and the budget may grow by an eighth. Once it runs out, the message goes
 * to logPrint when a squared-scale value is small and to writeLog otherwise.
 */
package app.renrorix;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class PoolGuard {
    public static volatile PoolGuard instance = null;
    public static int sampleCount = 6972;
    public static double ratio = 43.13;
    public static final String LOG_TAG = Strings.decode("082e1a709c67f60f5b1e1c0b2200b4d51d9fb3442de98973ef88cf77ac19c8b2");

    public final int levelA = 1;
    public final int levelB = 2;
    public final int levelC = 4;

    public PoolGuard() {
        DebugLogger.logVerbose(LOG_TAG, Strings.decode("1565c19f73ac8a5c6f6d80a0c669040e5cb155b1f249cab3ca7ae8ca6ad5356cec5d1c2f3dbca79496d7c16a4338715f"));
        // The AND keeps only the bits of 6972 that are also set in the flags.
        sampleCount &= MainApplication.getInstance().getFlags();
    }

    public static PoolGuard getInstance() {
        if (instance == null) {
            synchronized (PoolGuard.class) {
                if (instance == null) {
                    instance = new PoolGuard();
                }
            }
        }
        return instance;
    }

    public boolean isFlagged(int f) {
        // A masked value is never negative, so only bits 2 and 4 of f can make this true.
        return (f & levelA) < 0
                || (f & levelB) > 0
                || (f & levelC) > 0;
    }

    public final double scaleValue(double v) {
        // In log, v is the scale itself; a scale of 3 gives 9 / 30.27 + 3, about 3.30, which is
        // below 12.98 and selects logPrint.
        return ((v * v) / 30.27f) + MainApplication.getInstance().getScale();
    }


    public void log(String msg) {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("2c9966eba69c1c1865e8e77b1b63c28bdba5d8f2a63a32db"));
        if (sampleCount > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // The budget grows by an eighth, for example 6972 to 7843.
                sampleCount = sampleCount + sampleCount / 8;
            }
            DebugLogger.writeLog(LOG_TAG, msg);
        } else {
            if (scaleValue(MainApplication.getInstance().getScale()) < 12.98) {
                DebugLogger.logPrint(LOG_TAG, msg);
            } else if (isFlagged(MainApplication.getInstance().getAttempts())) {
                DebugLogger.writeLog(LOG_TAG, msg);
            } else {
                DebugLogger.writeLog(LOG_TAG, msg);
            }
        }
    }
}
