/*
 * Reacts to activity resumes, configuration changes and memory signals, each gated by shared
 * application state: resumes may report a device metric, and the other callbacks send a decoded
 * message through the ThrottledLogger singleton. A low-memory signal also runs the trim path, so
 * both memory callbacks end in the same serial check.
 */
package com.ralvora.aimpool.ichode.pails;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

/**
 * Handler for activity, configuration and memory notifications.
 */

@RequiresApi(Build.VERSION_CODES.O)
public final class MemoryCallbacks implements ActivityListener, ComponentCallbacks2 {

    @Override
    public void onActivityResumed(Activity activity) {
        // A metric is reported only when the feature flags match the cached value 5; otherwise the
        // resume is ignored.
        if (FeatureFlags.getInstance().matchesCachedValue(5L)) {
            DeviceInfoReporter.reportMetric(10);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Only bit 0x40 of the attempt count matters: 64 or 65 attempts log, 63 does not.
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            ThrottledLogger.getInstance().logThrottled(StringDecoder.decode(
                    "1e7daa65f9ea1605b50d53c0ca02d69309ac5a9aee9f8b2e63f91a451cca0301" +
                            "e919cbc6a3798d6d930c13ec60dc746fb8b3b9c3278a99e22922598fcce2daa3" +
                            "1694b7f588895989fd5174314a187ccf"));
        }
    }

    @Override
    public void onLowMemory() {
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledLogger.getInstance().logThrottled(StringDecoder.decode("70009d6379ba7f5380b265626ccb6acc42dfed378b6a500ea9e70a23d255b1ab" +
                    "170542ba88029e89d48ebc2afe2617c40ca94615badac3fe1aa20fde47e685b3" +
                    "482f6374f7f4717c6483f40f085bd187f792e790a2dfd1b93ce333ee03f4c66e"));
        }
        // Forwarding makes a low-memory signal also run the empty-serial check.
        onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
    }

    @Override
    public void onTrimMemory(int level) {
        // The trim level is never read; logging depends only on whether the device serial is
        // empty.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().logThrottled(StringDecoder.decode("24600865d851a16a8f91fed1678f26668c310a2d6a650bd2b6237544a6a0d67e" +
                    "ee4c98b236dbad24cddbdde3d8fe16a4"));
        }
    }

}
