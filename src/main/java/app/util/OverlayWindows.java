package app.util;

import android.os.Build;
import android.view.WindowManager;

/** Window type for the overlays drawn over other apps. */
public class OverlayWindows {
    @SuppressWarnings("deprecation")
    public static int getWindowType() {
        // From Android 8, TYPE_PHONE can no longer be used for overlays, and
        // TYPE_APPLICATION_OVERLAY takes its place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        return WindowManager.LayoutParams.TYPE_PHONE;
    }
}
