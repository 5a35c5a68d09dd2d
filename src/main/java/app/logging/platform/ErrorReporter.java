package app.logging.platform;

import app.util.DebugLogger;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class ErrorReporter {
    /**
     * Created with the class, so getInstance always returns this single sink.
     */
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("ErrorReporter", message);
    }
}
