/*
 * Draws one filled circle whose radius and colour come from the renderer options by default and
 * switch to values from an ArmorStats tracker when the given depth matches a configured index. A
 * tracker of any other type draws nothing. The active option decides which indices apply: when
 * active, getDepth selects the power and agility pair and getOffset selects the armor and defense
 * pair; when inactive, getOffset selects power and agility and getSize selects armor and defense.
 * The colour is set on the shared paint before drawing, so later users of that paint see it.
 */
package app.canvasdraw;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import app.device.DeviceSettings;
import app.game.ArmorStats;
import app.indicator.pager.LogSink;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

public class IndexedCircleRenderer extends BaseRenderer {
    public IndexedCircleRenderer(@NonNull Paint paint, @NonNull DeviceSettings settings) {
        super(paint, settings);
    }

    public void drawIndexedCircle(@NonNull Canvas canvas, @NonNull LogSink tracker, int depth, int left, int top) {
        // The counter check here only logs and resets; it does not change what is drawn.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("068e67aa257f922edb52236fbe38f5a9a01db526379d8bb72457cb1c6773f8c2f5e39c97a37fe1d4358833696dc6723f50ea1e976580a1fb236c5c9faf1edd0e1e83c3cfc02e381d11b550471d5aa16c7fbe872d44b1875b"));
            SmAckBrillyTasewins.resetCounter();
        }

        // Returning here leaves both paint and canvas untouched for any tracker that is not
        // ArmorStats.
        if (!(tracker instanceof ArmorStats)) return;

        ArmorStats armorStats = (ArmorStats) tracker;

        // The delay option is used as the default radius and the threshold option as the default
        // colour when depth matches neither index.
        float radius = options.getDelay();
        int color = options.getThreshold();
        int secondaryThreshold = options.getOffset();

        if (SmAckBrillyTasewins.getLevel(1) == 3) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("579d5aa2ac1877533defaa70c23acc4b70c721061f52ab0a2e1dd97e328cc06cc42df494a43ae02d1f411184e55c32e72088d5e2c9d5bf8b68232e96f4eb2fcffa729a9362d32939e64aa470f8aff9a081842a36078fed6c84335e4b0dc37499cdd8a8835d5f103d"));
        }

        // Entries at the configured indices take the radius and colour from the stats
        int depthDiff = options.getDepth();
        int offsetDiff = options.getSize();

        if (options.isActive()) {
            // The else-if order means that when both indices equal depth, only the first pair
            // applies; for example, depthDiff and secondaryThreshold both 2 with depth 2 gives
            // power and agility.
            if (depth == depthDiff) {
                radius = armorStats.getPower();
                color = armorStats.getAgility();
            } else if (depth == secondaryThreshold) {
                radius = armorStats.getArmor();
                color = armorStats.getDefense();
            }
        } else {
            if (depth == secondaryThreshold) {
                radius = armorStats.getPower();
                color = armorStats.getAgility();
            } else if (depth == offsetDiff) {
                radius = armorStats.getArmor();
                color = armorStats.getDefense();
            }
        }

        // This serial check only logs and does not affect the radius or the colour.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateLogger.getInstance().log(StringDecoder.decode("29183737a7e3f6506c40df731a8d875c19b4409016d194a654e433448a28e948bbab4ef9a31dbb5d3e222143ad6180a107fdee9400a9e6cb89d3289cef33c044d224dd9a4677a2fb0aa008ff9317a913112de08f5d323fef38c26a136150e4bd"));
        }

        paint.setColor(color);
        // left and top are used as the circle centre, not as a corner of a bounding box.
        canvas.drawCircle(left, top, radius, paint);
    }
}
