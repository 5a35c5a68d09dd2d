package app.loader;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class ConfigLogger {
    private static final ConfigLogger INSTANCE = new ConfigLogger();

    public static ConfigLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("ConfigLogger", message);
    }
}
