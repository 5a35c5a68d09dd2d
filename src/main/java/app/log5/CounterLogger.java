/*
 * Counts every log call in a static hits counter and sends messages to DebugLogger through a
 * lazily created singleton. The constructor masks the per-instance quota with the application's
 * flags and sets platformCode by comparing the device product name with a decoded string. Each log
 * call re-runs detectPlatform, which yields 4 or 5. As a result, while the quota is positive a
 * call returns early; otherwise the hits count and platformCode choose the output.
 */
package app.log5;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class CounterLogger {
    public static volatile CounterLogger instance = null;
    public static final String TAG = Strings.decode("5d5fd0f16993defdf7dc088d7415e175d4d32f117e89365daf439ba3262a2d26");

    /**
     * A per-instance field, unlike the static budgets of the sibling loggers; it becomes 0 if the
     * flags share no bits with 3939.
     */
    public int quota = 3939;
    /**
     * Static and incremented before any branch, so calls that return early are counted too.
     */
    public static int hits = 0;
    public int platformCode = 0;

    public CounterLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("3e835a54ff9e6b1a46b523bab89c6ead4061604e1ec3765570df30ca43efd68e903982360f4211d9e52ad25711ea164e"));
        quota &= MainApplication.getInstance().getFlags();
        detectPlatform();
    }

    public static CounterLogger getInstance() {
        if (instance == null) {
            synchronized (CounterLogger.class) {
                if (instance == null) {
                    instance = new CounterLogger();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("50e33507259dd64ae9b0831c7676df34e0fd981c68e2fc4ed44e7c2e01a2c718"));
        recordHit();
        if (quota > 0) {
            // detectPlatform returns either 4 or 5, both positive, so with a positive quota the
            // call returns here before the quota grows or anything is logged.
            if (detectPlatform() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                quota += (quota / 2);
            }
            DebugLogger.logVerbose(TAG, message);
        } else if (hits < MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, message);
        } else if (platformCode < 0) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }

    public final void recordHit() {
        hits++;
    }

    public int detectPlatform() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            platformCode = 4;
        } else {
            platformCode = 5;
        }
        return platformCode;
    }

}
