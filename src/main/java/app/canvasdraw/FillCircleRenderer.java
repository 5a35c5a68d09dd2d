package app.canvasdraw;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.device.DeviceSettings;
import app.game.BaseStats;
import app.indicator.pager.LogSink;

/**
 * Draws one filled circle at (x, y). The slot index changes only the color.
 */
public class FillCircleRenderer extends BaseRenderer {

    public FillCircleRenderer(@NonNull Paint p, @NonNull DeviceSettings o) {
        super(p, o);
    }

    public void drawFillCircle(@NonNull Canvas c, @NonNull LogSink t, int index, int x, int y) {

        if (MainApplication.getInstance().getMode() > 0)
            ThrottledLogger.getInstance().log(StringDecoder.decode("62fba86d0775e3de86db1bfc81f0f06d5a5f60d12a08283ca16aae33693aaf2745fb7ce84a0ff184bd91293d77f183dde7bc72f7bd6ae8d2755d02afc6331c35dab1c581274f1561a192c2631ff2e1ef4200e188654bac7e"));

        // Safety check cast: Must be BaseStats
        if (!(t instanceof BaseStats)) return;

        BaseStats s = (BaseStats) t;

        // Unpack Config
        float size = options.getDelay();
        int color = options.getThreshold();

        // Indices that select which stats are drawn
        int pSlot = options.getOffset(); // Parent Item Index
        int tSlot = options.getDepth(); // Top/Active Item Index
        int nSlot = options.getSize();  // Next/Inactive Item Index

        // Agility and defense go straight to setColor, so they act as packed ARGB ints. Active
        // picks the depth and offset slots. Inactive picks the offset and size slots.
        if (options.isActive()) {
            if (index == tSlot) {
                // Active Item Draw: Use Agility
                color = s.getAgility();
            } else if (index == pSlot) {
                // Parent Item Draw: Use Defense
                color = s.getDefense();
            }
        } else {
            if (index == pSlot) {
                // Parent Item Draw: Use Agility
                color = s.getAgility();
            } else if (index == nSlot) {
                // Next Item Draw: Use Defense
                color = s.getDefense();
            }
        }

        paint.setColor(color);
        // The radius is always delay, whatever index matched.
        c.drawCircle(x, y, size, paint);
    }
}
