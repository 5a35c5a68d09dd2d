package com.ralvora.aimpool;

/** Names of the analytics events about links and launches. */
public interface EventIds {
    /**
     * Sent as analytics event names, so keep them stable.
     */
    interface Launch {
        String FAILED = "launch_failed";
    }

    interface Link {
        String OPEN = "link_open";
        String OPEN_FAILED = "link_open_failed";
    }
}
