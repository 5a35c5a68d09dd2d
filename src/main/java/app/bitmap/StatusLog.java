package app.bitmap;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class StatusLog {
    private static final StatusLog INSTANCE = new StatusLog();

    public static StatusLog getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        // Every message goes out at verbose level under the tag "StatusLog".
        DebugLogger.logVerbose("StatusLog", message);
    }
}
