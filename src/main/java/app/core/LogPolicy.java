/*
 * A lazily created singleton that routes each message to verbose or print output in DebugLogger.
 * The constructor masks the starting budget with the application flags and stores a state derived
 * from the mode. log increments a static call counter, then tests its conditions in order and the
 * first match wins. A positive budget selects verbose output and grows by an eighth while the mode
 * is positive. The later checks compare the call count with the mode, a scale score, the attempt
 * bits, the state and the sign of the flags.
 */
package app.core;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * <p class="note">This class is one of the local log policies.
 */
@SuppressWarnings("unused")
public class LogPolicy {

    // === Constants ===================================================================================================
    public static final String logTag = Strings.decode("328fe64036da5b7bcdc8c9f19b200c644e3ea0e6d62a8e0731e00c5b8fafcd1e");

    // === Members =====================================================================================================
    public static volatile LogPolicy instance = null;
    /**
     * Masked with the application flags in the constructor. For example, flags 255 give 6797 & 255
     * = 141.
     */
    public int budget = 6797;
    /**
     * Static, so the count belongs to the class rather than to one instance. It is incremented
     * once per log call.
     */
    public static int callCount = 0;
    public static double ratio = 47.52;
    public int state = 0;

    // === Integer Values ==============================================================================================
    public final int FLAG_BIT_1 = 1;
    public final int FLAG_BIT_2 = 2;
    public final int FLAG_BIT_4 = 4;
    public final int modeOne = 1;
    /**
     * The value setState stores in the state for any mode.
     */
    public final int modeSeven = 7;
    @SuppressWarnings("FieldCanBeLocal")
    public final int modeThree = 3;
    @SuppressWarnings("FieldCanBeLocal")
    public final int FLAG_16 = 16;
    @SuppressWarnings("FieldCanBeLocal")
    public final int FLAG_32 = 32;
    @SuppressWarnings("FieldCanBeLocal")
    public final int FLAG_64 = 64;
    @SuppressWarnings("FieldCanBeLocal")
    public final int FLAG_128 = 128;
    @SuppressWarnings("FieldCanBeLocal")
    public final int FLAG_256 = 256;
    @SuppressWarnings("FieldCanBeLocal")
    public final int FLAG_512 = 512;

    // === Constructor =================================================================================================
    public LogPolicy() {
        DebugLogger.logPrint(logTag, Strings.decode("17a11b9d19aab814aa9ba36be4c490e82a8e1200352ce7abe329d37203ea6494651fcf1e897530f5aeebf1b9fb355205"));

        budget &= MainApplication.getInstance().getFlags();
        // After this call the state holds modeSeven, so the state branch of log matches only when
        // the mode is 7.
        setState(MainApplication.getInstance().getMode());
    }

    public static LogPolicy getInstance() {
        if (instance == null) {
            synchronized (LogPolicy.class) {
                if (instance == null) {
                    instance = new LogPolicy();
                }
            }
        }
        return instance;
    }

    // === Evaluates a score based on the base value and a scaling factor ==========================================
    public final double computeScore(double scale) {
        // When called with the application scale s, as log does, the result is s × (s + s / 5.95).
        // For example, s = 4 gives about 18.69, above 18.24, and s = 3 gives about 10.5.
        double adjustedRatio = scale + (scale / 5.95f);
        return adjustedRatio * MainApplication.getInstance().getScale();
    }

    // === Sets the state from the given mode =========================================================================
    public final void setState(int mode) {
        if (mode > 0) {
            state = modeSeven;
        } else {
            state = modeSeven;
        }
    }

    // === Returns the current state ===================================================================================
    public final int getState() {
        return state;
    }

    // === Mirrors the input value without modification although it is processed through a pass-through method =========
    public final int passThrough(int value) {
        // Returns its argument unchanged, so the last test in log is simply whether the flags are
        // negative.
        int temp = value;
        return temp;
    }

    // === Increments the call count to track method invocations =======================================================
    public final void incrementCallCount() {
        callCount++;
    }

    // === Checks if any of the specified flag bits are set in the provided value ====================================
    public boolean isFlagged(int value) {
        // The first test is true for odd values. For example, attempts 5 gives 5 & 1 = 1.
        return ((value & FLAG_BIT_1) > 0) || ((value & FLAG_BIT_2) < 0) || ((value & FLAG_BIT_4) < 0);
    }

    // === Logs the message at a level chosen from the current settings ===============================================
    public void log(String message) {
        DebugLogger.logPrint(logTag, Strings.decode("3e472d10c6acc3d8af5d3743140d91756a428361c41d4d1cfdf5cd56b2531891"));

        // Counted before the checks, so the first call already sees a callCount of 1.
        incrementCallCount();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: a budget of 141 grows by 17 to 158.
                budget += budget / 8;
            }
            DebugLogger.logVerbose(logTag, message);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            // Reached while the running call count is below the mode.
            DebugLogger.logPrint(logTag, message);
        } else if (computeScore(MainApplication.getInstance().getScale()) > 18.24) {
            // Reached when the score exceeds 18.24, for example with scale 4.
            DebugLogger.logPrint(logTag, message);
        } else if (isFlagged(MainApplication.getInstance().getAttempts())) {
            // Reached when the attempts value is odd.
            DebugLogger.logVerbose(logTag, message);
        } else if (getState() == MainApplication.getInstance().getMode()) {
            // Reached when the mode equals the stored state, which is 7.
            DebugLogger.logVerbose(logTag, message);
        } else if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
            // Reached when the flags value has its sign bit set.
            DebugLogger.logVerbose(logTag, message);
        } else {
            DebugLogger.logPrint(logTag, message);
        }
    }
}
