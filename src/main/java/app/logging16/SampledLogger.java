/*
 * Lazily created singleton that writes messages to DebugLogger under a fixed tag, choosing between
 * verbose and print output. The constructor masks sampleLimit with the application's flags and
 * sets mode; logSampled then counts the call and picks a branch from sampleLimit, the call count,
 * the application's attempts and the mode. While sampleLimit is positive and the app mode is
 * positive, each call raises it by a quarter.
 */
package app.logging16;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class SampledLogger {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile SampledLogger instance;
    public static final String tag = Strings.decode("4014bb2eaaec81b73bacdc2fa485680a80044049722161cd4e5ef7bbec461b10");

    /**
     * Incremented before the branch checks, so the first call sees 1.
     */
    public int callCount = 0;
    /**
     * Static, so the constructor's masking and the growth in logSampled act on one value shared by
     * the class.
     */
    public static int sampleLimit = 6246;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public int mode = 0;
    public final int levelFive = 5;
    public final int levelThree = 3;
    public final int levelFour = 4;

    public SampledLogger() {
        DebugLogger.logVerbose(tag, Strings.decode("5a789b0eee3301cbb861b464700ad573b3380fae8c4892a6c45056e9310202e8a69bde58d1732fc82adc985c68b8e129"));

        // e.g. with flags 4095 this leaves 6246 & 4095 = 2150.
        sampleLimit &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public static SampledLogger getInstance() {
        if (instance == null) {
            synchronized (SampledLogger.class) {
                if (instance == null) {
                    instance = new SampledLogger();
                }
            }
        }
        return instance;
    }

    public int getMode() {
        return mode;
    }

    public final boolean anyFlagNegative(int value) {
        return (value & flagOne) < 0
                || (value & flagTwo) < 0
                || (value & flagFour) < 0;
    }

    public final void setMode(int value) {
        if (value > 0) {
            mode = levelFive;
        } else {
            mode = levelFive;
        }
    }

    public final void incrementCount() {
        callCount++;
    }

    public void logSampled(String msg) {
        DebugLogger.writeLog(tag, Strings.decode("06845964ffca73fadde783fffd9dc6257d6561317f3ae66ac599815ec5b40e22"));

        incrementCount();

        if (sampleLimit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth by a quarter: 2150 becomes 2150 + 537 = 2687.
                sampleLimit += sampleLimit / 4;
            }
            DebugLogger.logVerbose(tag, msg);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(tag, msg);
        } else if (anyFlagNegative(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(tag, msg);
        } else if (getMode() != MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(tag, msg);
        } else {
            DebugLogger.logPrint(tag, msg);
        }
    }
}
