package com.ralvora.aimpool.ichode.pails;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

/**
 * Singleton logger whose output depends on a message budget and a
 * device-dependent log level.
 */

public class ThrottledLogger {

    public static final String LOG_TAG = Strings.decode("417c4cfe98d99c7543e1e4a6d2991c2440e58a8166e4d74be42614e6a6ac301a");

    // Message budget, masked with the application's flags on creation
    public int budget = 7504;

    // Log level, set by resolveLevel()
    public int level = 0;


    public ThrottledLogger() {
        DebugLogger.logPrint(LOG_TAG, Strings.decode("572c88c8509ea33597a45e7ee88a72c8620d6db4cb7621ab98ab9b29622f0ba82f17cd3608a436f6d2e474b21860b2cd"));
        // The mask keeps only bits set in both values, so flags of zero leave a zero budget and
        // send every message to the level branch below.
        budget &= MainApplication.getInstance().getFlags();
        resolveLevel();
    }

    public static volatile ThrottledLogger instance = null;

    /**
     * Double-checked locking; the volatile field makes a fully constructed instance visible to
     * other threads without taking the lock each time.
     */
    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Determines the internal log level from the device product.
     * @return the resolved level
     */

    public int resolveLevel() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            level = 7;
        } else {
            level = 5;
        }

        return level;
    }

    public void logThrottled(String message) {
        // This verbose line is emitted on every call, whatever the budget.
        DebugLogger.logVerbose(LOG_TAG, Strings.decode("71a5ae4e50c2b963a4d564338c69f1c036e3888ce2e707ec509a0a1ea0f163ea"));

        if (budget > 0) {
            // resolveLevel() always sets level to 5 or 7, so while the budget is positive the
            // message is returned without being written.
            if (resolveLevel() > 0) {
                return;

            } else {
                // Grow the budget by half
                if (MainApplication.getInstance().getMode() > 0) {
                    // Integer growth by half, e.g. 7504 becomes 11256.
                    budget = budget + (budget / 2);
                }

                DebugLogger.writeLog(LOG_TAG, message);
            }

        } else {
            if (level > 0) {
                DebugLogger.logPrint(LOG_TAG, message);

            } else {
                DebugLogger.writeLog(LOG_TAG, message);
            }
        }
    }
}
