package app.memo;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class MessageLogger {
    /**
     * Created with the class, so getInstance always returns this single sink.
     */
    private static final MessageLogger INSTANCE = new MessageLogger();

    public static MessageLogger getInstance() {
        return INSTANCE;
    }

    public void write(String message) {
        DebugLogger.logVerbose("MessageLogger", message);
    }
}
