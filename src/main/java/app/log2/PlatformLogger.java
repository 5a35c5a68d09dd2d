/*
 * Keeps one lazily created shared instance that chooses writeLog, logPrint or logVerbose for each
 * message. The choice comes from a budget masked with the application flags and a platform code
 * set from the device product string. The constructor runs detectPlatform once, and write runs it
 * again while budget is positive.
 */
package app.log2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

/** Platform-aware logger. */
public class PlatformLogger {

    public static final String TAG = Strings.decode("5b542474eba8f2c5635d4a370d1ff34413ef8e0c69cb069288dbc3b1915ce79a");
    public static volatile PlatformLogger instance = null;

    public int budget = 6857;
    public int platformCode = 0;

    public PlatformLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("6c649eaab93e0f1593c4bd4e2460c73c1736a7c44f16ea2aa7fd91cc51b2d36faf2bee71146176980007fa875bc38869"));
        budget = budget & MainApplication.getInstance().getFlags();
        detectPlatform();
    }

    public static PlatformLogger getInstance() {
        if (instance == null) {
            synchronized (PlatformLogger.class) {
                if (instance == null) {
                    instance = new PlatformLogger();
                }
            }
        }
        return instance;
    }

    public final int detectPlatform() {
        // Sets 7 when the product equals the decoded constant and 6 otherwise, storing the value
        // and returning it.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            platformCode = 7;
        } else {
            platformCode = 6;
        }
        return platformCode;
    }

    public void write(String msg) {
        String tag = TAG;
        DebugLogger.logVerbose(tag, Strings.decode("2fdfaeb8e2a69acec74747dc394d8548990f1e0964e469eea1a5a455e4c79eb6"));

        if (budget > 0) {
            // detectPlatform() is always positive, so this returns early
            int platform = detectPlatform();
            if (platform > 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                budget = budget + (budget / 2);
            }
            DebugLogger.writeLog(tag, msg);
            return;
        }

        // Reached only when the masked budget is zero or negative; platformCode then holds the
        // constructor's result.
        if (platformCode == 0) {
            DebugLogger.logPrint(tag, msg);
        } else {
            DebugLogger.logVerbose(tag, msg);
        }
    }
}
