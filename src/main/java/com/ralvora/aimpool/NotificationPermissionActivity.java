package com.ralvora.aimpool;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Asks for the notification permission, then goes on with the permission chain of
 * InterstitialManager, or closes it when the user refuses.
 */
public class NotificationPermissionActivity extends Activity {
    private static final int REQUEST_NOTIFICATIONS = 1;

    public static void launch(Context context) {
        // NEW_TASK lets a service or the application context start this screen.
        context.startActivity(new Intent(context, NotificationPermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, a recreation included, so the request can be made again.
        requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as from an interrupted request, counts as a refusal and closes the
        // chain.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            InterstitialManager.getInstance().resumeShow();
        } else {
            InterstitialManager.getInstance().onClosed();
        }
        // The screen only hosts the system dialog, so it finishes either way.
        finish();
    }
}
