package com.ralvora.aimpool;

import android.app.Activity;

/** Leaves the app for the game: the app's task goes to the back, the overlays stay on screen. */
public class RestartHelper {
    public static void restart(Activity activity) {
        // true moves the task back even when this activity is not its root.
        activity.moveTaskToBack(true);
    }
}
