package app.analytics

import analyticsstate.AnalyticsRegistry
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Runs [block] with [analytics] installed as the current instance and restores the previous
 * instance afterwards. The swap and the [block] run while holding the registry's lock.
 */
inline fun runWithAnalytics(analytics: FirebaseAnalytics, block: () -> Unit) {
    synchronized(AnalyticsRegistry.getLock()) {
        val previousAnalytics = AnalyticsRegistry.getCurrent()
        AnalyticsRegistry.setCurrent(analytics)
        try {
            block()
        } finally {
            // Runs in finally, so the previous instance is reinstated even when block throws;
            // other callers wait on the lock meanwhile.
            AnalyticsRegistry.setCurrent(previousAnalytics)
        }
    }
}
