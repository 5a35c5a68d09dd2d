package app.image.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * R is the resource type. Implementations either set the drawable themselves and return true, or
 * leave it to the caller and return false.
 */
public interface Transition<R> {
  /**
   * Applies the transition for the given resource to the target.
   *
   * @param current The new resource.
   * @param target The target being transitioned.
   * @return true if the transition already set the new drawable on the target.
   */
  boolean transition(R current, TransitionTarget target);

  interface TransitionTarget {
    /**
     * May be null before any drawable is set; cross-fading substitutes a transparent layer.
     */
    @Nullable Drawable getDrawable();

    void setDrawable(Drawable drawable);

    View getView();
  }
}
