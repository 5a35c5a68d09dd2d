package app.image;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class ErrorLogger {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    public static ErrorLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("ErrorLogger", message);
    }
}
