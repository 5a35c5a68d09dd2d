/*
 * Singleton that sends each message to logVerbose or writeLog. A static counter rises on every
 * call. The route is decided by a positive budget, by a code derived from the app level and an
 * install count, and by the app scale.
 */
package app.logging2;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class InfoLogger {
    public static final String TAG = Strings.decode("18148e1b00e25a80fdda1f27ccdb353773fffc81e8437b458f72fe68dc15d278");

    public static volatile InfoLogger instance = null;

    public int budget = 2290;
    public static int resultCode   = 0;
    /**
     * Static, so the count is shared by every InfoLogger instance; log compares it against the app
     * level.
     */
    public static int counter      = 0;
    public static double ratio     = 40.18;

    public InfoLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("4832f4b23dd36b952557c899ea6947e4e39b09d67acd781642295f5c3d5d1869f46bddbb126adc4542fd53a6ad84f814"));
        // Masking with the app mask sets the budget; a result of 0 sends every call to the else
        // branch.
        budget &= MainApplication.getInstance().getMask();
    }

    public static InfoLogger getInstance() {
        if (instance == null) {
            synchronized (InfoLogger.class) {
                if (instance == null) {
                    instance = new InfoLogger();
                }
            }
        }
        return instance;
    }

    // Replaces the sum with the fallback when it equals 6
    public int resolveCode(int base, int fallback) {
        resultCode = base + PromoHelper.getInstallCount();
        if (resultCode == 6) {
            resultCode = fallback;
        }
        return resultCode;
    }
    public final void incrementCount() {
        counter++;
    }
    public double scaleRatio(double v) {
        // log passes the app scale as v, giving 80.81·scale² + scale; for example, scale 1 gives
        // about 81.81.
        return (v * v * 80.80999755859375) + MainApplication.getInstance().getScale();
    }

    public void log(String message) {

        DebugLogger.logVerbose(TAG, Strings.decode("6e9e75e71858e4739f727dfdfea648882bbaae4df3ef233d818beb7712c00174"));
        incrementCount();
        if (budget > 0) {
            if (MainApplication.getInstance().getLevel() > 0) {
                // Adds half: 2290 becomes 2290 + 1145 = 3435.
                budget = budget + (budget / 2);
            }

            DebugLogger.logVerbose(TAG, message);

        } else {
            // With fallback 1, a sum of 6 becomes 1 and any other sum is kept, so this branch is
            // skipped only when level plus install count is 0 or less.
            if (resolveCode(MainApplication.getInstance().getLevel(), 1) > 0) {
                DebugLogger.logVerbose(TAG, message);

            } else {
                if (counter < MainApplication.getInstance().getLevel()) {
                    DebugLogger.writeLog(TAG, message);

                } else if (scaleRatio(MainApplication.getInstance().getScale()) == 10.56) {
                    DebugLogger.writeLog(TAG, message);

                } else {
                    DebugLogger.logVerbose(TAG, message);
                }
            }
        }
    }
}
