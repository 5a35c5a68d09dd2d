/*
 * Keeps one shared warning logger with a static call counter and budget, picking DebugLogger's
 * writeLog, logVerbose or logPrint for each entry. Construction masks budget with the application
 * flags and sets state. log counts the call and grows budget by a quarter while it is positive.
 * After that, it compares the count and then state with the application mode.
 */
package app.boot;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class WarnLogger {
    public static volatile WarnLogger instance = null;

    public static final String logTag = Strings.decode("7daed49301226fa4a9a82f7741dd49d5d565c46e11c0f6b4eeaa5a01ad4febb0");

    public int state = 0;
    public static int budget = 3102;
    public static int callCount = 0;

    public WarnLogger() {
        DebugLogger.logVerbose(logTag, Strings.decode("4126a55b9407230281a3fccc582d531c5af7110a540eeccace538e487a9e6df5f44b7417c1776f6455d44acde250dfd5"));
        budget &= MainApplication.getInstance().getFlags();
        int flags = MainApplication.getInstance().getMode();
        setState(flags);
    }

    public static WarnLogger getInstance() {
        if (instance == null) {
            synchronized (WarnLogger.class) {
                if (instance == null) {
                    instance = new WarnLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Both branches assign modeSix, so state is 6 for any mode. Field initializers have already
     * run when the constructor body calls this.
     */
    public final void setState(int modeFlag) {
        if (modeFlag < 0) {
            state = modeSix;
        } else {
            state = modeSix;
        }
    }

    public final int modeSix = 6;
    public final int modeTwo = 2;
    public final int modeThree = 3;

    public final void incrementCount() {
        callCount++;
    }

    public final int getState() {
        return state;
    }

    public void log(String entry) {
        DebugLogger.logPrint(logTag, Strings.decode("68461a1b421f97e795dcf8e0fdfa4139346cfcdd0f78f639"));
        incrementCount();
        if (budget > 0) {
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Integer division grows budget by a quarter, so 40 becomes 50.
                budget += budget / 4;
            }
            DebugLogger.writeLog(logTag, entry);
        } else {
            int quantity = MainApplication.getInstance().getMode();
            // The shared count is bumped first, so with mode 4 the first three calls use
            // logVerbose.
            if (callCount < quantity) {
                DebugLogger.logVerbose(logTag, entry);
            } else {
                int currentState = getState();
                int target = MainApplication.getInstance().getMode();
                // state is 6, so logPrint is used unless the mode is exactly 6, which gives
                // writeLog.
                if (currentState != target) {
                    DebugLogger.logPrint(logTag, entry);
                } else {
                    DebugLogger.writeLog(logTag, entry);
                }
            }
        }
    }
}
