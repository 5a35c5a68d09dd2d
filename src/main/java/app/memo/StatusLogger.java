package app.memo;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class StatusLogger {
    private static final StatusLogger INSTANCE = new StatusLogger();

    public static StatusLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("StatusLogger", message);
    }
}
