/*
 * Combines an IndicatorView for touch and drawing, a GridMeasurer for sizing and an
 * AttributeReader for XML attributes around one DeviceSettings object. Each public method first
 * runs a condition check that may write a log line or report a metric, then delegates to the
 * matching helper. The check never stops the delegation. The constructor must create renderState
 * before the view and the reader, because both receive it.
 */
package logging2;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;

import app.device.DeviceSettings;
import app.indicator.AttributeReader;
import app.indicator.GridMeasurer;
import app.indicator.IndicatorView;
import app.indicator.pager.LogSink;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class ViewWrapper {
    /**
     * Not final, unlike the helpers, so getRenderState can replace it when it is null; measure
     * reads the field directly.
     */
    public DeviceSettings renderState;
    public final IndicatorView touchDispatcher;
    public final GridMeasurer measureHelper;
    public final AttributeReader layoutHelper;

    public ViewWrapper() {
        if (SmAckBrillyTasewins.getLevel(0) == 2) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("78293d7c027e8dea1a5a8fbcb6883f72fff0d7f86be57a30ce2dfea72c9e2b9968681eb2691579eaade0f9acbb39909e5b957776e350a5e46f7f78b1c68f8736c1d39e49919eb6cd61c7ef0a8b0265de7beffb9710f8991d6ded14c2c6a18209100b0ba253d66f7ea0d21fddf108e392"));
        }
        renderState = new DeviceSettings();
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // IndicatorView and AttributeReader get the same renderState reference, so both helpers
        // start from one settings object.
        touchDispatcher = new IndicatorView(renderState);
        measureHelper = new GridMeasurer();
        layoutHelper = new AttributeReader(renderState);
    }

    @NonNull
    public DeviceSettings getRenderState() {
        if (MainApplication.getInstance().getMode() > 0) {
            // Logged through LevelLogger, which writes nothing beyond its entry line while its own
            // budget is positive.
            LevelLogger.getInstance().log(StringDecoder.decode("22949282d3a325d91dadece74b2c8ec7"));
        }

        // Recreates the settings if the public field was set to null; the new object is created
        // only here and is not passed to the helpers.
        if (renderState == null) {
            renderState = new DeviceSettings();
        }
        return renderState;
    }

    public void setTouchListener(@Nullable IndicatorView.PageSelectListener listener) {
        // Tests bit 7 (0x80) of the attempt count; the listener is set whether or not the log
        // runs.
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            QueuedLogger.getInstance().log(StringDecoder.decode("434a5428ca745fe491fa30af44e8f2b0cb4ea97f598e008c77b5cfa56ddaae8f7e006e9238453d0655261cc8f448016eab2c4a0f0768b3a3721066dacd535a54edc8121a396fd690395865e984790ccf"));
        }
        touchDispatcher.setPageListener(listener);
    }

    public void setGestureCallback(@Nullable LogSink sink) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("53432ed5b23859f7ae0510261dbaa4246ba6e32546a89dc6e096ee9875f9d4e6f6c6ef129228a7f8a25a00018873f6d607aeb8a4cd98ac2563a07e59066b433f83c8658fdcf463b7f12af021bfedf345bbbc7a7fdb04c924"));
            SmAckBrillyTasewins.resetCounter();
        }
        touchDispatcher.setPager(sink);
    }

    public Pair<Integer, Integer> measure(int w, int h) {
        // Returns the helper's width and height pair, computed from the shared settings.
        return measureHelper.measure(renderState, w, h);
    }

    public void init(@NonNull Context context, @Nullable AttributeSet set) {
        if (SmAckBrillyTasewins.getLevel(0) == 9) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("261c3226fc1dda82055c403c7977abe96a772f614d4335bb907686d051841dfcaa64993ef0ac9e83a8e639a2a3fe0e731e0fe71c1ad54058718a753d110680fbee8aef567243d0ba3c212a9d9aa88689d49e6a5ca909695b8fd4253e2a05dd111f58d81d0bf8d05c"));
        }
        layoutHelper.load(context, set);
    }

    public void dispatchTouch(@Nullable MotionEvent event) {
        // getSerial is read on every touch event; an empty serial routes a message through
        // ThrottledLogger before the event is forwarded.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("70fc785d123846e2b713304b8aaee7a675378b0ab9fcb3b85c0724f284caf3e86703bdd4b419d798c22e787701b77e40bced262403c740cb02c70e0fd18c31ca"));
        }
        touchDispatcher.onTouchEvent(event);
    }

    public void draw(@NonNull Canvas canvas) {
        // The metric is reported only when the cached flag value matches 27; drawing happens
        // either way.
        if (FeatureFlags.getInstance().matchesCachedValue(27L)) {
            DeviceInfoReporter.reportMetric(12);
        }
        touchDispatcher.onDraw(canvas);
    }
}
