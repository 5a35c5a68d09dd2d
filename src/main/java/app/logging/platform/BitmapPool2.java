/*
 * Declares a bitmap pool keyed by byte size and config: callers put bitmaps in, get a reusable one
 * back or null, evict the last one, and format sizes for display.
 */
package app.logging.platform;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPool2 {
    String describe(Bitmap bitmap);

    String describeDimensions(int i, int i2, Bitmap.Config config);

    @Nullable
    Bitmap get(int i, int i2, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    void put(Bitmap bitmap);

    @Nullable
    Bitmap removeLast();
}
