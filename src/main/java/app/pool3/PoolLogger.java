package app.pool3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton logger that writes messages under a fixed tag and grows its
 * limit counter while the application mode is positive.
 */

public class PoolLogger {
    public static volatile PoolLogger instance = null;
    public static final String TAG = Strings.decode("18b721398f7a1b476781e6d27f9ecf3063337c264cbf8ae919dc14d5fa952a04");

    // Masked with the application flags on construction
    public static int limit = 9279;

    public static PoolLogger getInstance() {
        if (instance == null) {
            synchronized(PoolLogger.class) {
                if (instance == null) {
                    instance = new PoolLogger();
                }
            }
        }
        return instance;
    }

    public PoolLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("0f4a980d02b5d28b13a1b50b58406c1537ef307b60e3f5f60933229166ed45ca61ad8bcd7dceb22301dc453fbf8aaf99"));

        // limit is static and stays between 0 and 9279. Zero stops all growth.
        limit &= MainApplication.getInstance().getFlags();
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("0f364c51c1544724c37b3102d47609eb7574d1fba550b0c5f1f12056da0dffc4"));

        // 9279 grows to 13918. The message is written below whether or not limit is positive.
        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grow the limit by half
                limit += limit / 2;
            }
        }

        DebugLogger.writeLog(TAG, message);
    }
}
