package app.util;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class TraceLog {
    private static final String TAG = "TraceLog";
    private static volatile TraceLog instance;

    public static TraceLog getInstance() {
        if (instance == null) {
            synchronized (TraceLog.class) {
                if (instance == null) {
                    instance = new TraceLog();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, message);
    }
}
