/*
 * Picks a logger for each message from a static sample budget, a fixed level, a scaled value and
 * attempt bits, all held in one lazily built shared instance. The constructor masks the budget
 * with the application's flags and sets the level from the mode. While the budget is positive,
 * messages go to writeLog and the budget may grow by a quarter. Otherwise the branches test the
 * scaled value, the attempt bits and the level against the mode.
 */
package app.logging21;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class RateAdjuster {
        public static volatile RateAdjuster instance = null;
        public static final String LOG_TAG = Strings.decode("1ee239f4af5dc7724f2418517af53ec21cb6e34d4b02c50e9e2f54e186ab347f");
        public static int sampleCount = 4896;
        public static double gain = 82.07;

        public final int LEVEL_ONE = 1;
        public final int LEVEL_TWO = 2;
        public final int LEVEL_FOUR = 4;

    public int level = 0;
    public final int minLevel = 0;
    public final int maxLevel = 5;

    public RateAdjuster() {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("4abff432bd640ed105eefd4eb2371874527003d348f42d65ba111ea867e86be493b308e59f2732b2ffca696d13e55066"));
        sampleCount &= MainApplication.getInstance().getFlags();
        // The level is set here so that log can read it through getLevel.
        setLevel(MainApplication.getInstance().getMode());
    }

    public static RateAdjuster getInstance() {
        if (instance == null) {
            synchronized (RateAdjuster.class) {
                if (instance == null) {
                    instance = new RateAdjuster();
                }
            }
        }
        return instance;
    }

    public final int getLevel() {
        return level;
    }

    public void setLevel(int mode) {
        // Both branches assign maxLevel, so level is 5 whatever the mode.
        if (mode < 0) {
            level = maxLevel;
        } else {
            level = maxLevel;
        }
    }

    public boolean isFlagged(int f) {
        // Masked values are never negative, so the first and third terms never hold and only bit 2
        // decides; f = 6 gives true and f = 5 gives false.
        return (f & LEVEL_ONE) < 0
                || (f & LEVEL_TWO) > 0
                || (f & LEVEL_FOUR) < 0;
    }

    public double scaleValue(double v) {
        // For a nonzero finite v this equals 56.83 / scale. The exact == test in log matches only
        // if that quotient is exactly 10.76 as a double.
        return (v / v) * 56.83f / MainApplication.getInstance().getScale();
    }

    public void log(String msg) {
        DebugLogger.logVerbose(LOG_TAG, Strings.decode("010e9ffe8f99e04c53d167aad1291e5c2c3e217370de2439e61bef51ce35b2f2"));
        if (sampleCount > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // The budget grows by a quarter with integer division, for example 4896 to 6120.
                sampleCount = sampleCount + sampleCount / 4;
            }
            DebugLogger.writeLog(LOG_TAG, msg);
        } else {
            if (scaleValue(MainApplication.getInstance().getScale()) == 10.76) {
                DebugLogger.logPrint(LOG_TAG, msg);
            } else if (isFlagged(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logVerbose(LOG_TAG, msg);
            } else if (getLevel() != MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(LOG_TAG, msg);
            } else {
                DebugLogger.logVerbose(LOG_TAG, msg);
            }
        }
    }
}
