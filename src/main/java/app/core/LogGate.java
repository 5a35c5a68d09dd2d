/*
 * A lazily created singleton that counts calls to log and routes each message to a DebugLogger
 * output. The starting budget is masked with the application flags at construction. log increments
 * the count before testing its conditions in order, and the first match wins. A positive budget
 * selects verbose output and grows while the application mode is positive. Later branches use
 * adjustLevel, the call count and scaleValue.
 */
package app.core;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * <p>This class is one of the local log policies.
 */
public class LogGate {

    // === Constants ===================================================================================================
    public static final String logTag = Strings.decode("1fd150bf2c8fcf618e22dcf6398e36f2cca032cb2bc8f22ef3fadf6796fe573f");

    // === Members =====================================================================================================
    public static volatile LogGate instance = null;
    public int budget = 6707;
    /**
     * Holds the value last computed by adjustLevel.
     */
    public int lastResult = 0;
    public int callCount = 0;
    public double ratio = 87.3;

    // === Constructor =================================================================================================
    public LogGate() {
        DebugLogger.logPrint(logTag, Strings.decode("138edca2ebb74c8df000323835cc43f41734a83613aa8134176f92987aa97597cd07461345769196c3232c12bdaba751"));

        budget &= MainApplication.getInstance().getFlags();
    }

    public static LogGate getInstance() {
        if (instance == null) {
            synchronized (LogGate.class) {
                if (instance == null) {
                    instance = new LogGate();
                }
            }
        }
        return instance;
    }

    public void incrementCalls() {
        this.callCount++;
    }

    public final int adjustLevel(int currentLevel, int threshold) {
        // The sum is kept only when it equals 2; otherwise the threshold is returned. For example,
        // install count 1 plus level 1 gives 2, while install count 0 plus level 1 gives the
        // threshold.
        lastResult = PromoHelper.getInstallCount() + currentLevel;

        if (lastResult != 2) lastResult = threshold;
        return lastResult;
    }

    public double scaleValue(double baseValue) {
        // With the scale passed in, as log does, the result reduces to about scale × 16.99. For
        // example, scale 2 gives 33.98, above 19.78 (verbose), and scale 1 gives 16.99 (print).
        return (baseValue * baseValue * 16.99f) / MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        DebugLogger.logVerbose(logTag, Strings.decode("682e1a7960e8e00e7d1daacf472c4628c92a0ee3929014f112738831f27c5239"));

        // Counting before the checks means the current call is included when callCount is compared
        // with the mode.
        incrementCalls();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: a budget of 100 becomes 150.
                budget += budget / 2;
            }
            DebugLogger.logVerbose(logTag, message);
        } else if (adjustLevel(MainApplication.getInstance().getMode(), 7) < 0) {
            DebugLogger.writeLog(logTag, message);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            // Reached on calls while the running count is below the mode. For example, with mode 3
            // this is the first two calls.
            DebugLogger.writeLog(logTag, message);
        } else if (scaleValue(MainApplication.getInstance().getScale()) > 19.78) {
            DebugLogger.logVerbose(logTag, message);
        } else {
            DebugLogger.logPrint(logTag, message);
        }
    }
}
