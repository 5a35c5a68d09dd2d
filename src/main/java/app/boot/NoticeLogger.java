/*
 * Keeps one shared notice logger with a static call counter and budget, choosing DebugLogger's
 * logVerbose or writeLog for each entry. The constructor only masks budget with the application
 * flags. log counts the call and grows budget by a quarter while it is positive; otherwise it
 * compares the count with the application mode.
 */
package app.boot;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class NoticeLogger {
    public static volatile NoticeLogger instance = null;

    public static final String logTag = Strings.decode("32044e5fff477ce33751167698bf27cfd917d70394b88263ba3791730d9f89d5");

    public static int callCount = 0;
    public static int budget = 4993;

    public NoticeLogger() {
        DebugLogger.logPrint(logTag, Strings.decode("55ebd8d7c4a0972e4a0bc944487fe06468e4ead2c30f03bd3cb475294320435678c613d39b3e99c27a6adb42975054cf"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static NoticeLogger getInstance() {
        if (instance == null) {
            synchronized (NoticeLogger.class) {
                if (instance == null) {
                    instance = new NoticeLogger();
                }
            }
        }
        return instance;
    }

    public final void incrementCount() {
        callCount++;
    }

    public void log(String entry) {
        DebugLogger.logPrint(logTag, Strings.decode("374f689e04aab7ad45148327d78841ca44c17550a5c647891021f1153a136f93"));
        incrementCount();
        if (budget > 0) {
            int scoreMode = MainApplication.getInstance().getMode();
            if (scoreMode > 0) {
                budget += budget / 4;
            }
            DebugLogger.logVerbose(logTag, entry);
        } else {
            int countMode = MainApplication.getInstance().getMode();
            // The count is bumped before this test, so with mode 3 the first two calls use
            // writeLog and later ones use logVerbose. A mode of 0 or less gives logVerbose.
            if (callCount < countMode) {
                DebugLogger.writeLog(logTag, entry);
            } else {
                DebugLogger.logVerbose(logTag, entry);
            }
        }
    }
}
