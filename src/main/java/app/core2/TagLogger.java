/*
 * Singleton whose static counter, masked by the flags at construction, decides how each message is
 * logged, and whose label is chosen from the mode at construction. While the counter is positive,
 * the message goes to logVerbose, and the counter grows by an eighth when the mode is positive.
 * Otherwise the message goes to writeLog whatever the label holds.
 */
package app.core2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class TagLogger {

  public static final String LOG_TAG = Strings.decode("0c16038c9bc173d86056b5dd5c4495d649d6815fc6d343faa802266ca2786188");
  public static volatile TagLogger instance = null;

  /**
   * Static, so it is shared by all instances and masked again each time an instance is
   * constructed.
   */
  public static int counter = 8667;
  public String label;
  /**
   * Decoded once per instance; selectLabel assigns labelOne, labelTwo and labelFive for modes 1, 2
   * and 5.
   */
  public final String labelOne = Strings.decode("3843a11ef43967e27681d0253d602eaf5fbd26c2f15892de2627eeae4408ffe819d3e292c50427a2686ed7157179a66acee4f2675c2e0d36fa866f3a8d4015755bb2af967ee1243ba1f5af6fea01f8de1dba896fa63b490d293aae21e42bf2b2eae24137bb2d1e88");
  public final String labelTwo = Strings.decode("182a4bbdb75ecd207a8cfc2db264d4b122692005bd846df1820915a7904d2aebd94bc38be05833e615471c45914398ab95579118207c16aa");
  public final String labelFive = Strings.decode("406840d37be2f62fe776b8d8af9293a02e734bf3342d3d7687469bfd69b64d4d");

  public TagLogger() {
    DebugLogger.writeLog(LOG_TAG, Strings.decode("2cab365c9139cf9be003080ea665989c0e1395c476672b61cdea418d43c6907e9f61adb45cc630c80ee56bcb229d90ed"));
    counter &= MainApplication.getInstance().getFlags();
    // The label reflects the mode at construction only.
    selectLabel(MainApplication.getInstance().getMode());
  }

  public static TagLogger getInstance() {
    if (instance == null) {
      synchronized (TagLogger.class) {
        if (instance == null) {
          instance = new TagLogger();
        }
      }
    }
    return instance;
  }

  public final void selectLabel(int mode) {
    if (mode == 1) {
      label = labelOne;
    } else if (mode == 2) {
      label = labelTwo;
    } else if (mode == 5) {
      label = labelFive;
    } else {
      // Fallback for every other mode, including 0 and negative values.
      label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }
  }

  public void log(String message) {
    DebugLogger.writeLog(LOG_TAG, Strings.decode("6e4e09cfa6ccf14fdc812f63e9ffcb75f0c0442a39da71cb"));
    if (counter > 0) {
      // For example, 8667 grows by 1083 to 9750.
      if (MainApplication.getInstance().getMode() > 0)
        counter = counter + counter / 8;
      DebugLogger.logVerbose(LOG_TAG, message);
    } else {
      // isEmpty needs label to be set, which the constructor does through selectLabel.
      if (!label.isEmpty()) {
        DebugLogger.writeLog(LOG_TAG, message);
      } else {
        DebugLogger.writeLog(LOG_TAG, message);
      }
    }
  }
}
