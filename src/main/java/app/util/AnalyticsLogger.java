package app.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvora.aimpool.MainApplication;

import java.util.Map;

/** Sends the app's events and user properties to Firebase Analytics. */
public class AnalyticsLogger {
    public static void setUserProperty(String name, String value) {
        FirebaseAnalytics.getInstance(MainApplication.getInstance()).setUserProperty(name, value);
    }

    /**
     * Every value goes through String.valueOf, so numbers arrive as text and a null value arrives
     * as "null".
     */
    public static void logEvent(String name, Map<String, ?> params) {
        Bundle bundle = new Bundle();
        // A null map sends the event with no parameters.
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        FirebaseAnalytics.getInstance(MainApplication.getInstance()).logEvent(name, bundle);
    }
}
