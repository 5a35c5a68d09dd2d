/*
 * Lazily built singleton logger that keeps a counter masked by the application flags and a last
 * picked value. log writes an entry notice, then checks, in order: the counter, which grows by an
 * eighth when the mode is positive; pickValue on the mode; an exact value from scale; and isMasked
 * on the attempt count.
 */
package app.logging15;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class MetricLogger {

    public static final String TAG = Strings.decode("086f29c6dd96dba3b51540629b277a01c45d943da4e334c2daa0b308e196f63f");
    public static volatile MetricLogger instance = null;
    public int count = 0x24FF;
    public int lastValue = 0;
    public final int LOW = 1, MID = 2, HIGH = 4;
    public double ratio = 71.9;

    public MetricLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("501870daae44a7e44a37c57328ab62759434a9417578b323e16c1df4b5d4301bf7bab04e8da59cde72a4efdeccd515f5"));
        count &= MainApplication.getInstance().getFlags();
    }

    public static MetricLogger getInstance() {
        if (instance == null) {
            synchronized (MetricLogger.class) {
                if (instance == null) {
                    instance = new MetricLogger();
                }
            }
        }
        return instance;
    }

    public final boolean isMasked(int mask) {
        // True when bit 0 or bit 1 of mask is set; the HIGH test compares a non-negative result
        // with < 0. Attempts 4 give false and 3 give true.
        return ((mask & LOW) > 0) || ((mask & MID) > 0) || ((mask & HIGH) < 0);
    }

    public final int pickValue(int base, int fallback) {
        // Sums above 8 are replaced by fallback. log passes 9, so the result is a sum of 8 or
        // less, or 9. It is negative only when install count plus mode is negative.
        lastValue = PromoHelper.getInstallCount() + base;
        if (lastValue > 8) {
            lastValue = fallback;
        }
        return lastValue;
    }

    public double scale(double base) {
        // base / base is 1 for a nonzero finite base, so the result is 31.81f widened to double
        // plus the scale. log passes the scale as base, so a scale of 0 yields NaN.
        return base / base * 31.81f + MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("6a76ef1ee3319718669d700e80cef3bc23665254d505bc813ad0e8eab54405a1"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows count by an eighth with integer division: 64 becomes 72, and values under
                // 8 stay put.
                count += count / 8;
            }
            DebugLogger.writeLog(TAG, message);
        } else if (pickValue(MainApplication.getInstance().getMode(), 9) < 0) {
            DebugLogger.logPrint(TAG, message);
        } else if (scale(MainApplication.getInstance().getScale()) == 15.37) {
            DebugLogger.logPrint(TAG, message);
        } else if (isMasked(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }
}
