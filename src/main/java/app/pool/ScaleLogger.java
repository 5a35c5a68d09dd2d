/*
 * Lazily creates a shared logger that counts every logEvent in the static flushCount and routes
 * messages by a volume masked with the app flags. While volume is positive, messages go to
 * logPrint, and volume grows by half when the app mode is positive. When volume is zero,
 * pickLevel, flushCount compared with the mode, and scale() choose between logPrint and writeLog.
 * callCount and flushCount are static, so the class shares them rather than each instance.
 */
package app.pool;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * 单例日志记录器，根据计数、mode 和 scale 配置选择日志输出方式
 */
public class ScaleLogger {
    public static volatile ScaleLogger instance = null;
    public static final String TAG = Strings.decode("30a4032eb1feb77baf1dc436f5a42e9dec7933977d1354a1f20e131e2a571a4f");
    public static int callCount = 0;
    public static int flushCount = 0;
    public int volume = 3591;
    public double factor = 66.27;

    public ScaleLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("73d92cec672010a247de486954051b91f909119beab92d38f813b8eed8efdcbd85c248f1f042e38380964709857826b1"));
        // 3591 has no sign bit, so volume ends between 0 and 3591.
        volume = volume & MainApplication.getInstance().getFlags();
    }

    public static ScaleLogger getInstance() {
        if (instance == null) {
            synchronized (ScaleLogger.class) {
                if (instance == null) {
                    instance = new ScaleLogger();
                }
            }
        }
        return instance;
    }

    // 按 scale 配置计算比较用的阈值
    public final double scale(double v) {
        // Adds v divided by the widened float 28.07 to v, then adds the app scale. Example: v of
        // 28.07 with scale 1 gives about 30.07.
        return (v + (v / 28.07f)) + MainApplication.getInstance().getScale();
    }

    public final int pickLevel(int base, int threshold) {
        callCount = PromoHelper.getInstallCount() + base;
        // Sums above 5 are replaced by threshold. Example: 3 installs plus base 4 is 7, which
        // becomes threshold, while sums of 5 or less are kept, including negatives.
        if (callCount > 5) {
            callCount = threshold;
        }
        return callCount;
    }

    public void incrementFlushes() {
        flushCount++;
    }

    public void logEvent(String poolMessage) {
        DebugLogger.logPrint(TAG, Strings.decode("7e8542857ebc12714763c953388b14775214d0a184e47e4be61b3f063e94afb3"));
        incrementFlushes();
        if (volume > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                volume = volume + volume / 2;
            }
            DebugLogger.logPrint(TAG, poolMessage);
        } else {
            // With threshold 7, selected is 7 whenever installs plus mode exceeds 5. Reaching the
            // writeLog branch therefore needs a sum of 0 or less.
            int selected = pickLevel(MainApplication.getInstance().getMode(), 7);
            if (selected > 0) {
                DebugLogger.logPrint(TAG, poolMessage);
            } else if (flushCount < MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(TAG, poolMessage);
            } else if (scale(MainApplication.getInstance().getScale()) > 11.32) {
                DebugLogger.logPrint(TAG, poolMessage);
            } else {
                DebugLogger.logPrint(TAG, poolMessage);
            }
        }
    }
}
