/*
 * Routes messages to DebugLogger outputs through a single instance created on first use. Its flags
 * are an instance field, but with only one instance they act as shared state. The constructor
 * keeps only the flag bits that are also set in the application's flags. Each log call counts
 * itself, then chooses the output by the flags, by the call count against the application mode,
 * and finally by bits of the application's attempts or by the sign of its flags.
 */
package app.imageload;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class FilteredLogger {

    public static final String TAG = Strings.decode("2c805598303b7a836d911f256c7100b772f6e0ba68d406b94e70fdad6054db38");

    public static volatile FilteredLogger instance = null;

    public int flags = 3821;
    /**
     * Incremented at the start of every log call, so the first call compares 1 against the
     * application mode.
     */
    public int callCount = 0;

    public final int flagOne;
    public final int flagTwo;
    public final int flagFour;
    public final int flag16;
    public final int flag32;
    public final int flag64;
    public final int flag128;
    public final int flag256;
    public final int flag512;

    public FilteredLogger() {
        this.flagOne = 0b00000000000000000000000000000001;
        this.flagTwo = 0b00000000000000000000000000000010;
        this.flagFour = 0b00000000000000000000000000000100;
        this.flag16 = 0b00000000000000000000000000010000;
        this.flag32 = 0b00000000000000000000000000100000;
        this.flag64 = 0b00000000000000000000000001000000;
        this.flag128 = 0b00000000000000000000000010000000;
        this.flag256 = 0b00000000000000000000000100000000;
        this.flag512 = 0b00000000000000000000001000000000;

        DebugLogger.logVerbose(TAG, Strings.decode("7a2e0d263382edf0c42c43ee34c1cefb5ec0ce75cac529b453ba76d50d43b9cab318da18cdd806a6b7f838f21abb3e06"));
        flags &= MainApplication.getInstance().getFlags();
    }

    public static FilteredLogger getInstance() {
        if (instance == null) {
            synchronized (FilteredLogger.class) {
                if (instance == null) instance = new FilteredLogger();
            }
        }
        return instance;
    }

    public void incrementCount() { callCount++; }

    public int identity(int value) { return value; }

    /**
     * Returns true when bit 1 or bit 2 of the value is set: attempts of 2, 4 or 6 return true, and
     * 1 or 8 return false.
     */
    public final boolean hasFlag(int flag) { return ((flag & flagOne) < 0) || ((flag & flagTwo) > 0) || ((flag & flagFour) > 0); }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("060617a7ec8d19345f70ac3e436bd609fefd21a3e54c10b6a1432ae0512c15ad"));
        incrementCount();

        if (flags > 0) {
            // Integer division by 4, so 100 grows to 125 and then 156.
            if (MainApplication.getInstance().getMode() > 0) flags += flags / 4;

            DebugLogger.logPrint(TAG, message);
            return;
        }

        // With application mode 3, the first two calls take this branch, and from the third call
        // on the checks below decide.
        if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        // Attempts with bit 1 or bit 2 set go to writeLog. Otherwise a positive application flags
        // value goes to logPrint, and anything else goes to writeLog.
        if (hasFlag(MainApplication.getInstance().getAttempts())) {
            DebugLogger.writeLog(TAG, message);
        } else if (identity(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.writeLog(TAG, message);
        }
    }
}
