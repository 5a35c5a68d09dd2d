/*
 * Keeps one shared logger whose threshold, a static field, is masked with the application flags in
 * the constructor. On each write the threshold grows by half while both it and the mode are
 * positive, and positive thresholds send messages to writeLog. At or below zero, write recomputes
 * a quota from the install count and the mode. It then compares its instance call count with the
 * mode and checks a scaled value before choosing writeLog or logPrint.
 */
package app.logging19;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class ThrottledLogger {

    public static final String logTag = Strings.decode("353020a547fb5168c37cde2c3fd816adae10c2615ef7e02228de4058f555820f");

    public static volatile ThrottledLogger instance = null;

    /**
     * Static, so the mask in each constructor run applies to the one shared value. Flags 255 turn
     * 3766 into 182, which a positive mode then grows to 273 on the next write.
     */
    public static int threshold = 3766;
    public static double ratio = 8.41;
    public int quota = 0;
    /**
     * Per instance, unlike the static counters in the sibling loggers, and raised before any check
     * in write.
     */
    public int callCount = 0;

    public ThrottledLogger() {
        DebugLogger.logVerbose(logTag, Strings.decode("7e6d96d9121135d9afa437439410707bfc00aee78c7e9592a6b0e08e37a2b6e4861cab309ee277d034a0dfc2a360f365"));
        // Mask the threshold with the shared flags.
        threshold &= MainApplication.getInstance().getFlags();
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public final double scale(double seed) {
        return (seed / seed / 98.45999908447266D) + MainApplication.getInstance().getScale();
    }

    /**
     * Stores and returns install count plus requested, replaced by ceiling when that sum is under
     * 9. For example, 3 installs plus mode 2 give 5, so quota becomes 4, while 7 plus 5 give 12,
     * which is kept.
     */
    public final int clampQuota(int requested, int ceiling) {
        quota = PromoHelper.getInstallCount() + requested;
        if (quota < 9) {
            quota = ceiling;
        }
        return quota;
    }

    public void incrementCount() {
        callCount++;
    }

    public void write(String message) {
        DebugLogger.writeLog(logTag, Strings.decode("1ce54f1012f70c6c0151b25cccd99c6261b601dbff5fcce4"));
        incrementCount();
        if (ThrottledLogger.threshold > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                ThrottledLogger.threshold += (ThrottledLogger.threshold / 2);
            }
            DebugLogger.writeLog(logTag, message);
        } else {
            int adjusted = clampQuota(MainApplication.getInstance().getMode(), 4);
            if (adjusted < 0) {
                DebugLogger.writeLog(logTag, message);
            } else {
                if (callCount < MainApplication.getInstance().getMode()) {
                    DebugLogger.writeLog(logTag, message);
                } else {
                    if (scale(MainApplication.getInstance().getScale()) != 17.19D) {
                        DebugLogger.writeLog(logTag, message);
                    } else {
                        DebugLogger.logPrint(logTag, message);
                    }
                }
            }
        }
    }
}
