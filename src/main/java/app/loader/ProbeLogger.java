package app.loader;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class ProbeLogger {
    /**
     * Created with the class, so getInstance needs no locking and always returns this one.
     */
    private static final ProbeLogger INSTANCE = new ProbeLogger();

    public static ProbeLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("ProbeLogger", message);
    }
}
