/*
 * Keeps one shared logger with a flags-masked budget, a mode that setMode fixes at 5, and a static
 * write counter. Writes go to logPrint while the budget is positive. After that, the call count,
 * the low bits of the application attempts and a comparison of its own mode with the application
 * mode choose among writeLog, logVerbose and logPrint.
 */
package app.logging19;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class RateLimitedLogger {

    public static final String logTag = Strings.decode("67230181ce679f7bc677a2c63b979877fb1d6e51e20f473bbf91f476d8e5ba86");

    public static volatile RateLimitedLogger instance = null;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    public static int callCount = 0;
    /**
     * Flags 255 cut this to 14 in the constructor, and flags 0 cut it to 0.
     */
    public int budget = 1294;
    public int mode = 0;

    public final int levelOne = 1;
    public final int levelFive = 5;

    public RateLimitedLogger() {
        DebugLogger.writeLog(logTag, Strings.decode("296cfc600c6e293981e08620da7479e5cd59c3b3b38671b680c55cfedb57d3d3a3d868313dacd0344187403ca2fcaf83"));
        // Mask the budget with the shared flags.
        budget &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public static RateLimitedLogger getInstance() {
        if (instance == null) {
            synchronized (RateLimitedLogger.class) {
                if (instance == null) {
                    instance = new RateLimitedLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Mode becomes levelFive (5) for any candidate value, negative or not.
     */
    public final void setMode(int candidate) {
        if (candidate < 0) {
            mode = levelFive;
        } else {
            mode = levelFive;
        }
    }

    /**
     * True when either of the two lowest bits of candidate is set, for example 1, 2 or 3. The
     * masked 4 bit is never below zero, so 4 alone gives false.
     */
    public boolean hasFlagBit(int candidate) {
        return ((candidate & flagOne) > 0) || ((candidate & flagTwo) > 0) || ((candidate & flagFour) < 0);
    }

    public final void incrementCalls() {
        callCount++;
    }

    public int getMode() {
        return mode;
    }

    public void write(String message) {
        DebugLogger.logVerbose(logTag, Strings.decode("2432733fcc724a21e04713e812a61074fa6299c48f9b2b6b"));
        incrementCalls();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter, rounded down: 14 becomes 17, while budgets 1 to 3 stay put.
                budget += (budget / 4);
            }
            DebugLogger.logPrint(logTag, message);
        } else {
            if (callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(logTag, message);
            } else {
                if (hasFlagBit(MainApplication.getInstance().getAttempts())) {
                    DebugLogger.logVerbose(logTag, message);
                } else {
                    // With mode at 5 from setMode, messages go to logVerbose when the application
                    // mode is 5 and to logPrint otherwise.
                    if (getMode() == MainApplication.getInstance().getMode()) {
                        DebugLogger.logVerbose(logTag, message);
                    } else {
                        DebugLogger.logPrint(logTag, message);
                    }
                }
            }
        }
    }
}
