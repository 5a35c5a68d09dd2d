package app.memo;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class DebugDog {
    /**
     * Created with the class, so getInstance always returns this single sink.
     */
    private static final DebugDog INSTANCE = new DebugDog();

    public static DebugDog getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("DebugDog", message);
    }
}
