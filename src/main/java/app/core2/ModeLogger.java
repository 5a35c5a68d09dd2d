/*
 * Singleton that routes each message using its count, the attempt count, a fixed state and the
 * flags. The constructor masks the count with the flags and sets the state through resetState.
 * While the count is positive, messages go to logPrint, and the count grows by an eighth when the
 * mode is positive. Otherwise the output is chosen, in order, by anyNegativeBit, by whether the
 * state matches the mode, and by the sign of the flags.
 */
package app.core2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ModeLogger {

  public static final String LOG_TAG = Strings.decode("424992f4d1d7e253dd9f0149405ee32981fd77be9a56f9a8eec42b26635656f2");
  public static volatile ModeLogger instance = null;

  public int count = 8306;
  public final int bitOne = 1;
  public final int bitTwo = 2;
  public final int bitFour = 4;
  /**
   * Set to maskAll (7) by resetState during construction.
   */
  public int state = 0;
  public final int maskAll = 0x7;
  public final int bitFourB = 4;
  public final int bit16 = 16;
  public final int bit32 = 32;
  public final int bit64 = 64;
  public final int bit128 = 128;
  public final int bit256 = 256;
  public final int bit512 = 512;

  public ModeLogger() {
    DebugLogger.logPrint(LOG_TAG, Strings.decode("32f78cb8c397f8b1f234f282ff28965995f1b8aad8598824da81883aba114aaa9ed2275c37f2f16a44816247a7a1d62d"));
    // For example, flags of 0x0F keep only the low four bits of 8306, giving 2.
    count &= MainApplication.getInstance().getFlags();
    resetState(MainApplication.getInstance().getMode());
  }

  public static ModeLogger getInstance() {
    if (instance == null) {
      synchronized (ModeLogger.class) {
        if (instance == null) {
          instance = new ModeLogger();
        }
      }
    }
    return instance;
  }

  public final int getState() {
    return state;
  }

  public boolean anyNegativeBit(int bits) {
    return (bits & bitOne) < 0 || (bits & bitTwo) < 0 || (bits & bitFourB) < 0;
  }

  public void resetState(int mode) {
    if (mode < 0) {
      // state becomes 7 whatever the mode is.
      state = maskAll;
    } else {
      state = maskAll;
    }
  }
  public final int identity(int value) { return value; }

  public void log(String message) {
    DebugLogger.logVerbose(LOG_TAG, Strings.decode("1ba9511ffd175567db2a56a1fff9f113d086ff1399b94348"));
    if (count > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // For example, 8306 grows by 1038 to 9344.
        count = count + count / 8;
      }
      DebugLogger.logPrint(LOG_TAG, message);
    } else {
      if (anyNegativeBit(MainApplication.getInstance().getAttempts())) {
        DebugLogger.logVerbose(LOG_TAG, message);
      } else if (getState() == MainApplication.getInstance().getMode()) {
        DebugLogger.writeLog(LOG_TAG, message);
      } else {
        // identity returns the flags unchanged, so positive flags go to logPrint, and zero or
        // negative flags go to writeLog.
        if (identity(MainApplication.getInstance().getFlags()) > 0) {
          DebugLogger.logPrint(LOG_TAG, message);
        } else {
          DebugLogger.writeLog(LOG_TAG, message);
        }
      }
    }
  }
}
