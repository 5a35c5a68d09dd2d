package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.ralvora.aimpool.MainApplication;

/** The permissions the aim needs: screen capture consent, drawing over apps, notifications. */
public class PermissionHelper2 {
    /** Screen capture consent has been given in this run. */
    public static boolean isInitialized() {
        // The saved consent result counts as consent; null means none has been given yet.
        return IntentHolder.instance.getIntent() != null;
    }

    public static boolean hasOverlayPermission(Context context) {
        // Needed by the overlay windows that OverlayManager adds.
        return Settings.canDrawOverlays(context);
    }

    public static boolean hasNotificationPermission() {
        // Below Android 13 this permission does not exist, so it counts as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || MainApplication.getInstance().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowNotificationRationale(Activity activity) {
        return !hasNotificationPermission();
    }

    public static boolean isPermissionGranted(Context context) {
        // True only when consent, the overlay permission and the notification permission are all
        // in place.
        return isInitialized() && hasOverlayPermission(context) && hasNotificationPermission();
    }

    /** Everything but the notification permission is in place. */
    public static boolean hasAlternateAccess(Context context) {
        return isInitialized() && hasOverlayPermission(context);
    }

    public static boolean hasDisplayAccess(Context context) {
        return hasOverlayPermission(context);
    }

    /** The app is exempt from battery optimisation, so the capture is not stopped in the background. */
    public static boolean isExceptionGranted() {
        // Uses the application context, so no activity is needed. A missing PowerManager counts as
        // not exempt.
        Context context = MainApplication.getInstance();
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** Below Android 13 no notification permission is asked for. */
    public static boolean isCheckSkipped() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean needsAccessHint(Context context) {
        return !hasNotificationPermission();
    }
}
