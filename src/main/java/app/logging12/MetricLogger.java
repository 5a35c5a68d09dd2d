/*
 * Routes messages to DebugLogger outputs through a lazily created shared instance. The constructor
 * masks a counter with the application's flags. While the counter is positive, log writes the line
 * and grows the counter when the application's mode is positive. Otherwise it compares a ratio
 * derived from the application's scale to pick verbose or print output.
 */
package app.logging12;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * MetricLogger — singleton logger that gates messages on a
 * counter masked by the configured flags and on a score derived
 * from the configured scale.
 */
public class MetricLogger {

    public static final String TAG =
            Strings.decode("208c1d1137fff2369773c35e154fafb1c41c0a2e8817fd3e99198abad7b446c7");

    public static volatile MetricLogger instance = null;

    public int counter = 7929;
    public double ratio = 51.0;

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

    public MetricLogger() {
        DebugLogger.logPrint(TAG,
                Strings.decode("3a232f1d602ba144f3c5d2785f06a5ae05e54a4c44312444e4bf0e81bff5311300317c29ef51955b7e0f039efd89bef4"));
        int flags = MainApplication.getInstance().getFlags();
        // Flags of 0 leave the counter at 0, so every call takes the ratio path.
        counter = counter & flags;
    }

    public final double scaleRatio(double v) {
        // v / v is 1 for nonzero finite v, so the result is about 56.21 divided by the scale. For
        // example, v = 4 with a scale of 4 gives about 14.05, while v = 0 gives NaN.
        return v / v * 56.209999084472656 / MainApplication.getInstance().getScale();
    }

    public void log(String line) {
        DebugLogger.writeLog(TAG, Strings.decode("702939fac68bad08fedffcba0a4f39b86214a7c674d011f1"));
        if (counter > 0) {
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Grows the counter by a quarter using integer division, so 7929 becomes 7929 +
                // 1982 = 9911.
                counter = counter + counter / 4;
            }
            DebugLogger.writeLog(TAG, line);
        } else {
            double s = MainApplication.getInstance().getScale();
            double m = scaleRatio(s);
            // Only a ratio exactly equal to 19.66 picks verbose output. NaN compares unequal, so
            // it prints.
            if (m == 19.66) {
                DebugLogger.logVerbose(TAG, line);
            } else {
                DebugLogger.logPrint(TAG, line);
            }
        }
    }
}
