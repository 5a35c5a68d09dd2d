package com.ralvora.aimpool.ichode.pails;

import com.nordero.SmAckBrillyTasewins;

import android.app.Activity;

import com.nordero.StringDecoder;

import app.util.DebugLogger;

/**
 * Activity listener that logs a message when a check passes.
 */

public final class ActivityTracker implements ActivityListener {

    @Override
    public void onActivityResumed(Activity activity) {
        // Logging depends only on SmAckBrillyTasewins.getLevel(3) returning exactly 7, not on the resumed
        // activity.
        if (SmAckBrillyTasewins.getLevel(3) == 7) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("7d9ac922174508eeb3b66e64b37709d7db9d6e44d054ee572e66d9ab2b0c380a" +
                            "555bc3b35d1b9c83"));
        }
    }

}
