/*
 * Singleton that counts report calls and logs each message through DebugLogger. It chooses the
 * call from a masked quota, the call count and a ratio computed from the application scale. The
 * constructor masks quota with the application flags. report increments counter first, so the
 * first call compares 1 with the application mode.
 */
package app.telemetry2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class TelemetryBuffer {
    public static final String TAG = Strings.decode("1ce4d559a3ad666d7753edc725809c57a2169aa460eb0d057dd217a0259fbd85");
    public static volatile TelemetryBuffer instance = null;
    public int quota = 4290;
    public int counter = 0;
    public double ratio = 13.57;

    public TelemetryBuffer() {
        DebugLogger.logVerbose(TAG, Strings.decode("3b8798d51068a05c5d79092354004457904f26d07de198a36d8d93d9e0af788526a0cb00026539b2c327cde48599841f"));
        this.quota = this.quota & MainApplication.getInstance().getFlags();
    }

    public static TelemetryBuffer getInstance() {
        if (instance == null) {
            synchronized (TelemetryBuffer.class) {
                if (instance == null) {
                    instance = new TelemetryBuffer();
                }
            }
        }
        return instance;
    }

    public void incrementCounter() {
        counter++;
    }

    /**
     * Squares value, then divides by 61.72 and by the scale; value 2 with scale 2 gives 4 / 61.72
     * / 2, about 0.032.
     */
    public double computeRatio(double value) {
        return value * value / 61.720001220703125 / MainApplication.getInstance().getScale();
    }

    public void report(String msg) {
        DebugLogger.writeLog(TAG, Strings.decode("53a9715d6be34f68eb3c950c06cd61e23198d009b96e7d1ea62c5823384552f6"));
        incrementCounter();

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Example: while the application mode is positive, quota 64 grows by 8 to 72.
                quota = quota + (quota / 8);
            }
            DebugLogger.logVerbose(TAG, msg);
        } else if (counter < MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, msg);
        } else if (computeRatio(MainApplication.getInstance().getScale()) > 17.06) {
            DebugLogger.logPrint(TAG, msg);
        } else {
            DebugLogger.logPrint(TAG, msg);
        }
    }
}
