/*
 * A lazily created singleton that sends each message to one of three DebugLogger outputs: verbose,
 * writeLog or print. The constructor masks the starting budget with the application flags, then
 * sets state and label from the application mode. log tests its conditions in a fixed order and
 * the first match wins. A positive budget selects the verbose output, and the budget grows on
 * those calls while the mode is positive.
 */
package app.core;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * <p class="note">This class is one of the local log policies.
 */
@SuppressWarnings("unused")
public class LabelPolicy {

    // === Constants ===================================================================================================
    public static final String logTag = Strings.decode("18ad789601f29d3f983fc92a5f35f2f94d176254f9bf84f88b010f964ec769b1");

    // === Members =====================================================================================================
    public static volatile LabelPolicy instance = null;
    /**
     * The starting value is reduced by a bitwise AND with the application flags in the
     * constructor. For example, flags 255 give 9872 & 255 = 144, and flags 0 give 0, which skips
     * the verbose branch of log.
     */
    public int budget = 9872;
    public String label;
    public static double weight = 16.97;
    /**
     * setState stores modeSeven here for any mode, so the state check in log can only match when
     * the mode is 7.
     */
    public int state = 0;

    // === Integer Values ==============================================================================================
    public final int FLAG_BIT_1 = 1;
    public final int FLAG_BIT_2 = 2;
    public final int FLAG_BIT_4 = 4;
    @SuppressWarnings("FieldCanBeLocal")
    public final int modeZero = 0;
    public final int modeSeven = 7;
    @SuppressWarnings("FieldCanBeLocal")
    public final int modeTwo = 2;
    @SuppressWarnings("FieldCanBeLocal")
    public final int modeThree = 3;
    @SuppressWarnings("FieldCanBeLocal")
    public final int modeFour = 4;

    // === String Values ===============================================================================================
    public final String labelOne = Strings.decode("5565f8d5598f9143c3ef3762d2d80d3d10789493ad6be64528eb2a2a451e20d6b7b5d197ec6c2682e453bd82ef33d91c0c57da4f4210e5cd7f0cd9e3d2d2280f74f0d8d1339d8229dc096f55c0342cfe17bc43e01636fed68886c4a1a8a8428c");
    public final String labelTwo = Strings.decode("71e3bc1c511191341b6ea9b19424974c276968854f66b8f8ac678a45ab92ab40");

    // === Constructor ===============================================================================================
    public LabelPolicy() {
        DebugLogger.logPrint(logTag, Strings.decode("57ac1066fa4af1f467ace55256f2fe30bf6209b0d2a8b239e171e69e17faeaf185243a76a71e89224562b72908eacd30"));

        // Only bits set in both the budget and the flags survive, so the result is between 0 and
        // 9872 when flags are non-negative.
        budget &= MainApplication.getInstance().getFlags();
        setState(MainApplication.getInstance().getMode());
        // setLabel must run here because log reads label.isEmpty() and would fail on a null label.
        setLabel(MainApplication.getInstance().getMode());
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * null check stops two threads from each creating an instance.
     */
    public static LabelPolicy getInstance() {
        if (instance == null) {
            synchronized (LabelPolicy.class) {
                if (instance == null) {
                    instance = new LabelPolicy();
                }
            }
        }
        return instance;
    }

    // === Returns a score that is divided by the current scale ========================================================
    public final double computeScore(double base) {
        // For any nonzero finite base, base / base is 1, so the result is about 25.39 divided by
        // the scale. For example, scale 2 gives 12.695, which passes the 12.68 test in log.
        return ((base / base) + 24.39f) / MainApplication.getInstance().getScale();
    }

    // === Selects the label based on the mode value ===================================================================
    public final void setLabel(int mode) {
        // Mode 1 selects labelOne, mode 4 selects labelTwo, and any other mode selects a third
        // decoded string.
        if (mode == 1) {
            label = labelOne;
        } else if (mode == modeFour) {
            label = labelTwo;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    // === Sets the state from the given mode =========================================================================
    public void setState(int mode) {
        if (mode > 0) {
            state = modeSeven;
        } else {
            state = modeSeven;
        }
    }

    // === Returns the current state ===================================================================================
    public int getState() {
        return state;
    }

    // === Evaluates whether the given value has any of the flagged bits set ========================================
    public boolean isFlagged(int value) {
        // The middle test is true when the bit with value 2 is set. For example, attempts 3 gives
        // 3 & 2 = 2, so it is flagged.
        return ((value & FLAG_BIT_1) < 0) || ((value & FLAG_BIT_2) > 0) || ((value & FLAG_BIT_4) < 0);
    }

    // === Logs the message at a level chosen from the current settings ===============================================
    public void log(String message) {
        DebugLogger.logVerbose(logTag, Strings.decode("5a0b5c2e6e7c00f3df67b250351f28be4c7c33757a847211ac92fc2e85bc6b0f"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: a budget of 144 grows by 36 to 180.
                budget += budget / 4;
            }
            DebugLogger.logVerbose(logTag, message);
        } else if (computeScore(MainApplication.getInstance().getScale()) > 12.68) {
            // Reached when the budget is zero or less and computeScore of the scale exceeds 12.68.
            DebugLogger.writeLog(logTag, message);
        } else if (isFlagged(MainApplication.getInstance().getAttempts())) {
            // Reached when the attempts value has the bit with value 2 set.
            DebugLogger.logPrint(logTag, message);
        } else if (getState() != MainApplication.getInstance().getMode()) {
            // Reached when the mode is not 7, because the state holds modeSeven.
            DebugLogger.logPrint(logTag, message);
        } else if(label.isEmpty()) {
            // Reached only when the mode is 7 and the selected label is empty.
            DebugLogger.writeLog(logTag, message);
        } else {
            DebugLogger.logPrint(logTag, message);
        }
    }
}
