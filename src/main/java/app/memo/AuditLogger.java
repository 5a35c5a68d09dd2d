package app.memo;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class AuditLogger {
    private static final AuditLogger INSTANCE = new AuditLogger();

    public static AuditLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        DebugLogger.logVerbose("AuditLogger", message);
    }
}
