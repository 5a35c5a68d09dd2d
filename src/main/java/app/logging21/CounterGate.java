/*
 * Gates each log message through one lazily created shared instance. While the static sample
 * budget is positive, the message goes to writeLog and the budget may grow. Once the budget is
 * zero or below, the logger is picked from the call count, a scaled value and the attempt bits.
 * The constructor masks the budget with the application's flags, so those flag bits decide the
 * budget's starting value.
 */
package app.logging21;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class CounterGate {
    public static volatile CounterGate instance = null;
    public static final String LOG_TAG = Strings.decode("39cd68a081e7c8ed780f15306e0fe2101bcb833c79409c5a30e6350c61fb19af");
    public int count = 0;
    public static int sampleCount = 6226;
    public static double gain = 13.31;
    public final int MODE_ONE = 1;
    public final int MODE_TWO = 2;
    public final int MODE_FOUR = 4;

    public CounterGate() {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("08e76cd9ca6e13dfae25d986131ed671cc646443004a19f1dcf96d5dd61755e17992dbced40bb4c9405ebf4c345ddbc6"));
        // The bitwise AND keeps only bits set in both values; with flags of 0 the budget becomes
        // 0, and every log call then takes the else branch.
        sampleCount &= MainApplication.getInstance().getFlags();
    }

    public static CounterGate getInstance() {
        if (instance == null) {
            synchronized (CounterGate.class) {
                if (instance == null) {
                    instance = new CounterGate();
                }
            }
        }
        return instance;
    }

    public final void incrementCount() {
        count = count + 1;
    }

    public boolean isFlagged(int f) {
        // A single-bit mask gives 0 or that bit and is never negative, so only bits 2 and 4 of f
        // can make this true; f = 4 gives true and f = 1 gives false.
        return (f & MODE_ONE) < 0
                || (f & MODE_TWO) > 0
                || (f & MODE_FOUR) > 0;
    }

    public final double scaleValue(double v) {
        // For a nonzero finite v, v / v is 1, so the result is scale / 69.52; a v of zero gives
        // NaN.
        return (v / v) / 69.52f * MainApplication.getInstance().getScale();
    }


    public void log(String msg) {
        DebugLogger.logVerbose(LOG_TAG, Strings.decode("4480e53dd94f59f5e74ce43c7b5284cfbbdc8d7b8710f3c469cb9edfc2efcd20"));
        // The count rises before the branch, so the first call already compares 1 against the
        // mode.
        incrementCount();
        if (sampleCount > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division grows the budget by half, for example 6226 to 9339. Repeated
                // growth can overflow and wrap negative, after which calls take the else branch.
                sampleCount = sampleCount + sampleCount / 2;
            }
            DebugLogger.writeLog(LOG_TAG, msg);
        } else {
            if (count < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(LOG_TAG, msg);
            } else if (scaleValue(MainApplication.getInstance().getScale()) > 18.34) {
                DebugLogger.logVerbose(LOG_TAG, msg);
            } else if (isFlagged(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(LOG_TAG, msg);
            } else {
                DebugLogger.logVerbose(LOG_TAG, msg);
            }
        }
    }

}
