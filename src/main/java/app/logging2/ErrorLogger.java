/*
 * Singleton that sends each message to logPrint or writeLog, choosing by a positive count and by
 * comparing its fixed level with the app level from MainApplication.
 */
package app.logging2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ErrorLogger {
    public static final String TAG = Strings.decode("4f62cde2a4b9c0badfd9ec5ed1c7bcd04ceedde150dda07d6f7e545997ca77b9");

    public static volatile ErrorLogger instance = null;

    public final int code0 = 0;
    public final int code5 = 5;
    public final int code2 = 2;
    public final int code3 = 3;

    public int count = 9391;
    public int level = 0;

    public ErrorLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("15526307fe9546f8051c5cad7d7bb39ea26c7f8235dd766f2e5b22672e634d4d1b455a20e04ea3bc8807fefde08d3267"));
        // Masking with the app mask sets the starting count; a result of 0 routes every call to
        // the else branch of log.
        count &= MainApplication.getInstance().getMask();
        applyLevel(MainApplication.getInstance().getLevel());
    }

    public static ErrorLogger getInstance() {
        if (instance == null) {
            synchronized (ErrorLogger.class) {
                if (instance == null) {
                    instance = new ErrorLogger();
                }
            }
        }
        return instance;
    }

    public final int getLevel() {
        return this.level;
    }

    /**
     * Both branches assign 5, so level is 5 after construction whatever value is passed.
     */
    public final void applyLevel(int logLevel) {
        if (logLevel < 0) {
            level = 5;
        } else {
            level = 5;
        }
    }

    public void log(String message) {

        DebugLogger.logVerbose(TAG, Strings.decode("65524ccb9b6a0666975606588d9e0e8f00867c39b4bd7308"));
        if (count > 0) {
            if (MainApplication.getInstance().getLevel() > 0) {
                // Grows by a quarter while the app level is positive: 9391 becomes 9391 + 2347 =
                // 11738.
                count = count + (count / 4);
            }

            DebugLogger.logPrint(TAG, message);

        } else {
            // Since level is always 5, logPrint is used only when the app level is 5; any other
            // level goes to writeLog.
            if (getLevel() == MainApplication.getInstance().getLevel()) {
                DebugLogger.logPrint(TAG, message);

            } else {
                DebugLogger.writeLog(TAG, message);
            }
        }
    }
}
