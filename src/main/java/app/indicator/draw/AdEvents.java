package app.indicator.draw;

import app.util.DebugLogger;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class AdEvents {
    /**
     * One shared instance; messages go out tagged with the class's name.
     */
    private static final AdEvents INSTANCE = new AdEvents();

    public static AdEvents getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("AdEvents", message);
    }
}
