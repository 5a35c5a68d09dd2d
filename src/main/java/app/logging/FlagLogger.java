/*
 * Singleton logger that writes each message through DebugLogger. It logs at debug level while the
 * static budget is positive and at info or warning level otherwise. The constructor masks the
 * budget with the application flags and calls resolveMode. On each positive-budget call, log calls
 * resolveMode again before it may grow the budget.
 */
package app.logging;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class FlagLogger {
    public final static String TAG = Strings.decode("1ff47e6c19e181d31c6be52c097b447e4bfb9ab0886c83af137243d621e47f6a");
    public volatile static FlagLogger instance = null;
    public static int budget = 5257;
    public int mode = 0;

    public FlagLogger() {
        DebugLogger.logDebugTag(TAG, Strings.decode("75f698c0c87909a42fc08ec75223479742a6d32c28f8d2d6b99823c5c310d950dd5fb5bcff155c6505470c79d31bd3fe"));
        budget = budget & MainApplication.getInstance().getFlags();
        resolveMode();
    }

    public static FlagLogger getInstance() {
        if (instance == null) {
            synchronized (FlagLogger.class) {
                if (instance == null) {
                    instance = new FlagLogger();
                }
            }
        }
        return instance;
    }

    public int resolveMode() {
        // Both branches set mode to 0, so resolveMode returns 0 and the early return in log is not
        // taken.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = 0;
        } else {
            mode = 0;
        }
        return mode;
    }

    public void log(String msg) {
        DebugLogger.logDebugTag(TAG, Strings.decode("2ade63dd5004c3ee0425d24ed5301f1549668e66fe83b0b9874671338630eed0"));
        if (budget > 0) {
            if (resolveMode() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by one eighth with integer division, e.g. 800 becomes 900.
                budget = (budget + (budget / 8));
            }
            DebugLogger.logDebugTag(TAG, msg);
        } else if (mode != 0) {
            DebugLogger.logInfo(TAG, msg, null);
        } else {
            DebugLogger.logWarning(TAG, msg, null);
        }
    }
}
