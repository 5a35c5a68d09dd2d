/*
 * Lazily creates a shared logger that sends messages to writeLog while its level is positive and
 * to logVerbose once level is zero. The constructor ANDs level with the app flags. Each logEvent
 * raises level by a quarter when the app mode is positive.
 */
package app.pool;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * 单例日志记录器，根据 mode 和 scale 配置选择日志输出方式
 */
public class RatioLogger {
    public static volatile RatioLogger instance = null;
    public static final String TAG = Strings.decode("3e8ff11a6aaefa5f48fc69b3da5ca4083223cfa0011bb90fc50388521bf65571");
    public int level = 7730;
    public double ratio = 23.13;

    public RatioLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("26eae994d203fdc7088add64f646e8518ce7f58165f32dd199b54db067b63109baedc7587e01014bf664634f0d8cc85f"));
        // 7730 has no sign bit, so level ends between 0 and 7730.
        level = level & MainApplication.getInstance().getFlags();
    }

    public static RatioLogger getInstance() {
        if (instance == null) {
            synchronized (RatioLogger.class) {
                if (instance == null) {
                    instance = new RatioLogger();
                }
            }
        }
        return instance;
    }

    // 按当前 scale 配置计算比较值
    public double computeRatio(double base) {
        // Squares base, divides by the float constant 6.49 widened to double, then divides by the
        // app scale. Example: base 2 with scale 1 gives about 0.616. A zero scale yields infinity
        // or NaN rather than an exception, because this is double arithmetic.
        return (base * base) / 6.49f / MainApplication.getInstance().getScale();
    }

    public void logEvent(String poolMessage) {
        DebugLogger.logPrint(TAG, Strings.decode("3dd5ec8f103235006d9768d90da50d2d12f54ab5fd4d89a8"));
        if (level > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Example: 100 grows to 125, and values under 4 do not change.
                level = level + level / 4;
            }
            DebugLogger.writeLog(TAG, poolMessage);
        } else if (computeRatio(MainApplication.getInstance().getScale()) == 15.42) {
            DebugLogger.logVerbose(TAG, poolMessage);
        } else {
            DebugLogger.logVerbose(TAG, poolMessage);
        }
    }
}
