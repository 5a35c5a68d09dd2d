package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * A GIF kept as its encoded bytes and its decoded first frame, which it draws; start/stop mark
 * the animation as running, recycle frees the frame.
 */
public class GifDrawable extends Drawable implements Animatable {
    public final ByteBuffer buffer;
    public final Bitmap firstFrame;
    public final int frameCount;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public boolean running;
    public boolean recycled;

    public GifDrawable(@NonNull ByteBuffer buffer, @NonNull Bitmap firstFrame, int frameCount) {
        this.buffer = buffer;
        this.firstFrame = firstFrame;
        this.frameCount = frameCount;
    }

    /**
     * The view shares the bytes but has its own position and limit, so readers never move this
     * drawable's buffer and cannot write to it.
     */
    public ByteBuffer getBuffer() {
        return buffer.asReadOnlyBuffer();
    }

    public int getFrameCount() {
        return frameCount;
    }

    public Bitmap getFirstFrame() {
        return firstFrame;
    }

    /**
     * Once recycled, the drawable stays stopped: start no longer sets running, and draw paints
     * nothing.
     */
    public void recycle() {
        recycled = true;
        running = false;
        firstFrame.recycle();
    }

    @Override
    public void start() {
        if (!recycled) {
            running = true;
            invalidateSelf();
        }
    }

    /**
     * Stopping does not invalidate; the first frame stays on screen.
     */
    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * A null source rect draws the whole frame scaled into the bounds, filtered by the paint's
     * flag.
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!recycled) {
            canvas.drawBitmap(firstFrame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
