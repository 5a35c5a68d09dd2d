package app.loader;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class DiagnosticLogger {
    private static final DiagnosticLogger INSTANCE = new DiagnosticLogger();

    public static DiagnosticLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("DiagnosticLogger", message);
    }
}
