/*
 * Lazily created singleton logger that emits messages under a fixed tag through
 * DebugLogger.logPrint. The constructor masks quota with the application flags and calls
 * refreshState; log checks quota first, and while it is positive refreshState runs, setting state
 * to 7 or 9, and the call returns after only the leading logPrint line. Once quota is zero or
 * negative, every branch of log prints the message with logPrint, so isMasked and state do not
 * change the outcome.
 */
package app.logging.trace2;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class WarnLogger {
    public static final String tag = Strings.decode("702ccb82431f31b5e71079219e95ea30edc9c160a80992d7b4d6c784d2f2fa28");
    public volatile static WarnLogger instance = null;
    public final int levelLow = 1;
    public final int levelMid = 2;
    public final int levelHigh = 4;
    public int state = 0;
    /**
     * Instance field, masked once in the constructor; it changes afterwards only by growing while
     * positive, so once zero it stays zero.
     */
    public int quota = 9693;
    public WarnLogger() {
        DebugLogger.writeLog(tag,
                Strings.decode("6ddefe60dc77be26c0ec18efb713779d0cf904307e6b0e0dbf48aded8c0eab1a5428af0935ec335964b9fd16e8cdce9d"));
        quota &= MainApplication.getInstance().getFlags();
        refreshState();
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
     * (flags & 1) and (flags & 4) are never negative, so only bit 2 decides the result: 6 gives
     * true, 5 gives false.
     */
    public final boolean isMasked(int flags) {
        return (flags & 1) < 0 || (flags & 2) > 0 || (flags & 4) < 0;
    }

    // State depends on whether the device product matches a fixed value.
    public int refreshState() {
        String product = DeviceInfo.getProduct();
        // Either outcome is positive: 7 on a match, 9 otherwise.
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 7;
        } else {
            state = 9;
        }
        return state;
    }

    public void log(String message) {
        DebugLogger.logPrint(tag, Strings.decode("6df1d40a33fb831b7e545e556198b6d9b6e549d1bcb948ddf0fa3f58ec7b77dd"));
        if (quota > 0) {
            int st = refreshState();
            if (st > 0) {
                return;
            }
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Integer division: 16 becomes 18, while 7 stays 7.
                quota += quota / 8;
            }
            DebugLogger.logPrint(tag, message);
        } else {
            int flags = MainApplication.getInstance().getAttempts();
            if (isMasked(flags)) {
                DebugLogger.logPrint(tag, message);
            } else {
                if (state != 0) {
                    DebugLogger.logPrint(tag, message);
                } else {
                    DebugLogger.logPrint(tag, message);
                }
            }
        }
    }
}
