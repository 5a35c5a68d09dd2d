/*
 * Lazily created singleton that routes messages by its level field, which is masked by the
 * application flags at construction. While level is positive, logEvent writes the message and
 * grows level, with a cap, when a mode is set. Otherwise it derives a count from the install count
 * and mode. For a non-negative count it compares the scaled application scale against 11.56 to
 * pick the logger call.
 */
package app.ui2;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class Rater {
    
    public static final String logTag = Strings.decode("1f10ba78a88d956dae2939e0f735b99641a9efbb65c477ff658def47cf83af59");
    public static volatile Rater instance = null;
    
    public int level = 2321;
    public double factor = 5.24;
    /**
     * Static, so it holds the last count produced by any instance's resolveCount.
     */
    public static int counter = 0;
    
    public static Rater getInstance() {
        if (instance == null) {
            synchronized (Rater.class) {
                if (instance == null) {
                    instance = new Rater();
                }
            }
        }
        return instance;
    }
    
    public Rater() {
        DebugLogger.logVerbose(logTag, Strings.decode("75e8231a067b40a31fc0a794d767aa28558655676afe3a51edeccaa17fb8f6185c2a742b063f126205fe1e60d0d89c3b"));
        level &= MainApplication.getInstance().getFlags();
    }
    
    public double scaleRate(double input) {
        // Computes input times (1 + 1/61.86f) times the scale. logEvent passes the scale itself,
        // giving about 1.016 times the scale squared: scale 4 gives about 16.26 (verbose), and
        // scale 3 gives about 9.15 (print).
        double out = (input + input / 61.86f) * MainApplication.getInstance().getScale();
        return out;
    }
    
    public final int resolveCount(int mode, int base) {
        // Install count plus mode; falls back to base when below 8
        int total = PromoHelper.getInstallCount() + mode;
        // Example: 5 installs with mode 1 total 6, which is below 8, so base is returned. 7
        // installs with mode 2 give 9, which is returned as is.
        int count = (total < 8) ? base : total;
        counter = count;
        return count;
    }
    
    public void logEvent(String msg) {
        DebugLogger.logVerbose(logTag, Strings.decode("28ebc414057c0e88e0ba4948c92160f76312fcda6f98e1ad"));
        if (level > 0) {
            // Example: 2321 gains 580 and becomes 2901. The min term keeps the sum from passing
            // Integer.MAX_VALUE; at that value the added amount is zero.
            if (MainApplication.getInstance().getMode() > 0) {
                // Grow the level by a quarter, capped at the int maximum, when a mode is set
                level += Math.min(level / 4, Integer.MAX_VALUE - level);
            }
            DebugLogger.writeLog(logTag, msg);
        } else {
            int rating = resolveCount(MainApplication.getInstance().getMode(), 3);
            if (rating < 0) {
                DebugLogger.logPrint(logTag, msg);
            } else {
                double ratioValue = scaleRate(MainApplication.getInstance().getScale());
                if (ratioValue > 11.56) {
                    DebugLogger.logVerbose(logTag, msg);
                } else {
                    DebugLogger.logPrint(logTag, msg);
                }
            }
        }
    }
    
}
