package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.fetch.DataRequest;
import app.image.Options;
import app.logging.platform.DefaultBitmapPool;
import app.memo.BitmapUtil;

import java.io.IOException;

/**
 * Decodes an ImageDecoder source into a software Bitmap, scaled down to fit the requested size
 * (never up; SIZE_ORIGINAL keeps the image's own size), wrapped as a BitmapResource.
 */
@RequiresApi(api = 28)
public final class Downsampler {
    public final DefaultBitmapPool bitmapPool = new DefaultBitmapPool();

    @Nullable
    public DataRequest<Bitmap> decode(@NonNull ImageDecoder.Source source, final int requestedWidth,
            final int requestedHeight, @NonNull Options options) throws IOException {
        Bitmap result = ImageDecoder.decodeBitmap(source, new ImageDecoder.OnHeaderDecodedListener() {
            @Override
            public void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info,
                    @NonNull ImageDecoder.Source src) {
                // Forces a software bitmap, whose pixels can be read and which can be drawn into
                // with a Canvas, unlike a hardware one.
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                Size size = info.getSize();
                int targetWidth = requestedWidth == BitmapUtil.SIZE_ORIGINAL ? size.getWidth() : requestedWidth;
                int targetHeight = requestedHeight == BitmapUtil.SIZE_ORIGINAL ? size.getHeight() : requestedHeight;
                // Capped at 1, so images are only ever shrunk. A 4000x3000 image asked for at
                // 1000x1000 gets min(0.25, 0.333) = 0.25 and decodes as 1000x750.
                float scale = Math.min(1f, Math.min(targetWidth / (float) size.getWidth(),
                        targetHeight / (float) size.getHeight()));
                if (scale < 1f) {
                    // Math.max(1, …) keeps a very thin image from rounding a side to zero. Without
                    // setTargetSize, the image decodes at full size.
                    decoder.setTargetSize(Math.max(1, Math.round(size.getWidth() * scale)),
                            Math.max(1, Math.round(size.getHeight() * scale)));
                }
            }
        });
        return BitmapResource.create(result, bitmapPool);
    }
}
