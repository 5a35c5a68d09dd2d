/*
 * Lazily created singleton logger that counts its calls and chooses between DebugLogger outputs.
 * Construction masks a static budget with the application's flags. While the budget is positive,
 * messages go to writeLog and the budget grows by an eighth when the mode is positive. Otherwise,
 * calls counted below the mode use logPrint, and later calls compare a value derived from the
 * application scale against 17.28.
 */
package app.logging13;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

// Singleton that forwards messages to DebugLogger at a level chosen from the app state.
public class ScaledLogger {

    public static final String TAG = Strings.decode("7b2ee2df6c218513fd6a0a7a4a6b9c777baf2e8b140be5278842400f4b3d151d");
    public static volatile ScaledLogger INSTANCE = null;

    /**
     * Static and shared; after masking it lies between 0 and 5256.
     */
    public static int budget = 5256;
    public int hits = 0;
    public double scale = 70.70;

    public ScaledLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("13e04d1004cd7eed126186649cb8965a7d72ad1314fe19087e3a9a761af36d2b1b9fa01fa8cb919e5531ce758c38ffa0"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static ScaledLogger getInstance() {
        if (INSTANCE == null) {
            synchronized (ScaledLogger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ScaledLogger();
                }
            }
        }
        return INSTANCE;
    }

    public final void recordHit() {
        hits++;
    }

    public final double computeScale(double itemval) {
        // Called with the app scale s, this gives 68.45·s² + s. For s = 0.5 that is about 17.61,
        // which is not 17.28, so writeLog is used. The test is exact equality on a double.
        return (itemval * itemval * 68.44999694824219) + MainApplication.getInstance().getScale();
    }

    // Logs the message at a level chosen from the app state
    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("155dd1a2d0e6455069283e9b1480d8155262bfd84b145ba15a32a748b269f476"));
        recordHit();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 8;
            }
            DebugLogger.writeLog(TAG, message);
        } else {
            // hits was already incremented for this call, so the first call compares 1 with the
            // mode.
            if (hits < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(TAG, message);
            } else {
                if (computeScale(MainApplication.getInstance().getScale()) != 17.28) {
                    DebugLogger.writeLog(TAG, message);
                } else {
                    DebugLogger.logVerbose(TAG, message);
                }
            }
        }
    }
}
