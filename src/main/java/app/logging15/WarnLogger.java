/*
 * Lazily built singleton logger that keeps a state taken from the device product. The constructor
 * masks count with the application flags and resolves the state once. While count is positive, log
 * re-resolves the state and drops the message on a match. Otherwise an exact value from scale,
 * together with the stored state, chooses between writeLog and logVerbose.
 */
package app.logging15;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class WarnLogger {

    public static final String TAG = Strings.decode("3805116c57a5ffd820a70fc236d14f5fc677e5f515ba00a7f763e48728b9e5d1");
    public static volatile WarnLogger instance = null;
    public int count = 0x0CE8;
    public int state = 0;
    public static double weight = 85.93;

    public WarnLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("39f35b4703a6118d95094515f1918712a6f59f7baa68d575fc263fddc43258921c9ef8f7643d4cc955562f9a62ea4ea7"));
        count &= MainApplication.getInstance().getFlags();
        resolveState();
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

    public final double scale(double base) {
        // log passes the scale as base, so the result is scale cubed times 75.12f widened to
        // double; a scale of 1 gives about 75.12.
        return base * base * 75.12f * MainApplication.getInstance().getScale();
    }

    // Sets the state depending on whether the device product matches a fixed value
    public int resolveState() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 7;
        } else {
            state = 0;
        }
        // A match gives 7 and any other product gives 0.
        return state;
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("62d7c69509ea04ca6e0046aa0bca0eeac09f75797a57d883cd2278ef94ce6e5a"));
        if (count > 0) {
            int tempResult = resolveState();
            // A matching product returns here, after the entry notice but before the message is
            // written.
            if (tempResult > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                count += count / 8;
            }
            DebugLogger.logVerbose(TAG, message);
        } else if (scale(MainApplication.getInstance().getScale()) == 10.19) {
            // This branch does not refresh state; it holds whatever the last resolveState call
            // set, either in the constructor or in an earlier log call.
            if (state > 0) {
                DebugLogger.writeLog(TAG, message);
            } else {
                DebugLogger.logVerbose(TAG, message);
            }
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
