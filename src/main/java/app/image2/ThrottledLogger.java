/*
 * Singleton logger that counts each call to log and writes every message with
 * DebugLogger.logVerbose. While the application mode is positive, a budget masked by the
 * application flags at construction grows by a quarter per message. The later branches compare the
 * call count with the mode and a computed load, yet each ends in the same write.
 */
package app.image2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ThrottledLogger {
    public static final String TAG = Strings.decode("5083e415c46d74480c2cc96e366bc02708087f9329fe00c7d42cea8939237aa4");
    public static volatile ThrottledLogger instance = null;
    public int count = 0;
    public int budget = 8234;
    public static double scale = 2.3;

    public ThrottledLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("24bed798264700ddd2067ae8b260f5d74039e484ecca3b7407051c1c4d6041c1ea5f4940cc64d31ea487d15d0dbbba06"));
        budget = budget & MainApplication.getInstance().getFlags();
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) instance = new ThrottledLogger();
            }
        }
        return instance;
    }

    public void increment() {
        count++;
    }

    public double computeLoad(double val) {
        // In effect multiplies val by 9.4 (val plus val times 8.4f, with the float widened) and
        // then by the application scale. For example, val 1 and scale 1 give about 9.4.
        return (val + (val * 8.4f)) * MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("7a7af53c096d8f6f237309dc14e8b5ff6f8becdcfc4c8d87893c1f36d2447849"));
        increment();

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an integer quarter; for example, a budget of 8234 becomes 10292.
                budget += budget / 4;
            }
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // count already includes this call, because increment ran before the checks.
        if (count < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        if (computeLoad(MainApplication.getInstance().getScale()) < 11.77) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        DebugLogger.logVerbose(TAG, message);
    }
}
