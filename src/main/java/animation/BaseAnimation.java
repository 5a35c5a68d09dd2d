/*
 * Wraps one Android Animator of type T for subclasses that pick the concrete animator and how
 * seeking works. The constructor stores the listener, then calls createAnimator, so the animator
 * field is set as soon as construction ends. setDuration records the duration and hands it to the
 * animator only when it is a ValueAnimator. start and finish check for null, and skip restarting a
 * running animator or ending one that never started.
 */
package animation;

import com.nordero.SmAckBrillyTasewins;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.util.DebugLogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

public abstract class BaseAnimation<T extends Animator> {

    /**
     * Duration in milliseconds, the unit Animator.setDuration uses.
     */
    public static final int DEFAULT_DURATION = 350;
    /**
     * Kept here as well as on the animator because subclasses read it, for example to turn a seek
     * fraction into a play time.
     */
    public long duration = DEFAULT_DURATION;
    public app.trace3.ServiceLocator.Listener listener;
    public T animator;

    public BaseAnimation(@Nullable app.trace3.ServiceLocator.Listener listener) {
        if (SmAckBrillyTasewins.getLevel(2) == 2) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("562b40ccbf81f862fbc44218df1a6812aa9cb34caec6508494c20b47b6f8994adada601eed779f4b"));
        }
        this.listener = listener;
        // This runs inside the base constructor, before the subclass's own field initializers, so
        // createAnimator must not rely on subclass fields.
        animator = createAnimator();
    }

    @NonNull
    public abstract T createAnimator();

    public abstract BaseAnimation seekToFraction(float fraction);

    /**
     * Returns this for chaining; an animator that is not a ValueAnimator keeps its own duration
     * and only the field changes.
     */
    public BaseAnimation setDuration(long duration) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.duration = duration;
        if (animator instanceof ValueAnimator) {
            animator.setDuration(this.duration);
        }
        return this;
    }

    public void start() {
        if (MainApplication.getInstance().getMode() > 0)
            AnimationFlags.getInstance().logInfo(StringDecoder.decode("1e632db346f49397c556ae41cdebce52b99023e0189d558dfa54c88c466aeead8c0571b464fc20ca1955cde425128d182da7b0fd077d15c31a7916e23bd84e985258fea496976baf2ae9fa898858647888eaa7ab81e011ef6703858498e09e7f"));
        // The isRunning check means a second start while playing does not restart from the
        // beginning.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public void finish() {
        if (SmAckBrillyTasewins.getLevel(0) == 7) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1ef71397a99800ba3891aa5258e1fbfb97fc12aed314d241bd5cd3cab8dc48e7574491f43209740a1660ff49afb863e487b462d2a3b25be3077f41b93fb427063406c2f08ef389836f1c55218d2bc385a680d3cf00aff5695603bd21c8d61618"));
        }
        // isStarted rather than isRunning, so end() also fires while the animator is still in its
        // start delay.
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
    }
}
