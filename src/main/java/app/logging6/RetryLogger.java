/*
 * Picks one of three DebugLogger outputs for each message by running a fallback chain over
 * instance and shared state. The constructor masks remaining with the application's flags and sets
 * currentStep, and every log call increments the shared callCount before any check. A positive
 * remaining wins outright, and it grows by an eighth when the mode is positive. Otherwise the
 * install count, the call count, the attempts bits and the step are checked in that order, and the
 * first match picks the output.
 */
package app.logging6;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class RetryLogger {
    public static final String TAG =
            Strings.decode("6d4742a6206e4438c42d5d5f45dd3645f9fbcc6acdb9e884f2337e956091d15e");
    public static volatile RetryLogger instance;
    public static int lastValue = 0;
    public static int callCount = 0;
    public int remaining = 7523;
    public final int firstStep = 1;
    public final int secondStep = 2;
    public final int thirdStep = 4;
    public int currentStep = 0;
    public final int minStep = 1;
    public final int maxStep = 6;

    public RetryLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("6843f5b4c0984bed04b51640a12ca619f475945b937ce8fafb177a23d6bec3296d3255b1457ab4953b765b3178363f55"));
        remaining &= MainApplication.getInstance().getFlags();
        applyStep(MainApplication.getInstance().getMode());
    }

    public static RetryLogger getInstance() {
        if (instance == null) {
            synchronized (RetryLogger.class) {
                if (instance == null) {
                    instance = new RetryLogger();
                }
            }
        }
        return instance;
    }

    public final boolean hasFlag(int flags) {
        return (flags & firstStep) > 0 || (flags & secondStep) < 0 || (flags & thirdStep) > 0;
    }

    public final int getCurrentStep() {
        return currentStep;
    }

    public int nextValue(int offset, int defaultValue) {
        // Adds offset to the install count and falls back to defaultValue when the sum is above 9.
        // An install count of 3 with offset 2 gives 5, while a count of 8 with offset 2 gives 10,
        // which is replaced by the default.
        lastValue = PromoHelper.getInstallCount() + offset;
        if (lastValue > 9) {
            lastValue = defaultValue;
        }
        return lastValue;
    }

    public void countCall() {
        callCount++;
    }

    public final void applyStep(int remoteMode) {
        if (remoteMode > 0) {
            currentStep = maxStep;
        } else {
            currentStep = maxStep;
        }
    }

    public void log(String data) {
        DebugLogger.logVerbose(TAG, Strings.decode("2b8c1c16cef7f21ebedaf095c6aa54fbeedb14ec5f61100e9d00d93239220949"));
        countCall();
        if (remaining > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Uses integer division, so 100 grows to 112. Repeated growth can wrap past
                // Integer.MAX_VALUE to a negative value, which moves later calls onto the fallback
                // chain.
                remaining += remaining / 8;
            }
            DebugLogger.logPrint(TAG, data);
        } else if (nextValue(MainApplication.getInstance().getMode(), 4) > 0) {
            DebugLogger.logPrint(TAG, data);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, data);
        } else if (hasFlag(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(TAG, data);
        } else if (getCurrentStep() != MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, data);
        } else {
            DebugLogger.logPrint(TAG, data);
        }
    }
}
