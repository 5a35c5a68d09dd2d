package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nordero.StringDecoder;

import app.util.DebugLogger;
import app.util.DeviceInfoReporter;
import app.boot.ErrorLogger;
import app.util.EventLog;
import app.util.ImmersiveActivity;
import app.util.IntentHolder;
import app.util.PromoHelper;
import app.util.SessionLogger;
import app.logging21.StateTracker;
import app.util.Strings;
import app.util.UiHandler;

/**
 * Short-lived activity that shows the system screen-capture prompt as soon as it is created. On
 * success it stores the granted result Intent in IntentHolder, and it finishes after any result.
 */
public class ScreenCapturePermissionActivity extends ImmersiveActivity {
    public static final String TAG = "SmHydrialksSigreNopene";
    /**
     * Must match the check in onActivityResult, or results are routed to the denial path.
     */
    public static final int REQUEST_CODE = 101;
    public MediaProjectionManager projectionManager;

    public final void requestScreenCapture() {
        final int inl = Build.VERSION.SDK_INT;
        String actionString = Strings.decode("36160609a382734f2dcd76eb918866e298b77d8aa919ebb6ebe7880071080f894d7ca86877660b1e");
        DebugLogger.writeLog(TAG, actionString);

        Intent intent;
        // From API 34, the default-display config limits the prompt to capturing the whole default
        // display, without the single-app choice.
        if (inl >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent = projectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay());
        } else {
            intent = projectionManager.createScreenCaptureIntent();
        }
        // If launching throws, only the stack trace is printed. No result will arrive, so nothing
        // in this class finishes the activity.
        try {
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Zero animations keep this invisible step from flashing a transition.
        ScreenCapturePermissionActivity.this.overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("1c35c706db3939690ca38ad1c3d2a7e6de4c76af7ed1d5336b98d9b069dc528e3e6ff9f81b77ffd3069717a2e0d025fff896d67e970eb9d23f333720892e18651007ba2fcf185fa28befcbb3204d562b"));
            SmAckBrillyTasewins.resetCounter();
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            EventLogger.newEvent(com.ralvora.aimpool.Strings.LogStrings.text0).send();
            // The result Intent is kept only after RESULT_OK. Together with RESULT_OK, it is what
            // the platform needs later to obtain the MediaProjection.
            IntentHolder.instance.setIntent(data);
            InterstitialManager.getInstance().onShow();
            PromoHelper.setPrivacyAccepted(true);
        } else {
            // A denial, a cancel, or any other request code takes this path.
            InterstitialManager.getInstance().onClosed();
        }
        if (MainApplication.getInstance().getMode() > 0) ErrorLogger.getInstance().log(StringDecoder.decode("210867ae26d98fcecb26e85bb03309a921d738b52a9181eda7a4e48b509c816f4465821d4e795ddf961888029ba8bfce49e21e8e3199ff49"));
        finish();
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) UiHandler.getInstance().scheduleTask(StringDecoder.decode("0b34d46f7a9d417695e5a4446cda7ada09be391b290308599e3d7ac11604b7595cc1a7cf09bf87362fa5e524598321b2"));
        ScreenCapturePermissionActivity.this.overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (MainApplication.getInstance().getMode() > 0) StateTracker.getInstance().log(StringDecoder.decode("293f7fac446e2122ee734c614bf895aff921ad253dc0d0df82f530c223243b3bf95ea42304e0100d7b81a5a0d3f496d59c2935b3ced69adc686e176230091dfe"));
        DebugLogger.writeLog(TAG, Strings.decode("103693424dff8b7bbc7aa93e71a101757c2be1e017df1e0d"));
        super.onCreate(savedInstanceState);
        EventLogger.newEvent(com.ralvora.aimpool.Strings.CodeStrings.text0).send();
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) SessionLogger.getInstance().log(StringDecoder.decode("0516c367c8e63c443cfdfa08847d5bca0adcbcc5c4158fe05a3d723adae685e3"));
        // Must be set before requestScreenCapture, which dereferences it. A recreated activity
        // prompts again.
        projectionManager = (MediaProjectionManager) getApplicationContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        requestScreenCapture();
    }

    public static void start(Context context) {
        if (FeatureFlags.getInstance().matchesCachedValue(20L)) DeviceInfoReporter.reportMetric(17);
        DebugLogger.writeLog(TAG, Strings.decode("0002d7d39110edb43569de23e365b11c91257ffd4179476d"));
        Intent intent = new Intent(context, ScreenCapturePermissionActivity.class);
        // NEW_TASK lets callers start this from a non-Activity context. EXCLUDE_FROM_RECENTS keeps
        // the brief activity out of the recents list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        DebugLogger.writeLog(TAG, Strings.decode("3531ba5ccbc93fb1535aaf54aa891a05d0c36c8c6040ddcc"));
        if (MainApplication.getInstance().getMode() > 0) EventLog.getInstance().log(StringDecoder.decode("4f26cdfb579c351cc2bde35836a7fc50787c2e7cba620e7c012531db504a17a52ad52e515f2103a35eb77f07f96959b5"));
        context.startActivity(intent);
    }
}
