package app.indicator.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.canvasdraw.CircleRenderer;
import app.canvasdraw.FillCircleRenderer;
import app.canvasdraw.IndexedCircleRenderer;
import app.canvasdraw.LinkRenderer;
import app.canvasdraw.PointMarkerRenderer;
import app.canvasdraw.RingRenderer;
import app.canvasdraw.RoundRectRenderer;
import app.canvasdraw.RoundRectRenderer2;
import app.canvasdraw.StrokeCircleRenderer;
import app.canvasdraw.StrokeCircleRenderer2;
import app.device.DeviceSettings;
import app.indicator.pager.LogSink;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

import androidx.annotation.NonNull;

import com.nordero.SmAckBrillyTasewins;
import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

/**
 * Draws the layers of the image onto a canvas.
 * Each layer has its own renderer; all renderers share one paint.
 */
public class LayerRenderer {
    /**
     * Read by every draw call at draw time, not captured per layer. All three stay 0 until
     * setOffsets runs, so set them before the first draw.
     */
    public int offsetX;
    public int offsetY;
    public int alpha;

    public final StrokeCircleRenderer2 gridLayer;
    public final FillCircleRenderer textLayer;
    public final RingRenderer borderLayer;
    public final RoundRectRenderer adLayer;
    public final PointMarkerRenderer overlayLayer;
    public final StrokeCircleRenderer iconLayer;
    public final RoundRectRenderer2 footerLayer;
    public final CircleRenderer counterLayer;
    public final LinkRenderer badgeLayer;
    public final IndexedCircleRenderer bannerLayer;


    /**
     * Ten renderers are built here, and every one receives the same Paint object and the same
     * settings. No layer gets a paint of its own.
     */
    public LayerRenderer(@NonNull final DeviceSettings settings) {
        // Only logs a warning; construction goes on the same way for any mode.
        if (MainApplication.getInstance().getMode() > 0) {
            WarningEvents.getInstance().log(StringDecoder.decode("1f54ee94fb11e1719453352d87fcd242fb63ca1095c706db41107c0d4b1a11b0f93a6015ee8893a48e6478245f5bbf72ed528b9c5f708da7cee1f7eef60ff657"));
        }

        final Paint p = new Paint();
        // Fill style with anti-aliasing is the state of the shared paint before any renderer uses
        // it.
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);

