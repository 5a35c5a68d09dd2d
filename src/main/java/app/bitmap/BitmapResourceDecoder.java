/*
 * Passes a Bitmap through unchanged as a DataRequest. canDecode accepts every source, and decode
 * wraps that same object in a SimpleBitmapResource, ignoring the width, height and options.
 * SimpleBitmapResource reports the bitmap's byte size, but its execute releases nothing, so this
 * path never hands the bitmap to a pool.
 */
package app.bitmap;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Bitmap;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import androidx.annotation.NonNull;

import app.fetch.DataRequest;
import app.image.Options;
import app.image.ResourceDecoder;
import app.memo.BitmapUtil;
import app.util.DebugLogger;

/**
 * A no-op ResourceDecoder for {@link android.graphics.Bitmap}s.
 */
public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

  @Override
  public boolean canDecode(@NonNull Bitmap source, @NonNull Options options) {
    int debugLevel = SmAckBrillyTasewins.getLevel(1);
    if (debugLevel == 8) {
      String tag = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
      String msg = StringDecoder.decode("18ece38664c08b0f647ff55c923bf56fcd300bd8ac670049b0d9282659704021");
      DebugLogger.logPrint(tag, msg);
    }
    // The result is true whatever the debug level is, so this decoder claims every bitmap it is
    // offered.
    return true;
  }

  @Override
  public DataRequest<Bitmap> decode(@NonNull Bitmap source, int width, int height,
      @NonNull Options options) {
    if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
        DiagnosticLog.getInstance().log(StringDecoder.decode("41993be42b7570eb69ea3ebe6bef8424e045c2128dae2017eeb3699cdfad80a1de9e7fad57a487030920f89af78ff7404d1be17645ac6bcfc1f7fe94c7dc7657e57fe80c2c704713"));
    }
    // The width and height are not applied; the returned resource holds the very Bitmap object
    // that was passed in.
    return new SimpleBitmapResource(source);
  }

  public static final class SimpleBitmapResource implements DataRequest<Bitmap> {
    public final Bitmap bitmap;

    public SimpleBitmapResource(@NonNull Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @NonNull
    @Override
    public Class<Bitmap> getDataClass() {
      return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public int getDataSource() {
      // The size is the bitmap's byte count, the same measure that BitmapResource reports.
      return BitmapUtil.getBitmapByteSize(bitmap);
    }

    @Override
    public void execute() {
      // Do nothing.
    }
  }
}
