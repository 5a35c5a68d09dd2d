package com.ralvora.aimpool;

/** Names of the analytics events about screen capture. */
public interface CaptureStrings {
    /**
     * These values are the event names sent to analytics. A renamed event starts a separate series
     * there.
     */
    interface Event {
        String CONNECTED = "event_connected";
        String DISCONNECTED = "event_disconnected";
        String READY = "event_ready";
        String RESULT = "event_result";
        String TIMEOUT = "event_timeout";
    }

    interface Failure {
        String ERROR = "failure_error";
        String STATUS = "failure_status";
    }
}
