/*
 * Serves three promo records through RemoteConfig's private value map, opens ImagePreviewPanel on
 * a host activity and checks the slider dialog and the analytics events. Records whose install-age
 * condition fails are dropped, so three records give two pages. The CONNECTED event is logged when
 * the panel opens; READY is logged only once the main looper's clock passes the slider's time-out.
 * The served value is restored in a finally block so later tests see the earlier config.
 */
package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvora.aimpool.slider.ImageSliderView;
import com.ralvora.aimpool2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.util.ImmersiveActivity;
import app.util.Strings;
import mx.RemoteConfig;

/** The offer's watch choice shows the promo slider, one page per usable record, and its time-out rewards. */
@RunWith(RobolectricTestRunner.class)
public class RewardOfferTest {
    /** The Remote Config key that FeatureFlags.getConfigString reads, and the separator the panel splits it by. */
    private static final String RECORDS_KEY = Strings.decode("7d7649ee34882e151cf428d87401f18f67f411627fef60c813d9a222a2847155");
    private static final String SEPARATOR = Strings.decode("79f91940a1910f25add8d3628d4e1a10");

    @Test
    @SuppressWarnings("unchecked")
    public void sliderShowsUsableRecordsAndItsTimeOutReachesTheListeners() throws Exception {
        // The panel's paths read ANDROID_ID, so it is set before the panel is built.
        Application app = RuntimeEnvironment.getApplication();
        // A device always has an id; Robolectric leaves it unset.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1f0c3e9b2d4e71");
        // Uri, path, days since install, downloads, name: always; from day 0; from day 30 (rejected).
        String records = String.join(SEPARATOR,
                "file:///android_asset/promo/a.png", "a", "-1", "-1", "first",
                "file:///android_asset/promo/b.png", "b", "0", "-1", "second",
                "file:///android_asset/promo/c.png", "c", "30", "-1", "third");
        // values is private, so reflection reaches the map the RemoteConfig singleton serves from.
        Field served = RemoteConfig.class.getDeclaredField("values");
        served.setAccessible(true);
        Map<String, String> values = (Map<String, String>) served.get(RemoteConfig.getInstance());
        // put returns the earlier value, which the finally block writes back.
        String before = values.put(RECORDS_KEY, records);
        try {
            // The panel's own slider is used only when the ad network is SELF, so this is checked
            // first.
            assertEquals(FeatureFlags.AdNetwork.SELF, FeatureFlags.getInstance().getAdNetwork());
            ImmersiveActivity host = Robolectric.buildActivity(ImmersiveActivity.class).setup().get();
            ImagePreviewPanel panel = new ImagePreviewPanel(host);
            // EventReporter is keyed by the panel's key and logs the analytics events checked
            // below.
            panel.addListener(new EventReporter(panel.getKey()));
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);

            // Opening the panel shows the dialog and logs CONNECTED at once.
            panel.onEvent(host);
            assertTrue(analytics.getLoggedEvents().contains(CaptureStrings.Event.CONNECTED));
            ImageSliderView slider = ShadowDialog.getLatestDialog().findViewById(R.id.med_logy_cal);
            // Of three records, the first (days -1) and second (day 0) pass on a fresh install;
            // the third needs 30 days and is dropped, leaving 2 pages.
            assertEquals(2, slider.sliderAdapter.getCount());
            // READY must not be logged before the time-out.
            assertFalse(analytics.getLoggedEvents().contains(CaptureStrings.Event.READY));

            // Advances the main looper clock 111 seconds, past the time-out, which then logs
            // READY.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(111));
            assertTrue(analytics.getLoggedEvents().contains(CaptureStrings.Event.READY));
        } finally {
            values.put(RECORDS_KEY, before);
        }
    }
}
