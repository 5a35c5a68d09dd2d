/*
 * Lazily creates a shared logger that routes each message through DebugLogger using an instance
 * count, the app mode, the install count and the attempts count. The constructor ANDs count with
 * the app flags. While count is positive, messages go to logVerbose, and count grows by half when
 * the mode is positive. When count is zero, pickSlot decides whether writeLog is used, and then
 * hasFlags on the attempts value picks logPrint or logVerbose.
 */
package app.pool;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * 日志级别记录器，根据当前配置（mode 等）决定使用哪种日志输出方式
 */
public class LevelLogger {
    public static volatile LevelLogger instance = null;
    public static final String TAG = Strings.decode("78cf0cff3ef7880cdb193dc7afa99b235f2e349ec901ab4e24e14673431acc58");
    public int count = 8586;
    public int slot = 0;
    public final int bitLowFlag = 0x1;
    public final int bitMidFlag = 0x2;
    public final int bitHighFlag = 0x4;

    public LevelLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("36529a203b02bb1611efa372312ba215844f7f45acba4d92b5acb5e73c295a00633b54420a0ca2bb42880bbbce80337f"));
        // 8586 has no sign bit, so count ends between 0 and 8586, and zero selects the fallback
        // branches.
        count = count & MainApplication.getInstance().getFlags();
    }

    public static LevelLogger getInstance() {
        if (instance == null) {
            synchronized (LevelLogger.class) {
                if (instance == null) {
                    instance = new LevelLogger();
                }
            }
        }
        return instance;
    }

    public final int pickSlot(int base, int threshold) {
        slot = PromoHelper.getInstallCount() + base;
        // Sums below 6 are replaced by threshold, and the result is also stored in slot. Example:
        // 2 installs plus base 1 gives 3, which becomes threshold, while a sum of 7 is kept.
        if (slot < 6) {
            slot = threshold;
        }
        return slot;
    }

    public final boolean hasFlags(int flags) {
        // True when any of the three low bits is set: 5 gives true and 8 gives false.
        return ((flags & bitLowFlag) > 0) || ((flags & bitMidFlag) > 0) || ((flags & bitHighFlag) > 0);
    }

    public void logEvent(String poolMessage) {
        DebugLogger.logVerbose(TAG, Strings.decode("73ee2419509608dbc02d9a9bfbb76317f344fda5949c5e28dfc4e724571fb9c6"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Example: 10 grows to 15, while a count of 1 stays 1.
                count = count + count / 2;
            }
            DebugLogger.logVerbose(TAG, poolMessage);
        } else if (pickSlot(MainApplication.getInstance().getMode(), 3) < 0) {
            DebugLogger.writeLog(TAG, poolMessage);
        } else if (hasFlags(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(TAG, poolMessage);
        } else {
            DebugLogger.logVerbose(TAG, poolMessage);
        }
    }
}
