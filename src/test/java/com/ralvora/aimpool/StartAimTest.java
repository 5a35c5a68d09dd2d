/*
 * Follows ScreenCapturePermissionActivity from start to its capture-consent request, then returns
 * a result. On RESULT_OK the consent intent is kept in IntentHolder's singleton and
 * OverlayPermissionActivity is started; on RESULT_CANCELED nothing is kept and nothing else
 * starts. The helper clears the application's started activities so the checks see only what the
 * result started.
 */
package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.util.IntentHolder;

/** The screen-capture consent leads on to the overlay permission screen; a refusal ends the chain. */
@RunWith(RobolectricTestRunner.class)
public class StartAimTest {
    /**
     * The consent request the activity sent, saved so the result can be answered against it.
     */
    private Intent prompt;

    private ShadowActivity askConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // A device always has an id; Robolectric leaves it unset.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1f0c3e9b2d4e71");
        ScreenCapturePermissionActivity.start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(ScreenCapturePermissionActivity.class, started).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        // The activity must ask for consent with its own REQUEST_CODE, or the result would not be
        // matched.
        assertEquals(ScreenCapturePermissionActivity.REQUEST_CODE, asked.requestCode);
        prompt = asked.intent;
        // Removes the launch intent from the queue so only starts caused by the result remain.
        shadowOf(app).clearNextStartedActivities();
        return shadow;
    }

    @Test
    public void consentLeadsToOverlayPermission() {
        Application app = RuntimeEnvironment.getApplication();
        Intent consent = new Intent("consent");
        askConsent().receiveResult(prompt, Activity.RESULT_OK, consent);
        // The holder keeps the very intent that came back, not a copy.
        assertSame(consent, IntentHolder.instance.getIntent());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OverlayPermissionActivity.class.getName(), next.getComponent().getClassName());
        // The started intent resolves to an activity, so the overlay screen is declared where the
        // package manager finds it.
        assertNotNull(app.getPackageManager().resolveActivity(next, 0));
    }

    @Test
    public void refusalStartsNothingFurther() {
        Application app = RuntimeEnvironment.getApplication();
        // IntentHolder is a singleton, so it is emptied first; an intent left by another test
        // would break the null check.
        IntentHolder.instance.setIntent(null);
        askConsent().receiveResult(prompt, Activity.RESULT_CANCELED, null);
        assertNull(IntentHolder.instance.getIntent());
        // A refusal starts no further activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
