/*
 * Lazily created singleton that forwards messages to DebugLogger under a fixed tag. The
 * constructor masks a starting budget with the application flags. While the budget stays positive,
 * log prints through logPrint and grows the budget when the app mode is positive. Otherwise
 * messages go to logVerbose.
 */
package app.callback2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class SampledLogger {

    public static volatile SampledLogger instance = null;
    public static final String logTag = Strings.decode("3dda6f3cb4a3220d7694e07f6acbe4412a04186adfea49a3bfe4b751bc880b69");
    public final int codeOne = 1 << 4;
    public final int codeTwo = 1 << 5;
    public final int codeThree = 1 << 6;
    public final int codeFour = 1 << 7;
    public final int codeFive = 1 << 8;
    public final int codeSix = 1 << 9;
    /**
     * Starting budget; the constructor ANDs it with the application flags, so it stays positive
     * only if at least one of its set bits is also set in the flags.
     */
    public int budget = 0x1cd1;

    public SampledLogger() {
        DebugLogger.logVerbose(logTag,
                Strings.decode("45d11b85b3b7639b675a7a4da8fa25ec2b40c08d659b871a30a06998b256daaceeb0e49e86af6175ae4115ba1fd48910"));

        budget &= MainApplication.getInstance().getFlags();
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

    public final int normalize(int value) {
        return value;
    }

    public void log(final String message) {
        DebugLogger.logVerbose(logTag,
                Strings.decode("3beabfb4e3ca1de11a02be32e9b9333dc67b94401ab52219c8946eb7eb635b93"));

        if (budget > 0) {
            // Grows the budget by an eighth using integer division, e.g. 7377 becomes 8299.
            if (MainApplication.getInstance().getMode() > 0) budget += budget / 8;
            DebugLogger.logPrint(logTag, message);
        } else {
            if (normalize(MainApplication.getInstance().getFlags()) < 0) {
                DebugLogger.logVerbose(logTag, message);
            } else {
                DebugLogger.logVerbose(logTag, message);
            }
        }
    }
}
