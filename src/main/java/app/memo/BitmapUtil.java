package app.memo;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

/** Helpers of the image loader: bitmap byte sizes, size checks, small queues and main-thread posts. */
public final class BitmapUtil {
    /** Width or height that asks for the image's own size. */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    /**
     * Created lazily on the first post. volatile lets other threads see the handler once it is
     * set. Two racing first calls may each create one, and both post to the main looper.
     */
    @Nullable
    public static volatile Handler mainHandler;

    private BitmapUtil() {}

    public static int getBitmapByteSize(@NonNull Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            // A recycled bitmap's size cannot be read, so this fails at once and shows its
            // dimensions and config.
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap
                    + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        // The allocation count may exceed width times height times bytes per pixel when a larger
        // bitmap was reused.
        return bitmap.getAllocationByteCount();
    }

    public static int computeByteSize(int width, int height, @Nullable Bitmap.Config config) {
        // Example: 100 x 50 ARGB_8888 gives 100 * 50 * 4 = 20000 bytes. Products past
        // Integer.MAX_VALUE wrap around.
        return width * height * bytesPerPixel(config);
    }

    public static int sizeOf(@NonNull Bitmap bitmap) {
        return getBitmapByteSize(bitmap);
    }

    public static int sizeFor(int width, int height, @Nullable Bitmap.Config config) {
        return computeByteSize(width, height, config);
    }

    public static int bytesPerPixel(@Nullable Bitmap.Config config) {
        if (config == null) {
            // A null config counts as ARGB_8888, which is 4 bytes per pixel.
            config = Bitmap.Config.ARGB_8888;
        }
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            // Any other config, ARGB_8888 included, counts as 4 bytes per pixel.
            default:
                return 4;
        }
    }

    /** Both sides above zero, or the original-size marker. */
    public static boolean isValidSize(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    public static boolean isValidDimension(int dimen) {
        // Zero and negative values fail except SIZE_ORIGINAL, which is Integer.MIN_VALUE.
        return dimen > 0 || dimen == SIZE_ORIGINAL;
    }

    @NonNull
    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }

    @NonNull
    public static <T> Queue<T> createPool(int size) {
        return createQueue(size);
    }

    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** A copy to iterate over while the original may change. */
    @NonNull
    public static <T> List<T> snapshot(@NonNull Collection<T> other) {
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            // Null entries are skipped, so the copy may be shorter than the original.
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public static void post(@NonNull Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
