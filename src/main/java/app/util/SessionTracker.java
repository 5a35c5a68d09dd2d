package app.util;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class SessionTracker {
    private static final String TAG = "SessionTracker";
    private static volatile SessionTracker instance;

    public static SessionTracker getInstance() {
        if (instance == null) {
            synchronized (SessionTracker.class) {
                if (instance == null) {
                    instance = new SessionTracker();
                }
            }
        }
        return instance;
    }

    public void logEvent(String message) {
        DebugLogger.logVerbose(TAG, message);
    }
}
