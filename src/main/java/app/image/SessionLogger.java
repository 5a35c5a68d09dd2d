package app.image;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class SessionLogger {
    private static final SessionLogger INSTANCE = new SessionLogger();

    public static SessionLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("SessionLogger", message);
    }
}
