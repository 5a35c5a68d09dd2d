/*
 * Keeps one shared trace logger that counts calls and writes each entry through DebugLogger's
 * writeLog, logPrint or logVerbose. Construction masks the static budget with the application
 * flags. While budget is positive, each call grows it by a quarter and uses writeLog. Otherwise
 * adjustSlot, the call count, a score from scaleValue, the application attempts and finally the
 * flags select the output. budget and slot are static, so they are shared across instances.
 */
package app.boot;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class TraceLogger {
    public static volatile TraceLogger instance = null;

    public static final String logTag = Strings.decode("5e4158b47b1c838893b5e043daff8d00174d2b9efbf708efe10ba00de5efa4b9");

    public int callCount = 0;
    public static int budget = 1287;
    public static int slot = 0;
    public static double ratio = 29.66;

    public TraceLogger() {
        DebugLogger.logPrint(logTag, Strings.decode("4d5f41898e5954ad2aa792833a5a8413b78d6f68e339fc0f269ae1a9ea9b82ee582223f10cee04a221ba7ff66ea9e6b3"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static TraceLogger getInstance() {
        if (instance == null) {
            synchronized (TraceLogger.class) {
                if (instance == null) {
                    instance = new TraceLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Adds value, value / 96.6f and the application scale. log passes the scale, so the score is
     * about 2.01 times it: 8 gives about 16.08, and scales above roughly 7.85 exceed 15.79.
     */
    public double scaleValue(double value) {
        double step = value / 96.6f;
        return value + step + MainApplication.getInstance().getScale();
    }

    /**
     * These locals shadow the fields of the same names. Mask 2 or 4 yields true, and mask 1 yields
     * false.
     */
    public boolean anyFlagSet(int mask) {
        final int flagOne = 1;
        final int flagTwo = 2;
        final int flagFour = 4;
        return ((mask & flagOne) < 0) || ((mask & flagTwo) > 0) || ((mask & flagFour) > 0);
    }

    /**
     * Stores the install count plus value in the static slot and replaces sums below 6 with
     * threshold. log passes 1, so it gets either 1 or a sum of at least 6.
     */
    public int adjustSlot(int value, int threshold) {
        slot = PromoHelper.getInstallCount() + value;
        if (slot < 6) {
            slot = threshold;
        }
        return slot;
    }

    public final int identity(int x) { return x; }

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public final int flagSixteen = 16;
    public final int flagThirtyTwo = 32;
    public final int flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256;
    public final int flagFiveTwelve = 512;

    public final void incrementCount() {
        this.callCount++;
    }

    public void log(String entry) {
        DebugLogger.writeLog(logTag, Strings.decode("3c6ebadd17880734e23c2904b40a423b0cf12975b1e69c0e57a3ca3f2e52ae8b"));
        incrementCount();
        if (budget > 0) {
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Integer division grows budget by a quarter, so 100 becomes 125.
                budget += budget / 4;
            }
            DebugLogger.writeLog(logTag, entry);
        } else {
            int mode = MainApplication.getInstance().getMode();
            if (adjustSlot(mode, 1) < 0) {
                DebugLogger.logPrint(logTag, entry);
            } else {
                int callCountMode = MainApplication.getInstance().getMode();
                // callCount is incremented first, so with mode 3 the first two calls reach
                // logVerbose here.
                if (this.callCount < callCountMode) {
                    DebugLogger.logVerbose(logTag, entry);
                } else {
                    double scoreRaw = MainApplication.getInstance().getScale();
                    double score = scaleValue(scoreRaw);
                    if (score > 15.79) {
                        DebugLogger.logVerbose(logTag, entry);
                    } else {
                        int attemptIssue = MainApplication.getInstance().getAttempts();
                        // Attempts with bit 2 or bit 4 set go to writeLog. The rest reach the
                        // flags test, and both outcomes of that test use logVerbose.
                        if (anyFlagSet(attemptIssue)) {
                            DebugLogger.writeLog(logTag, entry);
                        } else {
                            int currentFlags = identity(MainApplication.getInstance().getFlags());
                            if (currentFlags > 0) {
                                DebugLogger.logVerbose(logTag, entry);
                            } else {
                                DebugLogger.logVerbose(logTag, entry);
                            }
                        }
                    }
                }
            }
        }
    }
}
