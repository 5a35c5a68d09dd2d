/*
 * Decodes a ByteBuffer into a Bitmap on API 28 and later. It wraps the buffer as an ImageDecoder
 * source and passes it, with the requested width, height and options, to a Downsampler created
 * once for each decoder. canDecode accepts every buffer, so the caller decides when this decoder
 * applies.
 */
package app.bitmap;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.nordero.StringDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.util.DebugLogger;
import app.image.Options;
import app.image.ResourceDecoder;
import app.fetch.DataRequest;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 28)
public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  public final Downsampler downsampler;
  public ByteBufferBitmapDecoder() {
    this.downsampler = new Downsampler();
  }

  @Override
  public boolean canDecode(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
    return true;
  }

  @Override
  public DataRequest<Bitmap> decode(@NonNull ByteBuffer source, int width, int height,
                                    @NonNull Options options) throws IOException {
    // When the counter, after it is incremented, is below the level-2 threshold, a message is
    // logged and the counter is reset; decoding continues either way.
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
      String logTag = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
      DebugLogger.logPrint(logTag, StringDecoder.decode("25abb6020c4309f8c57df3fd94f7664fde3af539835c80a84ebe3ce7438a6766ca01ea55c57112a3"));
      SmAckBrillyTasewins.resetCounter();
    }
    ImageDecoder.Source bitmap = ImageDecoder.createSource(source);
    return this.downsampler.decode(bitmap, width, height, options);
  }
}
