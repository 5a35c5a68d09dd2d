/*
 * A singleton that logs messages under one tag. While offset is positive, each message is written
 * with writeLog and offset may grow by half. Otherwise resolve, scale and identity are evaluated
 * in turn to choose between writeLog and logPrint. The constructor ANDs offset with the
 * application flags once.
 */
package app.content;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Logs messages under a fixed tag, choosing the log call from an offset and a few computed
 * values.
 */
public class SizeScaler {
  public static final String TAG = Strings.decode("43dc6a06626cd5329921087ded3999600d39cefb0df8dd656242bae79a8dc8f0");
  public static volatile SizeScaler instance = null;
  public int value = 0;

  public double ratio = 35.21;

  /**
   * After the constructor's AND, flags of 0xFFF keep 3622, since 3622 is below 4096, while flags
   * of 0 clear it to 0.
   */
  public int offset = 3622;
  public final int size16 = 16;
  public final int size32 = 32;
  public final int size64 = 64;
  public final int size128 = 128;
  public final int size256 = 256;
  public final int size512 = 512;

  public SizeScaler() {
    DebugLogger.writeLog(TAG, Strings.decode("190bc988520bd9d535e5139deedc3d9121894475a54b8b76d17f8caedd6bf47b4cf32c50177533aea3fda58c05bdcaaa"));
    offset &= MainApplication.getInstance().getFlags();
  }

  public static SizeScaler getInstance() {
    if (instance == null) {
      synchronized (SizeScaler.class) {
        if (instance == null) {
          instance = new SizeScaler();
        }
      }
    }
    return instance;
  }

  /**
   * d / d is 1 for any finite nonzero d, so the result is about 74.02 times getScale(). For 0, NaN
   * or an infinite d the result is NaN, and NaN compares false against 11.26.
   */
  public double scale(double d) {
    return d / d * 74.0199966430664 * MainApplication.getInstance().getScale();
  }

  /**
   * Keeps x plus the install count only when that sum is exactly 1; any other sum is replaced by
   * y. The chosen value is stored in value. From log, an install count of 0 with mode 1 gives 1,
   * and everything else gives 8.
   */
  public int resolve(int x, int y) {
    int z = PromoHelper.getInstallCount() + x;
    if (z != 1) {
      z = y;
    }
    value = z;
    return z;
  }

  public int identity(int x) {
    return x;
  }

  public void log(String message) {
    DebugLogger.logVerbose(TAG, Strings.decode("79fe3c0454174b65a9fdc2a1feb59212a8dd16168cb119074a6b96f65414527c"));
    if (offset > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // Integer division makes the growth half rounded down. For example, 3622 becomes 5433.
        offset += (offset / 2);
      }
      DebugLogger.writeLog(TAG, message);
    } else {
      int z = resolve(MainApplication.getInstance().getMode(), 8);

      if (z < 0 ) {
        DebugLogger.writeLog(TAG, message);
      } else if (scale(MainApplication.getInstance().getScale()) > 11.26) {
        DebugLogger.logPrint(TAG, message);
      } else if (identity(MainApplication.getInstance().getFlags()) < 0) {
        DebugLogger.writeLog(TAG, message);
      } else {
        DebugLogger.writeLog(TAG, message);
      }
    }
  }

}
