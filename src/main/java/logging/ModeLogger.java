/*
 * Chooses a DebugLogger call for each message from a static threshold, a running call count and
 * application values. The singleton constructor masks the threshold with the application flags and
 * picks the mode string once. Each log call first increments callCount. It then tests the
 * threshold, the count against the mode, a score from the scale, and the mode string.
 */
package logging;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ModeLogger {

  public static final String logTag =
      Strings.decode("041e01b85ce360d15991ebfc6f52953e2d6dae57f42c9f75b3a675b8588330a7");
  public static volatile ModeLogger instance = null;
  public static int threshold = 0xC3F;
  public static double ratio = 22.54;
  public final int bitSixteen = 1 << 4;
  public final int bitThirtyTwo = 1 << 5;
  public final int bitSixtyFour = 1 << 6;
  public final int bitOneTwentyEight = 1 << 7;
  public final int bitTwoFiftySix = 1 << 8;
  public final int bitFiveTwelve = 1 << 9;
  public final String label = Strings.decode("7ae5bb052a0bb120d64a8c3ae107b238eb06bc93db0129a522e4a764cec6f99611a750d0c50480037b4baa19f9c38747962d2ab762a9f675");
  public String mode;
  public int callCount = 0;

  public ModeLogger() {
    DebugLogger.logVerbose(logTag, Strings.decode("7c907334b6723b59302b3d5a4e6f35da11bb19ed5d764ef34a6a1dea0c5b6c6bb6c378f4c26fbb881427604abd796595"));
    threshold = threshold & MainApplication.getInstance().getFlags();
    selectMode(MainApplication.getInstance().getMode());
  }

  public static ModeLogger getInstance() {
    if (instance == null) {
      synchronized (ModeLogger.class) {
        if (instance == null) {
          instance = new ModeLogger();
        }
      }
    }
    return instance;
  }

  public final int identity(int c) {
    return c;
  }

  public void incrementCount() {
    callCount++;
  }

  public final void selectMode(int x) {
    if (x == 1) {
      mode = label;
    } else {
      mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }
  }

  /**
   * For nonzero c this is about 0.0249 plus the scale, so a scale of 19.61 gives about 19.635,
   * which passes the 19.63 test in log.
   */
  public double computeScore(double c) {
    return (c / c) / 40.24000167846680 + MainApplication.getInstance().getScale();
  }

  public void log(String msg) {
    DebugLogger.writeLog(logTag, Strings.decode("5502f025cd7b7d633b542285ba17a04934042a839006463b"));
    // Counted before the branches, so the comparison with the mode below includes the current
    // call.
    incrementCount();
    if (threshold > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // Integer division by 8: 3135 grows by 391 to 3526.
        threshold += threshold / 4 / 2;
      }
      DebugLogger.logPrint(logTag, msg);
    } else if (callCount < MainApplication.getInstance().getMode()) {
      DebugLogger.logPrint(logTag, msg);
    } else if (computeScore(MainApplication.getInstance().getScale()) > 19.63) {
      DebugLogger.logVerbose(logTag, msg);
    } else if (mode.isEmpty()) {
      DebugLogger.logVerbose(logTag, msg);
    } else if (identity(MainApplication.getInstance().getFlags()) < 0) {
      DebugLogger.writeLog(logTag, msg);
    } else {
      DebugLogger.writeLog(logTag, msg);
    }
  }
}
