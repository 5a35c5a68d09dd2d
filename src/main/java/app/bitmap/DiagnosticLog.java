package app.bitmap;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class DiagnosticLog {
    private static final DiagnosticLog INSTANCE = new DiagnosticLog();

    public static DiagnosticLog getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        // Every message goes out at verbose level under the tag "DiagnosticLog".
        DebugLogger.logVerbose("DiagnosticLog", message);
    }
}
