/*
 * Keeps one lazily created shared instance that sends each message to DebugLogger via logPrint,
 * logVerbose or writeLog. While the flag-masked budget is positive, write uses logPrint. Otherwise
 * it checks the state from advanceState and finally compares a score derived from the application
 * scale against 15.86.
 */
package app.log2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/** Metric logger.
 *  Picks the DebugLogger call from the configuration and a computed score. */
public class MetricLogger {

    public static final String TAG = Strings.decode("4f63f3583f0c844fd1b8575331868041722f9084758f18e470312438933b7ac0");
    public static volatile MetricLogger instance = null;

    public static double scoreFactor = 15.23;

    public int budget = 1615;
    public int state = 0;

    public MetricLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("45e416be64a72f7601cef5c3dfeffbdb0a7abd4f2816db1ea36bc6cc2c68548277a32cc58f60cfefc38f8baf62cfb5ba"));
        budget = budget & MainApplication.getInstance().getFlags();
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

    public int advanceState(int arg1, int default1) {
        state = arg1 + PromoHelper.getInstallCount();
        // Any sum other than exactly 8 is replaced; e.g. mode 5 with 3 installs keeps 8, while
        // mode 5 with 2 installs gives default1.
        if (state != 8) {
            state = default1;
        }
        return state;
    }

    public final double computeScore(double value) {
        // Squares value, then divides by about 3.18 and by the scale; e.g. value 4 and scale 2
        // give 16/3.18/2 ≈ 2.52.
        return value * value / 3.180000066757202 / MainApplication.getInstance().getScale();
    }

    public void write(String msg) {
        String tag = TAG;
        DebugLogger.logVerbose(tag, Strings.decode("5eeae73aaf0920b061be9a911511b325778845515dfd19c7ae81fcaa5a8b59f8"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division, so 1615 becomes 2018.
                budget = budget + (budget / 4);
            }
            DebugLogger.logPrint(tag, msg);
            return;
        }

        // state check — whether true or false, DebugLogger is called
        int stateVal = advanceState(MainApplication.getInstance().getMode(), 6);
        if (stateVal > 0) {
            DebugLogger.logVerbose(tag, msg);
            return;
        }

        // computeScore result is compared against a fixed value
        double score = computeScore(MainApplication.getInstance().getScale());
        // Scale is passed as value, so score reduces to scale/3.18; scale 60 gives about 18.9 and
        // selects writeLog. Scale 0 yields NaN, which fails the comparison and picks logPrint.
        if (score > 15.86) {
            DebugLogger.writeLog(tag, msg);
        } else {
            DebugLogger.logPrint(tag, msg);
        }
    }
}
