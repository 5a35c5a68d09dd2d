package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.fetch.DataRequest;
import app.image.Transformation;
import app.logging.platform.BitmapPool;
import app.logging.platform.DefaultBitmapPool;
import app.memo.BitmapUtil;

import java.security.MessageDigest;

/** A Transformation of Bitmaps: subclasses say how one Bitmap becomes another of the given size. */
public abstract class TransformBase implements Transformation<Bitmap> {
    /**
     * Each transformation instance has its own pool. Bitmaps from transform are created from it.
     */
    public final BitmapPool bitmapPool = new DefaultBitmapPool();

    @NonNull
    @Override
    public final DataRequest<Bitmap> transform(@NonNull Context context, @NonNull DataRequest<Bitmap> resource,
            int outWidth, int outHeight) {
        // The size is checked before the resource is read, so an invalid size throws without
        // touching the bitmap.
        if (!BitmapUtil.isValidSize(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight + " less than or equal to zero and not SIZE_ORIGINAL");
        }
        Bitmap toTransform = resource.get();
        // SIZE_ORIGINAL on either side means the source bitmap's own width or height.
        int targetWidth = outWidth == BitmapUtil.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == BitmapUtil.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transform(bitmapPool, toTransform, targetWidth, targetHeight);
        // When the subclass returns the very same Bitmap, the original resource is passed back
        // unwrapped. Wrapping it again would give one Bitmap two owners.
        return toTransform.equals(transformed) ? resource : BitmapResource.create(transformed, bitmapPool);
    }

    protected abstract Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
            int outWidth, int outHeight);

    public abstract void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Subclasses feed the digest only through updateDiskCacheKey. This class adds nothing of
        // its own.
        updateDiskCacheKey(messageDigest);
    }
}
