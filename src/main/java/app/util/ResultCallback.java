package app.util;

import android.content.Intent;

/** Receives what a screen started for a result hands back. */
public interface ResultCallback {
    /**
     * data may be null when the screen that returned set no result data.
     */
    void onResult(int resultCode, Intent data);
}
