package com.ralvora.aimpool;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** Starts and stops the screen capture service (ScreenCapture). */
public class ServiceControl {

    /** Stops a running capture and starts it again with the consent held in IntentHolder. */
    public static void restart(Context context) {
        // The running service is stopped first, so the new start builds a new projection in
        // onStartCommand.
        requestStop(context);
        Intent intent = new Intent(context, ScreenCapture.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8, a background app must start the service this way; ScreenCapture
            // calls startForeground at once.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void requestStop(Context context) {
        // Stopping a service that is not running does nothing.
        context.stopService(new Intent(context, ScreenCapture.class));
    }
}
