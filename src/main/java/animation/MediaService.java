package animation;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.game.ExtendedStats;
import app.trace3.ServiceLocator;

/**
 * Fill animation: the colour change of UserService, and the ring of the item being selected fills
 * up (its inner radius falls to half while the stroke grows from strokeWidth to the radius); the
 * item being left empties the other way. Frames go out in one shared ExtendedStats (intellect /
 * speed = radius / stroke, luck / strength = the reverse pair).
 */
public class MediaService extends UserService {

    public static final String RADIUS_KEY = "ANIMATION_RADIUS";
    public static final String RADIUS_REVERSE_KEY = "ANIMATION_RADIUS_REVERSE";
    public static final String STROKE_KEY = "ANIMATION_STROKE";
    public static final String STROKE_REVERSE_KEY = "ANIMATION_STROKE_REVERSE";

    /**
     * One shared ExtendedStats is rewritten on every frame. Listeners must copy any value they
     * keep.
     */
    public final ExtendedStats fill = new ExtendedStats();
    public int radius;
    public int strokeWidth;

    public MediaService(@Nullable ServiceLocator.Listener listener) {
        super(listener);
    }

    @NonNull
    public MediaService withFillValues(int colorStart, int colorEnd, int radius, int strokeWidth) {
        // All six holders are rebuilt when any of the four inputs differs, or when no holders
        // exist yet.
        if (animator != null && (animator.getValues() == null || this.colorStart != colorStart || this.colorEnd != colorEnd
                || this.radius != radius || this.strokeWidth != strokeWidth)) {
            this.colorStart = colorStart;
            this.colorEnd = colorEnd;
            this.radius = radius;
            this.strokeWidth = strokeWidth;
            // Integer division rounds down. With radius 13 and strokeWidth 2, RADIUS runs 13 to 6
            // and STROKE runs 2 to 13. The reverse pair runs 6 to 13 and 13 to 2.
            animator.setValues(createColorHolder(false), createColorHolder(true),
                    createIntHolder(RADIUS_KEY, radius, radius / 2), createIntHolder(RADIUS_REVERSE_KEY, radius / 2, radius),
                    createIntHolder(STROKE_KEY, strokeWidth, radius), createIntHolder(STROKE_REVERSE_KEY, radius, strokeWidth));
        }
        return this;
    }

    @NonNull
    public PropertyValuesHolder createIntHolder(@NonNull String name, int start, int end) {
        // Each holder gets its own IntEvaluator, so whole-pixel values come out on every frame.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(name, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    @Override
    public void onUpdate(@NonNull ValueAnimator animation) {
        // All six keys must be installed by withFillValues first, or an unboxing here fails.
        // Calling withColors alone leaves only the colour keys.
        fill.setAgility((int) animation.getAnimatedValue(COLOR_KEY));
        fill.setDefense((int) animation.getAnimatedValue(COLOR_REVERSE_KEY));
        fill.setIntellect((int) animation.getAnimatedValue(RADIUS_KEY));
        fill.setSpeed((int) animation.getAnimatedValue(STROKE_KEY));
        fill.setLuck((int) animation.getAnimatedValue(RADIUS_REVERSE_KEY));
        fill.setStrength((int) animation.getAnimatedValue(STROKE_REVERSE_KEY));
        if (listener != null) {
            listener.onEvent(fill);
        }
    }
}
