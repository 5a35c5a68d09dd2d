/*
 * Runs the settings activity under Robolectric through a plain host activity. The host starts the
 * screen for a result, and the test rebuilds the screen from the intent the host recorded. The
 * result the screen sets is fed back to the host so that the callback writes it into results.
 * There are two rounds, and their order matters: the second opening expects the toggles checked in
 * the first round to still be on.
 */
package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The settings screen keeps its main and review toggles; a premium toggle while unpaid sends the user back with 100. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * A one-element array lets the lambda store the delivered code; -1 means no result has arrived
     * yet.
     */
    private final int[] results = {-1};
    private AppCompatActivity host;
    private Intent request;

    private SmBoarrapolVagatedActane open() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ListenerActivity.registerLauncher(host);
        SmBoarrapolVagatedActane.start(host, (code, data) -> results[0] = code);
        // Robolectric only records the started intent. It is kept in request so that returnResult
        // can answer the same request.
        request = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SmBoarrapolVagatedActane.class, request).setup().get();
    }

    private void returnResult(SmBoarrapolVagatedActane screen) {
        ShadowActivity finished = shadowOf(screen);
        // Passes the finished screen's code and intent back to the host, matched against request,
        // so the registered callback receives it.
        shadowOf(host).receiveResult(request, finished.getResultCode(), finished.getResultIntent());
    }

    @Test
    public void keepsTheMainToggleAndSendsUnpaidPremiumBack() {
        Application app = RuntimeEnvironment.getApplication();
        // A device always has an id; Robolectric leaves it unset.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1f0c3e9b2d4e71");
        SmBoarrapolVagatedActane screen = open();
        screen.mainToggle.setChecked(true);
        screen.bedToggle.setChecked(true);
        // Ends the first round normally, so the callback should see 0.
        screen.finishWithResult(0);
        returnResult(screen);
        assertEquals(0, results[0]);

        screen = open();
        assertTrue(screen.mainToggle.isChecked());
        assertTrue(screen.bedToggle.isChecked());
        // Turning on the extended-lines toggle while unpaid makes the screen finish on its own,
        // with no explicit finish call.
        screen.extendedLinesToggle.setChecked(true);
        assertTrue(screen.isFinishing());
        returnResult(screen);
        assertEquals(SmBoarrapolVagatedActane.requestCode, results[0]);
    }
}
