/*
 * Chooses among three DebugLogger outputs for each message using a shared budget, a shared call
 * counter, the install count, the device product and a scaled application value. The constructor
 * masks budget with the flags and records mode from the device product, and every log call counts
 * itself first. While budget is positive, log re-runs product detection before anything else.
 * Otherwise the install-count counter, the call count, the scaled value and the mode are checked
 * in that order, and the first match picks the output.
 */
package app.logging6;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class ThrottleLogger {
    public static final String TAG =
            Strings.decode("1e4e46ff6828d413151323e8714a647158e73409a1355348c6734242784ffb32");
    public static volatile ThrottleLogger instance;
    public static int budget = 8579;
    public static int callCount = 0;
    public int counter = 0;
    public double ratio = 53.1;
    public int mode = 0;

    public ThrottleLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("716e5b4459eff9a434ac248395cf88d53b803a95a6e893b5e6b74295c6ea0efeb4c56f7cb5efdd76994645c6f08b624c"));
        budget &= MainApplication.getInstance().getFlags();
        detectMode();
    }

    public static ThrottleLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottleLogger.class) {
                if (instance == null) {
                    instance = new ThrottleLogger();
                }
            }
        }
        return instance;
    }

    public final void countCall() {
        callCount++;
    }

    public int nextCounter(int offset, int defaultValue) {
        // An install count of 4 with offset 3 gives 7. With offset 5 it gives 9, which is above 8
        // and is replaced by defaultValue.
        counter = PromoHelper.getInstallCount() + offset;
        if (counter > 8) {
            counter = defaultValue;
        }
        return counter;
    }

    public int detectMode() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = 2;
        } else {
            mode = 4;
        }
        return mode;
    }

    public final double scaleValue(double value) {
        // Squares the value and multiplies it by a constant and the application scale. A value of
        // 1 with a scale of 1 gives about 41.46, which is above the 13.16 threshold used in log.
        return value * value * 41.459999084472656 * MainApplication.getInstance().getScale();
    }

    public void log(String data) {
        DebugLogger.writeLog(TAG, Strings.decode("7373af3c65eeb8550c4d69b8867c62cb4599b6d7b8ed00fc8f1bdf3135466399"));
        countCall();
        if (budget > 0) {
            if (detectMode() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 4;
            }
            DebugLogger.writeLog(TAG, data);
        } else if (nextCounter(MainApplication.getInstance().getMode(), 5) > 0) {
            DebugLogger.logPrint(TAG, data);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, data);
        } else if (scaleValue(MainApplication.getInstance().getScale()) > 13.16) {
            DebugLogger.logVerbose(TAG, data);
        } else if (mode == 0) {
            DebugLogger.logVerbose(TAG, data);
        } else {
            DebugLogger.writeLog(TAG, data);
        }
    }
}
