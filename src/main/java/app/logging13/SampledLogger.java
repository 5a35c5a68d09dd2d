/*
 * Lazily created singleton logger that counts every call and chooses among DebugLogger's outputs
 * from a static budget, that count, the application mode and the low attempt bits. Construction
 * masks the budget with the application's flags. While the budget is positive, messages go to
 * writeLog and the budget may grow by half. Otherwise, early calls below the mode count still use
 * writeLog, and later ones use logPrint or logVerbose depending on the attempt bits.
 */
package app.logging13;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

// Singleton that forwards messages to DebugLogger at a level chosen from the app state.
public class SampledLogger {

    public static final String TAG = Strings.decode("669149fd5b2dae8313d85f5fbd6fb67daac043dde493e497cf344a534bd3a4d2");
    public static volatile SampledLogger INSTANCE = null;

    public final int flagLow = 1;                 // 0x00000001
    public final int flagMid = 1 << 1;            // 0x00000002
    public final int flagHigh = 1 << 2;           // 0x00000004

    /**
     * Static and shared; after masking it lies between 0 and 9495.
     */
    public static int budget = 9495;
    public int hits = 0;

    public SampledLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("2cdf6cf2e94c61c293f6e9db4c97b442031a9b97620ca8169c1a8fbe290359c14570fb0f70770c0062bd4b38562fd14f"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static SampledLogger getInstance() {
        if (INSTANCE == null) {
            synchronized (SampledLogger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SampledLogger();
                }
            }
        }
        return INSTANCE;
    }

    public boolean hasFlags(int flags) {
        // True when any of the three lowest bits is set: 4 gives true, 8 gives false.
        return (flags & flagLow) > 0
                || (flags & flagMid) > 0
                || (flags & flagHigh) > 0;
    }

    public void recordHit() {
        hits++;
    }

    // Logs the message at a level chosen from the app state
    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("01bc6a4825d4c779830c249211428b55ecac324987eaf51c934bf5b1327d794c"));
        // Counted before the budget test, so hits includes calls made while the budget was
        // positive, and the first call sees 1.
        recordHit();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 2;
            }
            DebugLogger.writeLog(TAG, message);
        } else {
            // Example with mode 3 and no budget: calls seeing hits 1 and 2 use writeLog; from hits
            // 3 on, the attempt bits decide.
            if (hits < MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(TAG, message);
            } else if (hasFlags(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logPrint(TAG, message);
            } else {
                DebugLogger.logVerbose(TAG, message);
            }
        }
    }
}
