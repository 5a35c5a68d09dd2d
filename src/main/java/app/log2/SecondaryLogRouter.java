/*
 * Same shape as LogRouter, but budget belongs to the instance and the target is chosen from modes
 * 1 and 5. While budget is positive, log writes through writeLog and grows budget by half when the
 * mode is above zero. Otherwise it asks resolveIndex for a value, printing if that is negative and
 * logging verbosely otherwise.
 */
package app.log2;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class SecondaryLogRouter {
    public static final String TAG = Strings.decode("594ffeabc09dd12bd2d23e1d81fc178b8495b2297798c6dca657467d4eb46b35");

    public static volatile SecondaryLogRouter instance = null;
    public int budget = 8327;
    /**
     * Static, so every resolveIndex call overwrites it for all instances.
     */
    public static int lastIndex = 0;

    public String target;

    public final String primaryTarget = Strings.decode("7eb5e8a8f5c13ce8cbc04595cfd99cc7624bc171e5c9eed5");

    public final String secondaryTarget = Strings.decode("0cd17139aa39028e1d8979f5844b19c590623289fe7fcb0d6faa81e12bb6a01a16d29cc511f82db964368989eea24e151d1e539e011f1fd74f9bf57f38ce8b576af3ead7112880a920320fd33f308f7a");

    public SecondaryLogRouter() {
        DebugLogger.writeLog(TAG, Strings.decode("42891d8f21568561b201f8cd48ffdd3dc550603c990b9578a7f339b93b42595e0e9d367990fc5dd3757c291eb940a19c"));
        budget &= MainApplication.getInstance().getFlags();
        selectTarget(MainApplication.getInstance().getMode());
    }

    public static SecondaryLogRouter getInstance() {
        if (instance == null) {
            synchronized (SecondaryLogRouter.class) {
                if (instance == null) {
                    instance = new SecondaryLogRouter();
                }
            }
        }
        return instance;
    }

    /**
     * Sums install count and mode, replacing a sum of exactly 4 with flags; install count 1 with
     * mode 3 gives 4, so flags is returned, and log passes flags 0.
     */
    public final int resolveIndex(int mode, int flags) {
        lastIndex = PromoHelper.getInstallCount() + mode;
        if (lastIndex == 4) {
            lastIndex = flags;
        }
        return lastIndex;
    }

    public void selectTarget(int mode) {
        if (mode == 1) {
            target = primaryTarget;
        } else if (mode == 5) {
            target = secondaryTarget;
        } else {
            target = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("3e43e240533c5ea351c69e22309fdf49ab1f93d428a8925e17da4860190257dd"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // For example 8327 becomes 8327 + 4163 = 12490, so once positive the budget keeps
                // rising on each call while mode is above zero.
                budget = budget + (budget / 2);
            }
            DebugLogger.writeLog(TAG, message);
        } else if (resolveIndex(MainApplication.getInstance().getMode(), 0) < 0) {
            DebugLogger.logPrint(TAG, message);
        } else if (!target.isEmpty()) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
