// Stand-in for the Firebase Analytics state registry (firebase-analytics is not served): the current instance and its lock.
package analyticsstate;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsRegistry {
    private static final Object LOCK = new Object();
    private static FirebaseAnalytics current;

    private AnalyticsRegistry() {
    }

    public static Object getLock() {
        return LOCK;
    }

    public static FirebaseAnalytics getCurrent() {
        synchronized (LOCK) {
            return current;
        }
    }

    public static void setCurrent(FirebaseAnalytics analytics) {
        synchronized (LOCK) {
            current = analytics;
        }
    }
}
