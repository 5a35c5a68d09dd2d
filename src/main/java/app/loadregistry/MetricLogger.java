/*
 * Lazily created singleton logger whose log method writes a verbose line under its tag and then
 * always emits the message through DebugLogger.logPrint; the static quota and the application mode
 * only decide whether quota grows or computeLevel runs first. The registries and ListenerRegistry
 * in this package reach it through getInstance().
 */
package app.loadregistry;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class MetricLogger {
    public static final String tag = Strings.decode("2ec5286f7d2452b7574e32f408e49eb0ba319f4c67c7ed48952135c816ccc533");
    public volatile static MetricLogger instance = null;
    public static int lastValue = 0;
    /**
     * Masked by the application flags in the constructor, then raised by an eighth on each log
     * call made while it is positive and the mode is above zero; once zero it stays zero.
     */
    public static int quota = 8068;
    public MetricLogger() {
        DebugLogger.logPrint(tag, Strings.decode("6cde3bba0c38fed2ebb5c2adda383809223b16431da6e86afdabb697965d99a59ab5ece3ce8b8b6df194f9b4807dee71"));
        quota &= MainApplication.getInstance().getFlags();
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

    // Values above 9 are replaced by the cap.
    public final int computeLevel(int base, int cap) {
        // Adds base to PromoHelper.getInstallCount(); for example 6 + 5 = 11 exceeds 9 and is
        // replaced by cap, while 6 + 3 = 9 is kept. The result is also kept in the static
        // lastValue.
        int r = PromoHelper.getInstallCount() + base;
        lastValue = r;
        if (lastValue > 9) {
            lastValue = cap;
        }
        return lastValue;
    }

    public void log(String message) {
        DebugLogger.logVerbose(tag, Strings.decode("09e8503fda917231b2f78c883b8c2d683c15d659c7587c0a94ce62321389ff78"));
        if (quota > 0) {
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Integer division: 8 becomes 9, while 7 stays 7 since 7/8 is 0.
                quota += quota / 8;
            }
            DebugLogger.logPrint(tag, message);
        } else {
            int cnt = MainApplication.getInstance().getMode();
            // Here computeLevel mainly updates lastValue; both branches below print the message
            // the same way.
            int level = computeLevel(cnt, 4);
            if (level < 0) {
                DebugLogger.logPrint(tag, message);
            } else {
                DebugLogger.logPrint(tag, message);
            }
        }
    }
}
