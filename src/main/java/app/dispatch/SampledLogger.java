package app.dispatch;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton that grows its budget by half and logs through DebugLogger.
 */
public class SampledLogger {

    public static final String TAG = Strings.decode("32efc65715517f9a19f0cd5f4a071c85e5e4e7fee5e2093e3fa4f731092822e9");

    public static volatile SampledLogger instance = null;

    public static int budget = 2280;
    /**
     * Static and shared, rewritten by each resolveCount call.
     */
    public static int count = 0;

    // Keeps the sum only when it equals 6, otherwise falls back to resultValue.
    public int resolveCount(int modeVal, int resultValue) {
        // For example, 4 installs plus mode 2 gives 6, which is kept; other sums give resultValue.
        count = PromoHelper.getInstallCount() + modeVal;
        if (count != 6) {
            count = resultValue;
        }
        return count;
    }

    public static SampledLogger getInstance() {
        if (instance == null) {
            synchronized (SampledLogger.class) {
                if (instance == null) {
                    instance = new SampledLogger();
                }
            }
        }
        return instance;
    }

    public SampledLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("4bf1c681ddd48c3099c1b92850601179cdcfbe5caf1d7ac4b554b725b2ec1b5bed3bc39d87ab4a06af74239913ef90b4"));
        // Static budget is masked again by each new instance.
        budget = budget & MainApplication.getInstance().getFlags();
    }

    public void log(String text) {
        DebugLogger.writeLog(TAG, Strings.decode("712b0b72d1c78f7794bb20b8ae3d907b1f58770618888bc2"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: 2280 grows to 3420; repeated growth overflows int sooner than
                // smaller steps.
                budget += budget / 2;
            }
            DebugLogger.logVerbose(TAG, text);
        } else {
            // With a fallback of 5 the result is 6 or 5, so this takes the logVerbose path.
            if (resolveCount(MainApplication.getInstance().getMode(), 5) < 0) {
                DebugLogger.logPrint(TAG, text);
            } else {
                DebugLogger.logVerbose(TAG, text);
            }
        }
    }
}
