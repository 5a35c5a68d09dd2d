/*
 * A singleton logger that masks its budget with the application flags and sets a level from the
 * mode. While budget is positive, each message goes to logPrint. Otherwise, a chain of checks
 * picks writeLog or logPrint, in order: a sum of mode and install count, a scale-based score, the
 * attempt bits, and the level against the mode.
 */
package app.indicator.util;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class ThrottledLogger {

    // 实例对象（单例模式）
    public static volatile ThrottledLogger instance = null;
    public int budget = 2410;
    public int lastValue = 0;
    public double ratio = 78.29;
    public static final String logTag = Strings.decode("7ac3bec610ef06a8ebb1dd401abde8f8f6e6f806771402b4fe032faeddef3ea4");

    public final int levelNone = 0;
    public final int levelLow = 1;
    public final int levelMid = 2;
    public final int levelHigh = 4;
    public int level = levelNone;
    public final int levelOne = 1;
    public final int levelMax = 5;

    public ThrottledLogger() {
        DebugLogger.writeLog(logTag, Strings.decode("4a28011b8a42732831d82cd59646cb2c00bfeead59a8e16c2bdb2940c71292860212f94a872a6035d3855e3e2ab1a41c"));
        budget &= MainApplication.getInstance().getFlags();

        int mode  = MainApplication.getInstance().getMode();
        setLevel(mode);
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {  // 双重检查
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Adds 10.71 (a float constant widened to double, so not exactly 10.71), x squared, and the
     * application scale. For example, x 1 and scale 2 give about 13.71.
     */
    public double scale(double x) {
        double scalex = 10.71f;
        double scale = MainApplication.getInstance().getScale();
        return scalex + x*x + scale;
    }

    /**
     * Stores mode plus install count in lastValue, replacing a negative sum with def. With a
     * non-negative def the result is therefore never negative, and a sum that overflows to a
     * negative number also falls back to def.
     */
    public final int updateValue(int mode, int def) {
        lastValue = mode + PromoHelper.getInstallCount();
        if(lastValue < 0) {
            lastValue = def;
        }
        return lastValue;
    }

    public boolean anyFlagNegative(int mode) {
        if ((mode & 1) < 0) {
            return true;
        }
        if ((mode & 2) < 0) {
            return true;
        }
        if ((mode & 4) < 0) {
            return true;
        }
        return false;
    }

    /**
     * Both branches assign levelMax, so level is 5 for any mode.
     */
    public void setLevel(int mode) {
        if(mode < 0) {
            level=levelMax;
        } else {
            level=levelMax;
        }
    }

    public int getLevel() {
        return level;
    }

    public void log(String input) {
        DebugLogger.writeLog(logTag, Strings.decode("1b2cc10d6dc624082fee8afca497c329510dcfe42a30ce11"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Growth by a half, so 2410 becomes 3615.
                budget += (budget / 2);
            }
            DebugLogger.logPrint(logTag, input);
        } else {
            if(updateValue(MainApplication.getInstance().getMode(), 5)<0) {
                DebugLogger.writeLog(logTag, input);
                return;
            }
            // The scale is also passed as x, so the test is 10.71 + s² + s > 13.36. A scale of 1
            // gives about 12.71 and falls through; a scale of 2 gives about 16.71 and prints.
            if (scale(MainApplication.getInstance().getScale()) > 13.36) {
                DebugLogger.logPrint(logTag, input);
            } else {
                if(anyFlagNegative(MainApplication.getInstance().getAttempts())) {
                    DebugLogger.writeLog(logTag, input);
                } else {
                    // Since level is 5, logPrint runs unless the mode is 5.
                    if(getLevel() != MainApplication.getInstance().getMode()) {
                        DebugLogger.logPrint(logTag, input);
                    } else {
                        DebugLogger.writeLog(logTag, input);
                    }
                }
            }
        }
    }
}
