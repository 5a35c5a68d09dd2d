/*
 * Shared logger that sends each message to DebugLogger, choosing printed or verbose output from
 * shared state. One instance is built lazily by getInstance; its constructor trims the static
 * budget with the application's flags, sets state and sets ready. While budget is positive, log
 * prints the message and grows budget when the application mode is above zero. Once budget is zero
 * or below, the message goes out at verbose level instead.
 */
package app.device;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class SessionLogger {

    public static final String TAG = Strings.decode("70475dd2cc0f05bfac12674471ece56211e1321c4da4ebb6c3314f2e1b7f3c1b");
    /**
     * volatile, so a thread that skips the lock in getInstance still sees a fully built instance.
     */
    public volatile static SessionLogger instance = null;

    /**
     * Static and shared by every caller; the constructor ANDs it with getFlags, so flags 0 leave
     * it 0 and log skips the printed branch.
     */
    public static int budget = 3807;
    /**
     * Written on each computeLevel call; being static, it holds the most recent result from any
     * caller.
     */
    public static int lastLevel = 0;
    public int callCount = 0;
    public int state = 0;
    public final int minLevel = 0;
    public final int maxLevel = 5;
    public final int stepLevel = 2;
    public final int warnLevel = 3;
    public int ready = 0;

    public SessionLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("2fbca0969630eb7466bad5086c81ddaf68faf924b629eeb1e676d84c26c60b6d4b42290da036218879ffc7b65c9b5744"));
        // Example: flags 0xFF keep the low eight bits of 3807 (0xEDF), leaving budget 223.
        budget &= MainApplication.getInstance().getFlags();
        applyState(MainApplication.getInstance().getMode());
        initReady();
    }

    public static SessionLogger getInstance() {
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (SessionLogger.class) {
                if (instance == null) {
                    instance = new SessionLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Adds offset to the install count; any sum below 6, negatives included, is replaced by
     * threshold. Installs 2 with offset 3 gives 5, so the result is threshold; installs 4 with
     * offset 3 gives 7.
     */
    public int computeLevel(int offset, int threshold) {
        SessionLogger.lastLevel = PromoHelper.getInstallCount() + offset;
        if (SessionLogger.lastLevel < 6) {
            SessionLogger.lastLevel = threshold;
        }
        return SessionLogger.lastLevel;
    }

    public void incrementCalls() {
        callCount++;
    }

    public int initReady() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            ready = 1;
        } else {
            ready = 0x01;
        }
        return ready;
    }

    public final int getState() {
        return state;
    }

    /**
     * Both branches assign minLevel + maxLevel, so state becomes 5 for any mode.
     */
    public final void applyState(int mode) {
        if (mode > 0) {
            state = (minLevel + maxLevel);
        } else {
            state = (minLevel + maxLevel);
        }
    }

    public void log(String message) {

        DebugLogger.logVerbose(TAG, Strings.decode("6c54269191400d468b9d1aed64d733fa4822ddefa843bcf6"));
        // Counted before any branch, so callCount includes every message, printed or verbose.
        incrementCalls();

        if (budget > 0) {

            // initReady sets ready to 1 on either branch, so with a positive budget log goes on
            // to print here.
            int threshold = initReady();
            if (threshold <= 0) {
                return;
            }
            int timeout = MainApplication.getInstance().getMode();
            if (timeout > 0) {
                // Growth is integer division: 3807 becomes 3807 + 475 = 4282, while a budget from
                // 1 to 7 stays put because budget / 8 is 0.
                budget += (budget / 8);
            }
            DebugLogger.logPrint(TAG, message);
            return;
        }

        int expectedLevel = MainApplication.getInstance().getMode();
        // With threshold minLevel + 1 = 1, computeLevel returns at least 1, so this call logs at
        // verbose level and returns here.
        int thresholdSource = computeLevel(expectedLevel, minLevel + 1);
        if (thresholdSource > 0) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        if (getState() != MainApplication.getInstance().getMode()) {
            if (ready > 0) {
                DebugLogger.logVerbose(TAG, message);
            } else {
                DebugLogger.logVerbose(TAG, message);
            }
            return;
        }
        DebugLogger.logVerbose(TAG, message);
    }
}
