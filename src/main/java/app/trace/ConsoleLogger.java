/*
 * Lazily created singleton that sends a message to one of three DebugLogger methods. The choice
 * depends on a per-instance budget that the constructor masks with the app flags and that log
 * grows, and on MainApplication's mode and scale.
 */
package app.trace;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ConsoleLogger {

    public static final String logTag = Strings.decode("49cab2dc59f22c85e876681a8966700d1711e92601eb150f16cb9575c5f2bb25");

    public static volatile ConsoleLogger instance = null;
    public int budget = 5294;
    public double ratio = 6.59d;

    public ConsoleLogger() {
        DebugLogger.logPrint(logTag, Strings.decode("2299ed39ddd697e8283807377282a4d61a60c7f7b3b3d8f5c419702dcf627d2341c5009281b76ecd1006685692de5412"));
        // Only bits set in both 5294 and the flags survive; if they share no bits, budget is 0 and
        // every log call takes the else branch.
        budget = budget & MainApplication.getInstance().getFlags();
    }

    /**
     * Double-checked locking, where the volatile field keeps a second thread from reading a
     * half-built instance.
     */
    public static ConsoleLogger getInstance() {
        if (instance == null) {
            synchronized (ConsoleLogger.class) {
                if (instance == null) {
                    instance = new ConsoleLogger();
                }
            }
        }
        return instance;
    }

    public double scale(double input) {
        // For nonzero finite input the division gives 1, so the result is about 36.89 times the
        // app scale, e.g. scale 2 gives 73.78.
        return (input / input) * 36.88999938964844 * MainApplication.getInstance().getScale();
    }

    public void log(String prefix) {
        DebugLogger.logVerbose(logTag, Strings.decode("37387b40f6c57646cd89e6a6767054ed7528778f7e661076"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows budget by an eighth with integer division, e.g. 5294 + 661 = 5955.
                budget += budget/8;
            }
            DebugLogger.logVerbose(logTag, prefix);
        } else {
            double result = scale(MainApplication.getInstance().getScale());
            // Exact double equality, so writeLog runs unless the product is exactly 16.21.
            if (result != 16.21d) {
                DebugLogger.writeLog(logTag, prefix);
            } else {
                DebugLogger.logPrint(logTag, prefix);
            }
        }
    }
}
