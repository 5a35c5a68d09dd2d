package app.request;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class SettingsLogger {
    /**
     * Created with the class, so getInstance always returns this single sink.
     */
    private static final SettingsLogger INSTANCE = new SettingsLogger();

    public static SettingsLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("SettingsLogger", message);
    }
}
