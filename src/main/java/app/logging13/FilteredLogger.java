/*
 * Lazily created singleton that sends a caller's message to one of DebugLogger's outputs
 * (logVerbose, logPrint or writeLog). The output is picked from a static budget and from values
 * read from MainApplication. The first getInstance call masks the budget with the application's
 * flags. While the budget is positive, log writes verbosely and may grow the budget; otherwise the
 * attempt count and the sign of the flags choose the output. Every call emits its own fixed print
 * line before the message.
 */
package app.logging13;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

// Singleton that forwards messages to DebugLogger at a level chosen from the app state.
public class FilteredLogger {

    public static final String TAG = Strings.decode("54d57e250d2b94bb4b212ab8f37b624ba2676a29a68a7fe6c46243dec4843139");
    /**
     * Read and set with double-checked locking in getInstance; volatile keeps other threads from
     * seeing a partly built instance.
     */
    public static volatile FilteredLogger INSTANCE = null;

    public final int flagOne = 1;                 // 0x00000001
    public final int flagTwo = 1 << 1;            // 0x00000002
    public final int flagFour = 1 << 2;           // 0x00000004

    public final int flagSixteen = 1 << 4;        // 0x00000010
    public final int flagThirtyTwo = 1 << 5;      // 0x00000020
    public final int flagSixtyFour = 1 << 6;      // 0x00000040
    public final int flagOneTwentyEight = 1 << 7; // 0x00000080
    public final int flagTwoFiftySix = 1 << 8;    // 0x00000100
    public final int flagFiveTwelve = 1 << 9;     // 0x00000200

    /**
     * Shared by all callers. ANDing with the flags can only clear bits, so after construction it
     * lies between 0 and 1281.
     */
    public static int budget = 1281;

    public FilteredLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("6a3b5ac58b87f32aaa0ea792c737286532eb6816eb0c12980bf19529b2844a3e87951d58c80b30f1a11477d16cdbd4cc"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static FilteredLogger getInstance() {
        if (INSTANCE == null) {
            synchronized (FilteredLogger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FilteredLogger();
                }
            }
        }
        return INSTANCE;
    }

    public final boolean hasFlags(int flags) {
        // A single masked low bit is 0 or positive, never negative, so the result is true exactly
        // when bit 0 of flags is set.
        return (flags & flagOne) > 0
                || (flags & flagTwo) < 0
                || (flags & flagFour) < 0;
    }

    /**
     * Returns its argument unchanged, so the test in log checks the sign of the flags itself.
     */
    public final int passThrough(int num) {
        return num;
    }

    // Logs the message at a level chosen from the app state
    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("370ab5f8cec7fbfad7a1cd8708868a2c62983572056f38bb0eba2f3a5cef90d5"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half with integer division: 1281 becomes 1921. Repeated growth can pass
                // Integer.MAX_VALUE and wrap negative, after which calls take the else branch.
                budget += budget / 2;
            }
            DebugLogger.logVerbose(TAG, message);
        } else {
            if (hasFlags(MainApplication.getInstance().getAttempts())) {
                DebugLogger.writeLog(TAG, message);
            } else {
                if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
                    DebugLogger.logPrint(TAG, message);
                } else {
                    DebugLogger.logVerbose(TAG, message);
                }
            }
        }
    }
}
