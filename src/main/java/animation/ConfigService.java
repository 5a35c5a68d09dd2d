package animation;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.game.ArmorStats;
import app.trace3.ServiceLocator;

/**
 * Scale animation: the colour change of UserService plus a radius change. The item being selected
 * grows from baseValue * scaleFactor to baseValue (ANIMATION_SCALE), the item being left shrinks
 * back (ANIMATION_SCALE_REVERSE). Frames go out in one shared ArmorStats (power = radius, armor =
 * reverse radius).
 */
public class ConfigService extends UserService {

    public static final String SCALE_KEY = "ANIMATION_SCALE";
    public static final String SCALE_REVERSE_KEY = "ANIMATION_SCALE_REVERSE";

    /**
     * One shared ArmorStats is rewritten on every frame. Listeners must copy any value they keep.
     */
    public final ArmorStats scale = new ArmorStats();
    public int baseValue;
    public float scaleFactor;

    public ConfigService(@Nullable ServiceLocator.Listener listener) {
        super(listener);
    }

    @NonNull
    public ConfigService withScaleValues(int colorStart, int colorEnd, int radius, float scaleFactor) {
        // Changing any one of the four inputs rebuilds all four holders. The colour fields live in
        // UserService, so a colour-only change also rebuilds the scale holders.
        if (animator != null && (animator.getValues() == null || this.colorStart != colorStart || this.colorEnd != colorEnd
                || baseValue != radius || this.scaleFactor != scaleFactor)) {
            this.colorStart = colorStart;
            this.colorEnd = colorEnd;
            this.baseValue = radius;
            this.scaleFactor = scaleFactor;
            // setValues replaces every holder, so the colour holders must be passed again.
            // onUpdate reads all four keys on each frame.
            animator.setValues(createColorHolder(false), createColorHolder(true),
                    createPropertyValuesHolder(false), createPropertyValuesHolder(true));
        }
        return this;
    }

    @NonNull
    public PropertyValuesHolder createPropertyValuesHolder(boolean reverse) {
        // The cast truncates toward zero: baseValue 10 and scaleFactor 0.75 give 7. The forward
        // key then runs 7 to 10, and the reverse runs 10 to 7.
        int scaled = (int) (baseValue * scaleFactor);
        PropertyValuesHolder holder = reverse
                ? PropertyValuesHolder.ofInt(SCALE_REVERSE_KEY, baseValue, scaled)
                : PropertyValuesHolder.ofInt(SCALE_KEY, scaled, baseValue);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    @Override
    public void onUpdate(@NonNull ValueAnimator animation) {
        // This replaces UserService.onUpdate, so the colours go into scale rather than colors. The
        // listener gets this one object per frame.
        scale.setAgility((int) animation.getAnimatedValue(COLOR_KEY));
        scale.setDefense((int) animation.getAnimatedValue(COLOR_REVERSE_KEY));
        scale.setPower((int) animation.getAnimatedValue(SCALE_KEY));
        scale.setArmor((int) animation.getAnimatedValue(SCALE_REVERSE_KEY));
        if (listener != null) {
            listener.onEvent(scale);
        }
    }
}
