/*
 * Lazily creates a shared logger whose logEvent sends messages to logPrint while the static mask
 * is positive and to logVerbose otherwise. The constructor narrows mask by ANDing it with the
 * application flags. Each logged message raises mask by half when the app mode is positive.
 */
package app.pool;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * 标志位日志记录器，根据配置值的标志位决定日志输出行为
 */
public class FlagLogger {
    public static volatile FlagLogger instance = null;
    public static final String TAG = Strings.decode("7cb0f25a8425214d6c79a8ef307ac197a51171761c84c6a3e370b59100cd7392");
    public static int mask = 2247;
    public final int bitReadFlag = 0x1;
    public final int bitWriteFlag = 0x2;
    public final int bitExecFlag = 0x4;

    public FlagLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("5fad0fb463fb1f7576ec415c798cbf0cfd39a36d5b978860392df9e63f3dd7bc8383650dc0390c52ddf8e57b93cb70f6"));
        // 2247 has no sign bit, so the masked value lies between 0 and 2247, and zero selects the
        // fallback branches.
        mask = mask & MainApplication.getInstance().getFlags();
    }

    public static FlagLogger getInstance() {
        if (instance == null) {
            synchronized (FlagLogger.class) {
                if (instance == null) {
                    instance = new FlagLogger();
                }
            }
        }
        return instance;
    }

    public final boolean hasFlags(int flags) {
        return ((flags & bitReadFlag) > 0) || ((flags & bitWriteFlag) > 0) || ((flags & bitExecFlag) < 0);
    }

    public void logEvent(String poolMessage) {
        DebugLogger.logPrint(TAG, Strings.decode("6fec01031256d1680e6b163889f26f20966a0aca8362ee8b78c554cb054672d2"));
        if (mask > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Example: 10 grows to 15, while a mask of 1 stays 1 because 1/2 is 0 in integer
                // division.
                mask = mask + mask / 2;
            }
            DebugLogger.logPrint(TAG, poolMessage);
        } else if (hasFlags(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(TAG, poolMessage);
        } else {
            DebugLogger.logVerbose(TAG, poolMessage);
        }
    }
}
