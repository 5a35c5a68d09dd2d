/*
 * Reports device metrics on background and foreground transitions when the feature flags match a
 * cached value, and starts the observer on each foreground transition.
 */
package com.ralvora.aimpool.ichode.pails;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.FeatureFlags;

import app.util.DeviceInfoReporter;

/**
 * Metrics-reporting listener implementation.
 */

public class MetricsLifecycleListener implements LifecycleListener {

    @Override
    public void onBackgrounded(@NonNull LifecycleObserver observer) {
        if (FeatureFlags.getInstance().matchesCachedValue(34L)) {
            DeviceInfoReporter.reportMetric(18);
        }
    }

    @Override
    public void onForegrounded(@NonNull LifecycleObserver observer) {
        if (FeatureFlags.getInstance().matchesCachedValue(5L)) {
            DeviceInfoReporter.reportMetric(25);
        }

        // Runs whatever the metric check decided, so every foreground transition starts the
        // observer.
        observer.onStart();
    }

}
