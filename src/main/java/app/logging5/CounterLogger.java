/*
 * Keeps one lazily created logger that sends each message to DebugLogger's writeLog or logVerbose.
 * The constructor reads MainApplication's flags and mode, so that application instance must exist
 * before the first getInstance call. write tries its branches in order: a positive budget, then
 * nextSample, then the call count against the mode, then whether label is empty.
 */
package app.logging5;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Logging bridge relying on DebugLogger.
 */
public class CounterLogger {
  public static final String logTag = Strings.decode("321cfa801ecdbee0c4b5aa4584cc17605340996682f7c6751befb4168d11ec1e");
  public volatile static CounterLogger instance = null;
  /**
   * Static, so every instance shares it. The constructor ANDs it with the application flags, so
   * only bits set in both survive, and write raises it while it stays positive.
   */
  public static int budget = 1594;
  public String label;
  public int sample = 0;
  public int callCount = 0;
  public final String labelOne = Strings.decode("22c3ab388453aa0e12adc2838b3304fda2084c74b2e42bd92dc1ea80a12541f2159db9697a81ab38");
  public final String labelTwo = Strings.decode("675f85339daba40089e18a650863f9415f863d6498d65db2b13b3cd30c5c363571202011cf778e1e741a2e48b290a7ce665df6852109ab6afc64641f71b802b5e94dc637c5353d7fdd07edfa6496a6ed56a5017365a4731cf53bba8b89a8171c");

  public CounterLogger() {
    DebugLogger.writeLog(logTag, Strings.decode("5d2a1a4f2c48c5ced61a44ce69415e03a2c282ee53d3f765b942dfc586615cd59abf8dfb80a680737b191d2074c6fabc"));
    budget &= MainApplication.getInstance().getFlags();
    selectLabel(MainApplication.getInstance().getMode());
  }

  /**
   * Double-checked locking. The volatile field lets callers skip the lock once it is set, and the
   * second null check inside the lock stops two threads from both constructing an instance.
   */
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
   * Adds modifier to the install count and falls back to seed when the sum is below 3. For
   * example, count 0 and mode 1 give 1, so seed is returned.
   */
  public int nextSample(int modifier, int seed) {
    this.sample = PromoHelper.getInstallCount() + modifier;
    if (sample < 3) {
      sample = seed;
    }
    return sample;
  }

  public final void selectLabel(int mode) {
    if (mode == 1) {
      label = labelOne;
    } else if (mode == 2) {
      label = labelTwo;
    } else {
      label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }
  }

  public void incrementCalls() {
    callCount++;
  }

  public void write(String message) {
    DebugLogger.logPrint(logTag, Strings.decode("5ec46937ddf7a875e9920a9885434572be0d8f36eeefe6eb2e3b2d9a830dc860"));
    incrementCalls();
    if (budget > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        budget += budget / 4;
      }
      DebugLogger.logVerbose(logTag, message);
      return;
    }
    if (nextSample(MainApplication.getInstance().getMode(), 2) > 0) {
      DebugLogger.logVerbose(logTag, message);
      return;
    }
    if (callCount < MainApplication.getInstance().getMode()) {
      DebugLogger.writeLog(logTag, message);
      return;
    }
    if (label.isEmpty()) {
      DebugLogger.writeLog(logTag, message);
    } else {
      DebugLogger.logVerbose(logTag, message);
    }
  }
}
