/*
 * Lazily creates one shared session logger whose static limit starts as 3411 masked by the
 * application flags. Its instance mode starts as 5 or 2, depending on whether the device product
 * string matches a fixed value. Each logEvent counts the call in the static sent counter and
 * re-resolves the mode. While limit is positive, the message is then dropped. Otherwise, a
 * remaining value computed from the mode and install count, the sent count and the mode decide
 * between print and writeLog.
 */
package app.game;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class SessionLogger {
    public static final String TAG = Strings.decode("5147df211411c17c59069ee068ac66dd0b489c3a9b2f491aab020a6550a495a3");
    public static volatile SessionLogger instance = null;

    /**
     * Overwritten by every resolveMode call, including one made on each logEvent.
     */
    public int mode = 0;

    /**
     * These counters are static, so they persist across calls and are shared by all instances.
     */
    public static int sent = 0;
    public static int remaining = 0;
    public static int limit = 3411;

    public SessionLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("482b19290a34fa5ea96fe47fec54153c6cf675152e20d620e3c1549e525105e60e5010e360ea2ca41d8ed7d007bcdd06"));
        // Runs in the constructor, so limit is masked once, when the single instance is built.
        limit &= MainApplication.getInstance().getFlags();
        resolveMode();
    }

    public static SessionLogger getInstance() {
        if (instance == null) {
            synchronized (SessionLogger.class) {
                if (instance == null) {
                    instance = new SessionLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Writes the static remaining field. Sums above 7 become fallback; for example, mode 3 with 10
     * installs gives 13, which becomes 1.
     */
    public final int updateRemaining(int base, int fallback) {
        int install = PromoHelper.getInstallCount();
        remaining = base + install;
        if (remaining > 7) {
            remaining = fallback;
        }
        return remaining;
    }

    public void countSent() {
        // Counts messages handled by this logger.
        sent++;
    }

    public final int resolveMode() {
        // The product string is compared on every call, so the mode follows the current device
        // value and no cached result is kept.
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = 5;
            return mode;
        }

        mode = 2;
        return mode;
    }

    public void logEvent(final String message) {
        DebugLogger.logPrint(TAG, Strings.decode("4c638b05404c51e1b4fee0466dfee7a4b92bc686f03bf904"));

        countSent();

        if (limit > 0) {
            // resolveMode() always yields a positive mode, so the message is dropped here.
            if (resolveMode() > 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                limit = limit + (limit / 4);
            }

            DebugLogger.logPrint(TAG, message);
            return;
        }

        // This local value shadows the static remaining field, but updateRemaining has already
        // stored the same value there.
        int remaining = updateRemaining(MainApplication.getInstance().getMode(), 1);
        // With fallback 1, any sum above 7 takes this branch. Only a sum of 0 or below falls
        // through.
        if (remaining > 0) {
            DebugLogger.writeLog(TAG, message);
            return;
        }

        if (sent < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        if (mode == 0) {
            DebugLogger.writeLog(TAG, message);
            return;
        }

        DebugLogger.writeLog(TAG, message);
    }
}
