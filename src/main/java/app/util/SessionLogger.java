/*
 * Lazily created singleton that forwards messages to DebugLogger, writing them while the shared
 * sendBudget is positive and logging them verbosely otherwise.
 */
package app.util;

import com.ralvora.aimpool.MainApplication;

public class SessionLogger {
    public static final String TAG = app.util.Strings.decode("497a2ad11c661dc8b0a84dd41bb54b1a9a59640d4b717d5e9c8eab1167fe4361");
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object.
     */
    public static volatile SessionLogger instance = null;
    public final int minLevel = 2;
    public final int maxLevel = 5;
    /**
     * Starts at 8610 and is ANDed with the application flags on each constructor run, so any bit
     * absent from the flags is cleared.
     */
    public static int sendBudget = (8894 - 284);

    public int level = 0;
    public SessionLogger() {
        DebugLogger.logPrint(TAG,app.util.Strings.decode("2004911738967e397bdb256519e3ed1deec59b773478d7917eedfd1f11e7ed9fa543300e03900d13a0aa6c18a6ca94b9"));
        int code = MainApplication.getInstance().getFlags();
        sendBudget = sendBudget & code;
        int mode = MainApplication.getInstance().getMode();
        setLevel(mode);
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

    /**
     * Both branches assign maxLevel, so level is 5 after any call.
     */
    public final void setLevel(int inputLevel) {
        if (inputLevel < 0) {
            level = maxLevel;
        } else {
            level = maxLevel;
        }
    }

    public int getLevel() {
        return level;
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG,app.util.Strings.decode("498013a94e23ac6a50bf071d579fc721ba7c0d3a0b35a7c8809c1b8318e1da9d"));
        if (sendBudget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the budget by half, e.g. 8610 to 12915; repeated growth wraps past
                // Integer.MAX_VALUE to a negative value, after which messages take the verbose
                // path.
                sendBudget += (sendBudget / 2);
            }
            DebugLogger.writeLog(TAG, message);
        } else {
            if (getLevel() != MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(TAG, message);
            } else {
                DebugLogger.logVerbose(TAG, message);
            }
        }
    }
}
