/*
 * Draws one circle for an indicator position, either filled with the shared paint or outlined with
 * its own stroke paint, reading the options on every call. The animation quality and the active
 * state decide whether the radius is scaled. Whether depth equals the offset option decides the
 * colour and, under FILL quality, which paint is used. The stroke paint is set up once in the
 * constructor and reconfigured per call, so it keeps the last call's width and colour.
 */
package app.canvasdraw;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.AnimationType;
import androidx.annotation.NonNull;
import app.device.DeviceSettings;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

public class StrokeCircleRenderer2 extends BaseRenderer {

    public final Paint strokePaint = new Paint();

    public StrokeCircleRenderer2(@NonNull Paint paint, @NonNull DeviceSettings settings) {
        super(paint, settings);

        // STROKE style draws only the outline, and anti-aliasing smooths its edge.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);

        if (SmAckBrillyTasewins.getLevel(3) == 9) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode(
                    "57875b47a3cf6da4543ab75e318eedc6cc5689d118dd49701d87ee723f3d776b4c6c91eb969d3159a0b0753f4b603e0a"));
        }

        // This width from settings is only a starting value; the limit option replaces it each
        // time drawStrokeCircle picks the stroke paint.
        strokePaint.setStrokeWidth(settings.getLimit());
    }

    public void drawStrokeCircle(@NonNull Canvas canvas, int depth, boolean activeState, int posX, int posY) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateLogger.getInstance().log(
                    StringDecoder.decode("53a0bbbebaecd271652a05c28994a1623f5acedf990181eb"));
        }
        float radius = options.getDelay();
        int strokeWidth = options.getLimit();
        float scaleFactor = options.getRatio();
        int threshold = options.getThreshold();
        int priority = options.getPriority();
        int targetStroke = options.getOffset();
        AnimationType quality = options.getQuality();

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }

        // SCALE scales inactive positions and SCALE_DOWN scales active ones; for example, radius
        // 10 with ratio 1.5 under SCALE, inactive, gives 15.
        if ((quality == AnimationType.SCALE && !activeState) ||
                (quality == AnimationType.SCALE_DOWN && activeState)) {
            radius = radius * scaleFactor;
        }

        // Only the position whose depth equals the offset option keeps the threshold colour; every
        // other position takes the priority colour.
        if (depth != targetStroke) {
            threshold = priority;
        }

        // This bit test only logs and does not affect drawing.
        if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
            StateLogger.getInstance().log(StringDecoder.decode("05ad8862084a42cef5eec53fb119482656d123f81b1339bf57ed82714dea088ab55d00ca87a52c6dc58afc50d236fe4e59d00c10ea4b46555f2fedd46ef9cc523d790060f834f96fdd9b7e311195a7e66dc769a818530f1931ca3b04e7b62e60"));
        }

        Paint activePaint = paint;

        // Only FILL quality at a non-target depth switches to the outline paint; the target depth
        // and other qualities use the filled shared paint.
        if (quality == AnimationType.FILL && depth != targetStroke) {
            activePaint = strokePaint;
            activePaint.setStrokeWidth(strokeWidth);
        }

        // The colour is set on whichever paint was chosen, so the shared paint keeps it after the
        // call.
        activePaint.setColor(threshold);

        if (SmAckBrillyTasewins.getLevel(4) == 5) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode(
                    "5ab9722310486bdf62b5dcfaaeadeee927ef725990173c0f03a1fcc625ac816bb21b2914c71ff61fa6eeb666a125394608360fa44fbecd7b81562921f8a25bbf951538021c329a64"));
        }

        canvas.drawCircle(posX, posY, radius, activePaint);
    }
}
