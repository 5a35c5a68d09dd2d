/*
 * Lazily creates one shared logger whose logEvent sends each message to one of three DebugLogger
 * outputs. The constructor masks the static budget with the application flags. While budget stays
 * positive, messages go to writeLog, and budget grows by an eighth whenever the app mode is
 * positive. Once budget is zero, pickSlot, the calls counter and the flags choose the output.
 * budget and slot are static, so the whole class shares them.
 */
package app.pool;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * 单例日志记录器，根据调用计数和配置值选择日志输出方式
 */
public class BufferPool {
    public static volatile BufferPool instance = null;
    public static final String TAG = Strings.decode("60aa3f4eea1fbf720bdad5d2f7829e8632f927694bd48aaa7aa634f5d87a50dd");
    /**
     * Starting value only; the constructor ANDs it with getFlags().
     */
    public static int budget = 2596;
    public static int slot;
    public int calls = 0;
    public final int tinyBlock = 16;
    public final int smallBlock = 32;
    public final int mediumBlock = 64;
    public final int largeBlock = 128;
    public final int hugeBlock = 256;
    public final int maxBlock = 512;

    public BufferPool() {
        DebugLogger.logPrint(TAG, Strings.decode("1e416a50e918d4f69fc62dbb025774090e6231c279a45166d24c2c445bcdee777b351d119b729e9988e426aa211db52b"));
        // 2596 has no sign bit, so the masked budget lies between 0 and 2596. A budget of zero
        // sends every logEvent to the fallback branch.
        budget = budget & MainApplication.getInstance().getFlags();
    }

    /**
     * Double-checked locking: because instance is volatile, the unsynchronized first read can skip
     * the lock once the object exists.
     */
    public static BufferPool getInstance() {
        if (instance == null) {
            synchronized (BufferPool.class) {
                if (instance == null) {
                    instance = new BufferPool();
                }
            }
        }
        return instance;
    }

    public final void incrementCalls() {
        calls++;
    }

    public final int pickSlot(int base, int threshold) {
        // Example: with 0 installs and base 1 the sum is 1, so threshold is returned instead.
        // Every other sum is returned unchanged, and the result is also stored in the static slot.
        slot = PromoHelper.getInstallCount() + base;
        if (slot == 1) {
            slot = threshold;
        }
        return slot;
    }

    public final int identity(int value) {
        return value;
    }

    public void logEvent(String poolMessage) {
        DebugLogger.logPrint(TAG, Strings.decode("6627a0f975b51d589d6699b90ada5953e46a1d64e9472da6d993fab5b85702a7"));
        incrementCalls();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth by an eighth: 100 becomes 112, and values under 8 do not grow.
                budget = budget + budget / 8;
            }
            DebugLogger.writeLog(TAG, poolMessage);
        } else {
            // Threshold 8 replaces the sum only when the install count plus the mode equals 1.
            int selected = pickSlot(MainApplication.getInstance().getMode(), 8);
            if (selected < 0) {
                DebugLogger.logVerbose(TAG, poolMessage);
            } else if (calls < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(TAG, poolMessage);
            } else if (identity(MainApplication.getInstance().getFlags()) > 0) {
                DebugLogger.writeLog(TAG, poolMessage);
            } else {
                DebugLogger.logVerbose(TAG, poolMessage);
            }
        }
    }
}
