/*
 * Draws a card whose rounded body sits inside a stack of shadow layers, with both sized from an
 * elevation and a maximum elevation. setShadowSize rounds both sizes to even pixels, derives the
 * drawn sizes and recomputes cardBounds. onBoundsChange also refreshes cardBounds, and draw reads
 * cardBounds, shadowSize and cornerRadius. Padding and minimum sizes use only the raw maximum, so
 * a host keeps room for the largest shadow at any elevation. All painting goes through
 * paintRoundRect, so setting the static shadowPainter changes how every instance paints.
 */
package app.cardview;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.ralvora.aimpool2.R;

/**
 * Card background with a compat shadow, for platforms without native elevation: the card body is a
 * rounded rectangle inset from the bounds by the maximum shadow (1.5 times as much at the bottom, as
 * if lit from above), and the shadow is drawn around it as layers that fade from the shadow start
 * colour to the end colour. Body and shadow are both painted through the shared shadowPainter.
 */
public class RoundRectShadowDrawable extends Drawable {

    /**
     * The vertical share of the shadow is this many times the horizontal one, in padding, in
     * minimum height and in cardBounds.
     */
    public static final float SHADOW_MULTIPLIER = 1.5f;
    /**
     * (1 - COS_45) * radius, about 0.29 of the radius, is how far the corner arc lies inside its
     * bounding square along each axis. Padding adds it so that content stays off the curve.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    /** Set by the card implementation's initialize(); shared by every card. */
    public static ShadowPainter shadowPainter;

    public interface ShadowPainter {
        void drawShadow(Canvas canvas, RectF bounds, float radius, Paint paint);
    }

    public final int insetShadow;
    public final int shadowStartColor;
    public final int shadowEndColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF cardBounds = new RectF();
    public final RectF layerBounds = new RectF();
    public ColorStateList background;
    public float cornerRadius;
    /**
     * The raw fields hold the even-rounded inputs. shadowSize and maxShadowSize hold the values
     * derived from them with the multiplier and the inset.
     */
    public float rawShadowSize;
    public float shadowSize;
    public float rawMaxShadowSize;
    public float maxShadowSize;
    public boolean addPaddingForCorners = true;
    /**
     * draw scales every layer's own alpha by this value, because setColor in the loop replaces
     * shadowPaint's alpha each time.
     */
    private int shadowAlpha = 255;

    public RoundRectShadowDrawable(Resources resources, ColorStateList backgroundColor, float radius, float shadowSize, float maxShadowSize) {
        // Colours and the inset are read before setShadowSize runs, because setShadowSize adds
        // insetShadow into the derived sizes.
        shadowStartColor = resources.getColor(R.color.cardview_shadow_start_color);
        shadowEndColor = resources.getColor(R.color.cardview_shadow_end_color);
        insetShadow = resources.getDimensionPixelSize(R.dimen.cardview_compat_inset_shadow);
        shadowPaint.setStyle(Paint.Style.FILL);
        setBackground(backgroundColor);
        // Rounds to whole pixels the same way setRadius does: 3.4 gives 3 and 3.5 gives 4.
        cornerRadius = (int) (radius + .5f);
        setShadowSize(shadowSize, maxShadowSize);
    }

