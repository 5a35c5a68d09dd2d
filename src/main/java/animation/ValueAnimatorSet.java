/*
 * animateTo builds an AnimatorSet of four value animators that move the left and right bounds and
 * shrink, then regrow, the radius. Each update is written into one shared BonusStats that is
 * handed to the listener. The animator, duration, listener and geometry fields come from
 * WormAnimation. seekToFraction positions the children by hand rather than playing the set, and it
 * relies on the child order that animateTo passes to playTogether.
 */
package animation;

import com.nordero.SmAckBrillyTasewins;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import app.game.BonusStats;
import app.trace3.ServiceLocator;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class ValueAnimatorSet extends WormAnimation {

    /**
     * One mutable object shared by all four animators, so the listener receives the same instance
     * on every update, holding the latest written values.
     */
    public final BonusStats interpolator = new BonusStats();

    public ValueAnimatorSet(@NonNull ServiceLocator.Listener listener) {
        super(listener);
    }

    /**
     * The cast to int holds for animators built by createIntAnimator; with a null listener an
     * update only changes interpolator.
     */
    private void applyAnimatedValue(@NonNull ValueAnimator valueAnimator) {
        // incrementCounter runs on every update, so the counter advances each frame and is reset
        // only when it falls below getLevel(1).
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logDebug(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1cbca039d169b44f58ffaa1cab445b35c82e1240768d3e06e3cccc9b7bf06d65"));
            SmAckBrillyTasewins.resetCounter();
        }
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        interpolator.setBonus(animatedValue);

        if (listener != null) {
            listener.onEvent(interpolator);
        }
    }

    @Override
    public ValueAnimatorSet seekToFraction(float percent) {
        if (animator != null) {
            // Target time within the whole set, e.g. duration 1000 and percent 0.5 give 500 ms.
            long progress = (long) (duration * percent);
            // Assumes animator is an AnimatorSet whose children are all ValueAnimators, as
            // animateTo builds it.
            int inSize = ((AnimatorSet) animator).getChildAnimations().size();
            if (SmAckBrillyTasewins.getLevel(3) == 5) {
                DebugLogger.logDebug(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4f8c43d71a3fd7fa4a9bbb711b93028262b630107a4569c2"));
            }
            for (int i = 0; i < inSize; i++) {
                ValueAnimator child = (ValueAnimator) ((AnimatorSet) animator).getChildAnimations().get(i);
                long start = child.getStartDelay();
                // Child time is the target time minus the child's start delay, clamped to the
                // child's duration; at duration 1000 the second child (delay 200, length 800) gets
                // 300 for a target of 500.
                long currentPlayTime = progress - start;
                long playTime = child.getDuration();
                // Keep the play time inside the child's own duration
                if (currentPlayTime > playTime) {
                    currentPlayTime = playTime;
                } else if (currentPlayTime < 0) {
                    currentPlayTime = 0;
                }
                // The last child is the delayed regrow animator; before its delay it is skipped so
                // its start value does not overwrite the shrinking radius, e.g. progress 400
                // against delay 500 clamps to 0 and is skipped.
                if (i == (inSize - 1) && currentPlayTime <= 0) {
                    continue;
                }
                if (child.getValues() == null || child.getValues().length <= 0) {
                    continue;
                }
                child.setCurrentPlayTime(currentPlayTime);
            }
        }
        return this;
    }

    @Override
    public ValueAnimatorSet setDuration(long durationMillis) {
        if (SmAckBrillyTasewins.getLevel(2) == 2) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("485fed42abe71e35d92415ffd207395f"));
        }
        super.setDuration(durationMillis);
        return this;
    }

    /**
     * Builds an accelerate-decelerate int animator whose updates reach interpolator and the
     * listener through applyAnimatedValue; an empty device serial only adds a log line.
     */
    public final ValueAnimator createIntAnimator(int start, int end, long duration) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            AnimationFlags.getInstance().logInfo(StringDecoder.decode("37a26d095febe141b561dc7cd42bef607226591662f3e9dd17409705afccf5a1b9b99ccaa081aef063ffcfe0bd586d60c376e2500541c5e8fbf8930cf1da5b1096973780b9f82652beb9546709caf27868be2fbba45846bb1df3142a476c825ec22978238d5cc128baaa40e7b69af7a656e6d3b8aed459ef979a571e1f66b134"));
        }

        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("46ec319a54360dcfefb2feaa43dfb8246ee4366f1c943eeba26ed724466f4d238b50e19c4d83229f307342304668d31fda2997a9d08b5fc38537ec87875be4e10b55ccfc81af11619c4c4a71a0f7af59a60469144cb0f4c2b0e11ef50f1c9cdcb6ac1dad09752023cf6659c930a430211be0637d8d75313f"));
            SmAckBrillyTasewins.resetCounter();
        }
        animator.setDuration(duration);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                applyAnimatedValue(animation);
            }
        });
        return animator;
    }

    @Override
    public WormAnimation animateTo(int newX, int newY, int newRadius, boolean verticalOrientation) {

        // Bits 256 and 32 of the attempt count only enable log lines and do not change the
        // animation.
        if ((MainApplication.getInstance().getAttempts() & 256) != 0) {
            Logger.getInstance().log(StringDecoder.decode("67293fa2eda6fd5c04fbd9873305dd39029df0b1ad208aa6c80d3b44feaede1f36887d815ea91bec0927e9b03ce90b90a74881a14ce6a55c0e325c8463f5c98ec258087e629fc549e4246f6991a42096b0b74290ef326aab93ae182940f5795fc619da0bc76c3f51b9c5371c4b569cc7"));
        }
        // The set is rebuilt only when isChanged reports a difference; otherwise the current
        // animator is kept.
        if (isChanged(newX, newY, newRadius, verticalOrientation)) {
            animator = createAnimator();

            centerX = newX;
            centerY = newY;
            if ((MainApplication.getInstance().getAttempts() & 32) != 0) {
                Logger.getInstance().log(StringDecoder.decode("70e6a180985b5d7940e2f37c9cdd328fd706ea867607af79"));
            }
            radius = newRadius;
            reverse = verticalOrientation;

            // Computed after radius is updated, so it is twice the new radius; the bounds are the
            // new centre plus or minus the new radius, and all three seed interpolator before the
            // first update.
            final int currentRadius = radius * 2;
            leftBound = newX - radius;
            rightBound = newX + radius;

            interpolator.setLevel(leftBound);
            interpolator.setRank(rightBound);
            interpolator.setBonus(currentRadius);

            Bounds bounds = calculateBounds(verticalOrientation);
            // Timing for duration 1000: the left bound runs 0 to 800 ms, the right bound 200 to
            // 1000 ms, and the radius shrinks over 0 to 500 ms and grows back over 500 to 1000 ms.
            long firstPart = (long) (duration * 0.8);
            long delay = (long) (duration * 0.2);
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                AnimationFlags.getInstance().logInfo(StringDecoder.decode("7f0e90a7fd345ed91f082a7d7cbc870b109fd36f56aa8d17c78265fe880a72f3d2fb100616cc2a6f434b304fde5a48f68b2e3f2dd03588bba2919c231809240eff5c9874136b3d79724efda800715e537486dff7c86b4a2635dd823ca6c04c40ab6b4bb0cc64720a"));
            }
            long secondPart = (long) (duration * 0.5);
            if (FeatureFlags.getInstance().matchesCachedValue(17L)) {
                DeviceInfoReporter.reportMetric(23);
            }

            ValueAnimator first = createAnimator(bounds.leftFrom, bounds.leftTo, firstPart, false, interpolator);
            ValueAnimator second = createAnimator(bounds.rightFrom, bounds.rightTo, firstPart, true, interpolator);
            second.setStartDelay(delay);
            ValueAnimator third = createIntAnimator(currentRadius, newRadius, secondPart);
            ValueAnimator fourth = createIntAnimator(newRadius, currentRadius, secondPart);
            fourth.setStartDelay(secondPart);

            // Start delays set the schedule, and this order puts the delayed regrow animator last,
            // which seekToFraction relies on.
            animator.playTogether(first, second, third, fourth);
        }
        return this;
    }
}
