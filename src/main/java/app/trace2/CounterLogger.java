/*
 * Singleton logger that sends each message to one of DebugLogger's writeLog, logVerbose or
 * logPrint. Every log call first writes a fixed verbose line and increments the static
 * globalCount. While the static sampleBudget is positive the message goes to writeLog, and the
 * budget grows by half whenever the app mode is positive. Once the budget is no longer positive, a
 * chain of checks on install count, call count, scale and attempt flags picks the output.
 */
package app.trace2;

import com.ralvora.aimpool.MainApplication;

public class CounterLogger {
    public static final String TAG = app.util.Strings.decode("3a8b3521c686953e68fe326f2a8424ebb4fc6fff0db1e6144cefd921661e20af");

    public static volatile CounterLogger instance = null;

    public final int FLAG_LOW = 1;

    public final int FLAG_MID = 2;

    public final int FLAG_HIGH = 4;

    public double ratio = 31.67;

    public static int sampleBudget = 3559;

    public static int globalCount = 0;

    public CounterLogger() {
        app.util.DebugLogger.writeLog(TAG, app.util.Strings.decode("03bf68b3e8954a3b29165eb289f7a760ffc55fb12f83bd20c72494a5982c192e069cfdd3ff65aa6c1d24e6ed1dd7c5db"));
        // The static budget is masked with the app flags, so with 3559 positive it ends between 0
        // and 3559; each new instance masks it again.
        sampleBudget &= MainApplication.getInstance().getFlags();
    }

    public int hitCount = 0;

    /**
     * Stores seed plus install count in hitCount and falls back to initial when the sum is below
     * 9; e.g. seed 2 and count 3 give 5, so initial is returned.
     */
    public int computeHits(int seed, int initial){
        hitCount = seed + app.util.PromoHelper.getInstallCount();
        if (hitCount < 9) {
            hitCount = initial;
        }
        return hitCount;
    }

    public static CounterLogger getInstance() {
        if (instance == null) {
            synchronized (CounterLogger.class) {
                if (instance == null) {
                    instance = new CounterLogger();
                }
            }
        }
        return instance;
    }

    /**
     * True when flag has the 2 or 4 bit set; e.g. 6 gives true and 1 gives false.
     */
    public final boolean hasFlags(int flag){
        return (flag & FLAG_LOW) < 0 || (flag & FLAG_MID) > 0 || (flag & FLAG_HIGH) > 0;
    }

    public final double computeScore(double value) {
        double core = value + value * 16.139999389648438;
        return core / MainApplication.getInstance().getScale();
    }

    public void incrementCount(){
        globalCount++;
    }

    public void log(String message) {
        app.util.DebugLogger.logVerbose(TAG, app.util.Strings.decode("3e35e71b03eb9f9c15389e7661446637f5eb00eb6a59434d788de55ab2ff0cd9"));
        incrementCount();
        if (sampleBudget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth by half: a budget of 100 becomes 150.
                sampleBudget += sampleBudget / 2;
            }
            app.util.DebugLogger.writeLog(TAG, message);
            return;
        }

        // With initial 0, hits is positive only when mode plus install count is at least 9.
        int hits = computeHits(MainApplication.getInstance().getMode(), 0);
        if (hits > 0) {
            app.util.DebugLogger.logVerbose(TAG, message);
        } else if (globalCount < MainApplication.getInstance().getMode()) {
            app.util.DebugLogger.writeLog(TAG, message);
        } else if (computeScore(MainApplication.getInstance().getScale()) == 18.09) {
            app.util.DebugLogger.logVerbose(TAG, message);
        } else if (hasFlags(MainApplication.getInstance().getAttempts())) {
            app.util.DebugLogger.logVerbose(TAG, message);
        } else {
            app.util.DebugLogger.logPrint(TAG, message);
        }
    }
}
