/*
 * Lazily creates one shared logger that counts its calls and masks a starting quota with the
 * application flags. While quota is positive, each message is printed, and quota grows when the
 * mode is positive. Once quota is not positive, an install-count counter, the call count compared
 * with the mode, and the flag value are checked in turn. Those checks only choose between a
 * verbose write and a writeLog call.
 */
package app.game;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class RateLimitLogger {
    public static final String TAG = Strings.decode("071d0e170a92997ca7362aaad968ff16999206fc8dc959ecf0b193bbeeaea599");
    public static volatile RateLimitLogger instance = null;

    /**
     * Static, so it is shared by every instance, although getInstance only ever builds one.
     */
    public static int counter = 0;

    /**
     * Masked in the constructor, so it starts between 0 and 6277.
     */
    public int quota = 6277;

    public int callCount = 0;

    public final int MASK_16 = 0x0010;
    public final int MASK_32 = 0x0020;
    public final int MASK_64 = 0x0040;
    public final int MASK_128 = 0x0080;
    public final int MASK_256 = 0x0100;
    public final int MASK_512 = 0x0200;

    public RateLimitLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("24f03badc59817f00941fee52c8aaf94b5ca5e2699ae9c50a6654c10e618d1998ca12b7bcf8bccf37a17260af37399ff"));
        quota &= MainApplication.getInstance().getFlags();
    }

    public static RateLimitLogger getInstance() {
        if (instance == null) {
            synchronized (RateLimitLogger.class) {
                if (instance == null) {
                    instance = new RateLimitLogger();
                }
            }
        }
        return instance;
    }

    public int passThrough(int value) {
        // Identity helper.
        return value;
    }

    public final void incrementCalls() {
        // Counts calls to log.
        callCount++;
    }

    /**
     * The sum of base and install count is kept only if it is at most 6; larger sums become
     * fallback. For example, mode 2 with 3 installs gives 5, and mode 4 with 3 installs gives 7,
     * which becomes 9. A negative sum stays negative.
     */
    public final int updateCounter(int base, int fallback) {
        int install = PromoHelper.getInstallCount();
        counter = base + install;
        if (counter > 6) {
            counter = fallback;
        }
        return counter;
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("1ee94c5c47145856187d9a0b63bf2fae4505d8801de9855acdcfc83015bce586"));
        // Counted before any branch, so every call to log raises callCount, including calls that
        // return early.
        incrementCalls();

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Growth by half, as in AppLogger: 6277 becomes 9415 after one positive-mode call.
                quota = quota + (quota / 2);
            }
            DebugLogger.logPrint(TAG, message);
            return;
        }

        int updated = updateCounter(MainApplication.getInstance().getMode(), 9);
        if (updated < 0) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // callCount already includes this call, so with mode 3 the first two calls take this
        // branch.
        if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // Both outcomes of this check call writeLog with the same message.
        int threshold = passThrough(MainApplication.getInstance().getFlags());
        if (threshold < 0) {
            DebugLogger.writeLog(TAG, message);
            return;
        }

        DebugLogger.writeLog(TAG, message);
    }
}
