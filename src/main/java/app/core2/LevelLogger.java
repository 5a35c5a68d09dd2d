/*
 * Singleton that picks a label from the application mode at construction and routes each message
 * among three DebugLogger outputs. The count is masked by the flags when the instance is built.
 * While the count is positive, messages go to logPrint, and the count grows by an eighth when the
 * mode is positive. When the count is zero or below, an empty label sends the message to
 * logVerbose; otherwise positive flags choose writeLog, and zero or negative flags choose
 * logPrint.
 */
package app.core2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LevelLogger {

  public static final String LOG_TAG = Strings.decode("759b06a34f8d28c055048f67e563c828eaecf025a2565ad31107c9276f31ad6e");
  public static volatile LevelLogger instance = null;

  public int count = 8744;
  /**
   * The three labels are decoded once per instance; selectLabel assigns labelA, labelB and labelC
   * for modes 1, 3 and 6 respectively.
   */
  public final String labelA = Strings.decode("15e469581711423a7f62b4ff9357e01d771617849e85a76f");
  public final String labelB = Strings.decode("265f79cc5da510626215d355918917872d79e92e2601c67f3f8974a16b8f977c778d8418e661b9c7ed3dbbceb610b8e10d086f7403fbc7bd5dddfcea7bf23bba1eb0a1b07c985bdce6bdd472d3b3a3c0c869489e891198f4d155d665c231a1a85ceb286e7ee55f5f6986465699ab234b3c791033c30c3721");
  public final String labelC = Strings.decode("79f2bddc429c76af0151d626726506d12a81b96d5e9bec16aa468a1bb81fb2bcc09c1c736fd6314c");
  /**
   * Assigned in the constructor through selectLabel before log can read it; log calls isEmpty on
   * it.
   */
  public String label;
  public final int flag16 = 16;
  public final int flag32 = 32;
  public final int flag64 = 64;
  public final int flag128 = 128;
  public final int flag256 = 256;
  public final int flag512 = 512;

  public LevelLogger() {
    DebugLogger.logPrint(LOG_TAG, Strings.decode("0ade63a550e066410b3fc63975174f7ec5db57a0cbc91f9f75b76a32129b4566ab946a5e38831f2fdb8b992939c81a06"));
    count &= MainApplication.getInstance().getFlags();
    // The label reflects the mode at construction time; later mode changes have no effect unless
    // selectLabel is called again.
    selectLabel(MainApplication.getInstance().getMode());
  }

  public static LevelLogger getInstance() {
    if (instance == null) {
      synchronized (LevelLogger.class) {
        if (instance == null) {
          instance = new LevelLogger();
        }
      }
    }
    return instance;
  }

  public final int identity(int value) { return value; }

  public final void selectLabel(int mode) {
    if (mode == 1) {
      label = labelA;
    } else if (mode == 3) {
      label = labelB;
    } else if (mode == 6) {
      label = labelC;
    } else {
      // Every other mode, including 0 and negative values, gets this fallback.
      label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }
  }

  public void log(String message) {
    DebugLogger.logPrint(LOG_TAG, Strings.decode("67e92acb3d183747a3b8926460f0d1ed8076147d19dca0851fec6865a65e2ed2"));
    if (count > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // For example, 8744 grows by 1093 to 9837.
        count = count + count / 8;
      }
      DebugLogger.logPrint(LOG_TAG, message);
    } else {
      if (label.isEmpty()) {
        DebugLogger.logVerbose(LOG_TAG, message);
      } else {
        // identity returns its argument, so this is a sign test on the current flags.
        if (identity(MainApplication.getInstance().getFlags()) > 0) {
          DebugLogger.writeLog(LOG_TAG, message);
        } else {
          DebugLogger.logPrint(LOG_TAG, message);
        }
      }
    }
  }
}
