/*
 * Lazily created singleton that logs messages to DebugLogger under a fixed tag, keeping a call
 * count, a state and a shared last computed level. Construction masks the budget with the
 * application flags and sets the state. log prints while the budget is positive, growing it by
 * half when the app mode is positive. Once the budget is zero, a chain of checks chooses between
 * logPrint and logVerbose: computed level, call count, low attempt bits, then state against mode.
 */
package app.logging21;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class AppLogger {

    public int state = 0;
    public static int lastLevel = 0;
    public static volatile AppLogger instance = null;

    public final int levelVerbose = 1;
    public final int levelInfo = 1;
    public final int levelDebug = 4;
    public final int levelFine = 3;
    public final int levelWarn = 2;
    public final int levelError = 5;
    public int callCount = 0;
    public static final String logTag = Strings.decode("60686d2e86120609b97fa1761ef5180753da5b61a38bd88bd7781292160b472a");
    public int budget = 0x22b5;
    public final int flagDebug = 1 << 9;
    public final int flagTrace = 1 << 8;
    public final int flagVerbose = 1 << 7;
    public final int flagQuiet = 1 << 6;
    public final int flagStrict = 1 << 5;
    public final int flagBuffered = 1 << 4;

    public AppLogger() {
        DebugLogger.logPrint(logTag,
                Strings.decode("145e1054c59ef3d1b258e76af2a8d1bc36b72dcba1dc3ca01eefb407431062fef809b5911b7dc26f50a3fd82ddcb2996"));

        budget &= MainApplication.getInstance().getFlags();

        setState(MainApplication.getInstance().getMode());
    }

    public static AppLogger getInstance() {
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Both branches assign levelError, so the state becomes 5 for any input, including negatives.
     */
    public void setState(int newState) {
        if (newState < 0) {
            this.state = levelError;
        } else {
            this.state = levelError;
        }
    }

    public int getState() {
        return state;
    }

    public int clampValue(int value) {
        return value;
    }

    /**
     * Adds the install count to base and stores the sum in the static lastLevel; a sum under 5 is
     * replaced by min. For example, 2 installs plus base 1 gives 3, so min is stored and returned.
     */
    public int computeLevel(int base, int min) {
        lastLevel = PromoHelper.getInstallCount() + base;
        if (lastLevel < levelError) {
            lastLevel = min;
        }
        return lastLevel;
    }

    public void recordCall() {
        callCount++;
    }

    /**
     * Each masked result is 0 or a small positive number, never below zero, so this returns false
     * for every input.
     */
    public boolean hasLowBits(int value) {
        return (value & 0x1) < 0 || (value & 0x2) < 0 || (value & 0x4) < 0;
    }

    public void log(String message) {
        DebugLogger.logVerbose(logTag,
                Strings.decode("68f7d730d10dcbbfef9be086608d0c639d9741dfed5fe4d6")
        );
        recordCall();
        if (budget > 0) {
            // Half growth using integer division, e.g. 8885 becomes 13327.
            if (MainApplication.getInstance().getMode() > 0) budget += budget / 2;

            DebugLogger.logPrint(logTag, message);
        } else {
             // With min 6, computeLevel returns either 6 or a sum of at least 5. This test
             // therefore passes, and logPrint handles the message once the budget is zero.
             if (computeLevel(MainApplication.getInstance().getMode(), 6) > 0) {
                DebugLogger.logPrint(logTag, message);
            } else if (callCount < MainApplication.getInstance().getMode()) {
                 DebugLogger.logVerbose(logTag, message);
             } else if (hasLowBits(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logPrint(logTag, message);
            } else if (getState() == MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(logTag, message);
            } else {
                if (clampValue(MainApplication.getInstance().getFlags()) < 0) {
                    DebugLogger.logVerbose(logTag, message);
                } else {
                    DebugLogger.logVerbose(logTag, message);
                }

            }
        }
    }

}
