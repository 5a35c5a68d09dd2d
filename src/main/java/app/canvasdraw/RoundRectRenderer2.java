/*
 * Replaces the parent's round-rect drawing for BonusStats trackers. It fills a circle at the given
 * position, then draws a rounded rectangle in the border colour. The rectangle spans the
 * level-to-rank range along the orientation axis and the bonus size across it. It reuses the
 * inherited rect and paint, so both hold this call's values afterwards. A tracker of any other
 * type draws nothing.
 */
package app.canvasdraw;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import app.device.DeviceSettings;
import app.device.Orientation;
import app.game.BonusStats;
import app.indicator.pager.LogSink;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

public class RoundRectRenderer2 extends RoundRectRenderer {

    public RoundRectRenderer2(@NonNull Paint paint, @NonNull DeviceSettings settings) {
        super(paint, settings);
    }

    @Override
    public void drawRoundRect(@NonNull Canvas canvas, @NonNull LogSink tracker, int posX, int centerY) {
        // The FeatureFlags checks only report metrics and do not change the drawing.
        if (FeatureFlags.getInstance().matchesCachedValue(4L)) {
            DeviceInfoReporter.reportMetric(14);
        }

        if (!(tracker instanceof BonusStats)) {
            return;
        }

        BonusStats bonusStats = (BonusStats) tracker;
        int startX = bonusStats.getLevel();
        int endX = bonusStats.getRank();

        if (FeatureFlags.getInstance().matchesCachedValue(25L)) {
            DeviceInfoReporter.reportMetric(18);
        }

        // Integer division rounds toward zero, so an odd bonus of 7 gives 3 and a cross span of 6.
        int halfSize = bonusStats.getBonus() / 2;
        int cornerRadius = options.getDelay();
        int fillColor = options.getPriority();
        int borderColor = options.getThreshold();

        // Horizontal example: level 10, rank 50, centerY 30 and bonus 8 give left 10, right 50,
        // top 26, bottom 34. Vertical swaps the roles and centres the cross span on posX.
        if (options.getOrientation() == Orientation.HORIZONTAL) {
            rect.left = startX;
            rect.right = endX;
            rect.top = centerY - halfSize;
            rect.bottom = centerY + halfSize;
        } else {
            rect.left = posX - halfSize;
            rect.right = posX + halfSize;
            if (SmAckBrillyTasewins.getLevel(1) == 9) {
                DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode(
                        "3190a1a48cf9963ff9a38e8f36c8b488921bc127235a18b90e67ab265b91a6f0f43b3bd6a8087916efeaeab3340bc7eead7306dcb3f079884f103c7cc75d4f7688cd3145ea09b2d373cedc2fd0196a77dfce4ed7f6ffdda3"));
            }
            rect.top = startX;
            rect.bottom = endX;
        }

        paint.setColor(fillColor);
        // The delay option serves both as this circle's radius and as the corner radius; the
        // circle is drawn first, so the rectangle lies on top.
        canvas.drawCircle((float) posX, (float) centerY, (float) cornerRadius, paint);

        // This serial check only logs and does not change the drawing.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            AppLogger.getInstance().log(StringDecoder.decode("0300d8cd301521bb8220dc0ac81ed48e633c63e1f39cd7d3c3ecbbb01ee09b14c419a091b9ac3852ac024ce7513261e07db4a6f301edcf7c717221adfb9d441af5979153e82aee66"));
        }

        paint.setColor(borderColor);
        // The same value is passed for both corner radii, so the corners are circular arcs.
        canvas.drawRoundRect(rect, (float) cornerRadius, (float) cornerRadius, paint);
    }
}
