/*
 * A lazily created singleton that sends a message to one of DebugLogger's methods, chosen by a
 * static budget, the application mode and attempt flags. The budget starts at 4750, masked by the
 * application's flags on first construction. While the budget is positive, messages go to
 * logPrint; otherwise updateState and hasFlag choose between writeLog, logVerbose and logPrint.
 */
package app.util;

import com.ralvora.aimpool.MainApplication;

public class RateLimiter {
    /**
     * volatile makes a fully constructed instance visible to other threads under the
     * double-checked locking in getInstance.
     */
    public static volatile RateLimiter instance = null;
    public static final String TAG = Strings.decode("2d07b50c857c84e85177ffe462630239f237497aa14c57911e32052c5070b7fc");

    public int count = 0;

    public static int budget = 4750;

    public final int flagA = 0x01;
    public final int flagB = 0x02;
    public final int flagC = 0x04;


    public RateLimiter() {
        DebugLogger.logVerbose(TAG,
                Strings.decode("639756001b7293c369f5738919da7ed88dfd1254e6c96a88a555d34f755b96ddeb79101e6917fd77435c3a45486170a1"));
        // The mask keeps only the bits set in both values; flags of 0 give a budget of 0, which
        // sends logThrottled into its else branch.
        budget &= MainApplication.getInstance().getFlags();
    }

    public static RateLimiter getInstance() {
        if (instance == null) {
            synchronized (RateLimiter.class) {
                if (instance == null) {
                    instance = new RateLimiter();
                }
            }
        }
        return instance;
    }
    /**
     * Returns 6 when the install count plus offset equals 6, and threshold otherwise; installs 4
     * with offset 2 gives 6, and installs 1 with offset 0 gives threshold.
     */
    public final int updateState(int offset, int threshold) {
        count = PromoHelper.getInstallCount() + offset;
        if (count != 6) {
            count = threshold;
        }
        return count;
    }

    /**
     * Returns true when bit 0x02 or bit 0x04 is set: 6 returns true through flagB, and 1 returns
     * false.
     */
    public boolean hasFlag(int flagStates) {
        return (flagStates & flagA) < 0 ||
                (flagStates & flagB) > 0 ||
                (flagStates & flagC) > 0;
    }

    public void logThrottled(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("18b9660f131fbef8117522d356038d1d006e229871d6223fb249ef85f96db4b3"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division grows the budget by a quarter, rounded down: 4 becomes 5, while
                // 3 stays 3 because 3/4 is 0.
                budget += budget / 4;
            }
            DebugLogger.logPrint(TAG, message);
        } else {
            if (updateState(MainApplication.getInstance().getMode(), 6) < 0) {
                DebugLogger.writeLog(TAG, message);
            } else if (hasFlag(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logVerbose(TAG, message);
            } else {
                DebugLogger.logPrint(TAG, message);
            }
        }
    }
}
