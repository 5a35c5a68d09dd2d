/*
 * Singleton that logs a marker line and routes each message using a limit, a product-based mode
 * and the flags. It can also post work to a lazily created Handler. The constructor masks the
 * limit with the flags and sets the mode through refreshMode. While the limit is positive, log
 * re-reads the mode and returns before printing whenever the mode is positive. When the limit is
 * zero or below, negative flags or a mode of 0 select logPrint, and any other case selects
 * writeLog.
 */
package app.ui;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class UiLogger {

  public static final String LOG_TAG = Strings.decode("7d0420562b74c17f520e9cab076d670250d68964703818e13e01eea4d5910060");
  public static volatile UiLogger instance = null;

  public int limit = 9963;
  /**
   * Stays null until the first postToUi call creates it.
   */
  public Handler handler = null;
  public final int flag16 = 16;
  public final int flag32 = 32;
  public final int flag64 = 64;
  public final int flag128 = 128;
  public final int flag256 = 256;
  public final int flag512 = 512;
  public int mode = 0;

  public UiLogger() {
    DebugLogger.writeLog(LOG_TAG, Strings.decode("7dbae4b38ca3a99a82ebc9aa208ce89f056d40e70e9c7a0c09decbb0c800987a7d509124e5c1f0eb93c8a16cf49bcf02"));
    limit &= MainApplication.getInstance().getFlags();
    refreshMode();
  }

  public static UiLogger getInstance() {
    if (instance == null) {
      synchronized (UiLogger.class) {
        if (instance == null) {
          instance = new UiLogger();
        }
      }
    }
    return instance;
  }

  public int refreshMode() {
    if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
      // mode becomes 2 for any product, so refreshMode returns 2.
      mode = 2;
    } else {
      mode = 2;
    }
    return mode;
  }

  /**
   * Synchronized so that concurrent first calls create only one Handler. The no-argument Handler
   * binds to the calling thread's Looper, so the first caller must run on a thread that has one,
   * and posted Runnables run on that thread.
   */
  public synchronized void postToUi(Runnable r) {
    if (handler == null) {
      handler = new Handler();
    }
    handler.post(r);
  }
	public int passthrough(int value) {
    return value;
  }


  public void log(String message) {
    DebugLogger.writeLog(LOG_TAG, Strings.decode("4f062b6055ffea50a7cf5d7632fd53044fb75612f26325530bb68dd0c0dd327f"));
    if (limit > 0) {
      if (refreshMode() > 0) {
        // refreshMode yields 2, so a positive limit returns here after the marker line.
        return;
      }
      if (MainApplication.getInstance().getMode() > 0) {
        // For example, 9963 grows by 2490 to 12453.
        limit = limit + limit / 4;
        postToUi(new Runnable() {
          @Override
          public void run() {
          }
        });
      }
      DebugLogger.logPrint(LOG_TAG, message);
    } else {
      // passthrough returns the flags unchanged, so this is a sign test on them.
      if (passthrough(MainApplication.getInstance().getFlags()) < 0) {
        DebugLogger.logPrint(LOG_TAG, message);
      } else if (mode == 0) {
        DebugLogger.logPrint(LOG_TAG, message);
      } else {
        DebugLogger.writeLog(LOG_TAG, message);
      }
    }
  }

}
