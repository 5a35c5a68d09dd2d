/*
 * Starts ScreenCapture as a service, takes the notification it put in the foreground, sends its
 * content intent and checks that SmAlmerextOlsEve is the next activity the application started.
 */
package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A tap on the capture service's notification, while the app runs, opens SmAlmerextOlsEve. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionTest {
    @Test
    public void notificationTapOpensTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // startCommand(0, 1) delivers a start with no flags and start id 1, which puts the service
        // in the foreground.
        ScreenCapture service = Robolectric.buildService(ScreenCapture.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The PendingIntent is sent as a tap would send it; the idle below delivers it.
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(SmAlmerextOlsEve.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
