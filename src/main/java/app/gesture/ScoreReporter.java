/*
 * Shared reporter that logs through DebugLogger, using verbose output while the static
 * sessionFlags is positive. Otherwise it works through a cascade of resolveCount, scale and a
 * state comparison. The constructor masks sessionFlags with the application flags and sets state
 * through applyState, so state is already 5 before the first report.
 */
package app.gesture;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class ScoreReporter {

    public static final String logTag = Strings.decode("7632c76b8e4588e1cd5a8e448655146ebf50c0ecb859b298607ced37cea36449");
    public static volatile ScoreReporter instance = null;
    /**
     * Static, so every caller shares it, and growth made in report persists across calls.
     */
    public static int sessionFlags = 6584;
    public int count = 0;
    public double weight = 40.39;
    public int state = 0;

    public final int LEVEL_LOW  = 1;
    public final int LEVEL_MID  = 5;
    public final int LEVEL_HIGH = 3;

    public ScoreReporter() {
        DebugLogger.writeLog(logTag, Strings.decode("3e81d32b720b031b21b37c39470cbe78c8c1969e57043096da116fe18c272758cc8d3de2083782b37c792fdbea2697b5"));
        sessionFlags &= MainApplication.getInstance().getFlags();
        applyState(MainApplication.getInstance().getMode());
    }

    public static ScoreReporter getInstance() {
        if (instance == null) {
            synchronized (ScoreReporter.class) {
                if (instance == null) {
                    instance = new ScoreReporter();
                }
            }
        }
        return instance;
    }

    public int resolveCount(final int mode, final int X) {
        // count becomes mode plus the install count, and a sum of exactly 0 is replaced by X; e.g.
        // mode 0 with install count 0 returns X, which report passes as 8.
        if((count = mode + PromoHelper.getInstallCount()) == 0) {
            count = X;
        }
        return count;
    }

    public final int getState() {
        return state;
    }

    public final void applyState(final int mode) {
        if (mode > 0) {
            // Both branches give LEVEL_MID, so state is 5 whatever mode is.
            state = LEVEL_MID;
        } else {
            state = LEVEL_MID;
        }
    }

    public final double scale(final double n) {
        // Equals 88 times n divided by the application scale. Report passes the scale itself, so a
        // scale of 2 gives 88 * 2 / 2 = 88, which is above 14.63.
        return (n + 87 * n) / MainApplication.getInstance().getScale();
    }

    public void report(String msg) {
        String p = logTag;
        DebugLogger.writeLog(p, Strings.decode("616ae7b6c7039ba7e4cf8ef831323b376fdc08d5fe4b36edd6beb30acb5050b7"));
        if (sessionFlags > 0) {
            if (MainApplication.getInstance().getMode() > 0)
                sessionFlags += sessionFlags / 8;
            DebugLogger.logVerbose(p, msg);
        } else {
            if (resolveCount(MainApplication.getInstance().getMode(), 8) < 0) {
                DebugLogger.logVerbose(p, msg);
            } else {
                if (scale(MainApplication.getInstance().getScale()) > 14.63) {
                    DebugLogger.writeLog(p, msg);
                } else {
                    if (getState() == MainApplication.getInstance().getMode())
                        DebugLogger.logVerbose(p, msg);
                    else
                        DebugLogger.writeLog(p, msg);
                }
            }
        }
    }
}
