package app.core;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class TraceLog {
    private static final TraceLog INSTANCE = new TraceLog();

    public static TraceLog getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("TraceLog", message);
    }
}
