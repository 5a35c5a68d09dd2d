/*
 * Turns a Drawable request into bytes by checking the drawable's runtime type and handing it to
 * one of two injected transcoders. A BitmapDrawable has its bitmap wrapped in a new BitmapResource
 * tied to the shared pool and goes to the bitmap transcoder. A GifDrawable request is recast in
 * place and goes to the gif transcoder. Any other drawable yields null, so callers must handle a
 * null result. The feature-flag checks in each member only report metrics.
 */
package image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.image.Options;

import app.bitmap.BitmapResource;

import app.core.GifDrawable;

import app.fetch.DataRequest;

import app.logging.platform.BitmapPool;

import com.ralvora.aimpool.FeatureFlags;

import app.util.DeviceInfoReporter;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        if (FeatureFlags.getInstance().matchesCachedValue(19L)) {
            DeviceInfoReporter.reportMetric(5);
        }
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public DataRequest<byte[]> transcode(@NonNull DataRequest<Drawable> toTranscode, @NonNull Options options) {
        if (FeatureFlags.getInstance().matchesCachedValue(13L)) {
            DeviceInfoReporter.reportMetric(22);
        }
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // Only the bitmap goes on, freshly wrapped with bitmapPool, so the bitmap transcoder
            // gets a Bitmap request rather than the drawable.
            return bitmapTranscoder.transcode(BitmapResource.create(bitmapDrawable.getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // The original request is reused rather than rewrapped. This is valid only because the
            // instanceof check above confirmed that its content is a GifDrawable.
            return gifTranscoder.transcode(castToGifResource(toTranscode), options);
        } else {
            return null;
        }
    }

    @NonNull
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static DataRequest<GifDrawable> castToGifResource(
            @NonNull DataRequest<Drawable> toCast) {
        if (FeatureFlags.getInstance().matchesCachedValue(27L)) {
            DeviceInfoReporter.reportMetric(1);
        }
        // The double cast through the raw type compiles with no runtime check. A request holding a
        // non-gif drawable would only fail later, when its content is read as a GifDrawable.
        return (DataRequest<GifDrawable>) (DataRequest) toCast;
    }
}
