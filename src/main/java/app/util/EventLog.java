package app.util;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class EventLog {
    private static final String TAG = "EventLog";
    private static volatile EventLog instance;

    public static EventLog getInstance() {
        if (instance == null) {
            synchronized (EventLog.class) {
                if (instance == null) {
                    instance = new EventLog();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, message);
    }

    public void record(String message) {
        DebugLogger.logVerbose(TAG, message);
    }
}
