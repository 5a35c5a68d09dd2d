/*
 * Lazily creates one shared logger whose per-instance logBudget is masked by the application's
 * flags. Each message follows a fixed entry and goes to logVerbose while the budget is positive,
 * or to logPrint otherwise.
 */
package app.gesture;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ThrottledLogger {

    public static volatile ThrottledLogger instance = null;
    public static final String TAG = Strings.decode("54dc9b5df8274c41c3595418d0d09018b05fa64e7314b529a4d98bc13514f0a3");
    public int logBudget = 1340;

    public ThrottledLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("49bd1aec5cbe1234de17e3431024691789cbb6a54bff3c3adf273480c08c9f67d87b39127fc74b2134904adfabbcb56c"));
        logBudget &= MainApplication.getInstance().getFlags();
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("0677b4e6cf871cecdfad4c5b4ce50cec00737901873fe81149dab166878add82"));

        if (logBudget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // In a positive mode the budget grows by half on each call, so 1340 becomes 2010;
                // flags that clear every bit of 1340 leave it at 0, and then only logPrint is
                // used.
                logBudget += logBudget / 2;
            }
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }
}
