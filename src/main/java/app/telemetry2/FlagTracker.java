/*
 * Singleton that counts report calls and logs each message through DebugLogger, choosing the call
 * from a static limit and values read from MainApplication. limit and counter are static, so every
 * instance shares them, and each new instance masks limit with the application flags again. report
 * increments counter before testing, so the first call compares 1 against the application mode.
 */
package app.telemetry2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class FlagTracker {
    public static final String TAG = Strings.decode("55b557afdaaf805b085e6d87adaef02e0a90e52e3c136509b177e8d08e2a540b");
    public static volatile FlagTracker instance = null;
    public static int limit = 6850;
    public static int counter = 0;
    public final int bitOne = 1;
    public final int bitTwo = 2;
    public final int bitFour = 4;
    public final int bitSixteen = 16;
    public final int bitThirtyTwo = 32;
    public final int bitSixtyFour = 64;
    public final int bitOneTwentyEight = 128;
    public final int bitTwoFiftySix = 256;
    public final int bitFiveTwelve = 512;

    public FlagTracker() {
        DebugLogger.writeLog(TAG, Strings.decode("6d242411c6029384eef7f6dbd48a73fdcdd8e167f8e8b876e47121daa83a4ab3f7ef7f3905e8f9982c4879271a78a961"));
        // ANDing with the flags keeps only the shared bits, leaving limit between 0 and its
        // previous value.
        limit = limit & MainApplication.getInstance().getFlags();
    }

    public static FlagTracker getInstance() {
        if (instance == null) {
            synchronized (FlagTracker.class) {
                if (instance == null) {
                    instance = new FlagTracker();
                }
            }
        }
        return instance;
    }

    public final boolean anyBitNegative(int v) {
        return (v & bitOne) < 0 || (v & bitTwo) < 0 || (v & bitFour) < 0;
    }

    public final void incrementCounter() { counter++; }

    /**
     * Returns its argument unchanged, so the caller tests the raw flags value.
     */
    public final int echo(int v) { return v; }

    public void report(String msg) {
        DebugLogger.logPrint(TAG, Strings.decode("2a417f0f9995aeef861d23719e767ef2209e47b3a188d9ff08048ea1b8d3940e"));
        incrementCounter();
        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Example: while the mode is positive, a limit of 80 grows by 10 to 90 on each
                // call.
                limit = limit + (limit / 8);
            }
            DebugLogger.logVerbose(TAG, msg);
        } else if (counter < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, msg);
        } else if (anyBitNegative(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(TAG, msg);
        } else if (echo(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.logVerbose(TAG, msg);
        } else {
            DebugLogger.logVerbose(TAG, msg);
        }
    }
}
