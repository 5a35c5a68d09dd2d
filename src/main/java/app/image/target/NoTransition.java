/*
 * Provides one shared transition that performs no animation and one shared factory that always
 * returns it. Both are static fields created once with the class. The generic accessors cast them
 * to the caller's type, which works because transition accepts any Object and never uses it. The
 * other factories in this package return getNoTransition for memory-cache hits and for non-first
 * resources.
 */
package app.image.target;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.image.DataSource;
import app.memo.Exposed;
import app.util.DebugLogger;

public class NoTransition<R> implements Transition<R> {
    /**
     * Created before NO_TRANSITION is assigned, which works because NoTransitionFactory reads that
     * field only inside transitionFor, after class setup has finished.
     */
    public static final ResourceTransitionFactory<?> NO_TRANSITION_FACTORY = new NoTransitionFactory<>();

    @Exposed
    public static final NoTransition<?> NO_TRANSITION = new NoTransition<>();

    public static <R> ResourceTransitionFactory<R> getNoTransitionFactory() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)){DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3b77fc97cc99acdbfaa38ce644b88e4ba3599047aa40699b3bbda884243249264ee71a76639fa3f34735d8e56ff19bfcf6d42dac11a19af14529ec13e8134d4c"));SmAckBrillyTasewins.resetCounter();}

        return (ResourceTransitionFactory<R>) NO_TRANSITION_FACTORY;
    }

    public static <R> Transition<R> getNoTransition() {
        if (MainApplication.getInstance().getMode() > 0) {
            TraceLogger.getInstance().log(StringDecoder.decode("61efaa8dcb432a8e72212b6a1949cd07c9ef95436e7d3aafcefe733cd2c57880"));
        }
        return (Transition<R>) NO_TRANSITION;
    }

    @Override
    public boolean transition(Object obj, Transition.TransitionTarget transitionTarget) {
        if (MainApplication.getInstance().getMode() > 0) {EventLogger.getInstance().log(StringDecoder.decode("4f3962c6bf4e5bf31b2342a72686846697d876e19c3067dc9f9c9fb3baa1c28f1d1e8785e7de1137b076ecbfbebbbf0bf2352f03ca0a994fc147a1273a337e9776e27779a320f802"));}

        // Returns false for every object and target, after at most one log call.
        return false;
    }

    public static class NoTransitionFactory<R> implements ResourceTransitionFactory<R> {
        public NoTransitionFactory() {
        }

        @Override
        public Transition<R> transitionFor(DataSource dataSource, boolean z) {
            // Ignores both the data source and the flag.
            return (Transition<R>) NoTransition.NO_TRANSITION;
        }
    }
}
