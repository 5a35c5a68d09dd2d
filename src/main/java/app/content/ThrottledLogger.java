/*
 * A singleton that logs messages under one tag, gated by logBudget, a call count and a level
 * derived from the device model. While the budget is positive, the level is recomputed for each
 * message, and messages are dropped unless the level is 0. Once the budget is 0, comparing
 * callCount with getMode() chooses between logPrint and logVerbose.
 */
package app.content;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

/**
 * Logs messages under a fixed tag, choosing the log call from a budget, a call count and a
 * device-dependent level.
 */
public class ThrottledLogger {
  public static final String TAG = Strings.decode("7754d26876e084eca3b27845ab6d2ff3d2aecfd3ca8a84e2cf58b48c79c52890");
  public static volatile ThrottledLogger instance = null;
  /**
   * The constructor ANDs this with the application flags, so flags of 0 start the logger with no
   * budget.
   */
  public int logBudget = 3664;
  public int callCount = 0;
  public int level = 0;

  public ThrottledLogger() {
    DebugLogger.logVerbose(TAG, Strings.decode("108c579e59790726ba6a6bbcdd3c161440fc8d9e2a56843244c8da2d398e0358a6af604b49aaed0329bf9f1be847c117"));
    logBudget &= MainApplication.getInstance().getFlags();
    refreshLevel();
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

  /**
   * Sets level to 0 only when the model equals one fixed string and to 3 for every other model.
   * equals is called on the model, so a null model would throw.
   */
  public int refreshLevel() {
    String model = DeviceInfo.getModel();
    if (model.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
      level = 0;
    } else {
      level = 3;
    }
    return level;
  }

  public final void recordCall() {
    callCount++;
  }

  public void log(String message) {
    DebugLogger.logVerbose(TAG, Strings.decode("22673834d036edf0e2b0ceb8d819d58c20986435000bf8ea32c5ba2a14fd7539"));
    recordCall();
    if (logBudget > 0) {
      refreshLevel();
      // A nonzero level returns before logging, so a positive budget lets messages through only on
      // the matching model. Integer division makes the growth a quarter rounded down, for example
      // 3664 to 4580.
      if (level > 0) {
        return;
      } else if (MainApplication.getInstance().getMode() > 0) {
        logBudget += (logBudget / 4);
      }
      DebugLogger.logVerbose(TAG, message);
    } else if (callCount >= MainApplication.getInstance().getMode()) {
      if (level < 0 ) {
        DebugLogger.logPrint(TAG, message);
      } else {
        DebugLogger.logPrint(TAG, message);
      }
    } else {
      DebugLogger.logVerbose(TAG, message);
    }
  }

}
