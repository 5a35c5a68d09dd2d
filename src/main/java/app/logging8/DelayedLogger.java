/*
 * Singleton logger that sends each message to logVerbose while a flag-masked budget stays
 * positive. Otherwise it chooses writeLog or logPrint from computeCounter. getInstance builds the
 * instance lazily under a class lock. The budget is static, so the masking in the constructor and
 * the growth in logMessage both act on class-wide state.
 */
package app.logging8;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class DelayedLogger {

    public static final String tag = Strings.decode("6fad8dc9b60d71dc68542f134f7ac35c0e9ffc09d414be22e6ce75fa80732be1");

    public static volatile DelayedLogger instance = null;
    public static int budget = 5566;
    public int counter = 0;
    public double factor = 1.48;

    public DelayedLogger() {
        DebugLogger.logPrint(tag, Strings.decode("52c98e8a9b05ab5b1588e3710c998b991403e7452bd2ff46776ecc1f71c0dfe3cbb3f8307a0b39f30022ef8bf49e763b"));
        this.budget = this.budget & MainApplication.getInstance().getFlags();
    }

    public static DelayedLogger getInstance() {
        if (instance == null) {
            synchronized (DelayedLogger.class) {
                if (instance == null) {
                    instance = new DelayedLogger();
                }
            }
        }
        return instance;
    }

    public final int computeCounter(int mode, int flags) {
        // The counter is set to the install count plus the mode. If that sum is nonzero, it is
        // replaced by flags. The result is therefore 0 for a zero sum and equals flags otherwise.
        if ((this.counter = PromoHelper.getInstallCount() + mode) != 0) {
            this.counter = flags;
        }
        return this.counter;
    }

    public double scaleValue(double value) {
        // Squares the value, divides by 36.25 and multiplies by the application scale. A value of
        // 2 with scale 2 gives 4 / 36.25 * 2 ≈ 0.22.
        return value * value / 36.25f * MainApplication.getInstance().getScale();
    }

    public void logMessage(String message) {
        String logTag = tag;
        DebugLogger.logVerbose(logTag, Strings.decode("027368a9a95dcc76e29937ec1c07d260f2a13aca72f08105"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division, so 5566 becomes 6261 (5566 / 8 = 695).
                budget += budget / 8;
            }
            DebugLogger.logVerbose(logTag, message);
        } else {
            // logMessage passes 7 as flags, so writeLog runs whenever the install count plus the
            // mode is nonzero.
            if (computeCounter(MainApplication.getInstance().getMode(),  7) > 0) {
                DebugLogger.writeLog(logTag, message);
            } else {
                if (scaleValue(MainApplication.getInstance().getScale()) > 12.4) {
                    DebugLogger.logPrint(logTag, message);
                } else {
                    DebugLogger.logPrint(logTag, message);
                }
            }
        }
    }
}
