/*
 * Draws a PlayerStats entry as one filled circle that slides along a single axis. The stat chosen
 * for the slot index becomes the x coordinate in horizontal layout or the y coordinate otherwise.
 * Other LogSink types are skipped, and bit 32 of the application attempts value adds an AppLogger
 * call.
 */
package app.canvasdraw;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.device.DeviceSettings;
import app.device.Orientation;
import app.game.PlayerStats;
import app.indicator.pager.LogSink;
import app.util.DebugLogger;

public class LinkRenderer extends BaseRenderer {

    public LinkRenderer(@NonNull Paint p, @NonNull DeviceSettings o) {
        super(p, o);
    }

    public void drawLink(@NonNull Canvas c, @NonNull LogSink t, int index, int x, int y) {

        if (SmAckBrillyTasewins.getLevel(3) == 3) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("0ee14b46d87870f473d466863e5aab8c5c233b65c562a8a4c034317d6585f21e2030c3026bf1b7ae9120ac987cea9b0e2a8a3f8109fd6d192201a4aaca65975d9e646ccd3a5237eea879895cf1b3b147e30bb4fbbd145d7c5eb00ba4d451662c263cf53ced14227329c4cdaf608e34c8"));
        }

        // Safety check cast
        if (!(t instanceof PlayerStats)) return;

        PlayerStats s = (PlayerStats) t;

        // Debug logging using runtime BitFlags (Bit 5 = 32)
        if ((MainApplication.getInstance().getAttempts() & 32) != 0) {
            AppLogger.getInstance().log(StringDecoder.decode("4a6bf59cc904b5d92e068c61b11321c336233fa1913e5265491542557cdbcc6031ba6fe7772ab7c477f7cbd0961da5973901524a3e211ecd773d45a9cb5762633d82b0a0dcb0f301a38f5a553a1899e7ed6b7ac144407181a5625ae61118f233"));
        }

        int color = options.getThreshold();
        int colorBack = options.getPriority();
        int size = options.getDelay();

        // Indices that select which stats are drawn
        int parentIndex = options.getOffset();
        int tIndexA = options.getDepth();
        int tIndexB = options.getSize();

        int value = s.getHealth(); // Default

        // Active mode matches index against depth, inactive mode against size; a match keeps
        // health and the threshold color. Any other index switches to the priority color and takes
        // shield only when it equals offset. For example, in active mode with depth 2 and offset
        // 0, index 2 draws health in threshold color, index 0 draws shield in priority color, and
        // index 5 draws health in priority color.
        if (options.isActive()) {
            if (index == tIndexA) {
                value = s.getHealth();
            } else {
                if (index == parentIndex) {
                    value = s.getShield();
                }
                color = colorBack;
            }
        } else {
            if (index == tIndexB) {
                value = s.getHealth();
            } else {
                if (index == parentIndex) {
                    value = s.getShield();
                }
                color = colorBack;
            }
        }

        paint.setColor(color);

        // Draw Logic
        if (options.getOrientation() == Orientation.HORIZONTAL) {
            // The stat replaces only one coordinate; the other still comes from the caller's x or
            // y.
            c.drawCircle(value, y, size, paint);
        } else {
            c.drawCircle(x, value, size, paint);
        }
    }
}
