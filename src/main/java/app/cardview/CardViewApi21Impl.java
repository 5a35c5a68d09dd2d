/*
 * Drives a card view through its delegate on API 21 and later. A RoundRectDrawable set as the
 * background holds the color, the corner radius and the max elevation (as its shadow size). The
 * platform View holds the elevation and clips to its outline. Changes to max elevation, compat
 * padding or corner overlap all go through setMaxElevation, which updates the drawable and then
 * recomputes padding. The class keeps no fields, so one instance can serve many cards.
 */
package app.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.RequiresApi;

import androidx.annotation.Nullable;

@RequiresApi(21)
public class CardViewApi21Impl implements CardViewImpl {
    @Override
    public void initialize() {
    }

    @Override
    public void initializeBackground(CardViewDelegate cardView, Context context,
                                     ColorStateList backgroundColor, float radius,
                                     float elevation, float maxElevation) {
        RoundRectDrawable background = new RoundRectDrawable(backgroundColor, radius);
        // The background must be installed first, because setMaxElevation below reads it back
        // through getCardBackground.
        cardView.setBackground(background);
        View view = cardView.getView();
        // Clipping to the outline bounds the drawn content by the view's outline instead of its
        // rectangle.
        view.setClipToOutline(true);
        view.setElevation(elevation);
        setMaxElevation(cardView, maxElevation);
    }

    @Override
    public void setRadius(CardViewDelegate cardView, float radius) {
        getCardBackground(cardView).setRadius(radius);
    }

    @Override
    public float getRadius(CardViewDelegate cardView) {
        return getCardBackground(cardView).getRadius();
    }

    @Override
    public void setElevation(CardViewDelegate cardView, float elevation) {
        cardView.getView().setElevation(elevation);
    }

    @Override
    public float getElevation(CardViewDelegate cardView) {
        return cardView.getView().getElevation();
    }

    @Override
    public void setMaxElevation(CardViewDelegate cardView, float maxElevation) {
        getCardBackground(cardView).setShadowSize(maxElevation, cardView.useCompatPadding(),
                cardView.getPreventCornerOverlap());
        // Padding depends on the shadow size just stored, so it is recomputed after it.
        updatePadding(cardView);
    }

    @Override
    public float getMaxElevation(CardViewDelegate cardView) {
        return getCardBackground(cardView).getShadowSize();
    }

    @Override
    public float getMinWidth(CardViewDelegate cardView) {
        // A card can't be narrower than its two corners together; a radius of 8 gives 16.
        return getRadius(cardView) * 2;
    }

    @Override
    public float getMinHeight(CardViewDelegate cardView) {
        return getRadius(cardView) * 2;
    }

    @Override
    public void updatePadding(CardViewDelegate cardView) {
        // Without compat padding, the padding is cleared to zero and no shadow space is reserved.
        if (!cardView.useCompatPadding()) {
            cardView.setPadding(0, 0, 0, 0);
            return;
        }
        float maxShadowSize = getMaxElevation(cardView);
        float radius = getRadius(cardView);
        // Fractional results are rounded up, so 3.2 becomes 4 and the padding never falls below
        // the computed value.
        int hPadding = (int) Math.ceil(RoundRectShadowDrawable.calculateHorizontalPadding(maxShadowSize,
                radius, cardView.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil(RoundRectShadowDrawable.calculateVerticalPadding(maxShadowSize,
                radius, cardView.getPreventCornerOverlap()));
        cardView.setPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public void onCompatPaddingChanged(CardViewDelegate cardView) {
        // Re-applying the current max elevation reruns setShadowSize with the new flag and then
        // updatePadding.
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewDelegate cardView) {
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override
    public void setBackgroundColor(CardViewDelegate cardView,
                                   @Nullable ColorStateList color) {
        getCardBackground(cardView).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewDelegate cardView) {
        return getCardBackground(cardView).getBackgroundColor();
    }

    public final RoundRectDrawable getCardBackground(CardViewDelegate cardView) {
        // The cast throws ClassCastException if the background has been replaced by anything other
        // than a RoundRectDrawable.
        return (RoundRectDrawable) cardView.getBackground();
    }
}
