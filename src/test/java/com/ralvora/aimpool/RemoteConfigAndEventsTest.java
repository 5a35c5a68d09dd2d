package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigAndEventsTest {
    @Test
    public void flagsServeTheirDefaultsAndRefreshCompletes() {
        FeatureFlags flags = FeatureFlags.getInstance();
        // These are the defaults served before any fetch has completed.
        assertTrue(flags.isEnabled());
        assertEquals(900000L, flags.getIntervalMillis());
        assertEquals(99L, flags.getLongValueH());
        assertFalse(flags.isFeatureB());

        flags.refreshConfig();
        // The refresh completes asynchronously. The fetched flag stays false until the main looper
        // runs.
        assertFalse(MainApplication.getInstance().getState().configFetched);
        ShadowLooper.idleMainLooper();
        assertTrue(MainApplication.getInstance().getState().configFetched);
    }

    @Test
    public void eventsReachAnalyticsOnceWhereOnceIsAsked() {
        // Plain events are logged every time. once() and oncePerSession() drop the repeat, so each
        // of those counts 1.
        EventLogger.newEvent("plain").send();
        EventLogger.newEvent("plain").send();
        EventLogger.newEvent("first").once().send();
        EventLogger.newEvent("first").once().send();
        EventLogger.newEvent("session").oncePerSession().send();
        EventLogger.newEvent("session").oncePerSession().send();

        // Counts are taken by event name from the analytics instance's logged events.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(2, Collections.frequency(analytics.getLoggedEvents(), "plain"));
        assertEquals(1, Collections.frequency(analytics.getLoggedEvents(), "first"));
        assertEquals(1, Collections.frequency(analytics.getLoggedEvents(), "session"));
    }
}
