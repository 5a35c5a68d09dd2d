package app.indicator.draw;

import app.util.DebugLogger;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class AnalyticsEvents {
    /**
     * One shared instance; messages go out tagged with the class's name.
     */
    private static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

    public static AnalyticsEvents getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("AnalyticsEvents", message);
    }
}
