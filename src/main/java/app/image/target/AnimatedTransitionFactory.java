/*
 * Builds view-animation transitions for resources of type R. The constructors turn either an
 * Animation object or an animation resource id into one AnimationFactory. That factory feeds a
 * single AnimationTransition, made on first need and then reused. Resources from the memory cache,
 * and any that are not the first for a request, get the shared no-op transition instead.
 */
package app.image.target;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;

import app.image.DataSource;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

public class AnimatedTransitionFactory<R> implements ResourceTransitionFactory<R> {
    public static class AnimationWrapper implements AnimationTransition.AnimationFactory {
        public final Animation animation;

        public AnimationWrapper(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation createAnimation(Context context) {
            // Returns the same Animation object on each call, so all views animated through this
            // factory share one instance and its running state.
            return this.animation;
        }
    }

    public static class AnimationResourceHolder implements AnimationTransition.AnimationFactory {
        public final int animationId;

        public AnimationResourceHolder(int animationId) {
            this.animationId = animationId;
        }

        @Override
        public Animation createAnimation(Context context) {
            // Loads a fresh Animation from the resource id on every call, using the given Context.
            return AnimationUtils.loadAnimation(context, this.animationId);
        }
    }

    public final AnimationTransition.AnimationFactory factory;
    /**
     * Null until the first animated request; afterwards every animated request returns this one
     * object.
     */
    public Transition<R> transition;

    public AnimatedTransitionFactory(Animation animation) {
        this(new AnimationWrapper(animation));
    }

    public AnimatedTransitionFactory(int animationId) {
        this(new AnimationResourceHolder(animationId));
    }

    public AnimatedTransitionFactory(AnimationTransition.AnimationFactory factory) {
        if (FeatureFlags.getInstance().matchesCachedValue(3)) {DeviceInfoReporter.reportMetric(6);}

        this.factory = factory;
    }

    @Override
    public Transition<R> transitionFor(DataSource dataSource, boolean isFirstResource) {
        if (SmAckBrillyTasewins.getLevel(1) == 8) {DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("13084984f3105cb88ee7ef81d60209bef32a2ab20d9dcf8383c5861e87571efd1db4d4e59bfee1126b0d755c5cb3bfc227e756dc6175443912e234ba9270ad63b03c8fc9112b6fd9"));}

        // Either condition alone is enough: a MEMORY_CACHE load with isFirstResource true still
        // gets the no-op transition.
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.getNoTransition();
        }
        if (MainApplication.getInstance().getMode() > 0) {
            ThumbnailLogger.getInstance().log(StringDecoder.decode("0bed2aa1bd97f2f1241f34b2041fe98fc908e668078a9dc0483cf35829b52b722b5febc799538a80c2c30259962998da"));
        }
        // Built lazily, so a factory that only ever serves cached or non-first resources never
        // creates an AnimationTransition.
        if (this.transition == null) {
            this.transition = new AnimationTransition<>(this.factory);
        }
        return this.transition;
    }
}
