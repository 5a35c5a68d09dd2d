/*
 * A bitmap transformation that passes the pool, the bitmap and the target size to
 * TransformationUtils.transformBitmap. Its fixed ID identifies it in the disk-cache digest. equals
 * and hashCode treat every instance as the same, so cached results are shared across instances.
 * Some calls also log, depending on the application's mode or attempt bits.
 */
package app.bitmap;

import android.graphics.Bitmap;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

import java.security.MessageDigest;

import androidx.annotation.NonNull;
import app.image.Key;
import app.logging.platform.BitmapPool;

public class TransformBitmap extends TransformBase {
  public static final String ID =
      "com.ralvora.aimpool.ichode.dent.mindly.oceneste.PaphsJoyationBusymermNomike.1";
  public static final int VERSION = 1;
  /**
   * Encoded once with Key.charset, so every digest update receives identical bytes.
   */
  public static final byte[] ID_BYTES = ID.getBytes(Key.charset);

  @Override
  public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                             int outHeight) {
    return TransformationUtils.transformBitmap(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    if (MainApplication.getInstance().getMode() > 0) {
      String logTag = StringDecoder.decode("2da28566389dbb02872d05a67806576f9b310fb1bfc32f0d9908879504e3fab8c69923c2d2ec4cb1ca752615cc57ca59b6ac6f8c56a885751ab898449f7d379f7efb1e3c03779fdaf51c4966a65399218a5c3c54055d00ab73c87a93468d7577218f154844bca72c");
      AppConfig.getInstance().log(logTag);
    }
    // Only ID_BYTES enter the digest, so changing ID changes the cache key and earlier cached
    // entries stop matching.
    messageDigest.update(ID_BYTES);
  }

  @Override
  public boolean equals(Object o) {
    // Logging depends only on bit 0x40 of the attempts value: 0x41 logs, 0x3F does not.
    if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
      final String logTag = StringDecoder.decode("70f5ab3a8bbb30fe0dc3e307bfde09164ee87b4724c6d4664be0ec046d935596af9e34d99b51ce9cb2e79a784b9a9fdccf908414d12b0595ebb41278396f67f9b3a66538aa3b9b6f44b2fcef1630b46a");
      DiagnosticLog.getInstance().log(logTag);
    }
    return o instanceof TransformBitmap;
  }

  @Override
  public int hashCode() {
    // Checks bit 0x80 of the attempts value; for example 0x80 logs and 0x7F does not.
    if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
      String logTag = StringDecoder.decode("23f6bab6c0c8608fc50e404120e5127045a1a0238d29164f06144504feeca1a94ed50a6b82596243ff5a0834affd0c2694cb99dfc99d86974d6239c6942a22e93c912f3dcb4c050adfb2843045b67b8842d8960300c0c411");
      LogGate.getInstance().log(logTag);
    }
    // Same hash for every instance, since all instances are equal.
    return -361250664;
  }
}
