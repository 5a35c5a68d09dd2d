/*
 * Draws a LevelStats entry as a filled circle at the caller's point, overlaid by a rounded bar
 * whose two ends come from the level and rank values. Orientation decides whether the bar runs
 * along x or y, and its thickness is twice the delay value, centered on the caller's other
 * coordinate. The rect field is reused by every call, so the method writes all four edges before
 * drawing.
 */
package app.canvasdraw;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.device.DeviceSettings;
import app.device.Orientation;
import app.game.LevelStats;
import app.indicator.pager.LogSink;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class RoundRectRenderer extends BaseRenderer {

    // Reused RectF object to avoid GC overhead in render loop
    public RectF rect = new RectF();

    public RoundRectRenderer(@NonNull Paint p, @NonNull DeviceSettings o) {
        super(p, o);
    }

    public void drawRoundRect(@NonNull Canvas c, @NonNull LogSink t, int x, int y) {

        if (MainApplication.getInstance().getMode() > 0)
            ThrottledLogger.getInstance().log(StringDecoder.decode("7d5598bb5cfad8f7adc4a9971ba84cb3fe5ad29a44962d97398ca8dc1ebde4eebfd5c8bc4c88fc656a635f90bca70b496a6073460e6f5d8f4d234d4427a9e20edfb9de51967fd53dae8890182ad249263439703e6a4bbbfcd5084445317a9d4b"));

        // Safety check cast
        if (!(t instanceof LevelStats)) return;

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            CountdownLogger.getInstance().log(StringDecoder.decode("7dd890b3ff897759e2c5eb681a3cbba3839d5d4d7bfccbb417992934725849baeaa609ba1a6cdfbc99fb4aeffc1e9a15e1a09e16177ef2a235bd77806b719aaf2f35ba782bd28853772d5b5fe392567aa13adb5cd9d64ed0"));

        LevelStats s = (LevelStats) t;

        // Level sets the bar's starting edge (left or top) and rank its ending edge (right or
        // bottom); no ordering of the two is enforced here.
        int val1 = s.getLevel();
        int val2 = s.getRank(); // Rank

        // Unpack Config
        int radius = options.getDelay();
        // Priority colors the background circle, and threshold colors the bar drawn over it.
        int fillColor = options.getPriority();
        int borderColor = options.getThreshold();

        if (SmAckBrillyTasewins.getLevel(3) == 7) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("14bf8bb5bfeff3501e2065fff7c2b20a9668d369e01fac0fafb8ee1f3adce1e9d02d4814747f620b047e6b587531723b79a7a88455d3f4cf763a9d80d821fd44a74d5d52e3dfd69719379e6b958344f0"));
        }

        // Calculate Rect Coordinates
        if (options.getOrientation() == Orientation.HORIZONTAL) {
            // Horizontal bar from val1 to val2
            rect.left = val1;
            if (FeatureFlags.getInstance().matchesCachedValue(8L)) {
                DeviceInfoReporter.reportMetric(12);
            }
            rect.right = val2;
            // Horizontal example: y 100, delay 10, level 20 and rank 80 give a rect with left 20,
            // top 90, right 80 and bottom 110.
            rect.top = y - radius;
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
                SmAckBrillyTasewins.resetCounter();
            }
            rect.bottom = y + radius;
        } else {
            // Vertical bar from val1 to val2
            rect.left = x - radius;
            rect.right = x + radius;
            rect.top = val1;
            rect.bottom = val2;
        }

        // 1. Draw Background Circle (X, Y centered)
        paint.setColor(fillColor);
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            FrameLogger.getInstance().log(StringDecoder.decode("2ea29885cacd03d0c974f78d0c54ae0c22578e2f24bf8c59bd34551950750f01e1a1f51f1495fbb0c00bcb81eca94a23eddc6b4f3daba157309f6eee2a5a326c938c6d06c363173d"));
        // The circle's radius equals the bar's half thickness, and it is drawn first, so the bar
        // covers it where they meet.
        c.drawCircle(x, y, radius, paint);

        // 2. Draw Value Rectangle (Rounded Rect)
        paint.setColor(borderColor);
        // Corner radii equal the half thickness, so when the bar is at least as long as it is
        // thick, its short ends form half-circles.
        c.drawRoundRect(rect, radius, radius, paint);
    }
}
