/*
 * Drives a worm indicator by building an AnimatorSet of two int ValueAnimators, played one after
 * the other, that move the level and rank of one shared LevelStats and hand it to the listener on
 * every frame. animateTo builds the set from a center, radius and direction, using the duration
 * set beforehand. It rebuilds only when isChanged finds a difference from the stored geometry.
 * seekToFraction then spreads a play time across the two children in order.
 */
package animation;

import com.nordero.SmAckBrillyTasewins;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import app.trace3.ServiceLocator;
import app.game.LevelStats;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;

public class WormAnimation extends BaseAnimation<AnimatorSet> {
    /**
     * The single LevelStats that both halves write into; the listener receives this same object on
     * every update.
     */
    public final LevelStats valueController;
    /**
     * Geometry from the last animateTo call, compared by isChanged to decide whether to rebuild.
     */
    public int centerX, centerY, radius;
    public int leftBound, rightBound;
    public boolean reverse;

    public WormAnimation(@NonNull ServiceLocator.Listener listener) {
        super(listener);
        valueController = new LevelStats();
    }

    @NonNull
    @Override
    public AnimatorSet createAnimator() {
        if ((MainApplication.getInstance().getMinVersion() & 0x40) != 0) {
            AnimationFlags.getInstance().logInfo(StringDecoder.decode("0ec8fc6291ef7f53996f6e8837198cf385b51b33d807a5becd0f09ac19b2a2351601ce34f0dbdf96dd001070a54542ec884b35dc51dedd14b3fe02e5810daf15d8df555b5e8521bb"));
        }
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    // Start and end values of both halves; the directions swap when reversed.
    @NonNull
    public Bounds calculateBounds(boolean reverse) {
        if (MainApplication.getInstance().getMode() > 0) {
            Logger.getInstance().log(StringDecoder.decode("683ca077d7c9ef04bfa71fbb060477fe067d7199d8975210f52f637963459a1de074befbe056da2f893ccbe9f6adb6c9dc553c0e049d7b77c896f2a1fbecc24d43c0ceb3e06a62915702b3b161049d41c62da4acd1876f6369ca738ca75576df36bddb93b7238f5aa176e70a82b3aa8382ce771cad7ccee0"));
        }
        int leftFrom, leftTo, rightFrom, rightTo;

        // Example with centerX 50, centerY 20 and radius 10: not reversed gives leftFrom 40,
        // leftTo 10, rightFrom 60 and rightTo 30; reversed gives 60, 30, 40 and 10.
        if (reverse) {
            leftFrom = centerX + radius;
            leftTo = centerY + radius;
            if (FeatureFlags.getInstance().matchesCachedValue(3L)) {
                DeviceInfoReporter.reportMetric(15);
            }

            rightFrom = centerX - radius;
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
                DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                        StringDecoder.decode("0f05c8c9440b7277f50359640b2e35d83e9bdecced8f91eda45f2b51ec5325c4e9c2933445ed0e8c"));
                SmAckBrillyTasewins.resetCounter();
            }
            rightTo = centerY - radius;
        } else {
            leftFrom = centerX - radius;
            leftTo = centerY - radius;

            rightFrom = centerX + radius;
            if (MainApplication.getInstance().getMode() > 0) {
                LevelGuard.getInstance().log(StringDecoder.decode("42024e1dfe9c1c1d9e7d87646038f1ebcd4eddd835674a523465dfb98343a91311cbf964c4a3b1ebfe8e0f0b06d32cf5550719ba826689d6"));
            }
            rightTo = centerY + radius;
        }

