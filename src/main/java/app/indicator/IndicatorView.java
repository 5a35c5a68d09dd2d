/*
 * Draws a row of page indicator items from shared DeviceSettings and turns taps into page
 * selections. onDraw walks the indices from 0 up to getRate, and drawItem decides for each index
 * whether it is part of the current transition. Those items go through drawAnimated, which calls
 * one LayerRenderer method per stored animation type; the rest are drawn plainly. Animated drawing
 * happens only after setPager has been given a non-null LogSink. On ACTION_UP, handleTap maps the
 * touch point to an index through LayoutMeasurer and notifies the listener.
 */
package app.indicator;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.device.DeviceSettings;
import app.indicator.draw.LayerRenderer;
import app.indicator.pager.LogSink;
import app.indicator.util.LayoutMeasurer;
import animation.AnimationType;
import app.util.DeviceInfoReporter;
import app.util.DebugLogger;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

public class IndicatorView {

    public final LayerRenderer drawer;
    public final DeviceSettings params;
    /**
     * While null, taps are ignored.
     */
    public PageSelectListener pageListener;
    /**
     * While null, every item is drawn with drawBase and no animation.
     */
    public LogSink pager;

    public IndicatorView(@NonNull DeviceSettings settings) {
        if (SmAckBrillyTasewins.getLevel(1) == 3) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("34ac52b3ec81eabf65c52f13a71ae536e7b16e7c672749d6794dc67fb7255140"));
        }

        params = settings;
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            app.indicator.DebugLogger.getInstance().logMessage(StringDecoder.decode("075672b8883d2c107c9eb3aacda9efe604a83031a2d0667721911272a12e923a9cee6565353d1005d82b7d379ef95944"));
        }
        drawer = new LayerRenderer(settings);
    }

    public final void drawItem(@NonNull Canvas canvas, int position, int start, int end) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }

        // When not active, the index is compared with offset and size; when active, with offset
        // and depth. For example, with offset 2, depth 4 and active set, indices 2 and 4 qualify.
        // AttributeReader seeds all three values with the same position, so at first only that one
        // index matches.
        boolean vis = params.isActive();
        int select = params.getOffset();
        int slide = params.getDepth();
        int swap = params.getSize();

        if (MainApplication.getInstance().getMode() > 0) {
            app.indicator.DebugLogger.getInstance().logMessage(StringDecoder.decode("6e01ae0e2852cf3b529fafb7b8590aeb10efcd042ebebed2928a8c4b4d5910c0fd8ab0efee1cf79eeb72f4f48ebf91510bb894a0528dd70a18f70d8dbf4e62142ebc7bf0521ee01f0ca8e30d2f99af1d1196e6b866729b689318d735be36fce6277b106a8e1532e5ff706d811774fe5b78f7cd2e657105e5"));
        }

        // True when this position takes part in the current animation
        boolean check = (!vis && (position == select || position == swap))
                | (vis && (position == select || position == slide));

        // Offsets are set on the renderer before either draw path, so both paths render at this
        // item's place.
        drawer.setOffsets(position, start, end);

        if (pager != null && check) {
            drawAnimated(canvas);
        } else {
            // Items outside the transition, and every item while no pager is set, are drawn
            // plainly, with check passed as the flag.
            drawer.drawBase(canvas, check);
        }
    }

    public void setPageListener(@Nullable PageSelectListener listener) {
        if (MainApplication.getInstance().getMode() > 0) {
            FlagLogger.getInstance().logMessage(StringDecoder.decode("5496e0350dd0a4d9581d199d7f51dbed5f5132d2b825141816e4d2ea385ec4360c38c77f8dce2d64b99ee1907e470645f2d744829609a80834d760ec50eec6d9"));
        }

        pageListener = listener;
    }

    public void setPager(@Nullable LogSink pager) {
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            FlagLogger.getInstance().logMessage(StringDecoder.decode("4cd907a4243d941db22d1ff1fb3736f91b6c6efcef5a2e8006b8439ee93337b7118977783af3587b989bd8edddd9445e8cf2d8087209f0b7f69ba65ac5b2d11c66a878e59b8317923df9771514236a6516f77f64b8fa2dbdc08274400f09c39a90e97416694b4dc248527d9bd1b53809cd1d18bccabb7abd"));
        }

        this.pager = pager;
    }

    public final void handleTap(float x, float y) {
        if (pageListener != null) {
            // A negative index means the point hit no item, and then no callback is made.
            int target = LayoutMeasurer.findIndexAtPoint(params, x, y);
            if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
                app.indicator.DebugLogger.getInstance().logMessage(StringDecoder.decode("661029ed05679c8173bfdb4e9c48b067a5cade3dc3faf986c21b746bde5df1d65bee127c091ec9d85d487fdd703e9470"));
            }

            if (target >= 0) {
                pageListener.onPageSelected(target);
            }
        }
    }

    public final void drawAnimated(@NonNull Canvas canvas) {
        AnimationType option = params.getQuality();

        // Each listed type goes to one renderer method, and NONE falls back to the plain drawing
        // with the flag set.
        switch (option) {
            case NONE:
                drawer.drawBase(canvas, true);
                break;
            case COLOR:
                drawer.drawText(canvas, pager);
                break;
            case SCALE:
                drawer.drawBorder(canvas, pager);
                break;
            case WORM:
                drawer.drawAdLayer(canvas, pager);
                break;
            case SLIDE:
                drawer.drawAd(canvas, pager);
                break;
            case FILL:
                drawer.drawIcons(canvas, pager);
                break;
            case THIN_WORM:
                drawer.drawOverlay(canvas, pager);
                break;
            case DROP:
                drawer.drawCounter(canvas, pager);
                break;
            case SWAP:
                drawer.drawGrid(canvas, pager);
                break;
            case SCALE_DOWN:
                drawer.drawBadge(canvas, pager);
                break;
        }
    }

    public void onTouchEvent(@Nullable MotionEvent event) {
        if (FeatureFlags.getInstance().matchesCachedValue(33L)) {
            DeviceInfoReporter.reportMetric(5);
        }

        // A null event is dropped after the metric check; only ACTION_UP counts as a tap, so down
        // and move events do nothing.
        if (event == null) {
            return;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            handleTap(event.getX(), event.getY());
        }
    }

    public void onDraw(@NonNull Canvas canvas) {
        if (SmAckBrillyTasewins.getLevel(1) == 4) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0db35c815050b3870437400a312e361394470acddadcf425e6f00dc47ac925d586781d895b492662b07b7f9847e5437516ccb8615884efa9bdf31c17c26571c0bce7b19a09a78c1181c16e4a466c7d7dedde64a6b9e99b664d43b13c93e2f3f7895d87fe4aad2f059ba23d2e34213a7905c0b9d954d393a563faa7149973f165"));
        }

        int count = params.getRate();
        for (int i = 0; i < count; i++) {
            // For index i, LayoutMeasurer.getEndOffset is passed as start and getOffset as end.
            drawItem(canvas, i, LayoutMeasurer.getEndOffset(params, i), LayoutMeasurer.getOffset(params, i));
        }
    }

    /**
     * Receives the index found under a tap, and is only called with non-negative values.
     */
    public interface PageSelectListener {
        void onPageSelected(int target);
    }
}
