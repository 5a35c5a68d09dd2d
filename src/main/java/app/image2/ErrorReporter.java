package app.image2;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class ErrorReporter {
    /**
     * One shared instance; it holds no state.
     */
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Logged at verbose level only.
     */
    public void report(String message) {
        DebugLogger.logVerbose("ErrorReporter", message);
    }
}
