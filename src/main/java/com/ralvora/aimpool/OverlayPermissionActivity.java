package com.ralvora.aimpool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Sends the user to the system screen that allows drawing over other apps, then goes on with the
 * permission chain of InterstitialManager, or closes it when the permission is still missing.
 */
public class OverlayPermissionActivity extends Activity {
    /**
     * Not compared in onActivityResult, which runs the same way for any request code.
     */
    private static final int REQUEST_OVERLAY = 1;

    /**
     * NEW_TASK lets a non-activity context, such as a service or the application, start this
     * screen.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, OverlayPermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "package:" URI opens the settings page for this app directly instead of the list of
        // all apps.
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName())), REQUEST_OVERLAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; only the permission itself decides whether the chain goes on
        // or is closed.
        if (Settings.canDrawOverlays(this)) {
            InterstitialManager.getInstance().resumeShow();
        } else {
            InterstitialManager.getInstance().onClosed();
        }
        // Finishes in both cases, so this screen never stays behind the game.
        finish();
    }
}
