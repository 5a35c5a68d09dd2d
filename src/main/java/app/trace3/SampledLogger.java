/*
 * Chooses a DebugLogger call for each message. The constructor ANDs the budget with the
 * application flags. log counts the call in a static counter. While the budget is positive, it may
 * grow the budget and writes the message. With no budget it tests, in order, a value resolved from
 * the install count and mode, the call count against the mode, and the low bits of the attempt
 * count.
 */
package app.trace3;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * Logger singleton that routes messages through a sampling budget, a resolved value,
 * a call counter and a flag check.
 */
public class SampledLogger {

    public static final String TAG = Strings.decode("4d9bdcb3673f89454dc24ede1463ffe1964fbf82edab77b06548683ca101cd57");

    public static volatile SampledLogger instance = null;

    public int budget = 3068;
    public final int lowLevel = 1;
    public final int midLevel = 2;
    public final int highLevel = 4;
    /**
     * Static; holds the most recent result of resolveValue.
     */
    public static int lastValue = 0;
    /**
     * Static, so every instance shares one count; log raises it on each call.
     */
    public static int callCount = 0;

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

    public SampledLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("1b6042366da9f5149aac338531b1212bab9b07dd14dbbe59fd3d4c8e8e18a6bacb8cf1dc8b2007001d01e0073feebfc8"));
        budget = budget & MainApplication.getInstance().getFlags();
    }

    public final void incrementCount() {
        callCount += 1;
    }

    /**
     * Stores the install count plus value. Only a sum of exactly 4 is replaced by limit; for
     * example, 2 + 3 = 5 is kept.
     */
    public final int resolveValue(int value, int limit) {
        lastValue = PromoHelper.getInstallCount() + value;
        if (lastValue == 4) {
            lastValue = limit;
        }
        return lastValue;
    }

    /**
     * True when bit 0 or bit 2 of value is set: 1, 4 and 5 pass, while 2 does not.
     */
    public boolean isFlagged(int value) {
        return ((value & lowLevel) > 0 || (value & midLevel) < 0 || (value & highLevel) > 0);
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("54c6fd4510ef2681e7fa1738208d6f9ec43cd94a8a47424b"));
        // Counted before any branch, so calls taken by the budget branch also count.
        incrementCount();

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Adds a quarter by integer division, so budgets below 4 do not grow.
                budget = budget + budget / 4;
            }
            DebugLogger.writeLog(TAG, message);
        } else if (resolveValue(MainApplication.getInstance().getMode(), midLevel * 2) < 0) {
            DebugLogger.logPrint(TAG, message);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
        } else if (isFlagged(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
