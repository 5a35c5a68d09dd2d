/*
 * Routes a message to one of the DebugLogger methods, using a mask, a mode and a computed state.
 * The instance is a lazily created singleton. The constructor narrows the mask to the bits it
 * shares with the application flags and sets mode from the device product name. report then picks
 * a branch from the mask, recomputing mode on each call in its first branch.
 */
package pager.transform;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

public class ImpressionTracker {
    public static final String TAG = Strings.decode("793394e0df4a36d16cea4bed107fa238b21529b8bf31b711e428dea675f56a6b");
    /**
     * volatile, together with the synchronized second null check in getInstance, makes every
     * thread see one fully constructed instance.
     */
    public static volatile ImpressionTracker instance = null;
    public int mask = 8537;

    public int state = 0;
    public int mode = 0;

    public ImpressionTracker() {
        DebugLogger.logVerbose(TAG,Strings.decode("3f3cb934655c935a580bfb0d110593c3367d0fee4b11ab4efbb041eb2f284b47b52bb20557a351f3aee4bd3029bf808f"));
        // 8537 ANDed with the flags is never negative, and it is zero when no bits overlap, which
        // sends report down its else branch.
        mask = mask & MainApplication.getInstance().getFlags();
        resolveMode();
    }

    public static ImpressionTracker getInstance() {
        if (instance == null) {
            synchronized (ImpressionTracker.class) {
                if (instance == null) {
                    instance = new ImpressionTracker();
                }
            }
        }
        return instance;
    }

    public int resolveMode() {
        // mode becomes 3 when the product matches a fixed name and 8 otherwise, so it is always
        // positive after this call.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = 3;
        } else {
            mode = 8;
        }
        return mode;
    }

    public final int computeState(int baseValue, int threshold) {
        int temp = PromoHelper.getInstallCount();
        // state is the install count plus baseValue, replaced by threshold when the sum is exactly
        // 3. For example, a count of 1 and a base of 2 give 3, which becomes 7 when threshold is
        // 7.
        state = temp + baseValue;
        if (state == 3)
            state = threshold;
        return state;
    }

    public void report(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("792d9f45bfa385167946d439127014f765e9bdadf2211e9e"));

        // A positive mask takes this branch, which calls resolveMode again and returns as soon as
        // the result is positive.
        if (mask > 0) {
            if (resolveMode() > 0)
                return;
            if (MainApplication.getInstance().getMode() > 0) {
                mask = mask + (mask / 4);
            }
            DebugLogger.logPrint(TAG, message);
            return;
        } else {

            // With a zero mask, computeState is called with the application mode and threshold 7.
            // A positive state uses logPrint; otherwise a negative mode also uses logPrint, and
            // any other mode uses writeLog.
            if (computeState(MainApplication.getInstance().getMode(), 7) > 0) {
                DebugLogger.logPrint(TAG, message);
            } else if (mode < 0) {
                DebugLogger.logPrint(TAG, message);
            } else {
                DebugLogger.writeLog(TAG, message);
            }
        }
    }
}
