package app.util;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class TraceLog {
    private static final TraceLog INSTANCE = new TraceLog();

    public static TraceLog getInstance() {
        return INSTANCE;
    }

    /**
     * Writes the message under the TraceLog tag.
     */
    public void log(String message) {
        DebugLogger.logVerbose("TraceLog", message);
    }
}
