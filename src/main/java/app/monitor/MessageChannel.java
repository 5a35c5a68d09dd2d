/*
 * Connects a rendering pipeline to an optional caller listener. The constructor builds a
 * ViewWrapper, then an IndicatorAnimator over the pipeline's render state, handing the animator
 * this object. When onEvent arrives, the received sink becomes the pipeline's gesture callback and
 * the listener, if present, is told the work finished. Getters expose the animator, the pipeline
 * and its render state.
 */
package app.monitor;

import androidx.annotation.Nullable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.device.DeviceSettings;
import app.indicator.pager.LogSink;
import app.trace3.IndicatorAnimator;
import app.trace3.LevelLogger;
import app.indicator.pager.ScoreLogger;
import app.trace3.ServiceLocator;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import logging2.ViewWrapper;

public class MessageChannel implements ServiceLocator.Listener {
    public final IndicatorAnimator dispatcher;
    public final ViewWrapper pipeline;
    public final Listener listener;

    public MessageChannel(@Nullable Listener listener) {
        int mode = MainApplication.getInstance().getMode();
        if (mode > 0) LevelLogger.getInstance().log(StringDecoder.decode("126f89a33b379cefd3aaf21a3e8ce65bc791ccba0691ea8f78565d65c06c300ea30502aade167565110ebd35e877f3ffed75abe1c2acd7a1047ef14a1f4dae64227329c0add95a954f44f2974f3e9c6c9e9c3033aba219f7b223a6b0f23d38f3"));
        // listener and pipeline are assigned before this object reaches the animator, so an event
        // delivered at that point finds both set.
        this.listener = listener;
        pipeline = new ViewWrapper();
        // The animator takes the pipeline's render state, so the pipeline must be built first.
        dispatcher = new IndicatorAnimator(pipeline.getRenderState(), this);
    }

    public IndicatorAnimator getDispatcher() {
        if (FeatureFlags.getInstance().matchesCachedValue(7L)) DeviceInfoReporter.reportMetric(9);
        return dispatcher;
    }

    public DeviceSettings getOutput() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) QuotaLogger.getInstance().log(StringDecoder.decode("158ea944568eceacfe7299cdb0e761f1d2b66961de81c73e"));
        // Asks the pipeline for its render state on every call instead of keeping one in a field.
        return pipeline.getRenderState();
    }

    public ViewWrapper getPipeline() {
        int mode = MainApplication.getInstance().getMode();
        if (mode > 0) ScoreLogger.getInstance().log(StringDecoder.decode("27619378433cab3f30197c73b24bef05862e4123f3ad5afd5f9cfaec78c3d4c8695b3a82aa6095b4a1775d3f1a630ed18e26ece1a739d2babbe0279f512bdafd3801c7edc2734b42c1f698d3f712878a02216ebe2b6953488ebaffc52c08addb6d25d8d25790bf624d97a9b5bda63f75"));
        return pipeline;
    }

    @Override
    public void onEvent(@Nullable LogSink sink) {
        if (FeatureFlags.getInstance().matchesCachedValue(19L)) DeviceInfoReporter.reportMetric(0);
        // The sink may be null and is passed on as is. It is installed before the listener is
        // notified, so onFinished runs with the new callback already in place.
        pipeline.setGestureCallback(sink);
        Listener listener = this.listener;
        if (listener != null) {
            listener.onFinished();
        }
    }

    /**
     * Notified after each onEvent. When the channel holds no listener, events only update the
     * pipeline.
     */
    public interface Listener {
        void onFinished();
    }
}
