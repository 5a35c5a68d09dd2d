package app.loadregistry;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class RegistryLogger {
    /**
     * Created with the class, so getInstance always returns this single sink.
     */
    private static final RegistryLogger INSTANCE = new RegistryLogger();

    public static RegistryLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("RegistryLogger", message);
    }
}
