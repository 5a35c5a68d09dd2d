package app.canvasdraw;

import app.util.DebugLogger;

/** Log sink the app's classes report to; it hands each message to DebugLogger.logVerbose. */
public class FrameLogger {
    private static final FrameLogger INSTANCE = new FrameLogger();

    public static FrameLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        // Every message goes out at verbose level under the tag "FrameLogger".
        DebugLogger.logVerbose("FrameLogger", message);
    }
}
