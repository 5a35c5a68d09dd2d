/*
 * Adapts a Drawable transition factory so it can animate resources of another type R.
 * transitionFor asks drawableFactory for a Drawable transition and wraps it in WrappedResource.
 * When that wrapper runs, the subclass's toBitmap turns the R value into a Bitmap. The Bitmap is
 * placed in a BitmapDrawable and handed to the inner Drawable transition, so subclasses supply
 * only toBitmap.
 */
package app.image.target;

import com.nordero.SmAckBrillyTasewins;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.image.DataSource;
import app.util.DebugLogger;

public abstract class AbstractBitmapTranscoder<R> implements ResourceTransitionFactory<R> {
    public final ResourceTransitionFactory<Drawable> drawableFactory;

    /**
     * Called once per transition run, from WrappedResource.transition; the returned Bitmap becomes
     * the content of a new BitmapDrawable.
     */
    public abstract Bitmap toBitmap(R r);

    public AbstractBitmapTranscoder(ResourceTransitionFactory<Drawable> resourceTransitionFactory) {
        if (SmAckBrillyTasewins.getLevel(3) == 6) {DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("2c2c8b7dc4c714ebad9fc107c741dcee52faadbd68486b63726e6fa57fd7ca4f672750c504da542fe1a8c8647f74eff0de7230a6a528781d8a4f16f32ee4af9d9a9348e25257e54a1b3e894554293e10fa95d3b332725273d016d3fa6e334b90e8aa7caaeb9d16762413c6c29a3a89d4"));}

        drawableFactory = resourceTransitionFactory;
    }

    @Override
    public Transition<R> transitionFor(DataSource dataSource, boolean z) {
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            EventLogger.getInstance().log(StringDecoder.decode("64e2d8bac12f3285f6ba252de97f9cfd374aa45e189772bf67fb52c67a6d43a601ba24414d4aae995f0fe307193423017d573f430da2256512db33927945ffd2"));
        }
        // The DataSource and flag pass through unchanged, so the Drawable factory alone decides
        // whether anything animates; a NoTransition it returns stays a no-op after wrapping.
        Transition<Drawable> transitionFor = drawableFactory.transitionFor(dataSource, z);
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("748a70c61eaeecf1fa7b84f7cb8ef905b4920e846146648960adbe240706e93df7cd60e80c9b4e34d08c75db99fccbbb8b0ea5d23bf9b3bbac5e71832ea8df351b2fe41848d2c1bc"));
        }
        // A new wrapper is made on every call, even when the inner transition is a shared
        // instance.
        return new WrappedResource(transitionFor);
    }

    public final class WrappedResource implements Transition<R> {
        public final Transition<Drawable> wrapped;

        public WrappedResource(Transition<Drawable> transition) {
            wrapped = transition;
        }

        @Override
        public boolean transition(R r, Transition.TransitionTarget transitionTarget) {
            // The target must have a view here; its Resources give the BitmapDrawable the display
            // density, so the bitmap is scaled like other drawables in that view.
            Resources resources = transitionTarget.getView().getResources();
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, AbstractBitmapTranscoder.this.toBitmap(r));
            return wrapped.transition(bitmapDrawable, transitionTarget);
        }
    }
}
