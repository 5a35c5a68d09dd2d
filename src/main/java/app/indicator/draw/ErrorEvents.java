package app.indicator.draw;

import app.util.DebugLogger;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class ErrorEvents {
    /**
     * One shared instance; messages go out tagged with the class's name.
     */
    private static final ErrorEvents INSTANCE = new ErrorEvents();

    public static ErrorEvents getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("ErrorEvents", message);
    }
}
