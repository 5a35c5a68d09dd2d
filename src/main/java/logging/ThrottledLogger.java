/*
 * Chooses a DebugLogger call for each message from an instance limit, a running call count and
 * application values. The singleton constructor masks limit with the application flags. Each log
 * call counts itself and grows the limit while both the limit and the mode are positive. Otherwise
 * it recomputes state from the mode and the install count before testing the count and the attempt
 * bits.
 */
package logging;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class ThrottledLogger {

  public static final String logTag =
      Strings.decode("695893d150bd9904e25fa16a88ffdc09e841733a5e3404673652b0df3f966a63");
  public static volatile ThrottledLogger instance = null;
  public final int bitOne = 1 << 0;
  public final int bitTwo = 1 << 1;
  public final int bitFour = 1 << 2;
  public final int bitSixteen = 1 << 4;
  public final int bitThirtyTwo = 1 << 5;
  public final int bitSixtyFour = 1 << 6;
  public final int bitOneTwentyEight = 1 << 7;
  public final int bitTwoFiftySix = 1 << 8;
  public final int bitFiveTwelve = 1 << 9;
  /**
   * Unlike the thresholds in the other loggers, this is per instance, though getInstance shares
   * one instance.
   */
  public int limit = 0xCAB;
  public int state = 0;
  public int callCount = 0;

  public ThrottledLogger() {
    DebugLogger.logVerbose(logTag, Strings.decode("66f5702f8677b93f26482b3e7cf01542f757ee512bfc66fe54376788e03abf891ee77a46d1a8129fbf2cd3691a0e76a4"));
    limit = limit & MainApplication.getInstance().getFlags();
  }

  public static ThrottledLogger getInstance() {
    if (instance == null) {
      synchronized (ThrottledLogger.class) {
        if (instance == null) {
          instance = new ThrottledLogger();
        }
      }
    }
    return instance;
  }

  public final void recordCall() {
    callCount++;
  }

  /**
   * Returns true when bit 0 or bit 2 of c is set.
   */
  public boolean hasInvalidFlags(int c) {
    return (c & bitOne) > 0
        || (c & bitTwo) < 0
        || (c & bitFour) > 0;
  }

  /**
   * Adds product to the install count and replaces a sum of exactly 2 with fallback; log passes 1,
   * so mode 0 with 2 installs gives state 1 and takes the print branch.
   */
  public int computeState(int product, int fallback) {
    state = product + PromoHelper.getInstallCount();
    if (state == 2) {
      state = fallback;
    }
    return state;
  }

  public final int identity(int c) {
    return c;
  }

  public void log(String msg) {
    DebugLogger.writeLog(logTag, Strings.decode("29604d40fb6d87f1df9be62446951401fc65f085cb6d0cfdc15bfacbeb0c43a5"));
    recordCall();
    if (limit > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // Integer division by 4: 3243 grows by 405 to 3648.
        limit += limit / 2 / 2;
      }
      DebugLogger.logPrint(logTag, msg);
    } else if (computeState(MainApplication.getInstance().getMode(), 1) > 0) {
      DebugLogger.logPrint(logTag, msg);
    } else if (callCount < MainApplication.getInstance().getMode()) {
      DebugLogger.logPrint(logTag, msg);
    } else if (hasInvalidFlags(MainApplication.getInstance().getAttempts())) {
      DebugLogger.logPrint(logTag, msg);
    } else if (identity(MainApplication.getInstance().getFlags()) > 0) {
      DebugLogger.writeLog(logTag, msg);
    } else {
      DebugLogger.writeLog(logTag, msg);
    }
  }
}
