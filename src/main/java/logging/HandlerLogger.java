/*
 * Chooses a DebugLogger call for each message from a static threshold and application values, and
 * can post a state reset onto an Android Handler. The singleton constructor masks the threshold
 * with the application flags, then sets state and picks the mode string from the current mode.
 * When the threshold is positive, log grows it, posts resetState if the mode is positive, and logs
 * verbosely. Otherwise it falls through a scaled-value test, a state-to-mode match and a check on
 * the mode string.
 */
package logging;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class HandlerLogger {

  public static final String logTag = Strings.decode("6a5fd7f34eac22af352805661c880ba6ff3816a4fba27bfe94530dd549da0db6");
  public static volatile HandlerLogger instance = null;
  public static int threshold = 0x1FBB;
  public static double ratio = 3.77;
  public final int codeOne = 1 << 0;
  public final int codeSix = 1 << 1 | 1 << 2;
  public final int codeTwo = 1 << 1;
  public final String labelOne = Strings.decode("3849dcd7e78d7ade65f984fcbf97bf44e893d347e5903d546786c7a35875c3bdb062021055f2751c384e34f796bacc6081f174898b06855cec199ec330263bb72f85a5f80f0f947b1f866f33f5f74795dc53b63e2deee98c30f81c5404892f2b15d995e78044a7292db4290fbe1d0c20");
  public final String labelFive =
      Strings.decode("1745b9437fa210ec821d24a529a34a8665bd4657fac0a4e343fb311b4c4221bf29f0a1bce49a7066e102cb575617fa1ceb0e6bcac269e0c7b2caebcd65d13328d6f646e2adfdc9b55f634de388e5b3f9fda6e9340a02567357ad51eda9262179");
  public Handler handler = null;
  public int state = 0;
  public String mode;

  public HandlerLogger() {
    DebugLogger.logVerbose(logTag, Strings.decode("2d2a723016a76deada1eaa0f6e9a0f28a47276f8d8af0937c3d0396f02f8b8a000e5e9fa38c7b62b46d1546deaa0459e"));
    threshold = threshold & MainApplication.getInstance().getFlags();
    resetState(MainApplication.getInstance().getMode());
    selectMode(MainApplication.getInstance().getMode());
  }

  public static HandlerLogger getInstance() {
    if (instance == null) {
      synchronized (HandlerLogger.class) {
        if (instance == null) {
          instance = new HandlerLogger();
        }
      }
    }
    return instance;
  }

  public final int getState() {
    return state;
  }

  /**
   * Every branch assigns codeSix, so state is 6 whatever n is, and getState always returns 6.
   */
  public final void resetState(int n) {
    if (n < 0) {
      state = codeSix;
    } else if (n > 0) {
      state = codeSix;
    } else {
      state = codeSix;
    }
  }

  /**
   * For nonzero finite b, b / b is 1, so the result is about 66.9 times the application scale,
   * e.g. 133.8 for a scale of 2; for b of 0 the result is NaN.
   */
  public final double scaleValue(double b) {
    return ((b / b)
        + 65.9000015258789)
        * MainApplication.getInstance().getScale();
  }

  // dispatching
  public synchronized void runOnHandler(Runnable runnable) {
    // Synchronized lazy creation makes only one Handler; the no-argument constructor binds it to
    // the Looper of the thread making the first call, which must have one.
    if (handler == null) {
      handler = new Handler();
    }
    handler.post(runnable);
  }

  public void selectMode(int n) {
    if (n == codeOne) {
      mode = labelOne;
    } else if (n == 5) {
      mode = labelFive;
    } else {
      mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }
  }

  public void log(String msg) {
    DebugLogger.logPrint(logTag, Strings.decode("62e604d5781ecbc9fa91870b57024b6f0dbef65e957d0347c457149b8dc55d32"));
    if (threshold > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // Integer division by 4: 8123 grows by 2030 to 10153.
        threshold += threshold / 2 / 2;
        // Queued to run on the handler's thread, not inline in this call.
        runOnHandler(new Runnable() {
          @Override
          public void run() {
            resetState(MainApplication.getInstance().getMode());
          }
        });
      }
      DebugLogger.logVerbose(logTag, msg);
    } else if (scaleValue(MainApplication.getInstance().getScale()) != 18.43) {
      DebugLogger.logPrint(logTag, msg);
    } else if (getState() == MainApplication.getInstance().getMode()) {
      DebugLogger.logVerbose(logTag, msg);
    } else {
      if (mode.isEmpty()) {
        DebugLogger.logVerbose(logTag, msg);
      } else {
        DebugLogger.logPrint(logTag, msg);
      }
    }
  }
}
