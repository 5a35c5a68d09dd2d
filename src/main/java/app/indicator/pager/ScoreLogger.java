/*
 * Singleton logger used by ComponentProvider.getCacheStore(). While the static budget is positive,
 * log() writes with logPrint, growing the budget by a quarter when the app mode is above zero.
 * Otherwise it chooses between logPrint and writeLog by comparing computeRatio with a constant.
 */
package app.indicator.pager;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ScoreLogger {

    public static final String TAG = Strings.decode("5eb0840452269cb51eb7234aa066fc86e285bfc13e18cbd3fb11c802b596a350");
    public volatile static ScoreLogger instance = null;

    public static int budget = 0x1acf;
    public static double baseRatio = 63.57;

    /**
     * threshold / threshold is 1 for any nonzero finite input, so the result is the app scale
     * divided by about 39.77. With a scale of 2.0 it is about 0.0503, and a zero threshold gives
     * NaN.
     */
    public final double computeRatio(double threshold) {
        return threshold / threshold / 39.77000045776367 * MainApplication.getInstance().getScale();
    }

    public ScoreLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("6a3166b60f33cd0f6b5e04827027aa96b06c53fcd6434a69d2b35ada765cef953820edd477bfd4630f79abbe8e677b60"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static ScoreLogger getInstance() {
        if (instance == null) {
            synchronized (ScoreLogger.class) {
                if (instance == null) {
                    instance = new ScoreLogger();
                }
            }
        }
        return instance;
    }

    public void log(String msg) {
        DebugLogger.writeLog(TAG, Strings.decode("2ec499bd1df7b39a3b3c7e50b6f229871c4890e9663d4762"));

        if (budget > 0) {
            int sdkLevel = MainApplication.getInstance().getMode();
            if (sdkLevel > 0) {
                budget += budget / 0x4;
            }

            DebugLogger.logPrint(TAG, msg);
        } else {
            // This is an exact double comparison, so logPrint is chosen only when the ratio is
            // exactly 11.68. Any other value goes to writeLog.
            if (computeRatio(MainApplication.getInstance().getScale()) == 11.68) {
                DebugLogger.logPrint(TAG, msg);
            } else {
                DebugLogger.writeLog(TAG, msg);
            }
        }
    }
}
