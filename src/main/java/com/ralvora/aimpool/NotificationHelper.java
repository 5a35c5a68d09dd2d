package com.ralvora.aimpool;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** The app's notification channel, and the extra that carries a notification's action message. */
public class NotificationHelper {
    public static final String CHANNEL_ID = "aim";
    public static final String EXTRA_MESSAGE_KEY = "message";

    public static void createChannel() {
        // Channels exist only from Android 8; earlier versions post without one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Needs the application instance, so this runs only after MainApplication.onCreate.
        Context context = MainApplication.getInstance();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Calling this again with the same CHANNEL_ID updates only the name. The importance stays
        // as first created, so changing it needs a new id.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(com.ralvora.aimpool2.R.string.app_name), NotificationManager.IMPORTANCE_LOW));
    }
}
