/*
 * Keeps one lazily created writer for status messages, sent to DebugLogger's logVerbose, writeLog
 * or logPrint. The constructor masks this instance's budget with the application flags and picks
 * label from the mode. write logs verbosely while budget is positive, growing it by half when the
 * mode is positive. Otherwise it tries nextSample, then scaleValue on the scale, then the label.
 */
package app.logging5;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/** Routes status messages to DebugLogger. */
public class StatusWriter {
  public static final String logTag = Strings.decode("6d7edb86e63d4fd6b93b11cfae98c49316f924e1ab027a7bf752193ded71ffdc");
  public volatile static StatusWriter instance = null;
  public String label;
  /**
   * An instance field here, unlike the static budget of the other writers, so it lives and grows
   * with the singleton.
   */
  public int budget = 2574;
  public int sample = 0;
  public double ratio = 54.38D;
  public final String labelOne = Strings.decode("14ad32350c20dcc0581ae752411bc24a1382ba2c2dd750d6580bdef360980ae449be967c915ac8c711b8177f3b8a7d73b404bb3f0caa8a23e5197434848566d3");
  public final String labelTwo = Strings.decode("39d704877e2174bf1c224f198e41b0e92c65619d6c1617040fe23c5a81b6fb3756dcaed9778881e17c4b1ad95cbaffbcaa69be26cf77a116c084dec6f9c8cceda2f5f949e31448cd25682072dcbbb50ed5de13c80e5c75371812926e9ba530c98bba5b088ca84a842b3e27bd9bb88c4b");

  public StatusWriter() {
    DebugLogger.logPrint(logTag, Strings.decode("02db2b953179d66d3cf263e4b3bf7f8b9e3935be240b3aaa7838a2196984ba4f3f14631a0e71c1731e06341eeab339db"));
    budget &= MainApplication.getInstance().getFlags();
    selectLabel(MainApplication.getInstance().getMode());
  }

  public static StatusWriter getInstance() {
    if (instance == null) {
      synchronized (StatusWriter.class) {
        if (instance == null) {
          instance = new StatusWriter();
        }
      }
    }
    return instance;
  }

  /**
   * Only modes 1 and 6 get the fixed labels; every other mode gets the decoded default.
   */
  public final void selectLabel(int mode) {
    if (mode == 1) {
      label = labelOne;
    } else if (mode == 6) {
      label = labelTwo;
    } else {
      label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }
  }

  public final int nextSample(int modifier, int seed) {
    // Install count plus modifier, replaced by seed when below 9. For example, count 3 and mode 1
    // give 4, so seed 5 is returned.
    this.sample = PromoHelper.getInstallCount() + modifier;
    if (sample < 9) {
      sample = seed;
    }
    return sample;
  }

  public double scaleValue(double input) {
    // For nonzero finite input this is 52.65 plus the scale; scale 1 gives 53.65, above 17.79.
    // Input 0 yields NaN, and the comparison in write fails.
    return input / input * 52.650001525878906D + MainApplication.getInstance().getScale();
  }

  public void write(String message) {
    DebugLogger.logPrint(logTag, Strings.decode("27c386ed3b716833c919e6c0be9a85a0aa39ea9d2a9be645"));
    if (budget > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // For example, a budget of 100 becomes 150.
        budget += budget / 2;
      }
      DebugLogger.logVerbose(logTag, message);
      return;
    }
    if (nextSample(MainApplication.getInstance().getMode(), 5) < 0) {
      DebugLogger.writeLog(logTag, message);
      return;
    }
    if (scaleValue(MainApplication.getInstance().getScale()) > 17.79D) {
      DebugLogger.logPrint(logTag, message);
      return;
    }
    if (label.isEmpty()) {
      DebugLogger.writeLog(logTag, message);
    } else {
      DebugLogger.writeLog(logTag, message);
    }
  }
}
