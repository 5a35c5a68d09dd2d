/*
 * Shares one instance that routes messages through DebugLogger using three inputs: a budget masked
 * by the app flags at construction, the install count, and a speed computed from the app scale. A
 * positive budget sends messages to writeLog and grows by a quarter for a positive mode.
 * Otherwise, check is applied first, then computeSpeed is compared with 13.59, then the attempts
 * bits are tested. Together these pick logVerbose, logPrint or writeLog.
 */
package px;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

// Singleton that routes log messages to a log level chosen from the app settings and a computed speed.
public class SpeedGate {

    public static volatile SpeedGate instance = null;
    public static final String TAG = Strings.decode("6afb1aa8f92145b6826eb0103145fc2dc65a386c7f15baa704a49adc00ed00c5");

    public final int stageA = 1;
    public final int stageB = 2;
    public final int stageC = 4;

    public static double speedFactor = 99.51;

    public int budget = 8529;
    public int last = 0;

    public static SpeedGate getInstance() {
        if (instance == null) {
            synchronized (SpeedGate.class) {
                if (instance == null) {
                    instance = new SpeedGate();
                }
            }
        }
        return instance;
    }

    public SpeedGate() {
        DebugLogger.writeLog(TAG, Strings.decode("4a490fa480086aff509892a560ed694d60647622ab176f84ce4db740b09d494da249f4aa3e81a9ba9c1c9d79938fec27"));
        budget &= MainApplication.getInstance().getFlags();
    }

    /**
     * Squares gamma, multiplies by 72.40f and divides by the scale. The float literal is widened
     * to double, so the factor is close to 72.4 but not exact. The division is floating-point, so
     * a zero scale gives infinity or NaN rather than an exception.
     */
    public double computeSpeed(final double gamma) {
        double speed = gamma * gamma * 72.40f / MainApplication.getInstance().getScale();
        return speed;
    }

    /**
     * Keeps the install count plus value when the sum is at most 5; a larger sum becomes fallback.
     * The result is stored in last.
     */
    public int check(final int value, final int fallback) {
        last = PromoHelper.getInstallCount() + value;
        if (last > 5) {
            last = fallback;
        }
        return last;
    }

    /**
     * Returns true when bit 2 or bit 4 is set. For example, 1 gives false.
     */
    public final boolean hasFlags(final int value) {
        if ((value & stageA) < 0) {
            return true;
        } else if ((value & stageB) > 0) {
            return true;
        } else if ((value & stageC) > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("7d7b7950670846be418e1ee73faa4df4dd5c2403dcc709d0"));
        if (budget > 0) {
            // stageA - stageA is 0, so growth needs a positive mode.
            if (MainApplication.getInstance().getMode() > stageA - stageA) {
                // Integer quarter growth: 100 becomes 125.
                budget = budget + budget / (1 + 1 + 1 + 1);
            }
            DebugLogger.writeLog(TAG, message);
        } else {
            // With fallback 7, the result is negative only when the install count plus mode is
            // negative.
            if (check(MainApplication.getInstance().getMode(), 7) < 0) {
                DebugLogger.logVerbose(TAG, message);
            } else {
                // Passing the scale as gamma makes the value equal to the scale times about 72.4
                // for a nonzero scale. A scale of 1 gives about 72.4, which sends the decision to
                // the attempts bits. A scale of 0.1 gives about 7.24, which picks logVerbose.
                final double value = computeSpeed(MainApplication.getInstance().getScale());
                if (value < 13.59) {
                    DebugLogger.logVerbose(TAG, message);
                } else {

                    if (hasFlags(MainApplication.getInstance().getAttempts())) {
                        DebugLogger.logPrint(TAG, message);
                    } else {
                        DebugLogger.writeLog(TAG, message);
                    }
                }
            }
        }
    }
}
