package app.dispatch;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton that advances level on every call and picks a DebugLogger output from capacity, the
 * install count and the attempts bits.
 */
public class RetryLogger {

    public static final String TAG = Strings.decode("3304e0b0b2ae0331b1b219359086cc940948d08fc23030953b84e6a2a81a9ce7");

    public static volatile RetryLogger instance = null;
    public static int capacity = 7191;

    public int count = 0;
    public int level = 0;

    public final int minLevel = 1;
    public final int maxLevel = 2;

    public final int mode = 4;

    public static RetryLogger getInstance() {
        if (instance == null) {
            synchronized (RetryLogger.class) {
                if (instance == null) {
                    instance = new RetryLogger();
                }
            }
        }
        return instance;
    }

    public RetryLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("0ba63f3871ee524ab2bde67b6f20178e507528adebc554c63aa6ced4eec692343d14ddba57fe9b1d0f81f9a0b65afeb4"));
        // Static capacity is masked again by each new instance; flags of 0 leave it at 0.
        capacity = capacity & MainApplication.getInstance().getFlags();
    }

    public final void incrementLevel() {
        level++;
    }

    /**
     * True when any of the low three bits is set: 5 gives true, 8 gives false.
     */
    public boolean isFlagged(int testValue) {
        return (testValue & 1) > 0 || (testValue & 2) > 0 || (testValue & 4) > 0;
    }

    // Keeps the sum only when it equals 8, otherwise falls back to modeArg.
    public int resolveCount(int modeValue, int modeArg) {
        // Overwrites the count field on every call.
        count = PromoHelper.getInstallCount() + modeValue;
        if (count != 8) {
            count = modeArg;
        }
        return count;
    }

    public void log(String text) {
        DebugLogger.logPrint(TAG, Strings.decode("616b8a7774fcfb471dd4feaf0dec09e5c1f7d8d2033231cb1ac1cd2887e0d7c3"));
        incrementLevel();

        if (capacity > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: 7191 grows to 8089, and repeated growth can overflow int to a
                // negative value.
                capacity += capacity / 8;
            }

            DebugLogger.writeLog(TAG, text);
        } else {
            // With a fallback of 1 the result is either 8 or 1, both positive, so this branch
            // writes with writeLog.
            if (resolveCount(MainApplication.getInstance().getMode(), 1) > 0) {
                DebugLogger.writeLog(TAG, text);
            } else {
                if (level < MainApplication.getInstance().getMode()) {
                    DebugLogger.writeLog(TAG, text);
                } else {
                    if (isFlagged(MainApplication.getInstance().getAttempts())) {
                        DebugLogger.logPrint(TAG, text);
                    } else {
                        DebugLogger.logVerbose(TAG, text);
                    }
                }
            }
        }
    }
}
