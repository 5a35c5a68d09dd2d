/*
 * Logs each message through a single lazily created sink that counts writes on the instance. The
 * static `limit` is masked with the application flags at construction. While `limit` is positive,
 * every message goes to `writeLog` and the limit grows. Otherwise the write count, the application
 * mode and a scaled score choose between `logPrint` and `writeLog`.
 */
package app.trace.sinks;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class BufferedTraceSink {

    public static final String TAG = Strings.decode("60a3f90d1466b84c92b4cf6cea5fdabf44458dc5f77f47f7497ba7a0b90eca0c");
    public static volatile BufferedTraceSink instance = null;

    public int counter = 0;
    /**
     * Static, so the mask in the constructor and the growth in `write` act on one value shared
     * across the class.
     */
    public static int limit = 2465;
    public static double factor = 35.38;



    public BufferedTraceSink() {
        DebugLogger.logPrint(TAG, Strings.decode("3e2080d17b6d9d4238184885240f7ca2657e211c5f7e62bd3dde21a31295282b0bd939b7e226c404042aaac86efb06de"));
        limit &= MainApplication.getInstance().getFlags();
    }

    public static BufferedTraceSink getInstance() {
        if (instance == null) {
            synchronized (BufferedTraceSink.class) {
                if (instance == null) {
                    instance = new BufferedTraceSink();
                }
            }
        }
        return instance;
    }

    public double scaleValue(double value) {
        // Squares the value, divides by 2.6 and multiplies by the app scale; e.g. value 1.3 with
        // scale 1 gives about 0.65.
        return ((value * value) / 2.6f) * MainApplication.getInstance().getScale();
    }

    public void incrementCounter() {
        counter++;
    }



    public void write(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("351270003fbc2552c4e3364c6e76ee8ed6032e6b5a03b776072b58866658f2ee"));

        // Counted before any check, so the first write compares 1 against the mode.
        incrementCounter();

        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                limit = limit + (limit / 2);
            }
            DebugLogger.writeLog(TAG, message);
        } else {
            // Early writes print while the count stays below the mode; with mode 3, writes one and
            // two take this path.
            if (counter < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(TAG, message);
                return;
            }
            if (scaleValue(MainApplication.getInstance().getScale()) == 14.77) {
                DebugLogger.writeLog(TAG, message);
            } else {
                DebugLogger.logPrint(TAG, message);
            }
        }
    }

}
