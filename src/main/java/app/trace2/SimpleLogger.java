/*
 * Singleton logger whose level is 9 or 7, depending on whether the device product equals a fixed
 * string. While the static sampleBudget is positive, messages go to logVerbose, and the budget
 * grows by a quarter when the app mode is positive. Once the budget is spent, level chooses
 * between writeLog and logPrint.
 */
package app.trace2;

import com.ralvora.aimpool.MainApplication;

public class SimpleLogger {
    public static final String TAG = app.util.Strings.decode("3fbab87359f97312cca760a1fb8c2d1d7f1cb905aafbf3f95ee5f65ecba80086");

    public volatile static SimpleLogger instance = null;

    public int level = 0;

    public static int sampleBudget = 4198;

    public static SimpleLogger getInstance() {
        if (instance == null) {
            synchronized (SimpleLogger.class) {
                if (instance == null) {
                    instance = new SimpleLogger();
                }
            }
        }
        return instance;
    }

    public SimpleLogger() {
        app.util.DebugLogger.logVerbose(TAG, app.util.Strings.decode("3b32aad5f638961634b04334195f00d489c491d689cd9150efc226e7d9a71864bf840ff1d21155d5c30885371657918e"));
        // Masks the static budget with the app flags, leaving it between 0 and 4198, then sets
        // level for the first time.
        sampleBudget &= MainApplication.getInstance().getFlags();
        updateLevel();
    }

    /**
     * Recomputes level from the device product on every call and stores it, so each budgeted log
     * call refreshes it.
     */
    public int updateLevel(){
        if (app.util.DeviceInfo.getProduct().equals(app.util.Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            level = 5 + 4;
        } else {
            level = 5 + 2;
        }
        return level;
    }

    public void log(String message) {
        app.util.DebugLogger.writeLog(TAG, app.util.Strings.decode("47d75e8eeaaa479755b5b3c80e0be0557632c1a09cd32bcd240a8d5b86ff3d6a"));
        if (sampleBudget > 0) {
            // updateLevel returns 7 or 9, so while the budget is positive the message is logged.
            int mode = updateLevel();
            if (mode <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth by a quarter: 100 becomes 125.
                sampleBudget += sampleBudget / 4;
            }
            app.util.DebugLogger.logVerbose(TAG, message);
            return;
        }
        if (level < 0) {
            app.util.DebugLogger.writeLog(TAG, message);
        } else {
            app.util.DebugLogger.logPrint(TAG, message);
        }
    }
}
