/*
 * Draws a card as a filled rounded rectangle in the background color, optionally tinted, and
 * reports the same shape as its outline. The drawn rectangle, cardBounds, follows the drawable's
 * bounds. When addPaddingForCorners is set, it is inset by the padding RoundRectShadowDrawable
 * computes from rawShadowSize, radius and preventCornerOverlap. Geometry setters rerun
 * updateBounds and invalidate, and state changes re-resolve the paint color and the tint filter.
 */
package app.cardview;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class RoundRectDrawable extends Drawable {

    public float radius;

    public final Paint paint;
    public final RectF cardBounds;
    public final Rect cardBoundsInt;

    /**
     * Used only to compute the corner inset, since draw paints no shadow itself.
     */
    public float rawShadowSize;

    public ColorStateList backgroundColor;
    public ColorStateList tint;
    public PorterDuffColorFilter tintFilter;
    /**
     * tintFilter is rebuilt from tint and tintMode whenever either changes or the state changes,
     * and it is null unless both are set.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public boolean addPaddingForCorners = false;

    public boolean preventCornerOverlap = true;

    public RoundRectDrawable(ColorStateList backgroundColor, float radius) {
        this.radius = radius;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // Runs before cardBounds exists, which works because setBackgroundColor touches only paint
        // and backgroundColor.
        setBackgroundColor(backgroundColor);
        cardBounds = new RectF();
        cardBoundsInt = new Rect();
    }

    public void setRadius(float radius) {
        if (radius == this.radius) {
            return;
        }
        this.radius = radius;
        updateBounds(null);
        invalidateSelf();
    }

    public ColorStateList getBackgroundColor() {
        return backgroundColor;
    }

    public final void setBackgroundColor(ColorStateList backgroundColor) {
        // A null color becomes a transparent list, so after this call the field holds a list that
        // onStateChange can read directly.
        final ColorStateList backgroundColor2 = backgroundColor == null ? ColorStateList.valueOf(Color.TRANSPARENT) : backgroundColor;
        this.backgroundColor = backgroundColor2;
        // Resolves the color for the current state, falling back to the list's default color.
        paint.setColor(backgroundColor2.getColorForState(getState(), backgroundColor2.getDefaultColor()));
    }

    public final void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        cardBounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        cardBoundsInt.set(bounds);
        if (addPaddingForCorners) {
            float border = RoundRectShadowDrawable.calculateVerticalPadding(rawShadowSize, radius, preventCornerOverlap);
            float pad = RoundRectShadowDrawable.calculateHorizontalPadding(rawShadowSize, radius, preventCornerOverlap);
            // The float paddings are rounded up, and cardBounds is reset from the integer rect so
            // drawing and outline share whole-pixel edges. A horizontal pad of 4.2 and a vertical
            // one of 6.7 inset each side by 5 and 7.
            cardBoundsInt.inset((int) Math.ceil(pad), (int) Math.ceil(border));
            cardBounds.set(cardBoundsInt);
        }
    }

    public void setShadowSize(float rawShadowSize, boolean addPaddingForCorners, boolean preventCornerOverlap) {
        if (rawShadowSize == this.rawShadowSize && addPaddingForCorners == this.addPaddingForCorners && preventCornerOverlap == this.preventCornerOverlap) {
            return;
        }
        this.rawShadowSize = rawShadowSize;
        this.addPaddingForCorners = addPaddingForCorners;
        this.preventCornerOverlap = preventCornerOverlap;
        updateBounds(null);
        invalidateSelf();
    }

    public float getRadius() {
        return radius;
    }

    public float getShadowSize() {
        return rawShadowSize;
    }

    public void setColor(@Nullable ColorStateList backgroundColor) {
        setBackgroundColor(backgroundColor);
        invalidateSelf();
    }

    public final PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode) {
        // Without both a tint list and a mode there is no filter, and draw uses the paint
        // unchanged.
        if (tint == null || tintMode == null) {
            return null;
        }
        final int color = tint.getColorForState(getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = this.paint;
        final boolean clearColorFilter;
        // The tint filter applies only when no filter was set through setColorFilter, and it is
        // removed right after the draw so it does not stay on the paint.
        if (tintFilter != null && paint.getColorFilter() == null) {
            paint.setColorFilter(tintFilter);
            clearColorFilter = true;
        } else {
            clearColorFilter = false;
        }
        canvas.drawRoundRect(cardBounds, radius, radius, paint);
        if (clearColorFilter) {
            paint.setColorFilter(null);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void getOutline(Outline outline) {
        // Uses the integer card bounds, so the outline matches the inset area when corner padding
        // is on.
        outline.setRoundRect(cardBoundsInt, radius);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        tintFilter = createTintFilter(tint, tintMode);
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        tintFilter = createTintFilter(tint, tintMode);
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        // Stateful if either color list varies by state, which lets state changes reach
        // onStateChange.
        return (tint != null && tint.isStateful()) ||
                (backgroundColor != null && backgroundColor.isStateful())
                || super.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Recomputes the card rectangle from the new bounds, applying the corner inset when it is
        // enabled.
        updateBounds(bounds);
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        final ColorStateList tint = this.backgroundColor;
        final int newColor = tint.getColorForState(stateSet, tint.getDefaultColor());
        // Reports a change when the resolved color differs. With both a tint and a mode set, the
        // filter is rebuilt and true is returned even if the color is unchanged.
        final boolean colorChanged = newColor != paint.getColor();
        if (colorChanged) {
            paint.setColor(newColor);
        }
        if (this.tint != null && tintMode != null) {
            tintFilter = createTintFilter(this.tint, tintMode);
            return true;
        }
        return colorChanged;
    }
}
