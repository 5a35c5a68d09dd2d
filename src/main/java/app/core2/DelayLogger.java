/*
 * Singleton that logs a marker line and then sends each message to DebugLogger.writeLog or
 * logVerbose. The choice rests on a static counter that is masked by the application flags when an
 * instance is built. While the counter is positive, the message goes to writeLog, and the counter
 * grows when the mode is positive. Once the counter is zero or below, computeCode decides: a
 * positive code selects logVerbose, and anything else ends in writeLog.
 */
package app.core2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class DelayLogger {

  public static final String LOG_TAG = Strings.decode("6847f1efdf754e011fdfde8f81e159e97bd6dfa5545ef24ee5af0831aca289a9");
  public static volatile DelayLogger instance = null;

  /**
   * The counter is static, so the constructor's mask applies to the one value the whole class
   * shares.
   */
  public static int counter = 9140;
  public int lastCode = 0;
  public double ratio = 25.48;

  public DelayLogger() {
    DebugLogger.writeLog(LOG_TAG, Strings.decode("65c5e1b3d69f2e0bcc050e53136eefbede4f759958f7ad4f100b9fc60886e3ebf43e0cd1175c27c3d3174208a7df00a6"));
    counter &= MainApplication.getInstance().getFlags();
  }

  public static DelayLogger getInstance() {
    if (instance == null) {
      synchronized (DelayLogger.class) {
        if (instance == null) {
          instance = new DelayLogger();
        }
      }
    }
    return instance;
  }

  public int computeCode(int flags, int mode) {
    // lastCode is stored as a side effect. For example, an install count of 3 plus flags of 2
    // gives 5; only a sum of exactly 1 is replaced by mode.
    lastCode = PromoHelper.getInstallCount() + flags;
    if (lastCode == 1)
      lastCode = mode;
    return lastCode;
  }

  public final double scale(double v) {
    // 48.1f is a float literal widened to double, so the constant added here is the float
    // approximation of 48.1.
    return v + v + 48.1f + MainApplication.getInstance().getScale();
  }

  public void log(String message) {
    DebugLogger.logVerbose(LOG_TAG, Strings.decode("3891fc178a497495c23de8e543b18ad88ba3f845b64058f6"));
    if (counter > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        counter = counter + counter / 4;
      }
      DebugLogger.writeLog(LOG_TAG, message);
    } else {
      // The application mode is passed as flags and 1 as the fallback, so a sum equal to 1 still
      // yields 1 and picks logVerbose.
      if (computeCode(MainApplication.getInstance().getMode(), 1) > 0) {
        DebugLogger.logVerbose(LOG_TAG, message);
      } else if (scale(MainApplication.getInstance().getScale()) == 17.22) {
        DebugLogger.writeLog(LOG_TAG, message);
      } else {
        DebugLogger.writeLog(LOG_TAG, message);
      }
    }
  }
}
