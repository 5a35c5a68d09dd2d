/*
 * Animates a shape between two sizes by driving one shared ItemStats object from several integer
 * ValueAnimators grouped in an AnimatorSet. animateTo caches the requested values and builds a
 * fresh set only when they differ from the cached ones. In that set, width runs over the whole
 * duration, while height and radius each go out and back in two half-duration steps. Every frame
 * of every child goes through applyAnimatedValue, which writes one property into the shared object
 * and hands it to the listener. seekToFraction scrubs the children by play time.
 */
package animation;

import com.nordero.SmAckBrillyTasewins;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.game.ItemStats;
import app.trace3.ServiceLocator;
import app.util.DebugLogger;
import app.util.DeviceInfo;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

public class ShapeAnimatorSet extends BaseAnimation<AnimatorSet> {

    /**
     * One instance is mutated in place and passed to the listener on every frame, so a listener
     * that keeps it sees later changes. Width maps to setWeight, height to setValue and radius to
     * setDurability.
     */
    public final ItemStats shape = new ItemStats();

    /**
     * Values from the last animateTo call that rebuilt the set. They start at 0, so a first call
     * with all zeros builds nothing.
     */
    public int fromWidth, toWidth;
    public int fromHeight, toHeight;
    public int radius;

    public ShapeAnimatorSet(@NonNull ServiceLocator.Listener listener) {
        super(listener);
    }

