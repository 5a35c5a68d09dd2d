/*
 * Decodes an InputStream into a Bitmap on API 28 and later. The stream is first turned into a
 * ByteBuffer, and an ImageDecoder source over that buffer goes to this decoder's own Downsampler
 * with the requested width, height and options.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.ralvora.aimpool.FeatureFlags;
import app.util.DeviceInfoReporter;
import app.memo.ByteBufferUtils;
import app.image.Options;
import app.image.ResourceDecoder;
import app.fetch.DataRequest;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 28)
public final class InputStreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final Downsampler downsampler;

  public InputStreamBitmapDecoder() {
    this.downsampler = new Downsampler();
  }

  @Override
  public boolean canDecode(@NonNull InputStream stream, @NonNull Options options) throws IOException {
    // A match on the cached value 5 only reports metric 29; the stream is accepted in every case.
    if (FeatureFlags.getInstance().matchesCachedValue(5L)) {
      DeviceInfoReporter.reportMetric(29);
    }
    return true;
  }

  @Override
  public DataRequest<Bitmap> decode(@NonNull InputStream stream, int width, int height,
                                    @NonNull Options options) throws IOException {
    // ImageDecoder.createSource has no InputStream overload, so the data is converted to a
    // ByteBuffer first.
    ByteBuffer tmp = ByteBufferUtils.fromStream(stream);
    ImageDecoder.Source dst = ImageDecoder.createSource(tmp);
    return this.downsampler.decode(dst, width, height, options);
  }
}
