/*
 * Contract for a card-view implementation in which every method receives the CardViewDelegate it
 * acts on, so per-card state can live in the delegate's view and background rather than in the
 * implementation. initializeBackground takes the starting color, radius and both elevations
 * together. The two on…Changed methods are hooks for changes to the compat-padding and
 * corner-overlap flags.
 */
package app.cardview;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.Nullable;

public interface CardViewImpl {

    void initializeBackground(CardViewDelegate cardView, Context context,
                              ColorStateList backgroundColor, float radius, float elevation,
                              float maxElevation);

    void setRadius(CardViewDelegate cardView, float radius);

    float getRadius(CardViewDelegate cardView);

    void setElevation(CardViewDelegate cardView, float elevation);

    float getElevation(CardViewDelegate cardView);

    void initialize();

    void setMaxElevation(CardViewDelegate cardView, float maxElevation);

    float getMaxElevation(CardViewDelegate cardView);

    void onCompatPaddingChanged(CardViewDelegate cardView);

    void onPreventCornerOverlapChanged(CardViewDelegate cardView);

    void setBackgroundColor(CardViewDelegate cardView, @Nullable ColorStateList color);

    ColorStateList getBackgroundColor(CardViewDelegate cardView);

    float getMinWidth(CardViewDelegate cardView);

    float getMinHeight(CardViewDelegate cardView);

    void updatePadding(CardViewDelegate cardView);
}
