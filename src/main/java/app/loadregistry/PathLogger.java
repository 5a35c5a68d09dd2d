package app.loadregistry;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class PathLogger {
    /**
     * Created with the class, so getInstance always returns this single sink.
     */
    private static final PathLogger INSTANCE = new PathLogger();

    public static PathLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("PathLogger", message);
    }
}
