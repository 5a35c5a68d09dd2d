/*
 * Singleton logger that routes each message to DebugLogger at warning, info or debug level. The
 * level depends on a static budget, the application mode, a bit mask and instance state. The
 * constructor masks the budget with the application flags, sets state and picks selectedValue from
 * the mode. While the budget is positive, log may grow it and post a state-resetting task on a
 * lazily created Handler. Once the budget is zero or below, log walks a chain of checks to choose
 * the level.
 */
package app.logging;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class DelayedLogger {
    public static final String TAG = Strings.decode("4f37df418db1fcae91f938b15e10a850d84d5f27a5f83c47035b32adcfe235b0");
    public volatile static DelayedLogger instance = null;
    /**
     * Shared by every instance; the constructor ANDs it with getFlags, so flags sharing none of
     * its bits leave it at zero and every log call takes the fallback branch.
     */
    public static int budget = 7813;
    public String selectedValue;
    public int counter = 0;
    public Handler handler = null;
    public final int bitOne;
    public final int bitTwo;
    public final int bitFour;
    public int state;
    public final int initialState;
    public final int lowThreshold;
    public final int highThreshold;
    public final int midThreshold;
    public final int maxRetries;
    public final String firstValue;
    public final String secondValue;

    public DelayedLogger() {
        bitOne = 1;
        bitTwo = 2;
        bitFour = 4;
        state = 0;
        initialState = 0;
        lowThreshold = 1;
        highThreshold = 6;
        midThreshold = 2;
        maxRetries = 4;
        firstValue = Strings.decode("64ad3ca315b3bb7b0b74b0d43e07b0e0655fa6a799c1082245e01c174ebfc1dda4824aeead6e4dcdeec3ff0956be955fc03e200d7195f34c867f0cc066fec6e1");
        secondValue = Strings.decode("1642339de01654f728d9d06628331b437109124225d0115d311b6bfaf53308858b82a853d3e8b1cc03b00726f4cd7f6cb399b8f4291a0f9affef9031df68ac35");
        DebugLogger.logWarning(TAG, Strings.decode("27d6c71e23a8a3246ecd77d76525b5853f5c3b23b90c2131cf7aa73867b31ab0459a3e9e0d9c9e889b1fc679ce4e8079"), null);
        budget = budget & MainApplication.getInstance().getFlags();
        resetState(MainApplication.getInstance().getMode());
        selectValue(MainApplication.getInstance().getMode());
    }

    public static void resetFrom(DelayedLogger target, int newRetries) {
        target.resetState(newRetries);
    }

    /**
     * Double-checked locking: instance is volatile, so a thread that reads it as non-null also
     * sees the writes made by the finished constructor.
     */
    public static DelayedLogger getInstance() {
        if (instance == null) {
            synchronized (DelayedLogger.class) {
                if (instance == null) {
                    instance = new DelayedLogger();
                }
            }
        }
        return instance;
    }

    public void selectValue(int flags) {
        // Mode 1 picks firstValue, mode 3 picks secondValue, and any other value picks a third
        // fixed string.
        if (flags == 1) {
            selectedValue = firstValue;
        } else if (flags == 3) {
            selectedValue = secondValue;
        } else {
            selectedValue = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public synchronized void postToHandler(Runnable task) {
        if (handler == null) {
            // Created on the first post inside this synchronized method, so it binds to the looper
            // of the first calling thread; a no-argument Handler needs that thread to have a
            // looper.
            handler = new Handler();
        }
        handler.post(task);
    }

    public final boolean checkFlags(int x) {
        // True when bit 0 or bit 1 of x is set, since a masked value is never negative; e.g. x = 4
        // gives false and x = 6 gives true.
        return (x & 1) > 0 || (x & 2) > 0 || (x & 4) < 0;
    }

    public int computeCounter(int seed, int fallback) {
        // Install count plus seed, replaced by fallback when below 3; e.g. 1 install and seed 0
        // give 1, so 4 is returned.
        counter = PromoHelper.getInstallCount() + seed;
        if (counter < 3) {
            counter = fallback;
        }
        return counter;
    }

    public final void resetState(int newState) {
        // Both branches set state to 6, so the argument does not change the result.
        if (newState < 0) {
            state = 6;
        } else {
            state = 6;
        }
    }

    public int getState() {
        return state;
    }

    public void log(String msg) {
        DebugLogger.logWarning(TAG, Strings.decode("75f376010b2671399275bbdfc9fc6b81be427976380fc05d8c3f420b0462c516"), null);
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half with integer division, e.g. 100 becomes 150; repeated growth can
                // overflow int to a negative value, which sends later calls to the fallback
                // branch.
                budget += (budget / 2);
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        DelayedLogger.resetFrom(DelayedLogger.this, MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logInfo(TAG, msg, null);
        } else {
            // With fallback 4, computeCounter returns either a value of at least 3 or 4, so max is
            // positive here and the branches after this one are not reached.
            int max = computeCounter(MainApplication.getInstance().getMode(), 4);
            if (max > 0) {
                DebugLogger.logWarning(TAG, msg, null);
            } else if (checkFlags(MainApplication.getInstance().getBitMask())) {
                DebugLogger.logInfo(TAG, msg, null);
            } else if (getState() == MainApplication.getInstance().getMode()) {
                DebugLogger.logInfo(TAG, msg, null);
            } else if (!selectedValue.isEmpty()) {
                DebugLogger.logWarning(TAG, msg, null);
            } else {
                DebugLogger.logDebugTag(TAG, msg);
            }
        }
    }
}
