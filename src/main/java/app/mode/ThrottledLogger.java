/*
 * Lazily created singleton that logs messages to DebugLogger under a fixed tag, with a static
 * budget and an instance counter. Construction masks the budget with the application flags. log
 * prints while the budget is positive, growing it by half when the app mode is positive. At zero,
 * it chooses an output from nextCount and the flags.
 */
package app.mode;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class ThrottledLogger {

    public static volatile ThrottledLogger instance = null;
    public static int budget = 0x2507;
    public static final String logTag = Strings.decode("7b8d6c6229f7a2ebc5a405d0a39ff13173e24308ed0fb67989a97dc2118ca3e6");
    public final int codeOne = 1 << 4;
    public final int codeTwo = 1 << 5;
    public final int codeThree = 1 << 6;
    public final int codeFour = 1 << 7;
    public final int codeFive = 1 << 8;
    public final int codeSix = 1 << 9;
    public int counter = 0;

    public ThrottledLogger() {
        DebugLogger.logVerbose(logTag,
                Strings.decode("65da2a684d6b06762def26a4e8e623c8a09a06e57f7d158a6237c5e4d373060ed4c8d86da1eb66798501891522b31b75"));

        budget &= MainApplication.getInstance().getFlags();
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

    public int normalize(int value) {
        return value;
    }

    /**
     * Stores the install count plus base in counter and replaces any sum below 2 with min. For
     * example, 0 installs and base 1 give 1, so min is stored and returned.
     */
    public int nextCount(final int base, final int min) {
        counter = PromoHelper.getInstallCount() + base;
        if (counter < 2) {
            counter = min;
        }
        return counter;
    }

    public void log(final String message) {
        DebugLogger.logVerbose(logTag,
                Strings.decode("78eff37b3d210b59c81c3c766aabdc763fa4ec0a1b18ccfa42e5da2f57950ec4"));

        if (budget > 0) {
            // Half growth using integer division, e.g. 9479 grows by 4739 to 14218.
            if (MainApplication.getInstance().getMode() > 0) budget += budget / 2;
            DebugLogger.logPrint(logTag, message);
        } else {
            // With min 7, nextCount returns 7 or a sum of at least 2, so this test passes and
            // logPrint is used.
            if (nextCount(MainApplication.getInstance().getMode(), 7) > 0) {
                DebugLogger.logPrint(logTag, message);
            } else if (normalize(MainApplication.getInstance().getFlags()) > 0) {
                DebugLogger.logVerbose(logTag, message);
            } else {
                DebugLogger.logPrint(logTag, message);
            }
        }
    }
}
