/*
 * Singleton that routes each message using a budget, the attempt count, a fixed state and a label
 * chosen from the mode. The constructor masks the budget with the flags, then sets the state and
 * then the label. While the budget is positive, messages go to logVerbose, and the budget grows by
 * an eighth, capped at Integer.MAX_VALUE, when the mode is positive. Otherwise the message goes to
 * writeLog if any of the low three attempt bits is set, and to logVerbose or logPrint according to
 * state and label.
 */
package app.ui;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class SessionLogger {

  public static final String LOG_TAG = Strings.decode("627189d228656c8e70e4afae176784ad3143f996b9dcdc6c68e85390470645c8");
  public static volatile SessionLogger instance = null;

  public int budget = 3304;
  public final int levelOne = 1;
  public final int levelTwo = 2;
  public final int levelFour = 4;
  public String label;
  public int state = 0;
  public final int levelSeven = 7;
  public final int levelTwoAlt = 2;
  public final int levelThree = 3;
  public final String defaultLabel = Strings.decode("11d5d26202f11cd3b720283a637537b401ac7f9b838b05417a2e6469cab56ea0d14d210fc950d85cc4dc6f4b6a452cac37897b6a444c330c86de2ece01de001d77364da6b8c1cef53cd0b0dadcf80d4f");

  public SessionLogger() {
    DebugLogger.logVerbose(LOG_TAG, Strings.decode("45e9b14c8d7aac84fa43623372b837b3b3a29d5789db84ef220ff6f687b3b22df2b8fd299cf8c3e8ef78cedf597268a0"));
    budget &= MainApplication.getInstance().getFlags();
    resetState(MainApplication.getInstance().getMode());
    selectLabel(MainApplication.getInstance().getMode());
  }

  public static SessionLogger getInstance() {
    if (instance == null) {
      synchronized (SessionLogger.class) {
        if (instance == null) {
          instance = new SessionLogger();
        }
      }
    }
    return instance;
  }

  public int getState() {
    return state;
  }

  public final boolean anyFlagSet(int flags) {
    // Tests bits 1, 2 and 4. For example, attempts of 6 match bit 2 and return true, while
    // attempts of 8 match none and return false.
    return (flags & levelOne) > 0 || (flags & levelTwo) > 0 || (flags & levelFour) > 0;
  }
  public void selectLabel(int mode) {
    if (mode == 1) {
      // Only mode 1 gets defaultLabel; every other mode gets the fallback below.
      label = defaultLabel;
    } else {
      label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }
  }

  public void resetState(int mode) {
    if (mode > 0) {
      // state is 7 for every mode.
      state = levelSeven;
    } else {
      state = levelSeven;
    }
  }
  public void log(String message) {
    DebugLogger.logPrint(LOG_TAG, Strings.decode("64cdc067102916c9db93feacec3a1d85625828025e646c1d"));
    if (budget > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // The long sum cannot overflow, and Math.min clamps it before the cast, so the budget
        // stays positive. For example, 3304 grows by 413 to 3717.
        budget = (int) Math.min((long) budget + budget / 8, Integer.MAX_VALUE);
      }
      DebugLogger.logVerbose(LOG_TAG, message);
    } else {
      if (anyFlagSet(MainApplication.getInstance().getAttempts())) {
        DebugLogger.writeLog(LOG_TAG, message);
      } else if (getState() != MainApplication.getInstance().getMode()) {
        DebugLogger.logVerbose(LOG_TAG, message);
      } else if (!label.isEmpty()) {
        DebugLogger.logVerbose(LOG_TAG, message);
      } else {
        DebugLogger.logPrint(LOG_TAG, message);
      }
    }
  }
}
