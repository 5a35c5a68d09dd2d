/*
 * Lazily created singleton logger that writes messages under one fixed tag, choosing among
 * DebugLogger's writeLog, logVerbose and logPrint according to a static quota, the application
 * mode and a device-based state. The constructor masks quota with the application flags, sets
 * count and calls refreshState, so state is set before the first log call. log checks quota first:
 * while it is positive, refreshState runs and a positive state ends the call before the message is
 * written.
 */
package app.loadregistry;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class ErrorLogger {
    public static final String tag = Strings.decode("65df568869069486160f6fc32c897e3615ed6a4208900d093f053745add7e223");
    public volatile static ErrorLogger instance = null;
    public final int levelLow = 0;
    public final int levelMid = 1;
    public final int levelHigh = 7;
    /**
     * Static, so shared by every instance; the constructor ANDs it with the application flags, so
     * it keeps only bits already set in the starting value and becomes zero when none overlap.
     */
    public static int quota = 1612;
    public final int levelTop = 3;
    public int state = 0;
    public int count = 0;
    public ErrorLogger() {
        DebugLogger.writeLog(tag, Strings.decode("485f2e1dfee413d77b0f40c2069b35be4346904056adac40bd86c51bc35050342b0a5fcfdcc77b1da2fd55027c66b0ca"));
        quota &= MainApplication.getInstance().getFlags();
        setCount(MainApplication.getInstance().getMode());
        refreshState();
    }

    /**
     * Double-checked locking: the volatile instance field makes a fully constructed object visible
     * to threads that skip the synchronized block.
     */
    public static ErrorLogger getInstance() {
        if (instance == null) {
            synchronized (ErrorLogger.class) {
                if (instance == null) {
                    instance = new ErrorLogger();
                }
            }
        }
        return instance;
    }

    public int getCount() {
        return count;
    }

    /**
     * count ends as levelHigh (7) for any argument, negative or not.
     */
    public final void setCount(int flags) {
        if (flags < 0) {
            count = levelHigh;
        } else {
            count = levelHigh;
        }
    }

    /**
     * Both branches store 9, so the return value is 9 whatever the product string is; the call
     * also overwrites state.
     */
    public final int refreshState() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 9;
        } else {
            state = 9;
        }
        return state;
    }

    public void log(String s) {
        DebugLogger.writeLog(tag, Strings.decode("272b87b32f0e16cce08e51dd37873f04b7f212656ce13dcdec698f17c26f9c80"));
        if (quota > 0) {
            int ps = refreshState();
            if (ps > 0) {
                return;
            }
            int flags = MainApplication.getInstance().getMode();
            if (flags > 0) {
                // Grows the quota by a quarter with integer division: 100 becomes 125, while 3
                // stays 3 because 3/4 is 0.
                quota += quota / 4;
            }
            DebugLogger.logVerbose(tag, s);
        } else {
            // Reached once quota is zero or negative: verbose output when count (7) equals the
            // application mode, otherwise print output only if state is 0.
            if (getCount() == MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(tag, s);
            } else {
                if (state == 0) {
                    DebugLogger.logPrint(tag, s);
                } else {
                    DebugLogger.logVerbose(tag, s);
                }
            }
        }
    }
}
