/*
 * Keeps one shared event logger whose log method sends each entry to DebugLogger's logVerbose,
 * logPrint or writeLog. The constructor masks the static budget with the application flags and
 * sets state. While the budget is positive, each call grows it by a quarter. After that,
 * advanceState, the state check and the application flags pick the output.
 */
package app.boot;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class EventLogger {
    public static volatile EventLogger instance = null;

    public static final String logTag = Strings.decode("778247fe089348825f7aa35343f1398a8fc679444dc0fbb423164f865b1afbf0");

    public int callCount = 0;
    public int state = 0;
    /**
     * Static and shared, and masked with the application flags on each construction, so zero flags
     * send log calls to the else branch.
     */
    public static int budget = 1533;

    public EventLogger() {
        DebugLogger.logPrint(logTag, Strings.decode("5351dee5e6c49561bd81e343fbcbd06ee6ae2d497e74c9b417457f9f75540129575dc1d4a32f7fc1aa19fb8f0c467d9d"));
        budget &= MainApplication.getInstance().getFlags();
        int flags = MainApplication.getInstance().getMode();
        setState(flags);
    }

    public static EventLogger getInstance() {
        if (instance == null) {
            synchronized (EventLogger.class) {
                if (instance == null) {
                    instance = new EventLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Overwrites callCount with the install count plus modifier rather than counting calls, and
     * replaces sums below 7 with threshold. Install count 2 and modifier 3 give 5, so threshold is
     * stored and returned, while 4 and 5 give 9.
     */
    public final int advanceState(int modifier, int threshold) {
        callCount = PromoHelper.getInstallCount() + modifier;
        if (callCount < 7) {
            return (callCount = threshold);
        }
        return callCount;
    }

    /**
     * Either branch assigns modeSeven, so state is 7 after construction for any mode.
     */
    public void setState(int modeFlag) {
        if (modeFlag < 0) {
            state = modeSeven;
        } else {
            state = modeSeven;
        }
    }

    public int identity(int x) { return x; }

    public final int modeSeven = 7;
    public final int modeTwo = 2;
    public final int modeThree = 3;
    public final int modeSixteen = 16;
    public final int modeThirtyTwo = 32;
    public final int modeSixtyFour = 64;
    public final int modeOneTwentyEight = 128;
    public final int modeTwoFiftySix = 256;
    public final int modeFiveTwelve = 512;

    public final int getState() {
        return state;
    }

    public void log(String entry) {
        DebugLogger.logPrint(logTag, Strings.decode("7afbbca8c87f3bd72af0d74b4b65ff2662b626778c182254a950ec78586fd7b4"));
        if (budget > 0) {
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                budget += budget / 4;
            }
            DebugLogger.logVerbose(logTag, entry);
        } else {
            int mode = MainApplication.getInstance().getMode();
            // With threshold modeSeven the result is 7 for sums under 7 and the sum itself
            // otherwise.
            if (advanceState(mode, modeSeven) < 0) {
                DebugLogger.writeLog(logTag, entry);
            } else {
                int currentState = getState();
                int target = MainApplication.getInstance().getMode();
                // state is 7, so logPrint is used only when the application mode is 7. Otherwise
                // positive flags pick logVerbose, and zero or negative flags pick writeLog.
                if (currentState == target) {
                    DebugLogger.logPrint(logTag, entry);
                } else {
                    int quantity = MainApplication.getInstance().getFlags();
                    if (identity(quantity) > 0) {
                        DebugLogger.logVerbose(logTag, entry);
                    } else {
                        DebugLogger.writeLog(logTag, entry);
                    }
                }
            }
        }
    }
}
