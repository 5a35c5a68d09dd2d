package app.util;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class EventLog {
    private static final EventLog INSTANCE = new EventLog();

    public static EventLog getInstance() {
        return INSTANCE;
    }

    /**
     * log and record behave the same way: both write to the EventLog tag.
     */
    public void log(String message) {
        DebugLogger.logVerbose("EventLog", message);
    }

    public void record(String message) {
        DebugLogger.logVerbose("EventLog", message);
    }
}
