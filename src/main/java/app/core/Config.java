/*
 * Holds a lazily created singleton that sends each log message to DebugLogger at one of several
 * levels. The choice depends on a budget masked by the application's flags in the constructor, a
 * static call count, and the application's mode, attempts and flags, read again on each call.
 */
package app.core;

import app.util.DebugLogger;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class Config {

    public static final String TAG = Strings.decode(
            "6866942787d77e2d9566d6d82f54c6274f26e90e1ae14a9553c98f940fb97611");

    /**
     * Written only inside the synchronized block of getInstance; volatile lets other threads see
     * the fully built instance through the unlocked first check.
     */
    public static volatile Config instance = null;

    /**
     * Shared by all instances and incremented once per log call, before the branch is chosen.
     */
    public static int logCount = 0;  // 日志计数器

    /**
     * Starts at 8136 and is ANDed with the application's flags in the constructor, keeping only
     * the bits set in both. With flags of 0 it becomes 0, and log falls through to its later
     * branches.
     */
    public int budget = 8136;  // 0x1FC8 = 8136

    public final int FLAG_BIT_1 = 1 << 0;  // 0x0001
    public final int FLAG_BIT_2 = 1 << 1;  // 0x0002
    public final int FLAG_BIT_4 = 1 << 2;  // 0x0004
    public final int FLAG_BIT_16 = 1 << 4;  // 0x0010
    public final int FLAG_BIT_32 = 1 << 5;  // 0x0020
    public final int FLAG_BIT_64 = 1 << 6;  // 0x0040
    public final int FLAG_BIT_128 = 1 << 7;  // 0x0080
    public final int FLAG_BIT_256 = 1 << 8;  // 0x0100
    public final int FLAG_BIT_512 = 1 << 9;  // 0x0200

    public Config() {

        DebugLogger.logVerbose(TAG, Strings.decode(
                "3e4c62a2ebf1b09c825b70482c595bd48762b77b54e6acea386eb5937ec184573a2b95021387006738f49a058930858f"));

        budget = budget & MainApplication.getInstance().getFlags();

    }

    public static Config getInstance() {
        if (instance == null) {
            synchronized (Config.class) {
                if (instance == null) {
                    instance = new Config();
                }
            }
        }
        return instance;
    }

    public void incrementLogCount() {
        logCount++;
    }

    // 检查标志位：第1位的判断恒为false，实际只看第2、3位
    public boolean hasAnyFlag(int flags) {
        if ((flags & FLAG_BIT_1) < 0 || (flags & FLAG_BIT_2) > 0 || (flags & FLAG_BIT_4) > 0) {
            return true;
        }
        return false;
    }

    public int passThrough(int value) {
        return value;
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("1f05499816d2d9e2a338121bcb96f23beb924dffc6073f108facb263efcf6f51"));

        incrementLogCount();

        if (budget > 0) {

            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Each call in a positive mode grows the budget by one eighth using integer
                // division, so 8136 becomes 8136 + 1017 = 9153. Repeated growth can overflow int
                // and turn negative, which moves later calls to the other branches.
                budget = budget + (budget / 8);
            }

            DebugLogger.logVerbose(TAG, message);

        } else if (logCount < MainApplication.getInstance().getMode()) {

            // Reached only when the budget is zero or negative; the message stays verbose while
            // the call count is below the mode.
            DebugLogger.logVerbose(TAG, message);

        } else {

            // hasAnyFlag is true when the 2 or 4 bit of attempts is set. For example, attempts of
            // 4 sends the message through writeLog.
            if (hasAnyFlag(MainApplication.getInstance().getAttempts())) {

                DebugLogger.writeLog(TAG, message);

            } else {

                // passThrough returns flags unchanged, so this is only a sign test: positive flags
                // log verbosely, while zero or negative flags go to writeLog.
                if (passThrough(MainApplication.getInstance().getFlags()) > 0) {

                    DebugLogger.logVerbose(TAG, message);

                } else {

                    DebugLogger.writeLog(TAG, message);

                }

            }

        }

    }
}
