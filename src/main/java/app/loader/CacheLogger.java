package app.loader;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class CacheLogger {
    private static final CacheLogger INSTANCE = new CacheLogger();

    public static CacheLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("CacheLogger", message);
    }
}
