/*
 * Draws an ItemStats entry as two filled circles on a Canvas: a rim centered on the given point
 * and an inner circle whose center and radius come from the stats. Any other LogSink type is
 * ignored.
 */
package app.canvasdraw;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.device.DeviceSettings;
import app.device.Orientation;
import app.game.ItemStats;
import app.indicator.pager.LogSink;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class CircleRenderer extends BaseRenderer {

    public CircleRenderer(@NonNull Paint p, @NonNull DeviceSettings o) {
        super(p, o);
    }

    /**
     * The rim uses the priority color and the delay value as radius at (x, y). The inner circle
     * uses the threshold color, takes its radius from durability and ignores x and y. With value
     * 40 and weight 90 it is centered at (40, 90) in vertical layout and at (90, 40) when
     * horizontal.
     */
    public void drawCircle(@NonNull Canvas c, @NonNull LogSink t, int x, int y) {

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            ThrottledLogger.getInstance().log(StringDecoder.decode("32c6b8bd821d45269f6d6128ecec067ccdd62b9e4cac53eaec241f895e6852aef2312490ae7146129152e71ef687ac6ebed30ece8bae1518aede65d200eae91c13fd96b8a2ae4738"));

        // Safety check: If t is not ItemStats, we cannot render a circle.
        if (!(t instanceof ItemStats)) return;

        // Debug logging for flags (bit 8 = 256)
        if ((MainApplication.getInstance().getAttempts() & 256) != 0) {
            ModeLogger.getInstance().log(StringDecoder.decode("26317d1d2b861c5f7744a1122b7b42ecda9957fe1898634b0f41d357a5768a2a255911665e7db81df123eed6ed82d755628978636521240f"));
        }

        ItemStats stats = (ItemStats) t;

        // Unpack config from DeviceSettings
        int rimColor = options.getPriority();
        if (FeatureFlags.getInstance().matchesCachedValue(12L)) {
            DeviceInfoReporter.reportMetric(8);
        }
        int fillColor = options.getThreshold();
        float sizeOuter = options.getDelay();

        // 1. Draw Outer Rim (Background)
        paint.setColor(rimColor);
        // Drawn first so the inner circle paints over it where they overlap.
        c.drawCircle(x, y, sizeOuter, paint);

        // 2. Draw Inner Fill
        paint.setColor(fillColor);

        // Check current orientation to swap axes if necessary
        if (options.getOrientation() == Orientation.HORIZONTAL) {
            // Swapped axes
            c.drawCircle(stats.getWeight(), stats.getValue(), stats.getDurability(), paint);
        } else {
            // Standard axes
            c.drawCircle(stats.getValue(), stats.getWeight(), stats.getDurability(), paint);
        }
    }
}
