/*
 * Follows the same lazy pattern as AnimatedTransitionFactory but yields a ViewCallbackTransition
 * built from a ViewConsumer. First-resource loads that did not come from the memory cache share
 * one cached transition; all others get the shared no-op.
 */
package app.image.target;

import com.nordero.SmAckBrillyTasewins;

import com.ralvora.aimpool.FeatureFlags;

import app.image.DataSource;
import app.util.DeviceInfoReporter;

public class DeferredTransitionFactory<R> implements ResourceTransitionFactory<R> {
    public ViewCallbackTransition<R> cache;
    public final ViewCallbackTransition.ViewConsumer factory;

    public DeferredTransitionFactory(ViewCallbackTransition.ViewConsumer viewConsumer) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)){SmAckBrillyTasewins.resetCounter();}
        this.factory = viewConsumer;
    }

    @Override
    public Transition<R> transitionFor(DataSource dataSource, boolean isFirstResource) {
        if (FeatureFlags.getInstance().matchesCachedValue(30)){DeviceInfoReporter.reportMetric(24);}

        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.getNoTransition();
        }
        // Created on the first qualifying request and reused for later ones.
        if (this.cache == null) {
            this.cache = new ViewCallbackTransition<>(this.factory);
        }
        return this.cache;
    }
}
