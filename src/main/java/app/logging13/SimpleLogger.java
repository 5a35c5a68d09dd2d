/*
 * Lazily created singleton logger that picks logVerbose or logPrint for each message. Construction
 * masks a static budget with the application's flags. While the budget is positive, messages go to
 * logVerbose and the budget grows by a quarter when the mode is positive. Otherwise, a value
 * derived from the application scale decides the output.
 */
package app.logging13;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

// Singleton that forwards messages to DebugLogger at a level chosen from the app state.
public class SimpleLogger {

    public static final String TAG = Strings.decode("78c7ff4868ec4fa06f8c1cd8bb0a0a80d1c0e88fa3d3145a80398ae3eead24c9");
    public static volatile SimpleLogger INSTANCE = null;

    /**
     * Static and shared; after masking it lies between 0 and 8206.
     */
    public static int budget = 8206;
    public double scale = 77.01;

    public SimpleLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("312a95d60ba33a4158a22c16f23197347b14b6df42b877830d91971555d6d0b842b9f04aaab0e141e448ed5e3ab8ac78"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static SimpleLogger getInstance() {
        if (INSTANCE == null) {
            synchronized (SimpleLogger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SimpleLogger();
                }
            }
        }
        return INSTANCE;
    }

    public final double computeScale(double itemval) {
        // For a nonzero app scale s this is 6.69 + s, so the test in log is true for s below about
        // 7.01. Example: s = 2 gives 8.69, which goes to verbose. With s = 0 the result is NaN,
        // the comparison is false, and logPrint is used.
        return (itemval / itemval) + 5.690000057220459 + MainApplication.getInstance().getScale();
    }

    // Logs the message at a level chosen from the app state
    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("50473cc3faf0b95603f707a8673fb13db6b70003a51ee54f67254152b1e538d1"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer quarter growth: a budget of 100 becomes 125.
                budget += budget / 4;
            }
            DebugLogger.logVerbose(TAG, message);
        } else {
            if (computeScale(MainApplication.getInstance().getScale()) < 13.7) {
                DebugLogger.logVerbose(TAG, message);
            } else {
                DebugLogger.logPrint(TAG, message);
            }
        }
    }
}
