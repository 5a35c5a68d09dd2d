/*
 * Abstract base that stores a Context and a mutable set of EventListener objects, leaving event
 * handling, the key, active and enabled state, and the start and stop hooks to subclasses.
 * Listeners are added and removed by equals and hashCode, so adding an equal listener twice keeps
 * a single entry. The set is a plain HashSet with no synchronization.
 */
package app.util;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds a context and a set of event listeners.
 */
public abstract class ListenerHost {

    /**
     * Public and mutable, so code outside this class can change it directly; iteration order is
     * unspecified.
     */
    public Set<EventListener> listeners = new HashSet<>();

    public Context context = null;
    public ListenerHost(Context context) {
        // getMode() > 0 only decides whether a task is scheduled; the context is stored afterwards
        // in both cases.
        if (MainApplication.getInstance().getMode() > 0) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("450094eee0c2496f335870999ff0c0e7d24e9bc9795a200529a86ed4c38467d16ee941ee04fba9b64255997ff6727a25b320cc7a7fcd660bc5345b3a48f211c9dc9fd9cf1a7bc3e8a6553d88c698d1b0d5ef9b27f1837a18a6a630409af676e2b9ec0ba6095ea457"));
        }
        this.context = context;
    }

    public abstract void onEvent(ImmersiveActivity activity);

    public abstract String getKey();


    /**
     * Removes every listener at once; the feature flag check only gates a metric report.
     */
    public void clearListeners() {
        if (FeatureFlags.getInstance().matchesCachedValue(25L)) DeviceInfoReporter.reportMetric(19);
        listeners.clear();
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public abstract boolean isActive();
    public void addListener(EventListener listener) {
        // The counter comparison only gates a debug log and a counter reset before the listener is
        // added.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {  DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("64812c9ebda4e61c3d2398b5d6a11670d907a5031051df83d173ea17ba0405e535d4346556ada33aab95da836bc41c3ffb24eb7d0b33e229")); SmAckBrillyTasewins.resetCounter(); }
        listeners.add(listener);
    }

    public abstract boolean isEnabled();

    public abstract void onStart();

    public abstract void onStop();

}
