/*
 * Chooses which DebugLogger call prints a message, based on a static threshold and on mode, flag
 * and attempt values read from the application object. A lazily created singleton sets counter,
 * label and state once in its constructor. log then tests the threshold first, then the attempt
 * bits, then counter against the current mode, and last the label and state. The threshold is
 * static, so all callers share it, and it grows on each log call made while the mode is positive.
 */
package logging;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class CounterLogger {

  public static final String logTag =
      Strings.decode("2550fb98b7dadbf9ef021979b5bf03611fc54d324d83fa499c6312a434f9c1b4");
  /**
   * Volatile, so the double-checked locking in getInstance publishes a fully constructed object to
   * other threads.
   */
  public static volatile CounterLogger instance = null;
  public static int threshold = 0x103A;
  public final int stateOne = 1 << 0;
  public final int stateTwo = 1 << 1;
  public final int stateFour = 1 << 2;
  public final int stateFive = 1 << 0 | 1 << 2;
  public final int stateThree = 1 << 0 | 1 << 1;
  public final String defaultLabel =
      Strings.decode("700ca56eb471e8371516c481cf55719e");
  public int state = 0;
  public String label;
  public int counter = 0;

  public CounterLogger() {
    DebugLogger.writeLog(logTag, Strings.decode("0b963eb08e8e6bfbe1d1e421167666fe47e96575a15e29fc632c5f6c4f0238a99783db96bba7b05045576efd31b3277b"));
    // Keeps only the bits present in both values, e.g. 0x103A & 0x0008 gives 0x0008; if they share
    // no bit, threshold becomes 0 and log skips its first branch.
    threshold = threshold & MainApplication.getInstance().getFlags();
    resetCounter(MainApplication.getInstance().getMode());
    setLabel(MainApplication.getInstance().getMode());
    computeState();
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

  /**
   * Returns true when bit 1 or bit 2 of n is set.
   */
  public boolean hasFlags(int n) {
    return (n & stateOne) < 0
        || (n & stateTwo) > 0
        || (n & stateFour) > 0;
  }

  public final int computeState() {
    if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
      state = stateFive;
    } else {
      state = stateTwo;
    }
    return state;
  }

  public final int getCounter() {
    return counter;
  }

  /**
   * Every branch assigns stateFive, so counter is 5 whatever n is.
   */
  public void resetCounter(int n) {
    if (n < 0) {
      this.counter = stateFive;
    } else if (n > 0) {
      this.counter = stateFive;
    } else {
      this.counter = stateFive;
    }
  }

  public void setLabel(int n) {
    if (n == stateOne) {
      label = defaultLabel;
    } else {
      label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }
  }

  public void log(String msg) {
    DebugLogger.writeLog(logTag, Strings.decode("294f7f6f53b384b5d786eec279b5971538ba53e79d5f5ade62b1e528bfa43567"));
    if (threshold > 0) {
      // computeState returns 5 or 2, so while the threshold is positive the message is printed.
      if (computeState() <= 0) {
          return;
      }
      if (MainApplication.getInstance().getMode() > 0) {
        // Integer growth by half: 4154 becomes 6231 on the next call.
        threshold = threshold + threshold / 2;
      }
      DebugLogger.logPrint(logTag, msg);
    } else if (hasFlags(MainApplication.getInstance().getAttempts())) {
      DebugLogger.logPrint(logTag, msg);
    } else if (getCounter() == MainApplication.getInstance().getMode()) {
      DebugLogger.writeLog(logTag, msg);
    } else {
      if (label.isEmpty()) {
        DebugLogger.logVerbose(logTag, msg);
      } else {
        if (state != 0) {
          DebugLogger.logPrint(logTag, msg);
        } else {
          DebugLogger.writeLog(logTag, msg);
        }
      }
    }
  }
}
