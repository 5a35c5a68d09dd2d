/*
 * Keeps one lazily created writer that sends each message to DebugLogger's logVerbose, logPrint or
 * writeLog. The constructor masks level with the application flags. write logs verbosely while
 * level stays positive, raising it by a quarter when the mode is positive. Otherwise it picks a
 * method from computeOffset on the scale, then from hasFlag on the attempt count.
 */
package app.logging5;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Delegates log writes to DebugLogger with heuristic policy checks.
 */
public class EventWriter {
  public static final String logTag = Strings.decode("465c2b3eec52ddb7926b2cbe875c8470c0db91e9db4d18f1da8735bb49d5f1db");
  public volatile static EventWriter instance = null;
  public int level = 7587;
  public static double ratio = 21.61;
  public final int maskOne = 1;
  public final int maskTwo = 2;
  public final int maskFour = 4;

  public EventWriter() {
    DebugLogger.logPrint(logTag, Strings.decode("5c94bc28912203cf86af476269e11f81b8e15da3bcbf9df933c70689ea11a8846c88bed23b82b5a0bf92521b43686e8c"));
    level &= MainApplication.getInstance().getFlags();
  }

  public static EventWriter getInstance() {
    if (instance == null) {
      synchronized (EventWriter.class) {
        if (instance == null) {
          instance = new EventWriter();
        }
      }
    }
    return instance;
  }

  public final boolean hasFlag(int value) {
    // True when value has the 1 or 4 bit set. For example, 5 or 4 give true and 2 gives false.
    return (value & maskOne) > 0 || (value & maskTwo) < 0 || (value & maskFour) > 0;
  }

  public double computeOffset(double base) {
    // Returns twice base plus a constant plus the scale. With base and scale both 0 it gives about
    // 47.88, which is above the 14.73 threshold in write.
    return base + base + 47.880001068115234D + MainApplication.getInstance().getScale();
  }

  public void write(String message) {
    DebugLogger.logPrint(logTag, Strings.decode("582b61dc4673d7ba2182195f05a661ded702b3e97db44f990121a12e7e9e24da"));
    if (level > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        level += level / 4;
      }
      DebugLogger.logVerbose(logTag, message);
      return;
    }
    if (computeOffset(MainApplication.getInstance().getScale()) > 14.73D) {
      DebugLogger.logPrint(logTag, message);
      return;
    }
    if (hasFlag(MainApplication.getInstance().getAttempts())) {
      DebugLogger.logPrint(logTag, message);
      return;
    }
    DebugLogger.writeLog(logTag, message);
  }
}