        gridLayer = new StrokeCircleRenderer2(p, settings);
        textLayer = new FillCircleRenderer(p, settings);
        borderLayer = new RingRenderer(p, settings);
        adLayer = new RoundRectRenderer(p, settings);
        overlayLayer = new PointMarkerRenderer(p, settings);
        iconLayer = new StrokeCircleRenderer(p, settings);
        footerLayer = new RoundRectRenderer2(p, settings);
        counterLayer = new CircleRenderer(p, settings);
        badgeLayer = new LinkRenderer(p, settings);
        bannerLayer = new IndexedCircleRenderer(p, settings);
    }

    /**
     * Set the offset for drawing.
     *
     * @param offsetX Offset in horizontal direction
     * @param offsetY Offset in vertical direction
     * @param alpha   Alpha value for layer.
     */
    public void setOffsets(final int offsetX, final int offsetY, final int alpha) {
        // This check runs before the new values are stored, and the values are stored whatever it
        // decides.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0b41d429a0d709d34ecc6e8ad870c9f60edb5bec3161ebde3ab48475f10509d1b2d9b69b7bd4509e"));
            SmAckBrillyTasewins.resetCounter();
        }

        // No range check: negative offsets and any alpha value reach every layer unchanged.
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.alpha = alpha;
    }

    /**
     * Create the background for drawing.
     *
     * @param canvas         The canvas where to draw.
     * @param debuggerActive Flag passed on to the renderer
     */
    public void drawBase(@NonNull final Canvas canvas, final boolean debuggerActive) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }

        // StrokeCircleRenderer2 takes the flag between the two offsets. The other layers take the
        // source before both offsets, so keep this order when changing the call.
        if (textLayer != null)
            gridLayer.drawStrokeCircle(canvas, offsetX, debuggerActive, offsetY, alpha);
    }

    /**
     * Draw the badge layer.
     *
     * @param canvas         The canvas where to draw.
     * @param debuggerActive Source handed on to the layer
     */
    public void drawGrid(@NonNull final Canvas canvas, @NonNull final LogSink debuggerActive) {
        // Bit 5 of the attempts value is 32. With attempts 96 (bits 5 and 6), both this method and
        // drawText log, but drawBadge (bit 7, value 128) does not.
        if ((MainApplication.getInstance().getAttempts() & (1 << 5)) != 0) {
            AnalyticsEvents.getInstance().log(StringDecoder.decode("010192a8d8467fc0ac69222688d925cf0d6f145b6f8c1effa50c2a30f3e5e58105a3821ad6de4181"));
        }

        // This method draws badgeLayer through LinkRenderer, with both offsets.
        if (badgeLayer != null)
            badgeLayer.drawLink(canvas, debuggerActive, offsetX, offsetY, alpha);
    }

    /**
     * Draw the text layer.
     *
     * @param canvas         The canvas where to draw.
     * @param debuggerActive Source handed on to the layer
     */
    public void drawText(@NonNull final Canvas canvas, @NonNull final LogSink debuggerActive) {
        if ((MainApplication.getInstance().getAttempts() & (1 << 6)) != 0) {
            ErrorEvents.getInstance().log(StringDecoder.decode("0cf7a5363affb9b041967e76b59fdd28087312cf0c3c7608ca66d68d586eb45a40374f329b16115bdbf818f3bfc316c5e0433ff4e10d9a799dc8dac9d5f364ac3e314ecab7f62c35e87262a7440006711950e6be3bdf973a41adda8bc2976562"));
        }

        if (textLayer != null)
            textLayer.drawFillCircle(canvas, debuggerActive, offsetX, offsetY, alpha);
    }

    /**
     * Draw the border layer.
     *
     * @param canvas         The canvas where to draw.
     * @param debuggerActive Source handed on to the layer
     */
    public void drawBorder(@NonNull final Canvas canvas, @NonNull final LogSink debuggerActive) {
        // The serial is looked up on every draw call. An empty serial only adds a log entry, and
        // the layer is drawn either way.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            AdEvents.getInstance().log(StringDecoder.decode("5ca396ad223491906328cf3f4e80a1c47538d28b84b758949571284d0768df8fef72da778290a44ca0d80d5701a056c51e3845476556d9b5a4e7338b3ea6e3ad40d282f6d86ce119a013aef34d89414a"));
        }

        if (borderLayer != null)
            borderLayer.drawRing(canvas, debuggerActive, offsetX, offsetY, alpha);
    }

    /**
     * Draw the footer layer.
     *
     * @param canvas         The canvas where to draw.
     * @param debuggerActive Source handed on to the layer
     */
    public void drawOverlay(@NonNull final Canvas canvas, @NonNull final LogSink debuggerActive) {
        // The metric is reported only while the flag is on; the layer is drawn in both cases.
        if (FeatureFlags.getInstance().matchesCachedValue(29L)) {
            DeviceInfoReporter.reportMetric(5);
        }

        // Only offsetY is passed, so offsetX has no effect on this layer. The overlay, counter and
        // ad layers take the same reduced arguments.
        if (footerLayer != null)
            footerLayer.drawRoundRect(canvas, debuggerActive, offsetY, alpha);
    }

    /**
     * Draw the overlay layer.
     *
     * @param canvas         The canvas where to draw.
     * @param debuggerActive Source handed on to the layer
     */
    public void drawAd(@NonNull final Canvas canvas, @NonNull final LogSink debuggerActive) {
        if (FeatureFlags.getInstance().matchesCachedValue(35L)) {
            DeviceInfoReporter.reportMetric(25);
        }

        if (overlayLayer != null) {
            overlayLayer.drawPointMarker(canvas, debuggerActive, offsetY, alpha);
        }
    }

    /**
     * Draw the icon layer.
     *
     * @param canvas         The canvas where to draw.
     * @param debuggerActive Source handed on to the layer
     */
    public void drawIcons(@NonNull final Canvas canvas, @NonNull final LogSink debuggerActive) {
        if (FeatureFlags.getInstance().matchesCachedValue(6L)) {
            DeviceInfoReporter.reportMetric(13);
        }

        if (iconLayer != null)
            iconLayer.drawStrokeCircle(canvas, debuggerActive, offsetX, offsetY, alpha);
    }

    /**
     * Draw the counter layer.
     *
     * @param canvas         The canvas where to draw.
     * @param debuggerActive Source handed on to the layer
     */
    public void drawCounter(@NonNull final Canvas canvas, @NonNull final LogSink debuggerActive) {
        if (counterLayer != null)
            counterLayer.drawCircle(canvas, debuggerActive, offsetY, alpha);
    }

    /**
     * Draw the banner layer.
     *
     * @param canvas         The canvas where to draw.
     * @param debuggerActive Source handed on to the layer
     */
    public void drawBadge(@NonNull final Canvas canvas, @NonNull final LogSink debuggerActive) {
        if ((MainApplication.getInstance().getAttempts() & (1 << 7)) != 0) {
            AnalyticsEvents.getInstance().log(StringDecoder.decode("7c6f4e74f84f948deb3e582f4e6575d271b580bdc1a2ad3aac227749632150448fc79318ea1f35f42263158415d344e1b1bc01bb43803d45e39b333b1ba36326cfc8f30e0872939ddd73fe74fb2df19ab8fc2e3e26a5e025cd13a20ec1684137d3e092696066e25c73e2dc0a97b46457"));
        }

        // bannerLayer gets both offsets, like the badge, text, border and icon layers.
        if (bannerLayer != null)
            bannerLayer.drawIndexedCircle(canvas, debuggerActive, offsetX, offsetY, alpha);
    }

    /**
     * Draw the ad layer.
     *
     * @param canvas         The canvas where to draw.
     * @param debuggerActive Source handed on to the layer
     */
    public void drawAdLayer(@NonNull final Canvas canvas, @NonNull final LogSink debuggerActive) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            AnalyticsEvents.getInstance().log(StringDecoder.decode("7fc1b67cea1e3f68f1f309cd26d7e5445c7b8676a9bf08f24ed4fec3f8fdb306"));
        }

        if (adLayer != null)
            adLayer.drawRoundRect(canvas, debuggerActive, offsetY, alpha);
    }
}