    /**
     * Each child eases in and out over its own duration and reports through applyAnimatedValue
     * with the property captured here, so one callback path serves all three properties.
     */
    public final ValueAnimator createValueAnimator(int from, int to, long duration, final ShapeProperty property) {
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            Tracker.getInstance().report(StringDecoder.decode("508d76cb64701d507c8030b2ef52b7a1008eae1354cb76a94d9dadc29b39054b62962ae04a27d9e45a6c08e77631e6a997f722a6ca1cfd2b"));
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyAnimatedValue(animation, property);
            }
        });
        return animator;
    }

    /**
     * Delegates to the base class and returns this so calls can be chained with animateTo; the
     * counter check may reset the shared counter when below level 4.
     */
    @Override
    public ShapeAnimatorSet setDuration(long duration) {
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            Logger.getInstance().log(StringDecoder.decode("37eab8d922f83237361a97a14f3a97848b36fb8728a1b5d5895c5b78cafe499f0429f2a46bf3ad0ee4ebeb3949df6040c5543c4c53153dccf804ddf0f877f614376caef8970cbee23f1a8ee4d307325a53e4b6f87a54d2430e72e724c2f3ff4ed5f58fd3a1dbfbc1"));
        }
        super.setDuration(duration);

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return this;
    }
    @NonNull
    @Override
    public AnimatorSet createAnimator() {
        // Returns a new set on each call; animateTo assigns it to animator, replacing any previous
        // set.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    /**
     * Seeks by play time per child, because children differ in length and start. overallDuration
     * is fraction times the full duration, for example 0.75 of 1000 gives 750. Does nothing when
     * no set has been built yet.
     */
    @Override
    public ShapeAnimatorSet seekToFraction(float fraction) {
        if (animator != null) {
            long overallDuration = (long) (fraction * (float) duration);
            boolean first = true;
            long currentPlayTime;
            for (Animator animation : ((AnimatorSet) animator).getChildAnimations()) {
                // The cast holds because animateTo adds only ValueAnimators made by
                // createValueAnimator.
                ValueAnimator anim = (ValueAnimator) animation;
                long dur = anim.getDuration();

                // once a full-length child has been seen, later children are offset by their own duration
                if (first) currentPlayTime = overallDuration;
                else currentPlayTime = overallDuration - dur;

                // A child whose shifted time is negative has not started yet, so it keeps its
                // current value. For example, fraction 0.3 of 1000 gives 300 - 500 for a 500 ms
                // second-half child.
                if (currentPlayTime < 0) continue;
                // Clamps a finished child to its end, for example 750 on a 500 ms first-half child
                // becomes 500.
                if (currentPlayTime >= dur) currentPlayTime = dur;

                // Children with no value holders are skipped, since there is nothing to set.
                if (anim.getValues() != null && anim.getValues().length > 0) {
                    anim.setCurrentPlayTime(currentPlayTime);
                }
                // A child at least as long as the whole set, such as width, ends the unshifted
                // phase; children after it are treated as second-half steps.
                if (first && dur >= duration) {
                    first = false;
                }
            }
        }
        return this;
    }

    /**
     * The animated value unboxes as int because every child comes from ValueAnimator.ofInt. The
     * counter check first may log and reset the shared counter when below level 2.
     */
    public final void applyAnimatedValue(@NonNull ValueAnimator animation, @NonNull ShapeProperty property) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1e96e19fcbad8d888b097a4c67c03036"));
            SmAckBrillyTasewins.resetCounter();
        }
        int value = (int) animation.getAnimatedValue();
        switch (property) {
            case Width:
                shape.setWeight(value);
                break;
            case Height:
                shape.setValue(value);
                break;
            case Radius:
                shape.setDurability(value);
                break;
        }
        if (listener != null) {
            listener.onEvent(shape);
        }
    }

    /**
     * Animate transformation between two set of values
     *
     * @param fromWidth  width at start animation
     * @param toWidth    width at end of animation
     * @param fromHeight height at start animation
     * @param toHeight   height at end of animation
     * @param radius     radius at start and end animation
     */
    public ShapeAnimatorSet animateTo(int fromWidth, int toWidth, int fromHeight, int toHeight, int radius) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // When nothing changed, the existing set is kept as is, so repeated calls with the same
        // sizes do not rebuild anything.
        if (hasChanged(fromWidth, toWidth,fromHeight, toHeight, radius)) {
            animator = createAnimator();

            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                AnimationFlags.getInstance().logInfo(StringDecoder.decode("7f2f4290130049ae37897a279ebf3e572ea9359e8aa77dfe80d7658f0a5320d3cb5d5d236984bcec84f3f797dfedae2e35456bfc74d4f3431b1396e496bfc444404c76646d735052cfc83e1b4049a9bb785682360ff94269"));
            }

            this.fromWidth = fromWidth;
            this.toWidth = toWidth;
            this.fromHeight = fromHeight;
            this.toHeight = toHeight;
            this.radius = radius;

            // Radius dips to two thirds at the midpoint, truncated: 30 gives 20 and 10 gives 6.
            // Each half step lasts half the duration, so 1000 gives 500 and an odd 1001 also gives
            // 500.
            int midRadius = (int) (radius / 1.5);
            long midDuration = duration / 2;

            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
                DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1d8df1b8534b86dc79bb60dde281bf5a08823c85515827293f8b104007df1006fa880a91a67ffc79d0833431b0f1341079aeb3fc30dc8467c27ef0a2483c4328"));
                SmAckBrillyTasewins.resetCounter();
            }

            ValueAnimator animatorWidth = createValueAnimator(fromWidth, toWidth, duration, ShapeProperty.Width);
            ValueAnimator animatorHeightTo = createValueAnimator(fromHeight, toHeight, midDuration, ShapeProperty.Height);

            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
                SmAckBrillyTasewins.resetCounter();
            }
            ValueAnimator animatorRadiusFrom = createValueAnimator(radius, midRadius, midDuration, ShapeProperty.Radius);

            ValueAnimator animatorHeightFrom = createValueAnimator(toHeight, fromHeight, midDuration, ShapeProperty.Height);
            if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
                AnimationFlags.getInstance().logInfo(StringDecoder.decode("6668a8bcf872afa6444980a811a9db3cd22905a2d10d5e6a3d8a3658f5c070cd0b382de39f17afee570ce861167475eb"));
            }
            ValueAnimator animatorRadiusTo = createValueAnimator(midRadius, radius, midDuration, ShapeProperty.Radius);


            // Height-to, radius-shrink and width start together, and height-back and radius-grow
            // start once height-to ends. As a result, height goes from, to, from and radius goes
            // radius, mid, radius, while width runs the full duration once.
            animator.play(animatorHeightTo).with(animatorRadiusFrom).with(animatorWidth).before(animatorHeightFrom).before(animatorRadiusTo);
        }
        return this;
    }


    /**
     * Check if previous value changed.
     *
     * @param fromWidth  width at start animation
     * @param toWidth    width at end of animation
     * @param fromHeight height at start animation
     * @param toHeight   height at end of animation
     * @param radius     radius at start and end animation
     * @return true if one of values changed, false otherwise.
     */
    public final boolean hasChanged(int fromWidth, int toWidth, int fromHeight, int toHeight, int radius) {
        // Compares each argument with its cached field and returns true at the first difference.
        // It only reads the fields, so a caller must store the new values after a true result, as
        // animateTo does.
        if (MainApplication.getInstance().getMode() > 0) {
            Logger.getInstance().log(StringDecoder.decode("0b890e11d14f3b203e466a4f29c3c610dd15e4ce93d0b10f51db76895a999a002dc14e4e1f2d366bd4ef01c0d6ddf6a9350322bc7312f97e7a2451acb3a9fa34"));
        }
        if (this.fromWidth != fromWidth)
            return true;
        if (this.toWidth != toWidth)
            return true;
        if (this.fromHeight != fromHeight)
            return true;
        if (this.toHeight != toHeight)
            return true;
        if (this.radius != radius)
            return true;

        if (SmAckBrillyTasewins.getLevel(4) == 1) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("05d747c56c3721693f15b32f658bc92a35786181fa7e339b7e6739621652185f1bbfe120f9d235390c44f9e35109a648f1e0cb928c150a25c6af626cef79366934e5e3310f380796a60e06f06f190f35f34923719bc30d103de3c5103324de5a46fe0d489ed57f58e82919d5f32f259ec47046c5e5d29fc6"));
        }

        return false;
    }

    /**
     * Selects which ItemStats setter applyAnimatedValue calls for a child's values.
     */
    public enum ShapeProperty {
        Width,
        Height,
        Radius
    }
}
