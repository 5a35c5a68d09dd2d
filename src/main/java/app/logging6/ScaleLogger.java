/*
 * Sends messages to DebugLogger outputs based on a shared budget, the device product and a scaled
 * application value. The constructor masks budget with the flags and records a mode from the
 * device product. While budget is positive, log re-runs that detection on every call. Otherwise it
 * compares scaleValue of the application scale against a fixed number.
 */
package app.logging6;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class ScaleLogger {
    public static final String TAG =
            Strings.decode("15f4df763a7987ab2e75c817db071890ebdaf9539df93693dbb6c62ed12ac527");
    public static volatile ScaleLogger instance;
    public static int budget = 4479;
    public static double scale = 5.35;
    public int mode = 0;

    public ScaleLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("42ec18ffe02ba0bd5c8e646cbe04a9ee3d0e55d301bc8a743a567876c9e21a412148482df4ebac448a8d32d6b65c0f1a"));
        budget &= MainApplication.getInstance().getFlags();
        detectMode();
    }

    public static ScaleLogger getInstance() {
        if (instance == null) {
            synchronized (ScaleLogger.class) {
                if (instance == null) {
                    instance = new ScaleLogger();
                }
            }
        }
        return instance;
    }

    public double scaleValue(double value) {
        // Squares the value, adds a constant and multiplies by the application scale. For example,
        // a value of 2 with a scale of 1 gives about 64.51.
        return (value * value + 60.5099983215332) * MainApplication.getInstance().getScale();
    }

    public final int detectMode() {
        // Sets mode to 1 when the product matches and to 3 otherwise, and stores the result in the
        // field that log reads.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = 1;
        } else {
            mode = 3;
        }
        return mode;
    }

    public void log(String data) {
        DebugLogger.writeLog(TAG, Strings.decode("611c2298f63254004cfae66fcc6e13c26516d8076c59dfbfa0efe1f81b9a7629"));
        if (budget > 0) {
            if (detectMode() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 2;
            }
            DebugLogger.logPrint(TAG, data);
        } else if (scaleValue(MainApplication.getInstance().getScale()) == 16.9) {
            DebugLogger.writeLog(TAG, data);
        } else if (mode == 0) {
            DebugLogger.logPrint(TAG, data);
        } else {
            DebugLogger.logPrint(TAG, data);
        }
    }
}
