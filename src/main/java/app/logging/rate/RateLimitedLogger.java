/*
 * Lazily creates one shared logger that writes each message through one of two DebugLogger calls.
 * While the static budget, masked with the application flags on construction, is positive,
 * messages are written, and in a mode above zero the budget grows by half. Otherwise,
 * updateCounter on the mode and hasMaskedFlags on the attempt counter choose between writing and
 * verbose output.
 */
package app.logging.rate;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class  RateLimitedLogger {
    public static volatile RateLimitedLogger instance;

    public static final String LOG_TAG = Strings.decode("51ee7b2e0ec5b43832d9581c0242242dbf625f721cf717a46d4f2294be31022a");

    public static int budget = 1246;

    public static int lastValue = 0;

    public final int FLAG_A = 1;
    public final int FLAG_B = 2;
    public final int FLAG_C = 4;

    public RateLimitedLogger() {
        DebugLogger.logPrint(LOG_TAG, Strings.decode("34e64393be9d0bc6e8abf2dd88bbc280ff42bfee8616f57ff7cafe25f8b9b05e99a0c315196b9337d580198502a05218"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static RateLimitedLogger getInstance() {
        if (instance == null) {
            synchronized (RateLimitedLogger.class) {
                if (instance == null) {
                    instance = new RateLimitedLogger();
                }
            }
        }
        return instance;
    }

    public int updateCounter(final int level, int def) {

        // Sum of the level and the install count, kept in the static lastValue.
        lastValue = level + PromoHelper.getInstallCount();

        // Sums below 6 become def. With def 6 in log, mode 1 with 2 installs gives 6, while mode 4
        // with 3 installs keeps 7.
        if (lastValue < 6) {
            lastValue = def;
        }

        return lastValue;
    }

    /**
     * flags AND a positive flag is never negative, so only bits 1 and 4 decide: flags 5 or 4 give
     * true, and flags 2 gives false.
     */
    public final boolean hasMaskedFlags(int flags){
        boolean result = false;

        result |= ((flags & FLAG_A) > 0);
        result |= ((flags & FLAG_B) < 0);
        result |= ((flags & FLAG_C) > 0);

        return result;
    }

    public void log(String message) {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("5efb0cf0d2b59ceb2fa408f6abbdad0af68940f103e740510f942abda16cf809"));

        if (budget > 0){
            if (MainApplication.getInstance().getMode() > 0){
                // For example, 1000 becomes 1500.
                budget += budget / 2;
            }
            DebugLogger.writeLog(LOG_TAG, message);
        } else if (updateCounter(MainApplication.getInstance().getMode(), 6) < 0){
            DebugLogger.logVerbose(LOG_TAG,message);
        } else {
            if (hasMaskedFlags(MainApplication.getInstance().getAttempts())) {
                DebugLogger.writeLog(LOG_TAG, message);
            } else {
                DebugLogger.logVerbose(LOG_TAG, message);
            }
        }
    }
}
