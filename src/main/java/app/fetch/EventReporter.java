package app.fetch;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String message) {
        DebugLogger.logVerbose("EventReporter", message);
    }
}
