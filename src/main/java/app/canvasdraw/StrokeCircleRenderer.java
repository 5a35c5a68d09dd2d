/*
 * Draws an ExtendedStats entry as two concentric outline circles at the caller's point, using its
 * own stroke-style, anti-aliased Paint instead of the inherited one. The first circle always takes
 * its radius from the delay value and its stroke width from the limit value. The slot index picks
 * the color and the second circle's radius and width from the stats.
 */
package app.canvasdraw;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.device.DeviceSettings;
import app.game.ExtendedStats;
import app.indicator.pager.LogSink;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class StrokeCircleRenderer extends BaseRenderer {

    // Separate paint used for stroked circles
    public final Paint strokePaint;

    public StrokeCircleRenderer(@NonNull Paint p, @NonNull DeviceSettings o) {
        super(p, o);
        // A separate Paint keeps the STROKE style and width changes off the Paint passed to the
        // constructor.
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }

    public void drawStrokeCircle(@NonNull Canvas c, @NonNull LogSink t, int index, int x, int y) {

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            ThrottledLogger.getInstance().log(StringDecoder.decode("6c426928a0db973fdabb425cfc4a7582b1d71a28be21cc61399b40852f1a4bf84cdbe6a7720134efb94324a6ca82d0292806608c3bf17e24d7e8112fa0207bb6ab43812cb0d9317a240141db418b535b"));

        if (!(t instanceof ExtendedStats)) return;

        ExtendedStats s = (ExtendedStats) t;

        if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
            StateLogger.getInstance().log(StringDecoder.decode("4760820129b77821bb6a24d7a35957135e12c2a8413a35b101aba64d341aedbd121fc58ddbfd2a82935b245b280d52c2bc167f6e1be0d49ed7fe90a0190275dbde6b8926162db6108e0a6b9924498d98c0c8e58066783aea2c61d24836c7a319"));
        }

        // DefaultValues
        float v1;
        int c1, v2;

        c1 = options.getPriority();
        if (FeatureFlags.getInstance().matchesCachedValue(0L)) {
            DeviceInfoReporter.reportMetric(0);
        }
        v1 = options.getDelay();
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1))
            SmAckBrillyTasewins.resetCounter();
        v2 = options.getLimit();
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0))
            SmAckBrillyTasewins.resetCounter();

        // Indices that select which stats are drawn
        int pIndex = options.getOffset(); // Parent
        int tIndex = options.getDepth(); // Template A
        int tIndex2 = options.getSize(); // Template B

        // Active mode gives the depth slot agility, intellect and speed, and the offset slot
        // defense, luck and strength. Inactive mode gives the offset slot the first set and the
        // size slot the second. Unmatched slots keep the priority color, delay radius and limit
        // width, so both circles land on the same outline.
        if (options.isActive()) {
            if (index == tIndex) {
                c1 = s.getAgility();
                v1 = s.getIntellect(); // The Big Ring (Intellect)
                v2 = s.getSpeed();     // The Small Ring (Speed)
            } else if (index == pIndex) {
                c1 = s.getDefense();
                v1 = s.getLuck();
                v2 = s.getStrength();
            }
        } else {
            if (index == pIndex) {
                c1 = s.getAgility();
                v1 = s.getIntellect();
                v2 = s.getSpeed();
            } else if (index == tIndex2) {
                c1 = s.getDefense();
                v1 = s.getLuck();
                v2 = s.getStrength();
            }
        }

        strokePaint.setColor(c1);
        // Reads options again rather than v1 and v2, so the slot choice changes only the first
        // circle's color. For example, intellect 30 and speed 4 draw a delay-sized ring, then a
        // ring of radius 30 and width 4.
        strokePaint.setStrokeWidth(options.getLimit());
        c.drawCircle(x, y, options.getDelay(), strokePaint);
        strokePaint.setStrokeWidth(v2);
        c.drawCircle(x, y, v1, strokePaint);
    }
}
