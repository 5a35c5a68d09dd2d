package animation;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.game.PlayerStats;
import app.trace3.ServiceLocator;

/**
 * Swap animation: the selected dot moves from start to end (ANIMATION_COORDINATE) while the dot it
 * swaps with moves the other way (ANIMATION_COORDINATE_REVERSE). Frames go out in one shared
 * PlayerStats (health = coordinate, shield = reverse coordinate).
 */
public class AuthService extends BaseAnimation<ValueAnimator> {

    public static final String COORDINATE_KEY = "ANIMATION_COORDINATE";
    public static final String COORDINATE_REVERSE_KEY = "ANIMATION_COORDINATE_REVERSE";

    /**
     * The one PlayerStats is reused for every frame, and the next frame overwrites its values. A
     * listener that keeps them must copy them.
     */
    public final PlayerStats swap = new PlayerStats();
    public int start;
    public int end;

    public AuthService(@Nullable ServiceLocator.Listener listener) {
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
                // IntEvaluator yields an Integer, which is unboxed here. A key with no holder
                // would come back null and fail on the unboxing.
                swap.setHealth((int) animation.getAnimatedValue(COORDINATE_KEY));
                swap.setShield((int) animation.getAnimatedValue(COORDINATE_REVERSE_KEY));
                if (listener != null) {
                    listener.onEvent(swap);
                }
            }
        });
        return animator;
    }

    @NonNull
    public AuthService withCoordinates(int start, int end) {
        // Values are set on the first call (no holders yet) and again only when start or end
        // changes. With no animator, start and end are not stored at all.
        if (animator != null && (animator.getValues() == null || this.start != start || this.end != end)) {
            this.start = start;
            this.end = end;
            PropertyValuesHolder forward = PropertyValuesHolder.ofInt(COORDINATE_KEY, start, end);
            forward.setEvaluator(new IntEvaluator());
            // The reverse runs end to start with the same easing, so the two dots pass each other
            // midway and arrive together.
            PropertyValuesHolder reverse = PropertyValuesHolder.ofInt(COORDINATE_REVERSE_KEY, end, start);
            reverse.setEvaluator(new IntEvaluator());
            animator.setValues(forward, reverse);
        }
        return this;
    }

    @Override
    public AuthService seekToFraction(float fraction) {
        if (animator != null && animator.getValues() != null && animator.getValues().length > 0) {
            // Seeking is skipped until holders exist, since each update reads both keys. With a
            // duration of 400 ms, fraction 0.25 seeks to 100 ms.
            animator.setCurrentPlayTime((long) (fraction * duration));
        }
        return this;
    }
}