    /**
     * With maxShadowSize 4 and radius 8, this gives 4 * 1.5 + 0.293 * 8, about 8.34, with corner
     * padding, or 6 without it.
     */
    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }

    /**
     * With the same inputs, this gives 4 + 2.34, about 6.34, or 4 without corner padding.
     */
    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }

    public final void setBackground(@Nullable ColorStateList color) {
        // A null list becomes a fully transparent one, so the body paints nothing and later state
        // lookups never meet null.
        background = color == null ? ColorStateList.valueOf(0) : color;
        paint.setColor(background.getColorForState(getState(), background.getDefaultColor()));
    }

    /** Rounds up to an even number of pixels so the shadow splits evenly around the card. */
    public final int toEven(float value) {
        // Rounds to the nearest integer and then lowers an odd result by one: 3.2 gives 3 and then
        // 2, 4.6 gives 5 and then 4, and 6.4 stays 6.
        int i = (int) (value + .5f);
        return i % 2 == 1 ? i - 1 : i;
    }

    public final void setShadowSize(float shadowSize, float maxShadowSize) {
        shadowSize = toEven(shadowSize);
        maxShadowSize = toEven(maxShadowSize);
        // The elevation is clamped so it never exceeds the maximum after both are rounded.
        if (shadowSize > maxShadowSize) {
            shadowSize = maxShadowSize;
        }
        rawShadowSize = shadowSize;
        rawMaxShadowSize = maxShadowSize;
        // Example with elevation 4 and insetShadow 1: 4 * 1.5 + 1 + 0.5 = 7.5, which truncates to
        // 7.
        this.shadowSize = (int) (shadowSize * SHADOW_MULTIPLIER + insetShadow + .5f);
        this.maxShadowSize = maxShadowSize + insetShadow;
        // cardBounds depend on rawMaxShadowSize, so they must be rebuilt here. Until bounds are
        // set, getBounds is empty and so is the result.
        updateCardBounds(getBounds());
        invalidateSelf();
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        // Only getShadowPadding reads this flag; drawing does not change with it.
        addPaddingForCorners = preventCornerOverlap;
        invalidateSelf();
    }

    public void setMaxShadowSize(float size) {
        // Keeps the current elevation, which setShadowSize then clamps to the new maximum.
        setShadowSize(rawShadowSize, size);
    }

    public void setElevation(float size) {
        setShadowSize(size, rawMaxShadowSize);
    }

    public float getElevation() {
        return rawShadowSize;
    }

    /** The drawn shadow: 1.5 times the elevation plus the inset shadow. */
    public float getShadowSize() {
        return shadowSize;
    }

    public float getMaxElevation() {
        return rawMaxShadowSize;
    }

    /** Narrowest width that still fits both rounded corners and the side shadows. */
    public float getMinWidth() {
        // Example with maximum 4, radius 8 and inset 1: the content is 2 * max(4, 8 + 1 + 2) = 22,
        // plus (4 + 1) * 2 = 10, giving 32.
        float content = 2 * Math.max(rawMaxShadowSize, cornerRadius + insetShadow + rawMaxShadowSize / 2);
        return content + (rawMaxShadowSize + insetShadow) * 2;
    }

    public float getMinHeight() {
        // With the same inputs, the content is 2 * max(4, 8 + 1 + 3) = 24, plus (6 + 1) * 2 = 14,
        // giving 38.
        float content = 2 * Math.max(rawMaxShadowSize, cornerRadius + insetShadow + rawMaxShadowSize * SHADOW_MULTIPLIER / 2);
        return content + (rawMaxShadowSize * SHADOW_MULTIPLIER + insetShadow) * 2;
    }

    public void getShadowPadding(Rect padding) {
        // Rounding up keeps fractional corner padding from being cut off: 8.34 and 6.34 give the
        // padding (7, 9, 7, 9).
        int vOffset = (int) Math.ceil(calculateVerticalPadding(rawMaxShadowSize, cornerRadius, addPaddingForCorners));
        int hOffset = (int) Math.ceil(calculateHorizontalPadding(rawMaxShadowSize, cornerRadius, addPaddingForCorners));
        padding.set(hOffset, vOffset, hOffset, vOffset);
    }

    @Override
    public boolean getPadding(Rect padding) {
        getShadowPadding(padding);
        // Returning true tells the framework that this drawable supplies padding, namely the
        // shadow padding.
        return true;
    }

    public void setColor(@Nullable ColorStateList color) {
        setBackground(color);
        invalidateSelf();
    }

    public ColorStateList getColorList() {
        return background;
    }

    public void setRadius(float radius) {
        // Rounding before the comparison means a change that rounds to the same radius skips the
        // redraw.
        radius = (int) (radius + .5f);
        if (cornerRadius == radius) {
            return;
        }
        cornerRadius = radius;
        invalidateSelf();
    }

    public float getRadius() {
        return cornerRadius;
    }

    public final void updateCardBounds(Rect bounds) {
        // The body is inset by the maximum shadow and not the current one, so it stays put while
        // the elevation changes. Bounds (0, 0, 100, 100) with maximum 4 give (4, 6, 96, 94).
        float verticalOffset = rawMaxShadowSize * SHADOW_MULTIPLIER;
        cardBounds.set(bounds.left + rawMaxShadowSize, bounds.top + verticalOffset,
                bounds.right - rawMaxShadowSize, bounds.bottom - verticalOffset);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateCardBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow reaches shadowSize past the card, shifted down by half of it; each layer is
        // smaller and darker than the one before.
        int layers = Math.max(1, (int) Math.ceil(shadowSize / 2));
        // Layers are drawn largest and palest first, each moved down by shadowSize / 4. With
        // shadowSize 7 there are 4 layers with spreads 7, 5.25, 3.5 and 1.75, and blend fractions
        // 0, 0.25, 0.5 and 0.75.
        for (int i = 0; i < layers; i++) {
            float spread = shadowSize * (layers - i) / layers;
            float fraction = (float) i / layers;
            int layerColor = blend(shadowEndColor, shadowStartColor, fraction);
            shadowPaint.setColor(layerColor);
            // The drawable alpha is reapplied to each layer. A layer alpha of 100 with shadowAlpha
            // 128 gives 50.
            shadowPaint.setAlpha(((layerColor >>> 24) * shadowAlpha) / 255);
            layerBounds.set(cardBounds.left - spread / 2, cardBounds.top - spread / 2 + shadowSize / 4,
                    cardBounds.right + spread / 2, cardBounds.bottom + spread / 2 + shadowSize / 4);
            // The corner radius grows with the spread so that each layer's outline stays
            // concentric with the body.
            paintRoundRect(canvas, layerBounds, cornerRadius + spread / 2, shadowPaint);
        }
        // The body is painted last, over the layers, with the paint whose colour follows the
        // drawable state.
        paintRoundRect(canvas, cardBounds, cornerRadius, paint);
    }

    public final void paintRoundRect(Canvas canvas, RectF bounds, float radius, Paint p) {
        // With a painter set, both the body and the layers go to it instead of
        // canvas.drawRoundRect.
        if (shadowPainter != null) {
            shadowPainter.drawShadow(canvas, bounds, radius, p);
        } else {
            canvas.drawRoundRect(bounds, radius, radius, p);
        }
    }

    /**
     * Interpolates each channel linearly and truncates the result. A fraction of 0 returns from,
     * and blending alpha 0 to 0x40 at 0.5 gives 32. The unsigned shift keeps the alpha from
     * sign-extending.
     */
    public static int blend(int from, int to, float fraction) {
        int a = (int) (((from >>> 24) & 0xff) + (((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * fraction);
        int r = (int) (((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction);
        int g = (int) (((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction);
        int b = (int) ((from & 0xff) + ((to & 0xff) - (from & 0xff)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    @Override
    public boolean isStateful() {
        // The drawable reports itself stateful whenever the background list varies by state, so
        // the framework calls onStateChange.
        return (background != null && background.isStateful()) || super.isStateful();
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        int newColor = background.getColorForState(stateSet, background.getDefaultColor());
        // Returning false when the colour is unchanged tells the framework that no redraw is
        // needed.
        if (paint.getColor() == newColor) {
            return false;
        }
        paint.setColor(newColor);
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        shadowPaint.setAlpha(alpha);
        shadowAlpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // The filter applies to the body paint only; the shadow layers are drawn unfiltered.
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // The shadow edges are partly transparent, so the drawable can never be reported opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
