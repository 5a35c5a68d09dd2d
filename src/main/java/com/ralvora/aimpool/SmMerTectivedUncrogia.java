/*
 * A broadcast receiver that reads a message string from the intent under
 * NotificationHelper.EXTRA_MESSAGE_KEY and acts only when it equals actionName, ignoring case.
 * While the app's own package is running, it opens SmAlmerextOlsEve in a new task. Otherwise it
 * asks AppUtils to launch the package with the application context.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Intent;

public class SmMerTectivedUncrogia extends android.content.BroadcastReceiver {
    /**
     * The message is compared with equalsIgnoreCase, so text that differs only in letter case
     * still matches.
     */
    public static final String actionName = app.util.Strings.decode("5360291ca787ff1b82eb6b784c32c581b39a9e1cc3d4dfc9");
    public static final String defaultExtra = null;

@Override
public void onReceive(android.content.Context context, android.content.Intent intent) {
    // This check runs on every broadcast, before the extra is read, so even messages that are
    // later ignored call incrementCounter.
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
        app.util.DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("4177a6a4ad23fdc248b20ed9d5e6daa21767303ab6228a400503792aa1aef6c1b726960f99c523f0ed2d1bc54f30483d96c566644802e8ffa3c7fa2ba3c14bf1d3322495c95b3992fabdd475862b03461b824aca45dd20f4"));
        SmAckBrillyTasewins.resetCounter();
    }
    String stringExtra = intent.getStringExtra(NotificationHelper.EXTRA_MESSAGE_KEY);
    // A missing extra ends handling here; without this return, equalsIgnoreCase would throw on the
    // null string.
    if (stringExtra == null) {
        return;
    }
    // If the app is running, SmAlmerextOlsEve opens unless a notification is pending. Otherwise
    // the package is launched. Any other message does nothing.
    if (stringExtra.equalsIgnoreCase(actionName)) {
        String mPackageName = MainApplication.getInstance().getPackageName();
        if (com.ralvora.aimpool.AppUtils.isAppRunning(context, mPackageName)) {
            if (app.util.PromoHelper.isNotificationPending()) {
                return;
            }
            Intent intent2 = new Intent(context, SmAlmerextOlsEve.class);
            // A receiver's context is not an Activity, so startActivity needs the new-task flag.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);
            return;
        } else {
            // This uses the application context rather than the receiver's context.
            com.ralvora.aimpool.AppUtils.launchApp(mPackageName, MainApplication.getInstance().getApplicationContext());
            return;
        }
    }
}
}
