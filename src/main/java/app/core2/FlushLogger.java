/*
 * Singleton that logs a marker line through logVerbose and then writes each message with
 * DebugLogger.writeLog. Its count is a fixed value masked by the application flags at
 * construction. The count grows by a quarter on each call while it is positive and the mode is
 * positive.
 */
package app.core2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class FlushLogger {

  public static final String LOG_TAG = Strings.decode("01981c300a289f447664b5ee0dd57741ee8f68dd2e1b84873480e2c09bbcc47b");
  public static volatile FlushLogger instance = null;

  public int count = 9128;

  public FlushLogger() {
    DebugLogger.logVerbose(LOG_TAG, Strings.decode("5c05f6ed59137be56180504d33c7f4f525860548decceab7b803b034cc7f5cec260e7c82657b323c423abc3cfd5ebc65"));
    // An AND with the flags can only clear bits, so the count never exceeds 9128 here.
    count &= MainApplication.getInstance().getFlags();
  }

  public static FlushLogger getInstance() {
    if (instance == null) {
      synchronized (FlushLogger.class) {
        if (instance == null) {
          instance = new FlushLogger();
        }
      }
    }
    return instance;
  }

  public void log(String message) {
    DebugLogger.logVerbose(LOG_TAG, Strings.decode("7890254ec62fec392fc5785d4f850691aca869cdf8d6eba9"));
    if (count > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // For example, 9128 grows by 2282 to 11410.
        count = count + count / 4;
      }
      DebugLogger.writeLog(LOG_TAG, message);
    } else {
      DebugLogger.writeLog(LOG_TAG, message);
    }
  }
}
