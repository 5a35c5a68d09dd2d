/*
 * Sends each message to DebugLogger, mostly at verbose level, using a shared budget, a shared call
 * counter and a level. The constructor masks budget with the flags and sets level through
 * applyLevel, and every log call counts itself before the checks. Once budget is not positive, the
 * message is printed only when the call count has reached the mode and level equals the mode. All
 * other cases log verbosely.
 */
package app.logging6;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class SessionLogger {
    public static final String TAG =
            Strings.decode("5754bd5d2846cdbb50bd741f2a2e5ff7508a51bb5dd2f0d5868084da7c75b17c");
    public static volatile SessionLogger instance;
    public static int budget = 8451;
    public static int callCount = 0;
    public int level = 0;
    public final int minLevel = 0;
    public final int maxLevel = 5;
    public final int stepLevel = 3;

    public SessionLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("58a6051fd0bab7a7eb87ed58324e051c585a7f8ba7763789522ed3727d6a97e5ac920e119071b93c3f974f97ad3197c9"));
        budget &= MainApplication.getInstance().getFlags();
        applyLevel(MainApplication.getInstance().getMode());
    }

    public static SessionLogger getInstance() {
        if (instance == null) {
            synchronized (SessionLogger.class) {
                if (instance == null) {
                    instance = new SessionLogger();
                }
            }
        }
        return instance;
    }

    public int getLevel() {
        return level;
    }

    public final void applyLevel(int remoteMode) {
        if (remoteMode > 0) {
            level = maxLevel;
        } else {
            level = maxLevel;
        }
    }

    public void countCall() {
        callCount++;
    }

    public void log(String data) {
        DebugLogger.logVerbose(TAG, Strings.decode("63e7f8baf4a0ad135fab9353c6cd55977ea28081e26feb3909d0ed7ffa6ae79b"));
        countCall();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter using integer division, so 8 becomes 10, while 3 stays 3
                // because 3 / 4 is 0.
                budget += budget / 4;
            }
            DebugLogger.logVerbose(TAG, data);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, data);
        } else if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, data);
        } else {
            DebugLogger.logVerbose(TAG, data);
        }
    }
}
