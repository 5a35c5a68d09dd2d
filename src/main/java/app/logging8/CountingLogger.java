/*
 * Singleton logger that picks a DebugLogger method for each message. The choice depends on a
 * flag-masked budget, a per-instance call count, and the application mode, scale and flags.
 * getInstance creates the instance lazily under a class lock. The constructor masks the budget and
 * fixes the limit at levelFive. logMessage reads the application state anew on each call, so its
 * branch can differ from one message to the next.
 */
package app.logging8;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class CountingLogger {

    public static final String tag = Strings.decode("4a3269680614d09abf44bb602186f462bd7c8c02187b668d7661dd5d74e6d39a");

    public static volatile CountingLogger instance = null;
    /**
     * The constructor masks this with the flags, giving a value from 0 to 6563. A positive value
     * selects the logPrint branch of logMessage.
     */
    public int budget = 6563;
    public int callCount = 0;
    public static double ratio = 35.31;

    public final int levelNone = 0;
    public final int levelOne = 1;
    public final int levelFive = 5;
    public final int levelTwo = 2;
    public final int levelThree = 3;
    public final int levelFour = 4;
    public int limit = 0;

    public CountingLogger() {
        DebugLogger.logPrint(tag, Strings.decode("75bcc2a97b28197ab38b112566e53711668c45230ddbb987ae670be6e00b654c28f633fd56aa37effa72fcef853342a3"));
        this.budget = this.budget & MainApplication.getInstance().getFlags();
        this.setLimit(MainApplication.getInstance().getMode());
    }

    public static CountingLogger getInstance() {
        if (instance == null) {
            synchronized (CountingLogger.class) {
                if (instance == null) {
                    instance = new CountingLogger();
                }
            }
        }
        return instance;
    }

    public double scaleRatio(double value) {
        // value / value is 1 for any nonzero finite value, so the result is about 24.94 divided by
        // the application scale. A scale of 2 gives about 12.47. A value of 0 makes the quotient
        // NaN, and then the whole result is NaN.
        return (value / value + 23.94f) / MainApplication.getInstance().getScale();
    }

    public void setLimit(int mode) {
        if (mode > 0) {
            this.limit = levelFive;
        } else {
            this.limit = levelFive;
        }
    }

    public final int sizeSmall = 16;
    public final int sizeMedium = 32;
    public final int sizeLarge = 64;
    public final int sizeXLarge = 128;
    public final int sizeHuge = 256;
    public final int sizeMax = 512;

    public final int passThrough(int input) {
        return input;
    }

    public int getLimit() {
        return limit;
    }

    public final void incrementCallCount() {
        callCount++;
    }

    public void logMessage(String message) {
        String logTag = tag;
        DebugLogger.writeLog(logTag, Strings.decode("35b5a4ade8e5e21b504b477fff0471b3713adeec1f456a2bcfc3bd8d769721f7"));
        incrementCallCount();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division, so 6563 grows to 7383 (6563 / 8 = 820).
                budget += budget / 8;
            }
            DebugLogger.logPrint(logTag, message);
        } else {
            // callCount was just incremented, so this branch holds only while the count stays
            // below the mode. Past that, the scaleRatio result is compared exactly with 11.01, and
            // the limit decides the rest.
            if (callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(logTag, message);
            } else if (scaleRatio(MainApplication.getInstance().getScale()) == 11.01) {
                DebugLogger.logVerbose(logTag, message);
            } else {
                // The limit is always 5, so logPrint runs for any other mode. For mode 5, both
                // flag branches below call logVerbose.
                if (getLimit() != MainApplication.getInstance().getMode()) {
                    DebugLogger.logPrint(logTag, message);
                } else {
                    if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
                        DebugLogger.logVerbose(logTag, message);
                    } else {
                        DebugLogger.logVerbose(logTag, message);
                    }
                }
            }
        }
    }
}
