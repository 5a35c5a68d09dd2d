/*
 * Singleton logger that counts every log call in a static counter and writes the message through
 * DebugLogger. While the instance budget is positive, it logs at info level and grows the budget
 * by a quarter when the mode is positive. Otherwise it compares the call count with the mode and
 * checks the bit mask to choose warning or debug level.
 */
package app.logging;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ThrottledLogger {
    public static final String TAG = Strings.decode("20c3efdf2c9b0e99786d115c6dfc9813e10dee1d06ea19beb1b2c1e99f91597b");
    public volatile static ThrottledLogger instance = null;
    public static int callCount = 0;
    /**
     * An instance field here, yet masked with the application flags the same way as the static
     * budgets of the other loggers.
     */
    public int budget = 6028;
    public final int bitOne;
    public final int bitTwo;
    public final int bitFour;

    public ThrottledLogger() {
        bitOne = 1;
        bitTwo = 2;
        bitFour = 4;
        DebugLogger.logDebugTag(TAG, Strings.decode("1f7606acb5b54dbd6ab47b6eced8e353b394f59ce724cad8d2fde4205cdfdd571be209b429ba6c2ff0faf55baf20fab1"));
        budget = budget & MainApplication.getInstance().getFlags();
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public void countCall() {
        callCount++;
    }

    public boolean hasSignBit(int x) {
        // Each masked value is 0 or positive, so this returns false for every x, and the debug
        // branch in log is not reached.
        return (x & 1) < 0 || (x & 2) < 0 || (x & 4) < 0;
    }

    public void log(String msg) {
        DebugLogger.logDebugTag(TAG, Strings.decode("3d6d2009896c487d5bcfc4c2cdcfacfcefb99be877b738a7"));
        countCall();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                budget += (budget / 4);
            }
            DebugLogger.logInfo(TAG, msg, null);
        } else {
            // callCount already includes the current call; e.g. the first call with mode 2 gives 1
            // < 2 and logs at warning level.
            if (callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logWarning(TAG, msg, null);
            } else if (hasSignBit(MainApplication.getInstance().getBitMask())) {
                DebugLogger.logDebugTag(TAG, msg);
            } else {
                DebugLogger.logWarning(TAG, msg, null);
            }
        }
    }
}
