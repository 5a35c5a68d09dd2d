/*
 * Routes log text to DebugLogger through a lazily created singleton, choosing between logDebugTag
 * and logPrint. The choice depends on a flag mask taken at construction, a mode resolved from the
 * device product, and app-wide mode and attempts values. resolveMode runs in the constructor and
 * again on each call to log, rewriting mode each time.
 */
package app.trace3;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class IndicatorManager {

    public static final String TAG = Strings.decode("4131416ef134bb228711543e4ef0048738280b86a0ce107db9efecc2ee707d94");

    /**
     * The volatile field and double-checked lock in getInstance create at most one instance and
     * publish it fully built.
     */
    public static volatile IndicatorManager instance = null;
    public int flags = 0x115E;

    public static int counter = 0;

    public final int FLAG_1 = 0x1;
    public final int FLAG_2 = 0x2;
    public final int FLAG_4 = 0x4;

    public int mode = 0;

    public static IndicatorManager getInstance() {
        if (instance == null) {
            synchronized (IndicatorManager.class) {
                if (instance == null) {
                    instance = new IndicatorManager();
                }
            }
        }
        return instance;
    }

    public IndicatorManager() {
        DebugLogger.writeLog(TAG, Strings.decode("27bff2cbd01ef1fd42b4aa0051948cd2c9eaf4e79e976199612f6be51b1d776c5862d9a2c1cef32168c7f7b47720be4c"));

        int mod = MainApplication.getInstance().getFlags();
        // Keeps only bits set in both masks, for example app flags 0x00FF leave 0x5E.
        flags = flags & mod;

        resolveMode();
    }

    /**
     * Sets mode to 4 when the product string matches and to 1 otherwise, and returns that value.
     */
    public final int resolveMode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = FLAG_4;
        } else {
            mode = FLAG_1;
        }
        return mode;
    }

    public boolean hasFlag(int flag) {
        // True when any of the low three bits is set, for example 6 gives true and 8 gives false.
        return (flag & FLAG_1) > 0 || (flag & FLAG_2) > 0 || (flag & FLAG_4) > 0;
    }

    public int computeDelay(int mult, int max) {
        // Stores install count plus mult in the shared static counter; a negative sum becomes max,
        // for example 3 plus 2 gives 5.
        counter = (PromoHelper.getInstallCount() + mult);
        if (counter < 0) {
            counter = max;
        }
        return counter;
    }

    public void log(String txt) {
        DebugLogger.logDebugTag(TAG, Strings.decode("31c8a5ed610816a40fe50e33e2025d0871bcf85ac3863fcf9dfc5f84dbb147cf"));

        // A positive resolved mode returns before any text is logged.
        if (flags > 0) {
            int m = resolveMode();
            if (m > 0) {
                return;
            }

            int configMode = MainApplication.getInstance().getMode();
            if (configMode > 0) {
                // Grows flags by a quarter with integer division, for example 94 becomes 117.
                flags = (flags + flags / 4);
            }

            DebugLogger.logDebugTag(TAG, txt);
        } else {
            int d = computeDelay(MainApplication.getInstance().getMode(), 4);
            if (d < 0) {
                DebugLogger.logDebugTag(TAG, txt);
            } else {
                boolean flagSet = hasFlag(MainApplication.getInstance().getAttempts());
                if (flagSet) {
                    DebugLogger.logPrint(TAG, txt);
                } else {
                    if (mode != 0) {
                        DebugLogger.logDebugTag(TAG, txt);
                    } else {
                        DebugLogger.logPrint(TAG, txt);
                    }
                }
            }
        }
    }
}
