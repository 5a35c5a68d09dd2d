package app.monitor;

import app.util.DebugLogger;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class QuotaLogger {
    /**
     * Created with the class, so getInstance always returns this single sink.
     */
    private static final QuotaLogger INSTANCE = new QuotaLogger();

    public static QuotaLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("QuotaLogger", message);
    }
}
