package com.ralvora.aimpool.ichode.pails;

/**
 * Interface representing a component with start, stop and destroy callbacks.
 */

public interface LifecycleObserver {

    /**
     * Invoked by MetricsLifecycleListener each time the observer is foregrounded.
     */
    void onStart();

    void onStop();

    void onDestroy();

}
