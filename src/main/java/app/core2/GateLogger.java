/*
 * Singleton that counts every log call and routes the message using a static counter, a
 * product-dependent level and a code derived from the install count. The constructor masks the
 * counter with the application flags and sets the level through resolveLevel. While the counter is
 * positive, log recomputes the level and returns before printing. When the counter is zero or
 * below, computeCode picks logPrint for a positive code and writeLog for any other.
 */
package app.core2;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class GateLogger {

  public static final String LOG_TAG = Strings.decode("600a13e3d59713d555c1b9d484ba4e26bb05f4b36d3bb43291dd04bfbbf67c19");
  public static volatile GateLogger instance = null;

  public static int counter = 3374;
  /**
   * Incremented once per log call, before any branch is taken.
   */
  public static int callCount = 0;
  public int code = 0;
  public int level = 0;

  public GateLogger() {
    DebugLogger.writeLog(LOG_TAG, Strings.decode("65683636b68a2d7ba3d229360502750ce584d0627df340a208514ce1a86293979409bb9fbd35100705ed4d7be4d1ea0e"));
    counter &= MainApplication.getInstance().getFlags();
    resolveLevel();
  }

  public static GateLogger getInstance() {
    if (instance == null) {
      synchronized (GateLogger.class) {
        if (instance == null) {
          instance = new GateLogger();
        }
      }
    }
    return instance;
  }

  public int computeCode(int flags, int mode) {
    // Any sum other than 7 is replaced by mode. Because log passes 0 as mode, the result there is
    // 7 when the install count plus the application mode equals 7, and 0 otherwise.
    code = PromoHelper.getInstallCount() + flags;
    if (code != 7) {
      code = mode;
    }
    return code;
  }
  public void incrementCalls() { callCount++; }
  public final int resolveLevel() {
    // equals is called on the product value, so getProduct must return non-null here. A match sets
    // level 2; anything else sets level 4.
    if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
      level = 2;
    } else {
      level = 4;
    }
    return level;
  }
  public void log(String message) {
    DebugLogger.logPrint(LOG_TAG, Strings.decode("3ab4bb2e491cf35a62c122d8b43a81d07304c505e78d26f58579e690fbd8e8af"));
    incrementCalls();
    if (counter > 0) {
      int lvl = resolveLevel();
      // resolveLevel yields 2 or 4, so this returns whenever the counter is positive, after the
      // marker line has been logged and callCount incremented.
      if (lvl > 0) return;
      if (MainApplication.getInstance().getMode() > 0) {
        counter = counter + counter / 4;
      }
      DebugLogger.logPrint(LOG_TAG, message);
    } else {
      if (computeCode(MainApplication.getInstance().getMode(), 0) > 0) {
        DebugLogger.logPrint(LOG_TAG, message);
      } else {
        // callCount has already been incremented for this call, so the first call compares 1 with
        // the mode.
        if (callCount < MainApplication.getInstance().getMode()) {
          DebugLogger.writeLog(LOG_TAG, message);
        } else if (level < 0) {
          DebugLogger.writeLog(LOG_TAG, message);
        } else {
          DebugLogger.writeLog(LOG_TAG, message);
        }
      }
    }
  }
}
