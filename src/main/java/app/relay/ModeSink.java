/*
 * Picks a DebugLogger method for each message from the instance count, the application's mode,
 * scale and attempts, and an install count from PromoHelper. The singleton constructor masks count
 * with the application flags. log either grows count by a quarter and prints the message, or walks
 * advanceState, computeFactor and anyBitNegative to choose writeLog, logPrint or logVerbose.
 */
package app.relay;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class ModeSink {

    public static volatile ModeSink instance = null;
    public static final String TAG = Strings.decode("2a6144c204dd0d509f2fd2e70947233b7224bb99296416b4a9300fdb2d05a09f");
    public int count = 3636;
    public int state = 0;
    public final int modeA = 1;
    public final int modeB = 2;
    public final int modeC = 4;
    public static double ratio = 48.15;

    public ModeSink() {
        DebugLogger.logVerbose(TAG, Strings.decode("1bba01dad7b937a9e5e65c6fd16318ad79b723206df89c0bbbdcd56b5341171b4f9e1436fae38c359247215edd9e6cff"));
        // Masking with flags can leave count at 0, which routes every log call through the else
        // branch.
        count = count & MainApplication.getInstance().getFlags();
    }

    public static ModeSink getInstance() {
        if (instance == null) {
            synchronized (ModeSink.class) {
                if (instance == null) {
                    instance = new ModeSink();
                }
            }
        }
        return instance;
    }

    public final boolean anyBitNegative(int flags) {
        if ((flags & modeA) < 0 || (flags & modeB) < 0 || (flags & modeC) < 0) {
            return true;
        }
        return false;
    }

    /**
     * seed/seed is 1 for a nonzero finite seed, so the result is 37.44 × scale, about 74.88 for
     * scale 2. A scale of zero or infinity makes seed NaN, so the result is NaN.
     */
    public double computeFactor(double seed) {
        seed = seed / seed;
        return seed * 37.44f * MainApplication.getInstance().getScale();
    }

    /**
     * Sums below 6 become fallback. For example, 2 installs and mode 1 give 3, which is replaced
     * by log's fallback of 3.
     */
    public int advanceState(int delta, int fallback) {
        state = PromoHelper.getInstallCount() + delta;
        if (state < 6) {
            state = fallback;
        }
        return state;
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("5b50420581c07fd9fd320511cf429cf1fbef31de05223d6bb325e8e6691b2104"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division, so counts below 4 do not grow at all.
                count = count + (count / 4);
            }
            DebugLogger.logPrint(TAG, message);
        }
        else {
            // A positive result, such as the fallback 3, sends the message to writeLog.
            int check = advanceState(MainApplication.getInstance().getMode(), 3);
            if (check > 0) {
                DebugLogger.writeLog(TAG, message);
            }
            else {
                double computed = computeFactor(MainApplication.getInstance().getScale());
                if (computed == 15.98) {
                    DebugLogger.logPrint(TAG, message);
                }
                else {
                    boolean anyBitNegative = anyBitNegative(MainApplication.getInstance().getAttempts());
                    if (anyBitNegative) {
                        DebugLogger.logVerbose(TAG, message);
                    }
                    else {
                        DebugLogger.logVerbose(TAG, message);
                    }
                }
            }
        }
    }
}
