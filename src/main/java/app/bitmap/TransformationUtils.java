package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import app.logging.platform.BitmapPool;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Bitmap transformations of the image loader; drawing into pooled bitmaps goes through one lock. */
public final class TransformationUtils {
    public static final Lock BITMAP_DRAWABLE_LOCK = new ReentrantLock();
    /**
     * Dithering plus bitmap filtering keeps scaled images smooth rather than blocky.
     */
    public static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;

    private TransformationUtils() {}

    @NonNull
    public static Lock getLock() {
        return BITMAP_DRAWABLE_LOCK;
    }

    /** Scales the bitmap, keeping its aspect, to fit inside the given size (fit-center). */
    @NonNull
    public static Bitmap transformBitmap(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int width, int height) {
        // An exact size match returns the input object itself. TransformBase relies on that
        // identity to skip rewrapping.
        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
            return inBitmap;
        }
        // The smaller ratio wins, so the whole image fits. 400x200 into 100x100 gives scale 0.25
        // and a 100x50 result.
        float scale = Math.min(width / (float) inBitmap.getWidth(), height / (float) inBitmap.getHeight());
        int targetWidth = Math.max(1, Math.round(scale * inBitmap.getWidth()));
        int targetHeight = Math.max(1, Math.round(scale * inBitmap.getHeight()));
        if (inBitmap.getWidth() == targetWidth && inBitmap.getHeight() == targetHeight) {
            return inBitmap;
        }
        // getConfig can be null for formats without a public Config. ARGB_8888 is used then.
        Bitmap.Config config = inBitmap.getConfig() != null ? inBitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.getBitmap(targetWidth, targetHeight, config);
        // A reused pool bitmap may carry a stale alpha flag, so it takes the source's.
        result.setHasAlpha(inBitmap.hasAlpha());
        Matrix matrix = new Matrix();
        matrix.setScale(targetWidth / (float) inBitmap.getWidth(), targetHeight / (float) inBitmap.getHeight());
        // Every draw into a pooled bitmap goes through this one lock.
        BITMAP_DRAWABLE_LOCK.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(inBitmap, matrix, new Paint(PAINT_FLAGS));
            // Detaching drops the canvas's reference to result before result is handed out.
            canvas.setBitmap(null);
        } finally {
            BITMAP_DRAWABLE_LOCK.unlock();
        }
        return result;
    }
}
