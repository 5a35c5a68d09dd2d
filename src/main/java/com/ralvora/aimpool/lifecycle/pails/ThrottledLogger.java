package com.ralvora.aimpool.lifecycle.pails;

import app.util.DebugLogger;

/** Log sink the image loader's classes report to; it hands each message to DebugLogger.logVerbose. */
public class ThrottledLogger {
    private static final ThrottledLogger INSTANCE = new ThrottledLogger();

    public static ThrottledLogger getInstance() {
        return INSTANCE;
    }

    public void logThrottled(String message) {
        DebugLogger.logVerbose("ThrottledLogger", message);
    }
}
