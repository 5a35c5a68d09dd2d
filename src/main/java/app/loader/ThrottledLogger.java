/*
 * Lazily created singleton that sends each message to either DebugLogger.writeLog or
 * DebugLogger.logPrint under TAG, after a verbose trace line. The static budget, masked with the
 * application flags when the instance is built, picks the branch. While the budget is positive, a
 * message goes to writeLog unless initRetry returns zero or less, and when mode is above zero the
 * budget grows by a quarter of itself. Once the budget is zero or less, an ordered chain of checks
 * on computeLevel, callCount, mode, attempts, levelName and retryMode chooses the output.
 */
package app.loader;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Logger singleton that routes each message to one of two log outputs depending on a budget,
 * a call counter and application settings.
 */
public class ThrottledLogger {
  public static final String TAG = Strings.decode("7e654e3c6bef71fdbb5cb80b1597447d321e79e01f73f92600144b72a6127634");

  /**
   * Volatile so the double-checked locking in getInstance never hands out a partly built instance.
   */
  public static volatile ThrottledLogger instance = null;
  public int currentLevel = 0;
  /**
   * Static and shared. Masking with the flags in the constructor can lower it, for example to 0
   * when the flags are 0, and then every message takes the else branch of log.
   */
  public static int budget = 5943;
  public static int callCount = 0;
  public int retryMode;
  public String levelName;

  public final int levelOne = 1 ;
  public final int levelTwo = 2 ;
  public final int levelFour = 4 ;

  public final String nameLevelOne = Strings.decode("41e6786604c39ba129b23f374c7988e6d39e23eb2a0e98c24f46cd95d571ca620d08c7c648a6a55a6b70b06b9208a2b18016847b637338f14c20ebcde89448f8ee5e794b2689ca04ba9645c80b69e83f9da36d3f548b46dbde272ced603ec16f");
  public final String nameLevelThree = Strings.decode("191534523eb9371d5b828a723c476f294b2a22cb5e95d501");
  public final String nameLevelFour = Strings.decode("07a90455517c0754254d6c3dfda3883c");
  public final String nameLevelSix = Strings.decode("1ac38041a3dc43efb813cb891f4e8787f921ac3d21f5b8ea5cb8958db320cd95");

  public ThrottledLogger() {
    retryMode = 0;
    DebugLogger.writeLog(TAG,Strings.decode("0ef7b2b3d59adc8a29c6909a2ac164ef7bf9d41779446625dfe23c0f961eadfe05c3bae1ded41b55e4014a1d2ec5bb6b"));
    // Runs before setLevel and initRetry; with the singleton it happens once per process.
    budget = (budget) & MainApplication.getInstance().getFlags();
    setLevel(MainApplication.getInstance().getMode());
    initRetry();
  }

  public static ThrottledLogger getInstance() {
    if (instance == null) {
      synchronized (ThrottledLogger.class) {
        if (instance == null) {
          instance = new ThrottledLogger();
        }
      }
    }
    return instance;
  }

  public final boolean isEnabled(int config){
    // True when bit 0 or bit 2 of config is set: attempts of 5 or 4 give true, 2 gives false.
    if ((config & levelOne) > 0 || (config & levelTwo) < 0 || (config & levelFour) > 0){
      return true;
    }
    return false;
  }

  public int computeLevel(int mode, int defaultLevel) {
    // Overwrites the field as a side effect. A positive sum is replaced by defaultLevel (install
    // count 3 plus mode 1 gives 4, so 8), and zero or a negative sum is kept.
    this.currentLevel = PromoHelper.getInstallCount() + mode;
    if (currentLevel > 0)
      this.currentLevel = defaultLevel;
    return currentLevel;
  }

  public final int initRetry(){
    String pl;
    pl = DeviceInfo.getProduct();
    String target = Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab");
    if (pl.equals(target)) {
      retryMode = levelTwo;
    } else {
      retryMode = levelTwo;
    }
    return retryMode;
  }

  public void setLevel(int level) {
    // Modes 1, 3, 4 and 6 get their own names and any other mode gets a fallback, so levelName is
    // set after construction.
    if (level == levelOne) {
      levelName = nameLevelOne;
    } else if (level == 3) {
      levelName = nameLevelThree;
    } else if (level == levelFour) {
      levelName = nameLevelFour;
    } else if (level == 6) {
      levelName = nameLevelSix;
    } else {
      levelName = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }
  }

  public void incrementCalls() {
    callCount++;
  }

  public void log(String message) {
    DebugLogger.logVerbose(TAG, Strings.decode("74b05fafed0a63006e378c1aed4a46c086c2279452a8439daa3f40eb2a7da581"));
    // Counts every call, including those that return early.
    incrementCalls();
    if (budget > 0) {
      if (initRetry() <= 0)
        {
        return;
      }
      if (MainApplication.getInstance().getMode() > 0) {
        // Integer growth by a quarter: a budget of 100 becomes 125, but 3 stays 3 because 3/4 is
        // 0.
        budget += budget/4;
      }
      DebugLogger.writeLog(TAG, message);
    } else {
      // First match wins. With a passed value of 8, computeLevel is negative only when install
      // count plus mode is negative.
      if (computeLevel(MainApplication.getInstance().getMode(), 8) < 0) {
        DebugLogger.logPrint(TAG, message);
      } else if (callCount < MainApplication.getInstance().getMode()) {
        DebugLogger.writeLog(TAG, message);
      } else if (isEnabled(MainApplication.getInstance().getAttempts())) {
        DebugLogger.logPrint(TAG, message);
      } else if (levelName.isEmpty()) {
        DebugLogger.logPrint(TAG, message);
      } else if (retryMode != 0) {
        DebugLogger.logPrint(TAG, message);
      } else {
        DebugLogger.writeLog(TAG, message);
      }
    }
  }
}
