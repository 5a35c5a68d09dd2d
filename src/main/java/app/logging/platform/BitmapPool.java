package app.logging.platform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** Pool of bitmaps the image loader reuses (DefaultBitmapPool keeps none). */
public interface BitmapPool {
    long getMaxSize();

    void trimToRatio(float ratio);

    /** A bitmap of this size whose pixels may hold old content. */
    @NonNull
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    /** A bitmap of this size with cleared pixels. */
    @NonNull
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    /**
     * Takes a bitmap back for reuse; AnalyticsEvents hands every pre-fill bitmap it creates to
     * this method.
     */
    void release(Bitmap bitmap);

    void clearMemory();

    void trimMemoryLevel(int level);
}
