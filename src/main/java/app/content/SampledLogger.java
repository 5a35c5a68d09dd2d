/*
 * A singleton that writes messages under one tag and chooses between verbose and standard log
 * calls. While the static limit is positive, every message goes out verbose and limit may grow.
 * Otherwise the result of compute and the running call count pick the call. The constructor
 * reduces limit once by ANDing it with the application flags.
 */
package app.content;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Logs messages under a fixed tag, choosing the log call from a shared limit, a computed value
 * and a call count.
 */
public class SampledLogger {
  public static final String TAG = Strings.decode("5be89b4f09f3489bc580a9197fdc9cb64105a2747ff59f096e229056479635ad");
  public static volatile SampledLogger instance = null;
  public int lastValue = 0;
  public int callCount = 0;

  /**
   * Shared by all instances. After the constructor's AND with getFlags(), flags of 0 leave limit
   * at 0, and log then always uses the else branch.
   */
  public static int limit = 5229;

  public SampledLogger() {
    DebugLogger.logPrint(TAG, Strings.decode("5c4d9ce2efd5dcf4eb468d5d00d9db2b011031472fb72c3736e9dbf6b0142a5ce76f2a941407b323a63fd642880a10b0"));
    limit &= MainApplication.getInstance().getFlags();
  }

  /**
   * Double-checked locking. The volatile field makes the fully built instance visible to other
   * threads once it is assigned.
   */
  public static SampledLogger getInstance() {
    if (instance == null) {
      synchronized (SampledLogger.class) {
        if (instance == null) {
          instance = new SampledLogger();
        }
      }
    }
    return instance;
  }

  /**
   * Adds the install count to x and falls back to y when the sum is negative, including after int
   * overflow. For example, an install count of 3 and x of 2 give 5, which is stored in lastValue.
   */
  public int compute(int x, int y) {
    int z = PromoHelper.getInstallCount() + x;
    if (z < 0) {
      z = y;
    }
    lastValue = z;
    return z;
  }

  public final void recordCall() {
    callCount++;
  }

  public void log(String message) {
    DebugLogger.logVerbose(TAG, Strings.decode("7476a3713057ca5a95779c9b3eb672b1aa694bd0d47cba7e"));
    recordCall();
    if (limit > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // Integer division makes the growth one eighth rounded down. For example, 5229 grows by
        // 653 to 5882.
        limit += (limit / 8);
      }
      DebugLogger.logVerbose(TAG, message);
    } else {
      int z = compute(MainApplication.getInstance().getMode(), 1);

      if (z < 0 ) {
        DebugLogger.writeLog(TAG, message);
      } else if (callCount >= MainApplication.getInstance().getMode()) {
        DebugLogger.writeLog(TAG, message);
      } else {
        DebugLogger.logVerbose(TAG, message);
      }
    }
  }

}
