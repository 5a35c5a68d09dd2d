/*
 * Singleton logger that sends each message to DebugLogger.logVerbose or drops it. While count,
 * masked by the application flags at construction, is positive, detectState runs again and the
 * message is written only when it returns zero. In that case, a positive mode also grows count by
 * an eighth. Once count is zero or negative, every message is written.
 */
package app.image2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class StateLogger {
    public static final String TAG = Strings.decode("0ed004da024d7b2e67ced9b0d3c4fbe35d2959fd6514a107fbca76c2a756b58f");
    public static volatile StateLogger instance = null;
    public int state = 0;
    public int count = 4598;


    public StateLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("32d4be1da9fb9184506a43dae96115715293c5b840b19ea6ea267fb08709c2904d8ce23caadf38b3567ca7be0b1b5c41"));
        count = count & MainApplication.getInstance().getFlags();
        detectState();
    }

    public static StateLogger getInstance() {
        if (instance == null) {
            synchronized (StateLogger.class) {
                if (instance == null) instance = new StateLogger();
            }
        }
        return instance;
    }

    public final int detectState() {
        final String product = DeviceInfo.getProduct();
        // Either 8 or 1, depending on whether the product matches; refreshed on each log call
        // while count is positive.
        state = product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")) ? 8 : 1;

        return state;
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("0fb5c26ada2a4eed13c9adb0ae11b12846b2672b49e98e8377bc4ab79ea4a758"));

        if (count > 0) {
            int stateLevel = detectState();
            if (stateLevel > 0) return;

            if (MainApplication.getInstance().getMode() > 0) {
                count += count / 8;
            }
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // Both remaining paths call logVerbose, so the state value does not change the output
        // here.
        if (state != 0) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        DebugLogger.logVerbose(TAG, message);
    }
}
