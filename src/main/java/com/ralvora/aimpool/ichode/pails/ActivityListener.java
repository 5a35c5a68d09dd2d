package com.ralvora.aimpool.ichode.pails;

import android.app.Activity;

/** Told when an activity of the app comes to the front. */
public interface ActivityListener {
    /**
     * Called on the main thread each time an activity of the app resumes.
     */
    void onActivityResumed(Activity activity);
}
