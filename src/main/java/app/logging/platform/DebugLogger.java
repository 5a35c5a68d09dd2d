/*
 * Singleton logger that forwards messages to app.util.DebugLogger under a fixed tag, choosing
 * among verbose, print and write calls from app state. The constructor masks the static
 * softMinSize with the app flags. While softMinSize stays positive, log takes the verbose path
 * and, in positive mode, grows it by an eighth. Otherwise the sink depends on resolveLevel, on
 * callCount against the mode, and on the scale. getInstance uses double-checked locking on a
 * volatile field.
 */
package app.logging.platform;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import com.nordero.StringDecoder;

public class DebugLogger {
    public static final String logTag = StringDecoder.decode("64149ff2fdbfa8a0c56c68a4e07093771a9b0257ebad4e2d6fc5c35928d8d9a6");
    public int level = 0;
    public int callCount = 0;
    public static volatile DebugLogger instance = null;
    public static double scaleFactorD = 97.25d;
    public static int softMinSize = 2743;
    public final int tinySize = 16;
    public final int smallSize = 32;
    public final int mediumSize = 64;
    public final int largeSize = 128;
    public final int hugeSize = 256;
    public final int maxSize = 512;

    /**
     * Sets level to the install count plus i and keeps it only when that sum is exactly 5; any
     * other sum is replaced by i2. For example, count 2 with i 3 gives 5, while count 2 with i 1
     * gives i2.
     */
    public int resolveLevel(int i, int i2) {
        this.level = PromoHelper.getInstallCount() + i;
        int i3 = this.level;
        if (i3 != 5) {
            this.level = i2;
        }
        return this.level;
    }

    public DebugLogger() {
        app.util.DebugLogger.logVerbose(logTag,
                StringDecoder.decode("5849a90447eb8ee5f55ebf8e6da7d97b0e35417e9ff3be432eef7fd3149eb0e98b793179c7c0baa8cc8bd4afe0802726"));
        int i = softMinSize;
        // The mask is static, so each construction narrows it further. Through getInstance this
        // runs once. For example, 2743 & 0 leaves 0, which sends every later log past the verbose
        // fast path.
        softMinSize = i & MainApplication.getInstance().getFlags();
    }

    public static DebugLogger getInstance() {
        if (instance == null) {
            synchronized (DebugLogger.class) {
                if (instance == null) {
                    instance = new DebugLogger();
                }
            }
        }
        return instance;
    }

    public void log(String str) {
        app.util.DebugLogger.logPrint(logTag, StringDecoder.decode("2fc2ec83bcd1be586ea5281d1cf87d01d3c8ecba1cba2963"));
        // Counted before any branch, so fast-path calls also raise callCount for the later mode
        // comparison.
        incrementCalls();
        if (softMinSize > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: 2743 grows by 342 to 3085, and once the value is below 8 it
                // stops growing.
                softMinSize += softMinSize / 8;
            }
            app.util.DebugLogger.logVerbose(logTag, str);
            return;
        }
        if (resolveLevel(MainApplication.getInstance().getMode(), 5) >= 0) {
            if (callCount >= MainApplication.getInstance().getMode()) {
                if (computeScale(MainApplication.getInstance().getScale()) == 15.18d) {
                    app.util.DebugLogger.logPrint(logTag, str);
                } else if (identity(MainApplication.getInstance().getFlags()) >= 0) {
                    app.util.DebugLogger.logPrint(logTag, str);
                } else {
                    app.util.DebugLogger.logPrint(logTag, str);
                }
            } else {
                app.util.DebugLogger.writeLog(logTag, str);
            }
        } else {
            app.util.DebugLogger.logVerbose(logTag, str);
        }
    }

    public final void incrementCalls() {
        this.callCount++;
    }

    public final int identity(int i) {
        return i;
    }

    public double computeScale(double d) {
        // d / d is 1 for any nonzero finite d, so the result is 46.96 times the app scale, which
        // is read again here; for example, scale 2 gives about 93.92.
        return d / d * 46.959999084472656d * MainApplication.getInstance().getScale();
    }
}
