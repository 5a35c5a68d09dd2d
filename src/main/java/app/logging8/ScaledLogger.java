/*
 * Singleton logger that writes each message through writeLog while its flag-masked budget is
 * positive. In that case it grows the budget by a quarter per call when the mode is positive.
 * Otherwise it picks logPrint or logVerbose by comparing scaleValue of the application scale with
 * a fixed constant. getInstance creates the single instance lazily under a class lock.
 */
package app.logging8;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ScaledLogger {

    public static final String tag = Strings.decode("321450ae919833a9054d29452349e1eded5e099074b34c451cabf9eb062c3ea8");

    public static volatile ScaledLogger instance = null;
    public int budget = 3471;
    public static double scale = 81.19;

    public ScaledLogger() {
        DebugLogger.writeLog(tag, Strings.decode("34cbca07ea355144092ef3c121c0753925f762e1c361a172b274579bba2f15c60f52df422db10be7c41bcf9722d9b438"));
        this.budget = this.budget & MainApplication.getInstance().getFlags();
    }

    public static ScaledLogger getInstance() {
        if (instance == null) {
            synchronized (ScaledLogger.class) {
                if (instance == null) {
                    instance = new ScaledLogger();
                }
            }
        }
        return instance;
    }

    public final double scaleValue(double value) {
        // Gives about 2.26 times the value plus the application scale; 1.26f is widened to double,
        // so it is slightly inexact. logMessage passes the scale itself, so a scale of 4 gives
        // about 13.04.
        return value + value * 1.26f + MainApplication.getInstance().getScale();
    }

    public void logMessage(String message) {
        String logTag = tag;
        DebugLogger.logPrint(logTag, Strings.decode("330235b926b841cb5a2cc2f046aa7752b0169de0fd87bada56b40e6896ab4757"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 4;
            }
            DebugLogger.writeLog(logTag, message);
        } else {
            // This is an exact double comparison. logPrint runs only when the sum equals 13.96 bit
            // for bit, and logVerbose runs in every other case.
            if (scaleValue(MainApplication.getInstance().getScale())  == 13.96) {
                DebugLogger.logPrint(logTag, message);
            } else {
                DebugLogger.logVerbose(logTag, message);
            }
        }
    }
}
