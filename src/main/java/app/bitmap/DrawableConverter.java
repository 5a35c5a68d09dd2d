package app.bitmap;

import app.util.TraceLog;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.util.concurrent.locks.Lock;

import androidx.annotation.Nullable;

import app.fetch.DataRequest;
import app.logging.platform.BitmapPool;
import app.logging.platform.DefaultBitmapPool;
import app.util.DebugLogger;
import app.util.DeviceInfo;

/**
 * Utility methods for converting a {@link android.graphics.drawable.Drawable} to a {@link
 * android.graphics.Bitmap} or a {@link DataRequest} containing a {@link
 * android.graphics.Bitmap}.
 */
public final class DrawableConverter {

  // Pool that discards every bitmap handed back to it.
  public static final BitmapPool NO_OP_POOL = new DefaultBitmapPool() {
    // Used for bitmaps the resource does not own, such as one taken from a BitmapDrawable, so that
    // execute() never gives that bitmap to a pool.
    @Override
    public void release(Bitmap bitmap) {}
  };



  /**
   * Checked with Log.isLoggable, so the warnings below print only when this tag allows WARN.
   */
  public static final String TAG = "DrawableToBitmap";

  public DrawableConverter() {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {

      StatusLog.getInstance().log(StringDecoder.decode("39b5cf3cc2016c1888af840a2b46feade87205de53394fdc72e5fef138f42482dff69d1f348b84bdf84c67f9afbd3ef187abc3a21168055eebf9d018071b76646d7f2de5bca2b985160cc8be14bfadf4672d3e60eb608ea5"));
    }

  }


  /**
   * A requested size of Integer.MIN_VALUE means "use the intrinsic size", and the method returns
   * null when that size is missing. A positive intrinsic size always replaces the requested one:
   * asking 100x100 for a 48x48 drawable yields a 48x48 bitmap.
   */
  @Nullable
  public static Bitmap drawToBitmap(
    BitmapPool bitmapPool, Drawable drawable, int requestedWidth, int requestedHeight) {
    int level = SmAckBrillyTasewins.getLevel(3);
    if (level == 1) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("63a53e84d3a3977bfa80bae0a6eb0eddf91ce315f18bef1b5c2fe6c46151f9fff1c011276b9627725f80b3e28ed6ad499e1a5ee60a8ab7ae"));
    }
    int width = requestedWidth;
    int height = requestedHeight;

    // Returns null instead of passing a MIN_VALUE width on to createBitmap.
    if (width == Integer.MIN_VALUE && drawable.getIntrinsicWidth() <= 0) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(
            TAG,
            "Unable to draw "
                + drawable
                + " to Bitmap with PaphsTomeKablyIsmick.SIZE_ORIGINAL because the Drawable has no intrinsic width");
      }
      return null;
    }

    if (height == Integer.MIN_VALUE && drawable.getIntrinsicHeight() <= 0) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(
            TAG,
            "Unable to draw "
                + drawable
                + " to Bitmap with PaphsTomeKablyIsmick.SIZE_ORIGINAL because the Drawable has no intrinsic height");
      }

      if (SmAckBrillyTasewins.getLevel(3) == 3) {
        DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1c5e486f7b014d32d40fbf8268862764"));
      }

      return null;
    }

    if (drawable.getIntrinsicWidth() > 0) {
      width = drawable.getIntrinsicWidth();
    }

    if (drawable.getIntrinsicHeight() > 0) {
      height = drawable.getIntrinsicHeight();
    }

    // Drawing into pooled bitmaps is serialized through the lock from TransformationUtils. The
    // finally block releases it even if draw() throws.
    Lock lock = TransformationUtils.getLock();
    lock.lock();
    Bitmap result = bitmapPool.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    try {
      Canvas canvas = new Canvas(result);
      // Setting the bounds first makes the drawable fill exactly the new bitmap.
      drawable.setBounds(0, 0, width, height);
      drawable.draw(canvas);
      // Detaches the canvas so it keeps no hold on the returned bitmap.
      canvas.setBitmap(null);
    } finally {
      lock.unlock();
    }
    if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
        TraceLog.getInstance().log(StringDecoder.decode("562f83a97a1539f7dc986dac7203bbec6fc35f46aee84d9ccf28b074470b77e7ff32ef06590f5659337a9356352b9f52b7f88edbb741760a0df06f17f91ba81c10a571956b5cf990aaa5ad90bbd6f4018203a391c741a0a183c52b4c62d2e8e7e10d4388f7a7e67ce86f389fea0e92c9"));
    }
    return result;
  }

  /**
   * Returns a {@link DataRequest} containing a {@link android.graphics.Bitmap} obtained from the
   * given {@link Drawable} or null if the given {@link Drawable} is animated or {@link
   * android.graphics.drawable.BitmapDrawable#getBitmap()} returns null.
   *
   * <p>Note - If the {@link Drawable} has no intrinsic width or height and a requestedWidth or
   * requestedHeight of {@link Integer#MIN_VALUE} is given then null will be returned.
   *
   * @param bitmapPool The {@link BitmapPool} to use.
   * @param toConvert The {@link Drawable} to convert.
   * @param requestedWidth The requested width in pixels or {@link Integer#MIN_VALUE}.
   * @param requestedHeight The requested height in pixels or {@link Integer#MIN_VALUE}.
   */
  @Nullable
  public static DataRequest<Bitmap> toResource(
    BitmapPool bitmapPool, Drawable toConvert, int requestedWidth, int requestedHeight) {
    int debugLevel = SmAckBrillyTasewins.incrementCounter();
    if (debugLevel < SmAckBrillyTasewins.getLevel(2)) {
      SmAckBrillyTasewins.resetCounter();
    }
    // getCurrent() picks the drawable actually shown, e.g. the active state of a state-list
    // drawable.
    Drawable current = toConvert.getCurrent();
    Bitmap result = null;
    boolean isAllocated = false;
    // A BitmapDrawable's own bitmap is reused rather than copied, so it must not go back to
    // bitmapPool. An Animatable leaves result null, and create() then returns null.
    if (current instanceof BitmapDrawable) {
      result = ((BitmapDrawable) current).getBitmap();
    } else if (!(current instanceof Animatable)) {
      result = drawToBitmap(bitmapPool, current, requestedWidth, requestedHeight);
      // Set even when drawToBitmap returns null; create() returns null in that case regardless.
      isAllocated = true;
    }
    return BitmapResource.create(result, isAllocated ? bitmapPool : NO_OP_POOL);
  }
}
