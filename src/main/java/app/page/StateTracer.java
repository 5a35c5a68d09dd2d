/*
 * Keeps one lazily created instance that logs through DebugLogger under its own tag. Both budget
 * and the call counter are static. The constructor masks the budget with the application flags,
 * and every log call raises counter before it tests the budget, the counter, the attempts bits and
 * the flags in turn. The first test that holds decides which DebugLogger method writes the
 * message.
 */
package app.page;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class StateTracer {
    /**
     * Static and masked by the constructor: flags 0x7FF leave 1968 unchanged, because 1968 is
     * 0x7B0.
     */
    public static int budget = 1968;
    public static int counter = 0;
    public static final String TAG = Strings.decode("47e3550888e93a25ae6010e800e0896f05b5bd9339a2bdfede23b7fd8c3f04bb");

    public static volatile StateTracer instance = null;

    public final int flagA = 0x00000001;
    public final int flagB = 0x00000002;
    public final int flagC = 0x00000004;
    public final int flagD = 0x00000010;
    public final int flagE = 0x00000020;
    public final int flagF = 0x00000040;
    public final int flagG = 0x00000080;
    public final int flagH = 0x00000100;
    public final int flagI = 0x00000200;

    public StateTracer() {
        DebugLogger.logPrint(TAG, Strings.decode("18fdf373ace61ea45898649bc3b3eea6f26254c81058e449a35c73613266d144fe6d28cfeb8733ca346a1cd12b74087b"));

        budget = budget & MainApplication.getInstance().getFlags();
    }

    public static StateTracer getInstance() {
        if (instance == null) {
            synchronized (StateTracer.class) {
                if (instance == null) {
                    instance = new StateTracer();
                }
            }
        }
        return instance;
    }

    /**
     * Masking with a positive constant cannot give a negative number, so the result is true
     * exactly when bit 0 or bit 2 is set: attempts 4 give true and 2 give false.
     */
    public final boolean isMaskSet(int flags) {
        return (flags & 0x00000001) > 0 || (flags & 0x00000002) < 0 || (flags & 0x00000004) > 0;
    }

    public int readValue(int val) {
        return val;
    }

    public final void incrementCounter() {
        counter += 0x01;
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("7d815ebe45c097520cd1d02519552ba8118aba80f21779c7"));

        // Raised before the branches, so the comparison with the application mode counts this
        // call.
        incrementCounter();

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth: 1968 becomes 1968 + 246 = 2214.
                budget += budget / 0x08;
            }
            DebugLogger.logPrint(TAG, message);
        } else if (counter < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
        } else if (isMaskSet(MainApplication.getInstance().getAttempts())) {
            DebugLogger.writeLog(TAG, message);
        } else if (readValue(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
