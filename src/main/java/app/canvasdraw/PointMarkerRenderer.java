/*
 * Draws a two-circle marker for a TimerStats tracker. An outer-colour circle goes at the anchor,
 * and a centre-colour circle is moved along one axis to the tracker's delay value. The orientation
 * option picks the axis: horizontal moves x, anything else moves y. Both circles use the delay
 * option as radius and share one paint, which keeps the centre colour afterwards.
 */
package app.canvasdraw;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import app.device.DeviceSettings;
import app.device.Orientation;
import app.game.TimerStats;
import app.indicator.pager.LogSink;
import app.util.DebugLogger;
import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

public class PointMarkerRenderer extends BaseRenderer {

    public PointMarkerRenderer(@NonNull Paint paint, @NonNull DeviceSettings settings) {
        super(paint, settings);
    }

    public void drawPointMarker(@NonNull Canvas canvas, @NonNull LogSink tracker, int anchorX, int anchorY) {
        // This check only logs and does not affect drawing.
        if (MainApplication.getInstance().getMode() > 0) {
            AppLogger.getInstance().log(StringDecoder.decode("615457da0536778ccad20946bca804cf"));
        }
        // A tracker that is not TimerStats returns before any drawing.
        if (!(tracker instanceof TimerStats)) return;

        TimerStats timerStats = (TimerStats) tracker;

        if (SmAckBrillyTasewins.getLevel(2) == 9) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("074f2278883d1bb8dff166e8fbea500341ead64cdf5e7d65ffaedb0aeff89f91b9cfeb773528b5133d131110a7e2890078d57384c309c49bce95dff061b42b88c8afc1a08152b86424e52fa3da6dab88c55042b1b439d7da2f6247bde32560cced48bb3776ea3056"));
        }

        int timerValue = timerStats.getDelay();
        int outerColor = options.getPriority();
        int centerColor = options.getThreshold();
        int centerRadius = options.getDelay();

        paint.setColor(outerColor);
        // The outer circle is drawn first, so the second circle paints over it where they overlap.
        canvas.drawCircle(anchorX, anchorY, (float) centerRadius, paint);

        paint.setColor(centerColor);
        // For example, with timerValue 40 and anchor (10, 20), horizontal draws the second circle
        // at (40, 20) and vertical draws it at (10, 40).
        if (options.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(timerValue, anchorY, (float) centerRadius, paint);
        } else {
            canvas.drawCircle(anchorX, timerValue, (float) centerRadius, paint);
        }
    }
}
