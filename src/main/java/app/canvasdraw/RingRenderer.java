/*
 * Draws an ArmorStats entry as one filled circle at the caller's point, picking its radius and
 * color by slot index. Unless a slot matches, the circle keeps the delay radius and threshold
 * color from DeviceSettings.
 */
package app.canvasdraw;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.device.DeviceSettings;
import app.game.ArmorStats;
import app.indicator.pager.LogSink;
import app.util.DeviceInfo;

public class RingRenderer extends BaseRenderer {

    public RingRenderer(@NonNull Paint p, @NonNull DeviceSettings o) {
        super(p, o);
    }

    public void drawRing(@NonNull Canvas c, @NonNull LogSink t, int index, int x, int y) {

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }

        // Safety check cast
        if (!(t instanceof ArmorStats)) return;

        ArmorStats s = (ArmorStats) t;

        // Default Values
        float radius = options.getDelay();
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        int color = options.getThreshold();

        // Indices that select which stats are drawn
        int pIndex = options.getOffset();
        int activeTemplateIndex = options.getDepth();
        int nextTemplateIndex = options.getSize();

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            AppLogger.getInstance().log(StringDecoder.decode("3f4dc7973b31d96fca91596ab7267ac71f40f239e51e31fff0ab910946d69eba184c4ff016fddb5c"));

        // Active mode gives the depth slot power and agility and the offset slot armor and
        // defense. Inactive mode shifts them, giving the offset slot power and agility and the
        // size slot armor and defense. When two slot numbers are equal the first test wins, so in
        // active mode with depth and offset both 1, index 1 gets power.
        if (options.isActive()) {
            if (index == activeTemplateIndex) {
                radius = s.getPower();
                color = s.getAgility();
            } else if (index == pIndex) {
                radius = s.getArmor();
                color = s.getDefense();
            }
        } else {
            if (index == pIndex) {
                radius = s.getPower();
                color = s.getAgility();
            } else if (index == nextTemplateIndex) {
                radius = s.getArmor();
                color = s.getDefense();
            }
        }

        // Sets the color on the Paint held by BaseRenderer, which keeps it after the call.
        paint.setColor(color);
        c.drawCircle(x, y, radius, paint);
    }
}
