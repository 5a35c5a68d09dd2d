package com.ralvora.aimpool.ichode.pails;

import androidx.annotation.NonNull;

/**
 * Listener interface for {@link LifecycleObserver} transitions.
 */

public interface LifecycleListener {

    /**
     * @param observer the observer being moved to the background.
     */
    void onBackgrounded(@NonNull LifecycleObserver observer);

    /**
     * @param observer the observer being moved to the foreground.
     */
    void onForegrounded(@NonNull LifecycleObserver observer);

}
