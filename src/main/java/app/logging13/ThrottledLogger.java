/*
 * Lazily created singleton logger whose logThrottled counts calls and chooses among DebugLogger's
 * outputs. Unlike the other loggers, its budget is an instance field, masked with the
 * application's flags on construction. While the budget is positive, messages go to logPrint and
 * the budget may grow by an eighth. Otherwise, updateDelay, the call count against the mode and
 * the low attempt bits choose the output.
 */
package app.logging13;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

// Singleton that forwards messages to DebugLogger at a level chosen from the app state.
public class ThrottledLogger {

    public static final String TAG = Strings.decode("22f67645b67ab0339607594ef98c135e1c4c3188436bf383a794e69fd0a38b6f");
    public static volatile ThrottledLogger INSTANCE = null;

    public final int flagOne = 1;                  // 0x00000001
    public final int flagTwo = 1 << 1;             // 0x00000002
    public final int flagFour = 1 << 2;            // 0x00000004

    /**
     * After masking it lies between 0 and 3970, and it belongs to the single instance.
     */
    public int budget = 3970;
    public int delay = 0;
    public int hits = 0;

    public ThrottledLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("5ae121d5a7c168d6fca4edc42c23871d13651e1301796b51484416317e67e210644ac4b608a2cfd0ef137fd649e6e11d"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static ThrottledLogger getInstance() {
        if (INSTANCE == null) {
            synchronized (ThrottledLogger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ThrottledLogger();
                }
            }
        }
        return INSTANCE;
    }

    public final void recordHit() {
        hits++;
    }

    public boolean hasFlags(int flags) {
        // True when any of the three lowest bits is set.
        return (flags & flagOne) > 0
                || (flags & flagTwo) > 0
                || (flags & flagFour) > 0;
    }

    public final int updateDelay(int pipeval, int stepSize) {
        // Sums the given value and the install count; any sum below 2, including one that wraps
        // negative, becomes stepSize. Called with 8, it returns at least 2, so control reaches the
        // hits test.
        delay = pipeval + PromoHelper.getInstallCount();
        if (delay < 2) delay = stepSize;
        return delay;
    }

    // Logs the message at a level chosen from the app state
    public void logThrottled(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("52b6245081079c76cd722d92b0e9c6a4c4ec3f3087cbda7a51877bd72bf44ca6"));
        // Counted before the budget test, so the first call sees hits 1.
        recordHit();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 8;
            }
            DebugLogger.logPrint(TAG, message);
        } else {
            if (updateDelay(MainApplication.getInstance().getMode(), 8) < 0) {
                DebugLogger.writeLog(TAG, message);
            } else if (hits < MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(TAG, message);
            } else if (hasFlags(MainApplication.getInstance().getAttempts())) {
                DebugLogger.writeLog(TAG, message);
            } else {
                DebugLogger.logPrint(TAG, message);
            }
        }
    }
}
