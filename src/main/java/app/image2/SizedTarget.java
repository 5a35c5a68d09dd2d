/*
 * Base target whose width and height are fixed at construction, with a slot for the current
 * Request. getSize answers its callback at once with the stored size, so no measuring or waiting
 * happens. Subclasses inherit lifecycle and load hooks that are empty or only log, and override
 * the ones they need. getRequest and setRequest are final, so the request slot behaves the same in
 * every subclass.
 */
package app.image2;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.memo.BitmapUtil;
import app.request.Request;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

public abstract class SizedTarget<T> implements ImageTarget2<T> {
  /**
   * Validated once in the constructor and never changed. The no-argument constructor passes
   * Integer.MIN_VALUE for both.
   */
  public final int width;
  public final int height;

  /**
   * Written only by setRequest and read by getRequest; it is null until a request is set, or after
   * setRequest(null).
   */
  @Nullable
  public Request request;

  public SizedTarget() {
    // Works only when BitmapUtil.isValidSize accepts Integer.MIN_VALUE for both sides; otherwise
    // it throws like any rejected size.
    this(Integer.MIN_VALUE, Integer.MIN_VALUE);
  }

  public SizedTarget(int width, int height) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6e472b983c678d655a205891e9ebb1ea66e90bb0dcfe917dbd7de7043716e677df7e20425c6f46c139ea6566fef3c98c"));
      SmAckBrillyTasewins.resetCounter();
    }
    // A rejected size throws before either field is set, so no instance holds a bad size. Going by
    // the message, each side must be positive or the original-size marker.
    if (!BitmapUtil.isValidSize(width, height)) {
      throw new IllegalArgumentException("Width and height must both be > 0"
          + " or PaphsTomeKablyIsmick#SIZE_ORIGINAL, but given width: "
          + width + " and height: " + height);
    }
    if (SmAckBrillyTasewins.getLevel(0) == 6) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("454a24931c7e48c206ce074f79ddee32f7112fed7002e334"));
    }

    this.width = width;
    this.height = height;
  }

  @Override
  public final void removeSizeCallback(@NonNull SizeReadyCallback cb) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
      SmAckBrillyTasewins.resetCounter();
    }
  }

  @Override
  public final void getSize(@NonNull SizeReadyCallback cb) {
    // Calls back synchronously on the caller's thread; for example, a target built with 200 and
    // 100 reports 200, 100.
    cb.onSizeReady(width, height);
  }

  @Override
  public void onStart() {
    if (SmAckBrillyTasewins.getLevel(2) == 8) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("058d5790854625f0fab4d1b924caf1ab7c61dfc368891195e1b8b0d8282b904dd32ef7b37a6d2d7ed774bf94c0d5c77f10ee0f901309704fd506758aa189bde2f09ca618100a26c3734db70f4b37ac6c8104d43c1b8c0fff9b12870bcdeb0032cf204f7cde891e55"));
    }
  }

  @Override
  public void onStop() {
  }

  @Override
  public void onDestroy() {
    // Logs through StateLogger only when the device serial is empty; destruction releases nothing.
    final Context context = MainApplication.getInstance().getApplicationContext();
    final String serial = DeviceInfo.getSerial(context);
    if (serial.isEmpty()) {
      StateLogger.getInstance().log(StringDecoder.decode("710c0ab252c1b780e7608e65e57dd0bcd5420e7de50c24afd31a18f63b30e71f1db8bfd73e31c8dfa1d081da8f18befcddf0a2df40d5c0c241542757aa09cd8c806f90fe828a8b04"));
    }
  }

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5aa0dfc3a91eeaa3dcd245c637f1cdbe2e860fb7bf9819f33c9a4cc8d3b20694657ce24936d5edcb666b222384c9a6120a4ff3a9c8da3ecaa3e10a0ded20663e3d369d1a336ffb7471f7eeca5d693ff09d0f59123b3aa6db"));
      SmAckBrillyTasewins.resetCounter();
    }
  }

  @Override
  @Nullable
  public final Request getRequest() {
    if (SmAckBrillyTasewins.getLevel(0) == 6) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6f6ff55ce893a253fafff7af82dfc6072191c4b0875d4491b0ce0c458671d30f9a9a04080347b3513a60a045186849df4241d4f277e292ca58f560f40ecdc1fbcb94df65265772964089ba7a8478b23d9b5b9a681cdbc411a6ed39f2d46ce6ac7c0e4d1c1ce616736337fb9ac76d38830918db42f6073c232758d0ac5cf05921"));
    }
    return request;
  }

  @Override
  public final void setRequest(@Nullable Request request) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("033fab50ea154e1019e960a814c9e94ffdea64242516ed5e24353e0ee12267df"));
      SmAckBrillyTasewins.resetCounter();
    }
    // Replaces any earlier request without acting on it. PoolableTarget reads this value to decide
    // when to recycle.
    this.request = request;
  }
}
