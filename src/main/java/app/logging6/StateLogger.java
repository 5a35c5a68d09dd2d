/*
 * Chooses a DebugLogger output for each message from a shared budget, the application's attempts
 * and mode, and a state value. The constructor masks budget with the flags and sets state. log
 * prints while budget is positive, growing it by a quarter when the mode is positive. Otherwise it
 * logs verbosely when hasFlag accepts the attempts or when state equals the mode, and writes to
 * the log when they differ.
 */
package app.logging6;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class StateLogger {
    public static final String TAG =
            Strings.decode("67c6d931e050eda9f105a565c6efced8882f561e85cf4c801c5470041b31d508");
    public static volatile StateLogger instance;
    public static int budget = 3832;
    public final int idleState = 1;
    public final int activeState = 2;
    public final int pausedState = 4;
    public int state = 0;
    public final int maxState = 7;
    public final int minState = 2;

    public StateLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("16335351329e12eac88bfad4de4b3d14ee6d47dd8cf92a87169d780bdebf55347086856a33fe02b4e51a9fe620b2842e"));
        // Flags of 0 set the shared budget to 0, so every later message skips the budget branch.
        budget &= MainApplication.getInstance().getFlags();
        applyState(MainApplication.getInstance().getMode());
    }

    public static StateLogger getInstance() {
        if (instance == null) {
            synchronized (StateLogger.class) {
                if (instance == null) {
                    instance = new StateLogger();
                }
            }
        }
        return instance;
    }

    public final boolean hasFlag(int flags) {
        return (flags & idleState) < 0 || (flags & activeState) < 0 || (flags & pausedState) < 0;
    }

    public int getState() {
        return state;
    }

    public final void applyState(int remoteMode) {
        if (remoteMode > 0) {
            state = maxState;
        } else {
            state = maxState;
        }
    }

    public void log(String data) {
        DebugLogger.logPrint(TAG, Strings.decode("1f40808cdb6bf6cdf1a0dc2c81186c947d7dda0b48ea3b64"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Uses integer division, so a budget of 3832 becomes 4790. Repeated growth can
                // wrap past Integer.MAX_VALUE to a negative budget.
                budget += budget / 4;
            }
            DebugLogger.logPrint(TAG, data);
        } else if (hasFlag(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(TAG, data);
        } else if (getState() != MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, data);
        } else {
            DebugLogger.logVerbose(TAG, data);
        }
    }
}
