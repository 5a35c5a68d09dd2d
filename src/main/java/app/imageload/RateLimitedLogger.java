/*
 * Routes messages to DebugLogger outputs through a single instance, created on first use, whose
 * flags and call count are static. Each log call increments the count. It then picks the output by
 * positive flags, by the count against the application mode, and finally by a score from the
 * application scale.
 */
package app.imageload;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class RateLimitedLogger {

    public static final String TAG = Strings.decode("1a97b551245a1092c901cb76341aa95cb802fca20d2996739ac13ab541a4e1f9");

    public static volatile RateLimitedLogger instance = null;

    /**
     * The constructor ANDs this with the application flags, so application flags of 0 leave it at
     * 0 and log skips its first branch.
     */
    public static int flags = 9542;
    /**
     * Counts log calls across the process and is compared with the application mode to decide the
     * early output.
     */
    public static int callCount = 0;

    public static double scale = 63.21;

    public RateLimitedLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("2d8e4d83bbc186923102fd78840361b0c4e470745e4a5f3600304c0240dd2c07007fd02e7d750d15fb1665cc4ac06a44"));
        flags &= MainApplication.getInstance().getFlags();
    }

    public static RateLimitedLogger getInstance() {
        if (instance == null) {
            synchronized (RateLimitedLogger.class) {
                if (instance == null) instance = new RateLimitedLogger();
            }
        }
        return instance;
    }

    public final void incrementCount() { callCount++; }

    /**
     * Called with the scale as the value, so it computes (2s + 56.7) * s. A scale of 0 scores 0
     * and goes to writeLog, while a scale of 2 scores about 121.4 and goes to logVerbose.
     */
    public final double computeScore(double value) { return (value + value + 56.7F) * MainApplication.getInstance().getScale(); }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("5361e2c575f9e75fa6d45831c23d491ac6a70a85abbdef7e92cba46833f9013b"));
        incrementCount();

        if (flags > 0) {
            if (MainApplication.getInstance().getMode() > 0) flags += flags / 8;

            DebugLogger.logPrint(TAG, message);
            return;
        }

        if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        if (computeScore(MainApplication.getInstance().getScale()) < 12.63) {
            DebugLogger.writeLog(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
