/*
 * Backs a card view by making a RoundRectShadowDrawable its background and passing every radius,
 * color, elevation and overlap setting on to that drawable. initializeBackground must run first,
 * because every other method reads the drawable back from the delegate and casts it. Calls that
 * change the shadow's footprint run updatePadding, which copies the drawable's shadow padding and
 * minimum size onto the view. initialize separately installs a static painter that builds the
 * rounded shape from four arcs and three rectangles.
 */
package app.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.Nullable;

/**
 * Card background for platforms without native elevation. The card's background must be a
 * RoundRectShadowDrawable. Every setter that changes shadow size, radius or corner overlap re-runs
 * updatePadding so the view padding keeps up.
 */
public class CardBackgroundBase implements CardViewImpl {

    /**
     * Scratch rectangle the shadow painter reuses for every corner arc, so drawing allocates
     * nothing.
     */
    public final RectF tempRect = new RectF();

    public CardBackgroundBase() {}

    /**
     * Casts the delegate's current background, so any other background type throws
     * ClassCastException and callers depend on initializeBackground having run.
     */
    public final RoundRectShadowDrawable getRoundRectDrawable(CardViewDelegate cardView) {
        return (RoundRectShadowDrawable) cardView.getBackground();
    }

    @Override
    public void initialize() {
        // The painter is stored in a static field of RoundRectShadowDrawable, so the last
        // initialize call decides how all such shadows are drawn.
        RoundRectShadowDrawable.shadowPainter = new RoundRectShadowDrawable.ShadowPainter() {
            @Override
            public void drawShadow(Canvas canvas, RectF bounds, float radius, Paint paint) {
                // paddingH and paddingV are the distances between neighbouring corner centers. For
                // 100x50 bounds with radius 10, hBound is 10.5, paddingH is 79 and paddingV is 29.
                // The first center sits at left+10.5 and the second at left+89.5, which is
                // right-10.5.
                final float spreadSize = 2f * radius;
                final float paddingH = bounds.width() - spreadSize - 1f;
                final float paddingV = bounds.height() - spreadSize - 1f;
                final float hBound = radius + .5f;

                // With a radius below one pixel the corners and edge strips are skipped, and only
                // the middle band is drawn, which then covers nearly the whole bounds.
                if (radius >= 1.0f) {
                    RectF side = tempRect;
                    RectF arc = side;
                    // A square of half-side hBound centered on the origin. Each drawArc from 180
                    // to 270 degrees fills its top-left quarter, and rotating 90 degrees after
                    // each move turns that quarter into the next corner clockwise.
                    side.set(-hBound, -hBound, hBound, hBound);
                    // four quarter-circle corners, rotating around the bounds
                    int saveCount = canvas.save();
                    canvas.translate(bounds.left + hBound, bounds.top + hBound);
                    canvas.drawArc(arc, 180f, 90f, true, paint);
                    canvas.translate(paddingH, 0f);
                    canvas.rotate(90f);
                    canvas.drawArc(arc, 180f, 90f, true, paint);
                    canvas.translate(paddingV, 0f);
                    canvas.rotate(90f);
                    canvas.drawArc(arc, 180f, 90f, true, paint);
                    canvas.translate(paddingH, 0f);
                    canvas.rotate(90f);
                    canvas.drawArc(arc, 180f, 90f, true, paint);
                    canvas.restoreToCount(saveCount);
                    // top and bottom edges between the corners
                    canvas.drawRect(bounds.left + hBound - 1f, bounds.top, bounds.right - hBound + 1f, bounds.top + hBound, paint);
                    canvas.drawRect(bounds.left + hBound - 1f, bounds.bottom - hBound, bounds.right - hBound + 1f, bounds.bottom, paint);
                }
                // fill the middle
                canvas.drawRect(bounds.left, bounds.top + radius, bounds.right, bounds.bottom - radius, paint);
            }
        };
    }

    @Override
    public void initializeBackground(CardViewDelegate cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        // The drawable must be set on the delegate before updatePadding, because that method
        // reads it back through getBackground.
        RoundRectShadowDrawable background = createRoundRectDrawable(context, backgroundColor, radius, elevation, maxElevation);
        // Copies the view's overlap setting onto the new drawable so the first padding computed
        // matches the view.
        background.setPreventCornerOverlap(cardView.getPreventCornerOverlap());
        cardView.setBackground(background);
        updatePadding(cardView);
    }

    @Override
    public void setMaxElevation(CardViewDelegate cardView, float elevation) {
        // Max shadow size sets how much room the shadow takes, so padding is recomputed.
        // setElevation below leaves padding as it is.
        getRoundRectDrawable(cardView).setMaxShadowSize(elevation);
        updatePadding(cardView);
    }

    public float getShadowSize(CardViewDelegate cardView) {
        return getRoundRectDrawable(cardView).getShadowSize();
    }

    @Override
    public float getMaxElevation(CardViewDelegate cardView) {
        return getRoundRectDrawable(cardView).getMaxElevation();
    }

    @Override
    public float getMinWidth(CardViewDelegate cardView) {
        return getRoundRectDrawable(cardView).getMinWidth();
    }

    @Override
    public float getMinHeight(CardViewDelegate cardView) {
        return getRoundRectDrawable(cardView).getMinHeight();
    }

    @Override
    public void updatePadding(CardViewDelegate cardView) {
        // A new Rect each call receives the drawable's shadow insets, which become the view
        // padding so content sits inside the shadow.
        Rect shadowPadding = new Rect();
        getRoundRectDrawable(cardView).getShadowPadding(shadowPadding);
        // Minimum sizes are rounded up to whole pixels, so a minimum width of 20.3 becomes 21
        // rather than falling short of what the drawable asks for.
        cardView.setMinSize((int) Math.ceil(getMinWidth(cardView)), (int) Math.ceil(getMinHeight(cardView)));
        cardView.setPadding(shadowPadding.left, shadowPadding.top, shadowPadding.right, shadowPadding.bottom);
    }

    @Override
    public void setBackgroundColor(CardViewDelegate cardView, @Nullable ColorStateList color) {
        getRoundRectDrawable(cardView).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewDelegate cardView) {
        return getRoundRectDrawable(cardView).getColorList();
    }

    @Override
    public void setElevation(CardViewDelegate cardView, float elevation) {
        getRoundRectDrawable(cardView).setElevation(elevation);
    }

    @Override
    public float getElevation(CardViewDelegate cardView) {
        return getRoundRectDrawable(cardView).getElevation();
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewDelegate cardView) {
        // Reads the flag back from the view and re-runs updatePadding, since corner overlap
        // changes the shadow padding.
        getRoundRectDrawable(cardView).setPreventCornerOverlap(cardView.getPreventCornerOverlap());
        updatePadding(cardView);
    }

    @Override
    public void setRadius(CardViewDelegate cardView, float radius) {
        getRoundRectDrawable(cardView).setRadius(radius);
        updatePadding(cardView);
    }

    @Override
    public float getRadius(CardViewDelegate cardView) {
        return getRoundRectDrawable(cardView).getRadius();
    }

    /**
     * Left empty on purpose, since padding here changes only through updatePadding.
     */
    @Override
    public void onCompatPaddingChanged(CardViewDelegate cardView) {
    }

    public final RoundRectShadowDrawable createRoundRectDrawable(Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        return new RoundRectShadowDrawable(context.getResources(), backgroundColor, radius, elevation, maxElevation);
    }
}
