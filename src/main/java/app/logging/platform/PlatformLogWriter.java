package app.logging.platform;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class PlatformLogWriter {
    /**
     * Created with the class, so getInstance always returns this single sink.
     */
    private static final PlatformLogWriter INSTANCE = new PlatformLogWriter();

    public static PlatformLogWriter getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("PlatformLogWriter", message);
    }
}
