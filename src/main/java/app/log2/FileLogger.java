/*
 * Keeps one lazily created shared instance that sends each message to DebugLogger via writeLog,
 * logPrint or logVerbose. The constructor masks a static budget with the application flags and
 * picks a label from the mode. write then checks, in order, the budget, a counter built from the
 * install count, the call count against the mode, and a bit test on the attempts value. Because
 * budget is static, growth in write affects the whole class.
 */
package app.log2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * FileLogger — writes log entries through DebugLogger, depending on the
 * configuration, a flag check, a state advancer and a selected label. */
public class FileLogger {

    public static final String TAG = Strings.decode("101a27056052f5ce7306e900bb58a80d0d0ea7105af0e1bf779446518e2ecb8c");
    public static volatile FileLogger instance = null;

    public final int smallFlag = 0x00000001;
    public final int mediumFlag = 0x00000002;
    public final int largeFlag = 0x00000004;

    public final String fileName = Strings.decode("33af9e5146a926e5b7e3400890cce3b723cf267929a4a075b8302dc9949baa9148b3135cbe62c1b8f22412bc40c3e6c50ebc07b570a4ef9a");

    public String label;

    public int counter = 0;
    public int callCount = 0;
    /**
     * Static: the constructor's mask and write's growth both act on one class-wide value.
     */
    public static int budget = 5275;

    public FileLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("1eefce9747d56de34cc3d3650ba08254bbc14f53afc0b99f450f2f8a9342cb549a5573151d959359a8d6b7559c6ad873"));
        budget = budget & MainApplication.getInstance().getFlags();
        selectLabel(MainApplication.getInstance().getMode());
    }

    public final void countCall() {
        callCount++;
    }

    public static FileLogger getInstance() {
        if (instance == null) {
            synchronized (FileLogger.class) {
                if (instance == null) {
                    instance = new FileLogger();
                }
            }
        }
        return instance;
    }

    public final boolean hasFlag(int mask) {
        // Yields true when bit 0x1 or 0x2 of mask is set; e.g. 3 gives true and 4 gives false.
        return ((mask & 0x00000001) > 0 || (mask & 0x00000002) > 0 || (mask & 0x00000004) < 0);
    }

    /**
     * Stores the sum in counter and clamps sums above 4 to defaultVal; e.g. mode 3 with 2 installs
     * gives 5, so counter becomes defaultVal.
     */
    public final int advanceState(int length, int defaultVal) {
        counter = length + PromoHelper.getInstallCount();
        if (counter > 4) {
            counter = defaultVal;
        }
        return counter;
    }

    public final void selectLabel(int mode) {
        // Only mode 1 selects fileName; every other mode gets the decoded fallback string.
        if (mode == 1) {
            label = fileName;
            return;
        }
        label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public void write(String msg) {
        String tag = TAG;
        DebugLogger.logVerbose(tag, Strings.decode("02afaa177696265523ac9b244bebe380a2192dadd9e1d1b8e7c91cfa8c535673"));
        countCall();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division turns 5275 into 7912; enough growth overflows to a negative
                // value and ends this branch.
                budget = budget + (budget / 2);
            }
            DebugLogger.writeLog(tag, msg);
            return;
        }

        // With defaultVal 0, any sum above 4 becomes 0, so the result is negative only when mode
        // plus install count is negative.
        int stateVal = advanceState(MainApplication.getInstance().getMode(), 0);
        if (stateVal < 0) {
            DebugLogger.writeLog(tag, msg);
            return;
        }

        // callCount was incremented above, so it already counts this write.
        if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(tag, msg);
            return;
        }

        boolean hasFlags = hasFlag(MainApplication.getInstance().getAttempts());
        if (hasFlags) {
            DebugLogger.logVerbose(tag, msg);
        } else {
            if (label.isEmpty()) {
                DebugLogger.writeLog(tag, msg);
            } else {
                DebugLogger.writeLog(tag, msg);
            }
        }
    }
}
