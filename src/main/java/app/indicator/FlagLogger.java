/*
 * Shared singleton logger that, like the DebugLogger in this package, sends each message to one
 * app.util.DebugLogger output. The choice of output is driven by a counter masked from the
 * application flags, and by the application mode, scale and attempt bits.
 */
package app.indicator;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class FlagLogger{

    public static final String TAG = Strings.decode("633141e719555956745d518b34d2821f292db640aa707fa40f05caae0cee8db5");

    public static volatile FlagLogger instance = null;

    /**
     * The constructor ANDs this with the application flags, so it becomes zero when the flags
     * share no bit with 9205.
     */
    public int counter = 9205;
    public static double scaleFactor = 11.61;
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public final int flagSixteen = 16;
    public final int flagThirtyTwo = 32;
    public final int flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256;
    public final int flagFiveTwelve = 512;

    public static FlagLogger getInstance() {
        if (instance == null) {
            synchronized (FlagLogger.class) {
                if (instance == null) {
                    instance = new FlagLogger();
                }
            }
        }

        return instance;
    }

    public FlagLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("01fbefb897d1e8d41febef2197ad0b171e1116f6443b840a87c185abb296f4b27b635f1c4d4fd3fb0b0732e42b5b3383"));
        counter &= MainApplication.getInstance().getFlags();
    }

    public final boolean hasFlags(int value) {
        // True when bit 0 of value is set, because masking with 2 or 4 never gives a negative
        // result; for example, 5 gives true and 4 gives false.
        return (value & flagOne) > 0 || (value & flagTwo) < 0 || (value & flagFour) < 0;
    }

    public double computeScore(double value) {
        // logMessage passes the scale itself as value, so a scale of 1 gives 1 + 9.93 + 1, about
        // 11.93.
        return value + (9.930000305175781 * value) + MainApplication.getInstance().getScale();
    }

    public int identity(int value) {
        return value;
    }

    public void logMessage(String machine) {

        DebugLogger.writeLog(TAG, Strings.decode("29171cd5403209247abc0ef3bd195ed063a15dbd81c741894aedea8197ba60ea"));

        // A positive counter sends every message to logPrint, and in a positive mode it grows by
        // an eighth per call (9205 would become 10355). At zero, the checks below are tried in
        // order, and the first one that matches picks the output.
        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                counter += counter / 8;
            }
            DebugLogger.logPrint(TAG, machine);
        } else {
            double base = MainApplication.getInstance().getScale();
            double score = computeScore(base);

            if (score == 10.33) {
                DebugLogger.logVerbose(TAG, machine);
            } else if (hasFlags(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logPrint(TAG, machine);
            } else if (identity(MainApplication.getInstance().getFlags()) < 0) {
                DebugLogger.writeLog(TAG,machine);
            } else {
                DebugLogger.logVerbose(TAG, machine);
            }
        }
    }
}
