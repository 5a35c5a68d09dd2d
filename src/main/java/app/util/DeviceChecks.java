package app.util;

import android.os.Build;

/** Which way this device's maker reports its screen and cut-out, and which instructions fit it. */
public class DeviceChecks {
    /**
     * This always returns true, so every device takes its width from the display metrics.
     */
    public static boolean usesMetricsWidth() {
        return true;
    }

    /**
     * Each check compares Build.MANUFACTURER with one maker name, ignoring case, so one device can
     * pass several checks.
     */
    public static boolean usesUtilClassCheck() {
        return Build.MANUFACTURER.equalsIgnoreCase("huawei");
    }

    public static boolean usesSystemFeatureCheck() {
        return Build.MANUFACTURER.equalsIgnoreCase("oppo");
    }

    public static boolean usesFeatureSupportCheck() {
        return Build.MANUFACTURER.equalsIgnoreCase("vivo");
    }

    public static boolean isLogoVendor() {
        return Build.MANUFACTURER.equalsIgnoreCase("xiaomi");
    }

    public static boolean isSecondLogoVendor() {
        return Build.MANUFACTURER.equalsIgnoreCase("redmi");
    }

    public static boolean isDetailVendor() {
        return Build.MANUFACTURER.equalsIgnoreCase("huawei");
    }

    public static boolean isAltTitleVendor() {
        return Build.MANUFACTURER.equalsIgnoreCase("oppo");
    }

    public static boolean isTitledVendor() {
        return Build.MANUFACTURER.equalsIgnoreCase("samsung");
    }

    /**
     * This compares Build.PRODUCT, not the maker, with "de".
     */
    public static boolean isProductEqualsDe() {
        return "de".equalsIgnoreCase(Build.PRODUCT);
    }
}
