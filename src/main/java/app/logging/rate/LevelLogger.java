/*
 * Lazily creates one shared logger whose log method picks a DebugLogger call per message. A static
 * budget, masked with the application flags on construction, is checked first. While it is
 * positive, messages go out verbose, and in a mode above zero the budget grows by a quarter. When
 * it is zero, the choice falls through updateCounter, scaleValue and passThrough, each of which
 * reads application state.
 */
package app.logging.rate;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class LevelLogger {
    public final int FLAG_A = 16;
    public final int FLAG_B = 32;
    public final int FLAG_C = 64;
    public final int FLAG_D = 128;
    public final int FLAG_E = 256;
    public final int FLAG_F = 512;


    public static volatile LevelLogger instance;
    public static final String LOG_TAG = Strings.decode("5712b31d4fd3e6f40e3187a887449c55f294936c36f8f947e3ff0d4df76c7452");

    public static int budget = 2945;

    public static double RATIO = 95.1;

    public static int lastValue = 0;

    public LevelLogger() {
        DebugLogger.logVerbose(LOG_TAG, Strings.decode("41573a343b3408b82e488d119a24acc224ae3e523cb4f7b8ec675dcbbed6eeedf37c55c7cf49fc8e56f1404a7d1a1bfa"));
        // Keeps only budget bits also set in the flags; 2945 with flags 0 gives 0.
        budget &= MainApplication.getInstance().getFlags();
    }

    public static LevelLogger getInstance() {
        if (instance == null) {
            synchronized (LevelLogger.class) {
                if (instance == null) {
                    instance = new LevelLogger();
                }
            }
        }
        return instance;
    }

    public final double scaleValue(double value) {
        // value / value is 1 for any non-zero finite value, so the result is 68.13 times the
        // scale, for example scale 2 gives about 136.26. A value of 0 yields NaN.
        return (value / value + 67.12999725341797) * MainApplication.getInstance().getScale();
    }

    public int updateCounter(int level, int def) {

        // Stored in the static lastValue, which is shared across calls.
        lastValue = level + PromoHelper.getInstallCount();

        // Keeps the sum only when it is exactly 3, for example mode 1 plus 2 installs; any other
        // sum is replaced by def.
        if (lastValue != 3) {
            lastValue = def;
        }

        return lastValue;
    }

    public int passThrough(int input) {
        return input;
    }

    public void log(String message) {

        DebugLogger.writeLog(LOG_TAG, Strings.decode("33461065e39bb1048790965116e0af912cc45dc4f3cad732b8388d193e4f05b7"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // For example, 2000 becomes 2500.
                budget += budget / 4;
            }
            DebugLogger.logVerbose(LOG_TAG, message);
            return;
        }

        // def here is 2, so the result is either 3 or 2.
        int adjustedValue = updateCounter(MainApplication.getInstance().getMode(), 1 << 1);

        if (adjustedValue < 0) {
            DebugLogger.logVerbose(LOG_TAG, message);
        } else {
            double ratioScaled = scaleValue((double) MainApplication.getInstance().getScale());

            // This is an exact double comparison against 14.03.
            if (ratioScaled != 14.03) {
                DebugLogger.logPrint(LOG_TAG, message);
            } else {
                int mapped = passThrough(MainApplication.getInstance().getFlags());

                if (mapped > 0) {
                    DebugLogger.writeLog(LOG_TAG, message);
                } else {
                    DebugLogger.logPrint(LOG_TAG, message);
                }
            }
        }
    }
}
