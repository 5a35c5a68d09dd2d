/*
 * A lazily created singleton whose log writes an entry line with writeLog and then prints the
 * message with logPrint. The constructor masks threshold with MainApplication's flags. Both
 * branches print the message the same way; the threshold check only decides whether threshold
 * grows by half in a positive mode.
 */
package app.logging7;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

// ThresholdLog (simple threshold)
public class ThresholdLog {

    public static final String TAG = Strings.decode("0d2fbfea57322f88266a05616eec5569652f11634fc7149a6545ec4e2a750589");

    public static volatile ThresholdLog instance;
    /**
     * Masked by the constructor to a value from 0 to 5396. Because 5396 has no sign bit, no flags
     * value makes it negative.
     */
    public int threshold = 5396;

    public ThresholdLog() {
        DebugLogger.logVerbose(TAG, Strings.decode("7364b57cee6e2af2ef736fe944061dffa6011b8d0416f3dd7f3a191a2dd6456dbc142965c1bfa866db790d59fa81be49"));
        threshold = threshold & MainApplication.getInstance().getFlags();
    }

    public static ThresholdLog getInstance() {
        if (instance == null) {
            synchronized (ThresholdLog.class) {
                if (instance == null) {
                    instance = new ThresholdLog();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("37f8cf0f15dbb584e657b8b17b13bc871ecac6311506108f0cee6dded66855aa"));
        if (threshold > 0) {
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Integer growth by half, for example 5396 becomes 8094. Repeated calls in a
                // positive mode keep it growing.
                threshold += threshold / 2;
            }
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }
}
