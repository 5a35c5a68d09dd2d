package animation;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.game.BaseStats;
import app.trace3.ServiceLocator;

/**
 * Colour animation: the item being selected goes from colorStart to colorEnd (ANIMATION_COLOR)
 * while the item being left goes back (ANIMATION_COLOR_REVERSE). Every frame hands the one shared
 * BaseStats to the listener (agility = colour, defense = reverse colour).
 */
public class UserService extends BaseAnimation<ValueAnimator> {

    public static final String COLOR_KEY = "ANIMATION_COLOR";
    public static final String COLOR_REVERSE_KEY = "ANIMATION_COLOR_REVERSE";

    /**
     * One shared BaseStats is rewritten on every frame. A listener that keeps it must copy the
     * values.
     */
    public final BaseStats colors = new BaseStats();
    public int colorStart;
    public int colorEnd;

    public UserService(@Nullable ServiceLocator.Listener listener) {
        super(listener);
    }

    @NonNull
    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(DEFAULT_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Reading the frame through onUpdate lets subclasses swap in their own keys and
                // stats object without a new listener.
                onUpdate(animation);
            }
        });
        return animator;
    }

    /** Values are installed on the first call and whenever one of them changes. */
    @NonNull
    public UserService withColors(int colorStart, int colorEnd) {
        // With no animator yet, nothing is stored, and the colour fields keep their old values.
        if (animator != null && (animator.getValues() == null || this.colorStart != colorStart || this.colorEnd != colorEnd)) {
            this.colorStart = colorStart;
            this.colorEnd = colorEnd;
            // This replaces every holder on the animator. Afterwards only the two colour keys are
            // installed, even on a subclass.
            animator.setValues(createColorHolder(false), createColorHolder(true));
        }
        return this;
    }

    @NonNull
    public PropertyValuesHolder createColorHolder(boolean reverse) {
        PropertyValuesHolder holder = reverse
                ? PropertyValuesHolder.ofInt(COLOR_REVERSE_KEY, colorEnd, colorStart)
                : PropertyValuesHolder.ofInt(COLOR_KEY, colorStart, colorEnd);
        // ArgbEvaluator blends alpha, red, green and blue separately. Interpolating the packed int
        // as one number would pass through unrelated colours.
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }

    public void onUpdate(@NonNull ValueAnimator animation) {
        colors.setAgility((int) animation.getAnimatedValue(COLOR_KEY));
        colors.setDefense((int) animation.getAnimatedValue(COLOR_REVERSE_KEY));
        if (listener != null) {
            listener.onEvent(colors);
        }
    }

    @Override
    public UserService seekToFraction(float fraction) {
        // Seeking is skipped until a builder has given the animator values.
        if (animator != null && animator.getValues() != null && animator.getValues().length > 0) {
            // With a duration of 400 ms, fraction 0.5 seeks to 200 ms, and the update listener
            // fires for that frame.
            animator.setCurrentPlayTime((long) (fraction * duration));
        }
        return this;
    }
}
