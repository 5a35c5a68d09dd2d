/*
 * Lazily created singleton that sends each message to one of two DebugLogger outputs, chosen by a
 * per-instance count. The count starts at a fixed value and is masked by the application flags at
 * construction. While the count is positive and the application mode is positive, each log call
 * grows it by a quarter.
 */
package app.core2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class CounterLogger {

  public static final String LOG_TAG = Strings.decode("534c39b7b18cc75e99c2ddcbb3bf276dc0ec246311e99a0a2c101f696ae65378");
  /**
   * With double-checked locking, volatile makes the fully constructed instance visible to threads
   * that never enter the synchronized block.
   */
  public static volatile CounterLogger instance = null;

  public int count = 3462;

  public CounterLogger() {
    DebugLogger.logPrint(LOG_TAG, Strings.decode("7aaed3bff0bba090d7f0cde68c36937a5ab67a4fd5898cacb85417c1e448d32248b0500cfbf1a45d091151cb7acc2533"));
    // A bitwise AND keeps only the bits set in both values; for example, flags of 0 leave a count
    // of 0, so every later log call takes the else branch.
    count &= MainApplication.getInstance().getFlags();
  }

  public static CounterLogger getInstance() {
    if (instance == null) {
      synchronized (CounterLogger.class) {
        if (instance == null) {
          instance = new CounterLogger();
        }
      }
    }
    return instance;
  }

  public void log(String message) {
    DebugLogger.logPrint(LOG_TAG, Strings.decode("3af78ede2255344799372f793241e7eba386aff0b1b1d0ec9b2dd65c22402584"));
    if (count > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // For example, 3462 grows by 865 to 4327.
        count = count + count / 4;
      }
      DebugLogger.logVerbose(LOG_TAG, message);
    } else {
      DebugLogger.logPrint(LOG_TAG, message);
    }
  }
}
