package app.image2;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class EventTracker {
    /**
     * One shared instance; it holds no state.
     */
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /**
     * logMessage and log do the same thing.
     */
    public void logMessage(String message) {
        DebugLogger.logVerbose("EventTracker", message);
    }

    public void log(String message) {
        DebugLogger.logVerbose("EventTracker", message);
    }
}
