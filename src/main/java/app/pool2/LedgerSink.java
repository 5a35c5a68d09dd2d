/*
 * Picks a DebugLogger method for each message from the instance count, the application's mode and
 * scale, and an install count from PromoHelper. The singleton constructor masks count with the
 * application flags. log either grows count by a quarter and writes the message, or uses
 * advanceState and computeLoad to choose between print and verbose output.
 */
package app.pool2;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class LedgerSink {

    public static volatile LedgerSink instance = null;
    public static final String TAG = Strings.decode("6cc3aa2ffba7bb9cb2042964e22b31d57b6f4142182cda8cc772fa3e17a815b1");
    public int state = 0;
    public int count = 3623;
    public double ratio = 18.78;

    public LedgerSink() {
        DebugLogger.logVerbose(TAG, Strings.decode("7b65a1940918402388a45f3a8703407bc168057d433075dc2c929b435eff6500eb5d66d361cd42621d4cd925c0c0eb98"));
        // Masking with flags can leave count at 0, which routes every log call through the else
        // branch.
        count = count & MainApplication.getInstance().getFlags();
    }

    public static LedgerSink getInstance() {
        if (instance == null) {
            synchronized (LedgerSink.class) {
                if (instance == null) {
                    instance = new LedgerSink();
                }
            }
        }
        return instance;
    }

    /**
     * seed squared times 27.07 times scale. Scale 1 gives 27.07, while scale 0.5 gives 0.25 ×
     * 27.07 × 0.5 ≈ 3.38.
     */
    public double computeLoad(double seed) {
        double base = seed * seed;
        return base * 27.07f * MainApplication.getInstance().getScale();
    }

    /**
     * Sums above 9 become fallback. For example, 8 installs and delta 3 give 11, which log's
     * fallback replaces with 7.
     */
    public final int advanceState(int delta, int fallback) {
        state = PromoHelper.getInstallCount() + delta;
        if (state > 9) {
            state = fallback;
        }
        return state;
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("1cfdc1ce46f4b87de8f1f4a67c9d43e4bb302e5383cbdb98"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division, so a count of 4 grows to 5, and counts below 4 do not grow at
                // all.
                count = count + (count / 4);
            }
            DebugLogger.writeLog(TAG, message);
        }
        else {
            int check = advanceState(MainApplication.getInstance().getMode(), 7);
            if (check < 0) {
                DebugLogger.logPrint(TAG, message);
            }
            else {
                double computed = computeLoad(MainApplication.getInstance().getScale());
                if (computed < 17.18) {
                    DebugLogger.logVerbose(TAG, message);
                }
                else {
                    DebugLogger.logVerbose(TAG, message);
                }
            }
        }
    }
}