        return new Bounds(leftFrom, leftTo, rightFrom, rightTo);
    }

    /**
     * One half of the worm; forward selects, together with the reverse field, which LevelStats
     * setter the animated value goes to.
     */
    public ValueAnimator createAnimator(int from, int to, long duration, boolean forward, LevelStats stats) {
        if ((MainApplication.getInstance().getMinVersion() & 0x100) != 0) {
            Logger.getInstance().log(StringDecoder.decode("4b3ace885bc0e5ddacb0e87c0bc9171587bb74b68be20d95f6daa7c82c31bae7bc37b22eb9ddbd37520d33bb5fe1a9569cef9b5b4d210cb40c8555b79b2cad8df6a0e101ffb119e6"));
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(valueAnimator -> {
            applyUpdate(WormAnimation.this, stats, valueAnimator, forward);
        });

        return animator;
    }

    public static void applyUpdate(WormAnimation model, LevelStats stats, ValueAnimator animator, boolean forward) {
        model.applyValue(stats, animator, forward);
    }

    public final void applyValue(@NonNull LevelStats stats, @NonNull ValueAnimator animator, boolean forward) {
        if (SmAckBrillyTasewins.getLevel(1) == 1) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("57b5c89e41fb2009151f3759da088e41"));
        }
        int value = (int) animator.getAnimatedValue();
        if (MainApplication.getInstance().getMode() > 0) LevelGuard.getInstance().log(StringDecoder.decode("306ed6b103aeba256039f9894b3c0d5ee3deb332ca5813635582b62171076ddd931b76dfb859b7eb166155c7c9a297d4"));

        // Not reversed: the first half (forward false) drives level and the second (forward true)
        // drives rank. Reversed swaps these, so reverse is read live and must match the geometry
        // the set was built with.
        if (reverse) {
            if (!forward) stats.setRank(value);
            else stats.setLevel(value);
        } else {
            if (!forward) stats.setLevel(value);
            else stats.setRank(value);
        }

        // listener comes from the base class and may be null, in which case the values are stored
        // but not reported.
        if (listener != null) listener.onEvent(stats);
    }

    /**
     * Returns true at the first differing field, so later comparisons are skipped once one
     * differs. Duration is not compared.
     */
    public boolean isChanged(int centerX, int centerY, int radius, boolean reverse) {
        if (SmAckBrillyTasewins.getLevel(3) == 6) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("49d631444378095cf37570736c2f95d5162dadcc32edd9cfc91af59db2b8ebfdcb0757adb8569006879a832e64a10b7e"));
        }
        if (this.centerX != centerX) return true;
        if ((MainApplication.getInstance().getMinVersion() & 0x40) != 0) Logger.getInstance().log(StringDecoder.decode("65998da39d4928e72d27d8fb53fd95c72de65acbc0205b8907c29d7a815738006b9e06338f3abb458929948b1304ce247003f721de7a9376cb9b250161d2bbc9692ccc9027dd084d96a336dccbfc7e40f2be0b53c5f7902ae2ad9af37869e8b494be26fa6216d20f"));
        if (this.centerY != centerY) return true;
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }

        if (this.radius != radius) return true;

        return this.reverse != reverse;
    }

    @Override
    public WormAnimation seekToFraction(float fraction) {
        if (SmAckBrillyTasewins.getLevel(1) == 4) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("2f0227c148d47e48413382c81d1f263a599f14c947f511a89f2d37cb1f7d18b847b300741822c039b5587b3ac83161e1"));
        }
        // Nothing to seek until animateTo has built a set.
        if (animator == null) return this;

        // Example: duration 600 gives two children of 300 each; fraction 0.75 gives playTime 450,
        // so the first child is set to 300 and the remaining 150 goes to the second. Fraction 0.25
        // gives 150 to the first and 0 to the second.
        long playTime = (long) (fraction * duration);

        for (Animator ani : ((AnimatorSet) animator).getChildAnimations()) {
            // The cast relies on animateTo adding only ValueAnimators to the set.
            ValueAnimator valueAnimator = (ValueAnimator) ani;

            long animatorDuration = valueAnimator.getDuration();
            // Clamps to this child's length so the leftover carries into the next child.
            long currentPlayTime = playTime > animatorDuration ? animatorDuration : playTime;
            if (MainApplication.getInstance().getMode() > 0) Logger.getInstance().log(StringDecoder.decode("51481dd3c55a9e57b6dbc6af96ac1d0dbbdddb1f55bb130cde78bcbb4650c91f1f9af9b2d7e5512ad889d032319cb28407c8b7b0ec69b1acf1836d67f69b44c7"));
            valueAnimator.setCurrentPlayTime(currentPlayTime);

            playTime -= currentPlayTime;
        }
        if (FeatureFlags.getInstance().matchesCachedValue(32L)) {
            DeviceInfoReporter.reportMetric(24);
        }

        return this;
    }

    @Override
    public WormAnimation setDuration(long duration) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            Tracker.getInstance().report(StringDecoder.decode("453d315c28c9e5918ded1124728704b08b2f7cd16760c28a9a139a9a9f57e2bc486023c2703bd5592bc5b45483d5e125d6c2a82cd7d8fb4f9aef0d4a311e5e9602c75a6849dd275118dd3b35f0d185997261df82813b1e0e44164068bcd1c6a726b50393cb5b9479da8aaeacb291438532512bd94ae9d7d2ccde4f6d7508f2e3"));
        }
        // The base class stores the duration; it reaches the animators only when animateTo
        // rebuilds, and it rebuilds only when the geometry or direction changes.
        super.setDuration(duration);
        return this;
    }

    public WormAnimation animateTo(int centerX, int centerY, int radius, boolean reverse) {
        if ((MainApplication.getInstance().getMinVersion() & 0x100) != 0) {
            LevelGuard.getInstance().log(StringDecoder.decode("55a2cb9acb2e0965fe4b0533a69f7f50ff0b42e13c0b5707cd88c11d199e8f57e79ce17f4a789fd868b635b929a7196971c1b5e4a1be200c7a5ac01cc31b6a1b2f2b6a9653f9869bbc720394ca94cc7ade247f475201c10a8a07ce662b03e1c934eb92f336ee2c8f9e8f4791710243c6"));
        }
        // Same geometry and direction: the existing set is kept as it is.
        if (!isChanged(centerX, centerY, radius, reverse)) {
            return this;
        }
        // A fresh set replaces the reference held in animator; the children are added below.
        animator = createAnimator();

        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.reverse = reverse;

        // Seeds the shared stats with the full span before any frame runs, e.g. centerX 50 and
        // radius 10 give level 40 and rank 60.
        leftBound = centerX - radius;
        if ((MainApplication.getInstance().getMinVersion() & 0x100) != 0) LevelGuard.getInstance().log(StringDecoder.decode("4b2a4af3100dec1ab4aa9666b077c686ce9d5b0258c75a694b350d4ba064a2d6"));
        rightBound = centerX + radius;

        valueController.setLevel(leftBound);
        valueController.setRank(rightBound);

        Bounds b = calculateBounds(reverse);

        // Integer division, so an odd duration such as 301 gives two halves of 150, totalling 300.
        long halfDuration = duration / 2;
        ValueAnimator right = createAnimator(b.leftFrom, b.leftTo, halfDuration, false, valueController);
        ValueAnimator left = createAnimator(b.rightFrom, b.rightTo, halfDuration, true, valueController);

        // playSequentially starts the second animator only after the first ends, which is the
        // order seekToFraction assumes when it hands out play time.
        animator.playSequentially(right, left);

        return this;
    }

    /**
     * Immutable holder for the start and end values of both halves; it is an inner class, so each
     * instance is tied to a WormAnimation.
     */
    public class Bounds {
        public final int leftFrom;
        public final int leftTo;
        public final int rightFrom;
        public final int rightTo;

        public Bounds(int leftFrom, int leftTo, int rightFrom, int rightTo) {

            this.leftFrom = leftFrom;
            this.leftTo = leftTo;
            this.rightFrom = rightFrom;
            this.rightTo = rightTo;
        }
    }
}
