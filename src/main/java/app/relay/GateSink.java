/*
 * Chooses a DebugLogger method for each message, gated by a device product check from DeviceInfo.
 * The singleton constructor masks seed with the application flags, sets level and calls
 * resolveMode. log counts each call in the static hits. While seed is positive, log re-runs
 * resolveMode and returns without logging the message whenever the resulting mode is positive.
 * With seed zero or negative, it descends through advanceState, the hit count, the attempts,
 * level, flags and mode to pick writeLog, logPrint or logVerbose.
 */
package app.relay;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class GateSink {

    public static volatile GateSink instance = null;
    public static final String TAG = Strings.decode("51d79d47fdc80b11f9ee7cb290efcd35db6200d5ab179076b94a475f7141b7f3");
    /**
     * Static, so the count is shared across instances, and it is incremented without
     * synchronization.
     */
    public static int hits = 0;
    public int state = 0;
    public final int gateA = 1;
    public final int gateB = 2;
    public final int gateC = 4;
    public int seed = 4126;
    public int level = 0;
    public final int maskA = 1;
    public final int maskB = 6;
    public final int maskC = 4;
    public final int maskD = 16;
    public final int maskE = 32;
    public final int maskF = 64;
    public final int maskG = 128;
    public final int maskH = 256;
    public final int maskI = 512;
    public int mode = 0;

    public GateSink() {
        DebugLogger.logVerbose(TAG, Strings.decode("7a7b85d3006dd276dd3a342667ad42d540c59f90f64ef10ebf118adf1b8f1556ddd6ca26e37138153d5df25b11378474"));
        // The AND keeps only the bits of 4126 that are set in flags. A result of 0 sends every log
        // call to the else branch.
        seed = seed & MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        resolveMode();
    }

    public static GateSink getInstance() {
        if (instance == null) {
            synchronized (GateSink.class) {
                if (instance == null) {
                    instance = new GateSink();
                }
            }
        }
        return instance;
    }

    public void incrementHits() {
        hits = hits + 1;
    }

    /**
     * Compares the product name with a fixed decoded value. A match sets mode 0 and any other
     * product sets 6. The value is stored in mode, where log reads it later.
     */
    public final int resolveMode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))){
            mode = 0;
        }
        else {
            mode = 6;
        }
        return mode;
    }

    /**
     * Any sum other than 3 becomes fallback. With log's fallback of 5, the result is 3 or 5; for
     * example, 1 install and mode 2 give 3, which is kept.
     */
    public final int advanceState(int delta, int fallback) {
        state = PromoHelper.getInstallCount() + delta;
        if (state != 3) {
            state = fallback;
        }
        return state;
    }

    public final boolean isMaskedNegative(int attempts) {
        if ((attempts & gateA) < 0 || (attempts & gateB) < 0 || (attempts & gateC) < 0) {
            return true;
        }
        return false;
    }

    public final int passThrough(int input) {
        return input;
    }

    public final void setLevel(int value) {
        if (value > 0) {
            level = maskB;
        }
        else {
            level = maskB;
        }
    }

    public final int getLevel() {
        return level;
    }

    public void log(final String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("2d4fcda75bcc345b607f8987a50b23382e608ec0b0bdad0112957ae6ad25cef0"));
        incrementHits();
        // The product check repeats on every call, so mode is refreshed before the early return
        // decision.
        if (seed > 0) {
            int check = resolveMode();
            if (check > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division, for example 4126 to 5157. Repeated
                // growth can overflow int to a negative seed.
                seed = seed + (seed / 4);
            }
            DebugLogger.logVerbose(TAG, msg);
        }
        else {
            int check = advanceState(MainApplication.getInstance().getMode(), 5);
            if (check < 0) {
                DebugLogger.logVerbose(TAG, msg);
            }
            else {
                // hits already includes this call, so writeLog is used while fewer calls than the
                // current mode have been made.
                if (hits < MainApplication.getInstance().getMode()) {
                    DebugLogger.writeLog(TAG, msg);
                }
                else {
                    if (isMaskedNegative(MainApplication.getInstance().getAttempts())) {
                        DebugLogger.writeLog(TAG, msg);
                    }
                    else {
                        // Compares level with the application's current mode, not with the mode
                        // field set by resolveMode.
                        if (getLevel() == MainApplication.getInstance().getMode()) {
                            DebugLogger.logPrint(TAG, msg);
                        }
                        else {
                            if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
                                DebugLogger.logVerbose(TAG, msg);
                            }
                            else {
                                // mode is the field from the last resolveMode call, so it holds 0
                                // or 6.
                                if (mode < 0) {
                                    DebugLogger.writeLog(TAG, msg);
                                }
                                else {
                                    DebugLogger.logPrint(TAG, msg);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
