/*
 * Forwards each message to one of three DebugLogger outputs (print, verbose or write), chosen from
 * shared application state. A lazily built singleton masks a static budget with the application
 * flags when it is constructed, and log uses that budget as its main switch. While the budget is
 * positive, log grows it in a positive mode and prints. Otherwise a chain of checks on mode plus
 * install count, scale, attempts and flags picks the output.
 */
package app.logging4;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class BufferedLogWriter {

  public static final String TAG = Strings.decode("79364a242a39fe1ac1e224ad45fc72196b2196191eaf9f41e10e27c6dbf82c49");

  public static volatile BufferedLogWriter instance = null;
  /**
   * Static, so every instance shares it. The constructor ANDs it with the application flags, so it
   * keeps only bits already set in 1401.
   */
  public static int budget = 1401;

  public int count = 0;

  public double ratio = 67.58;

  public final int flagOne = 1, flagTwo = 2, flagFour = 4, flagSixteen = 16;
  public final int flagThirtyTwo = 32, flagSixtyFour = 64, flagOneTwentyEight = 128, flagTwoFiftySix = 256, flagFiveTwelve = 512;

  public BufferedLogWriter() {
    DebugLogger.logVerbose(TAG, Strings.decode("79cf04a196ce9624faeb3a94a0c7814e55927c46a6c9245deac221e03fd15ef5d5712cfca3fbf1e5520c608a1f743cd2"));
    budget &= MainApplication.getInstance().getFlags();
  }

  /**
   * Double-checked locking on the class: the volatile field lets other threads see a fully built
   * instance without taking the lock.
   */
  public static BufferedLogWriter getInstance() {
    if (instance == null) {
      synchronized (BufferedLogWriter.class) {
        if (instance == null) {
          instance = new BufferedLogWriter();
        }
      }
    }
    return instance;
  }

  public final double computeScale(double v) {
    // For nonzero finite v, v / v is 1, so the result is the application scale plus 1/54 (about
    // 0.0185).
    return v / v / 54.000000f + MainApplication.getInstance().getScale();
  }

  public final boolean hasFlag(int className) {
    return (className & flagOne) < 0 || (className & flagTwo) > 0 || (className & flagFour) > 0;
  }

  public final int advance(int value, int fallback) {
    // Writes the count field, so the value is still there after log returns. Any sum other than 5
    // is replaced by fallback, so mode 2 with install count 3 keeps 5.
    count = value + PromoHelper.getInstallCount();
    if (count != 5) {
      count = fallback;
    }
    return count;
  }

  public int passThrough(int value) {
    return value;
  }

  public void log(String s) {
    DebugLogger.writeLog(TAG, Strings.decode("544a11058889243e1852f25c7bd91ac21ff01230831bbe3207c8c51ab2f18fe4"));

    if (budget > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // Grows the budget by an eighth, rounding down: 1000 becomes 1125. Repeated growth can
        // overflow int to a negative value, which sends later calls to the else branch.
        budget = budget + budget / 8;
      }
      DebugLogger.logPrint(TAG, s);
    } else {
      // log passes 0 as the fallback, so this branch is taken only when mode plus install count is
      // exactly 5.
      if (advance(MainApplication.getInstance().getMode(), 0) > 0) {
        DebugLogger.logVerbose(TAG, s);
      } else {
        if (computeScale(MainApplication.getInstance().getScale()) == 10.23) {
          DebugLogger.logPrint(TAG, s);
        } else {
          if (hasFlag(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(TAG, s);
          } else {
            if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
              DebugLogger.logVerbose(TAG, s);
            } else {
              DebugLogger.logPrint(TAG, s);
            }
          }
        }
      }
    }
  }
}
