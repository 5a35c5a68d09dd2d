/*
 * Keeps one lazily created log sink that chooses among DebugLogger's writeLog, logPrint and
 * logVerbose for each message. The constructor masks the shared limit with the application flags
 * and sets level and label from the mode, so MainApplication must exist before first use. write
 * checks, in order, a positive limit, scaleValue on the scale, level against the mode, and whether
 * label is non-empty.
 */
package app.logging5;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Log sink delegating to DebugLogger.
 */
public class LogWriter {
  public static final String logTag = Strings.decode("404ea313a86682212eb5e70388e02fcbd2ba2c04ca2acf8418f4b64c80744700");
  public volatile static LogWriter instance = null;
  /**
   * Static, so all instances share it. write grows it by an eighth while it is positive and the
   * mode is positive; for example, 800 becomes 900.
   */
  public static int limit = 1004;
  public static double scale = 86.02;
  public final int levelOne = 1;
  public final int levelSeven = 7;
  public final int levelTwo = 2;
  public final int levelThree = 3;
  public final int levelFour = 4;
  public final String labelOne = Strings.decode("18a7c7dcc39aebd4633251b690dd6247994bb19f73d381948c13d367fc2e4a0b01a078be4a098571");
  public final String labelTwo = Strings.decode("44b148ff699b5ce74b7f9e6c275dabf550014471ab15a4de7ffb90613ecdd47dd04dd5eb9e7feef9ff7fb6c0ef7c7230caea82648f9425e4");
  public final String labelThree = Strings.decode("0d7b2752596788a5fa0d04510bc294cb");
  public String label;
  public int level = 0;

  public LogWriter() {
    DebugLogger.logVerbose(logTag, Strings.decode("57e12f4a1b6949d99e620f0dbb23754d8c6944e94945a9bdbff23f1088ae6d9902125fd63931e45a351e16e2beecbf49"));
    limit &= MainApplication.getInstance().getFlags();
    applyLevel(MainApplication.getInstance().getMode());
    selectLabel(MainApplication.getInstance().getMode());
  }

  public static LogWriter getInstance() {
    if (instance == null) {
      synchronized (LogWriter.class) {
        if (instance == null) {
          instance = new LogWriter();
        }
      }
    }
    return instance;
  }

  /**
   * Maps modes 1, 2 and 3 to the three fixed labels; any other mode gets a separate decoded
   * default.
   */
  public final void selectLabel(int mode) {
    if (mode == levelOne) {
      label = labelOne;
    } else if (mode == levelTwo) {
      label = labelTwo;
    } else if (mode == levelThree) {
      label = labelThree;
    } else {
      label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }
  }

  /**
   * Both branches assign 7, so level is 7 whatever the mode.
   */
  public final void applyLevel(int mode) {
    if (mode > 0) {
      level = levelSeven;
    } else {
      level = levelSeven;
    }
  }

  public final int getLevel() {
    return level;
  }

  public final double scaleValue(double input) {
    // input / input is 1 for any nonzero finite input, so scale 2 gives 1 + 18.6 + 2 = 21.6. Input
    // 0 gives NaN, which fails every comparison in write.
    return input / input + 18.600000381469727D + MainApplication.getInstance().getScale();
  }

  public void write(String message) {
    DebugLogger.logPrint(logTag, Strings.decode("2d0046c6f8ec96aa399b3751ea60f7a3c8dd393135cd2cd046e8eb36976d94c0"));
    if (limit > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        limit += limit / 8;
      }
      DebugLogger.writeLog(logTag, message);
      return;
    }

    if (scaleValue(MainApplication.getInstance().getScale()) == 17.47D) {
      DebugLogger.writeLog(logTag, message);
      return;
    }
    // While level holds the 7 set by applyLevel, this branch matches only mode 7.
    if (getLevel() == MainApplication.getInstance().getMode()) {
      DebugLogger.logPrint(logTag, message);
      return;
    }
    if (!label.isEmpty()) {
      DebugLogger.writeLog(logTag, message);
      return;
    }
    DebugLogger.logVerbose(logTag, message);
  }
}
