package app.image2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a drawable at a fixed size: the wrapped drawable is drawn scaled (keeping its aspect,
 * centred) into whatever bounds this one gets.
 */
public class AnalyticsTracker extends Drawable {
    public final Drawable wrapped;
    public final int width;
    public final int height;
    public final Matrix matrix = new Matrix();
    public final RectF wrappedRect;
    public final RectF bounds = new RectF();

    /**
     * The wrapped drawable is laid out once at the fixed size; only the matrix changes afterwards.
     */
    public AnalyticsTracker(@NonNull Drawable wrapped, int width, int height) {
        this.wrapped = wrapped;
        this.width = width;
        this.height = height;
        wrapped.setBounds(0, 0, width, height);
        wrappedRect = new RectF(0, 0, width, height);
    }

    /**
     * CENTER scales evenly and centres: 100x50 into 200x200 bounds draws 200x100, 50 down from the
     * top. Until bounds are set, the matrix is identity.
     */
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        bounds.set(left, top, right, bottom);
        matrix.setRectToRect(wrappedRect, bounds, Matrix.ScaleToFit.CENTER);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Saving and restoring keeps the matrix from touching whatever the canvas draws next.
        canvas.save();
        canvas.concat(matrix);
        wrapped.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }
}
