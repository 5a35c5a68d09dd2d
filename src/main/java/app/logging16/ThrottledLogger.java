/*
 * Lazily created singleton that writes messages to DebugLogger under a fixed tag, choosing between
 * print, verbose and plain log output. The constructor masks budget with the application's flags
 * and sets status from the app mode; logThrottled picks a branch from budget, an offset install
 * count, status and the flags. While budget is positive and the app mode is positive, each call
 * raises budget by half.
 */
package app.logging16;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class ThrottledLogger {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile ThrottledLogger instance;
    public static final String tag = Strings.decode("6dafb799acf5e1cb9cae43c6f9b5d42db6006d625f4e2b6ad892221e04bfc9de");

    /**
     * Masked once in the constructor; e.g. flags 4095 leave 4862 & 4095 = 766.
     */
    public int budget = 4862;
    public int lastValue = 0;
    public String status;
    public final String statusOk = Strings.decode("520655ae479fd97dd68351f104eef05b");

    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;

    public ThrottledLogger() {
        DebugLogger.writeLog(tag, Strings.decode("017f3b3453bc06f39e90996ee015e34599663125f1ef14eb144574139750a5194736b4bc892abb664b43442a1b1750e6"));

        budget &= MainApplication.getInstance().getFlags();
        setStatus(MainApplication.getInstance().getMode());
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public final int identity(int value) {
        return value;
    }

    public int clampedOffset(int offset, int fallback) {
        // Adds offset to the install count and replaces results above 5 with fallback: install
        // count 3 with offset 4 gives 7, which becomes fallback; the result is also kept in
        // lastValue.
        lastValue = PromoHelper.getInstallCount() + offset;
        if (lastValue > 5) {
            lastValue = fallback;
        }
        return lastValue;
    }

    public final void setStatus(int value) {
        // status is statusOk only when the mode is exactly 1.
        status = (value == 1) ? statusOk : Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public void logThrottled(String msg) {
        DebugLogger.writeLog(tag, Strings.decode("581a10389905c6f0cf41d22c65da6bbfb812b0d5507402155af705a052b14a05"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth by half: 766 becomes 766 + 383 = 1149.
                budget += budget / 2;
            }
            DebugLogger.logPrint(tag, msg);
        } else if (clampedOffset(MainApplication.getInstance().getMode(), 5) < 0) {
            DebugLogger.logVerbose(tag, msg);
        } else if (status.isEmpty()) {
            DebugLogger.logPrint(tag, msg);
        } else if (identity(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.logPrint(tag, msg);
        } else {
            DebugLogger.writeLog(tag, msg);
        }
    }
}
