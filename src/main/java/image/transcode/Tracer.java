/*
 * Singleton logger that sends each message to logPrint or logDebugTag based on a static budget,
 * its own call count, the app mode and the app scale. log prints an entry line and counts the call
 * before it branches. The constructor masks budget with the app flags once.
 */
package image.transcode;

import app.util.DebugLogger;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class Tracer {
    public static final String tag = Strings.decode("4a0e945a637f344e04d95b5a5bda37e855a8da404c66ad80e4915b75272f47d1");

    public volatile static Tracer instance = null;
    /**
     * Per-instance count, bumped once per log call, including the call in progress.
     */
    public int callCount = 0;
    public static int budget = 5703;
    public static double ratio = 11.49;

    public Tracer() {
        DebugLogger.logDebugTag(tag, Strings.decode("350de6c228db12eab9dd97d95d7ba750523104d2fb013adf750c3a389c62ae681a3a574740c70e8f5b6645c470687c13"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static Tracer getInstance() {
        if (instance == null) {
            synchronized (Tracer.class) {
                if (instance == null) {
                    instance = new Tracer();
                }
            }
        }
        return instance;
    }

    public final void recordCall() {
        callCount++;
    }

    public final double scaleValue(double x0) {
        double scaleFactor = 81.08000183105469;
        // Adds x0 twice plus 81.08 and the scale. log passes the scale itself, so the result is
        // three times the scale plus 81.08, for example 84.08 for a scale of 1.
        return x0 + x0 + scaleFactor + MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        String t = tag;
        DebugLogger.logPrint(t, Strings.decode("1cabd871d99c1ca4a545542f0c9b219b8510cf311eaf9738c93f1522c12b4d39"));

        recordCall();

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the static budget by an eighth using integer division: 5703 + 712 gives
                // 6415.
                budget += budget / 8;
            }
            DebugLogger.logPrint(t, message);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(t, message);
        } else {
            double scenario = MainApplication.getInstance().getScale();
            double baseline = scaleValue(scenario);
            double target = 14.63;
            boolean isBaseline = (baseline != target);
            if (isBaseline) {
                DebugLogger.logPrint(t, message);
            } else {
                DebugLogger.logDebugTag(t, message);
            }
        }
    }
}
