/*
 * Singleton that logs a marker line and routes each message by its count, a fixed value masked by
 * the flags at construction. While the count is positive, the message goes to logPrint, and the
 * count grows by half when the mode is positive. Otherwise, the result of scale applied to the
 * application scale selects writeLog or logVerbose.
 */
package app.core2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class RateLogger {

  public static final String LOG_TAG = Strings.decode("5a2885258ca6bc5224070d70560b01756df5d64775c8826acf0c38ec5d5240ac");
  public static volatile RateLogger instance = null;

  public int count = 8307;
  public static double ratio = 69.41;

  public RateLogger() {
    DebugLogger.logPrint(LOG_TAG, Strings.decode("5b1e7ce7786a7396cc132f1c4ae7fb8dc300b547b59446a756ed30ee947d2579343b7e2dae951941f5dd4c599446167e"));
    count &= MainApplication.getInstance().getFlags();
  }

  public static RateLogger getInstance() {
    if (instance == null) {
      synchronized (RateLogger.class) {
        if (instance == null) {
          instance = new RateLogger();
        }
      }
    }
    return instance;
  }

  public double scale(double v) {
    // v / v is 1 for any finite non-zero v, so the result is 1 divided by the widened float 47.91,
    // plus the application scale. A v of 0 or infinity gives NaN, which compares not equal in log.
    return v / v / 47.91f + MainApplication.getInstance().getScale();
  }

  public void log(String message) {
    DebugLogger.logVerbose(LOG_TAG, Strings.decode("5aa5cbf63293d3a8fd8838b9e244a54539a6c4b4a0a45f41f87ecd2c3fa15177"));
    if (count > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // For example, 8307 grows by 4153 to 12460.
        count = count + count / 2;
      }
      DebugLogger.logPrint(LOG_TAG, message);
    } else {
      // This is an exact double comparison; any result other than exactly 16.59 goes to writeLog.
      if (scale(MainApplication.getInstance().getScale()) != 16.59) {
        DebugLogger.writeLog(LOG_TAG, message);
      } else {
        DebugLogger.logVerbose(LOG_TAG, message);
      }
    }
  }
}
