package app.indicator.util;

import android.content.res.Resources;
import android.util.TypedValue;

import com.ralvora.aimpool.FeatureFlags;

import app.util.DeviceInfoReporter;

/**
 * Utility Class for dealing with view dimensions.
 */
public class DimensionUtils {
    
    /**
     * Convert a given <code>dp</code> value into pixels.
     * @param dp the number of dp pixels.
     */
    public static int dpToPx(int dp) {
        if(FeatureFlags.getInstance().matchesCachedValue(3L)) {
            DeviceInfoReporter.reportMetric(13);
        }
        // applyDimension returns a float and the cast truncates toward zero: density 1.5 and 3 dp
        // give 4.5, returned as 4. The metrics come from the system, not from an app context.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }


    /**
     * Convert a pixel value given as float into an int pixel value.
     */
    public static int floatToPx(float f) {
        if(FeatureFlags.getInstance().matchesCachedValue(21L)) {
            DeviceInfoReporter.reportMetric(22);
        }
        // For COMPLEX_UNIT_PX the value passes through unscaled, so this only truncates toward
        // zero: 2.9 gives 2 and -2.9 gives -2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, f,
                Resources.getSystem().getDisplayMetrics());
    }
}
