package app.util;

import android.os.Build;

/** Which way this device's maker reports its screen and cut-out. */
public class DeviceChecks {
    public static boolean usesMetricsWidth() {
        return true;
    }

    public static boolean usesUtilClassCheck() {
        return Build.MANUFACTURER.equalsIgnoreCase("huawei");
    }

    public static boolean usesSystemFeatureCheck() {
        return Build.MANUFACTURER.equalsIgnoreCase("oppo");
    }

    public static boolean usesFeatureSupportCheck() {
        return Build.MANUFACTURER.equalsIgnoreCase("vivo");
    }
}
