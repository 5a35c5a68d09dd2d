package app.logging4;

import app.util.DebugLogger;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class PoolStatusReporter {
    /**
     * Created with the class, so getInstance always returns this single sink.
     */
    private static final PoolStatusReporter INSTANCE = new PoolStatusReporter();

    public static PoolStatusReporter getInstance() {
        return INSTANCE;
    }

    public void reportEvent(String message) {
        DebugLogger.logVerbose("PoolStatusReporter", message);
    }
}
