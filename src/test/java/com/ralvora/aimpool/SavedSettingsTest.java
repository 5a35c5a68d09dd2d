/*
 * Stores a premium line style through PromoHelper, builds a second MainApplication on the same
 * base context and checks that the style is read back after its onCreate.
 */
package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.content.Context;

import app.util.PromoHelper;
import app.util.Strings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SavedSettingsTest {
    /** A setting kept by PromoHelper is read back by a new MainApplication on the same app data. */
    @Test
    public void promoSettingSurvivesANewApplication() {
        Application first = RuntimeEnvironment.getApplication();
        // The line style the settings screen stores for its premium choice.
        String premiumStyle = Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462");
        // The stored style must differ from the starting one, or the final check would pass
        // without any write.
        assertNotEquals(premiumStyle, PromoHelper.getLineStyle());
        PromoHelper.setLineStyle(premiumStyle);
        // Runs the queued preference write before the restart.
        ShadowLooper.idleMainLooper();

        MainApplication restarted = new MainApplication();
        // attachBaseContext is protected, so it is called by reflection; the first application's
        // base context gives the new one the same app data.
        ReflectionHelpers.callInstanceMethod(restarted, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, first.getBaseContext()));
        restarted.onCreate();

        // The singleton now points at the new application, so the read below goes through it.
        assertNotSame(first, MainApplication.getInstance());
        assertEquals(premiumStyle, PromoHelper.getLineStyle());
    }
}
