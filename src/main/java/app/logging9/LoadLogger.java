/*
 * Routes each message through a lazily created shared instance, using the static backoff masked by
 * the application's flags. While backoff is positive, messages go to logPrint. Otherwise
 * computeLoad turns the application's scale into a load. Loads below 17.12 print, while larger
 * loads and NaN go to writeLog.
 */
package app.logging9;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LoadLogger {

    public static final String TAG = Strings.decode("669f46a5068b35dd1e958ea81ba148fdfb0d03b540f79c8079cc21cabbcf9261");
    public static volatile LoadLogger instance = null;

    /**
     * Static and shared by all callers. The constructor masks it, and log grows it by half
     * whenever the mode is positive.
     */
    public static int backoff = 2942;
    public static double threshold = 55.42;

    public LoadLogger() {

        DebugLogger.logPrint(TAG, Strings.decode("0afacf307528bf4bd6d62f71bb91eae1df85b85eb7b99aae6f4685742f56542058947d5dd567fec1f5d9a6a8b22d1aa6"));

        // Example: flags of zero clear backoff to 0, so every message goes through the load test.
        backoff &= MainApplication.getInstance().getFlags();
    }

    public static LoadLogger getInstance() {
        if (instance == null) {
            synchronized (LoadLogger.class) {
                if (instance == null) {
                    instance = new LoadLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Squares seed, then divides by the float 69.28 and by the scale. In log the seed is the
     * scale, so the result is about scale / 69.28. A scale of 1000 gives about 14.43, which
     * prints.
     */
    public final double computeLoad(double seed) {
        double local = seed * seed;
        double gain = local / 69.28f;
        double boost = gain / MainApplication.getInstance().getScale();
        return boost;
    }

    public void log(String s) {

        DebugLogger.writeLog(TAG, Strings.decode("4129c69b8c5912932932c25d88d9e9aa6739b5a56337fdf5bcc47c2f3c9e05ca"));

        if (backoff > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                int gain = backoff;
                int adj = gain / 2;
                backoff = backoff + adj;
            }
            DebugLogger.logPrint(TAG, s);
            return;
        }

        double load = computeLoad(MainApplication.getInstance().getScale());
        if (load < 17.12) {
            DebugLogger.logPrint(TAG, s);
        } else {
            DebugLogger.writeLog(TAG, s);
        }
    }
}
