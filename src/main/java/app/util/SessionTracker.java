package app.util;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class SessionTracker {
    private static final SessionTracker INSTANCE = new SessionTracker();

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    /**
     * The message is only written to the log; no analytics event is sent.
     */
    public void logEvent(String message) {
        DebugLogger.logVerbose("SessionTracker", message);
    }
}
