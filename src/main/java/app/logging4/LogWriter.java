/*
 * Chooses a DebugLogger output for each message from a per-instance budget, a call count and
 * shared application state. The singleton constructor masks the budget with the application flags,
 * picks a label from the mode and sets mode from the device product name. log counts every call.
 * It then either grows the budget and logs verbosely, or walks a chain of checks on advance, the
 * call count, a scale score, attempt flags and the label.
 */
package app.logging4;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class LogWriter {

    public static final String TAG = Strings.decode("2b233ce9a26a522ef8955047a0587e4f2f29b9bc9edec4524fd3cf19568b24f8");

    public static volatile LogWriter instance = null;
    /**
     * Static, so advance's last result is shared by every instance, unlike count and budget.
     */
    public static int code = 0;

    public int budget = 1357;
    public int count = 0;
    public double ratio = 87.93;
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    public final String labelOne = Strings.decode("7d42a02b7bd18eacedcd5883212676b9debc9132c2e37caf26f262409f89344f419dc95731a74eb3c474f5eaa7545abcae5a4f3fdaf19bc63367068d43a0c29b7e4f07c69447718da7523ebbe78279d2e4f57a6058d885eb");
    public final String labelFour = Strings.decode("5fdc0a2cda6632e51bd5c9ca2ec09f4f5f45c29bbb497f682df66d9df5517e2e63c85c32ddc93cc48dadc29abcf50a0b");

    /**
     * Holds 7 or 4 as set by chooseMode, separate from the application mode that log reads.
     */
    public int mode = 0;
    public String name;

    public LogWriter() {
        DebugLogger.logPrint(TAG, Strings.decode("55ed2f4651627b7519b5bf962941de696512959dbef185ac43a045bed50ab0a96613baa419dd6da48b2464f0b327e51f"));
        budget &= MainApplication.getInstance().getFlags();
        selectLabel(MainApplication.getInstance().getMode());
        chooseMode();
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
     * True when any of the low three bits is set: 8 gives false and 10 gives true.
     */
    public final boolean hasAnyFlag(int className) {
        return (className & flagOne) > 0
                || (className & flagTwo) > 0
                || (className & flagFour) > 0;
    }

    /**
     * Only values 1 and 4 select a stored label. Every other value gets a default decoded string,
     * so name is never left null after construction.
     */
    public final void selectLabel(int methodName) {
        if (methodName == flagOne) {
            name = labelOne;
        } else if (methodName == flagFour) {
            name = labelFour;
        } else {
            name = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final void increment() {
        ++count;
    }

    public double computeScore(double v) {
        // For example, scale 1 gives (1 + 1 + 0.17) / 1 = 2.17, which is below the 12.75 threshold
        // in log.
        return (v + v + 0.17000000178813934) / MainApplication.getInstance().getScale();
    }

    public final int advance(int value, int fallback) {
        // Replaced by fallback only when mode plus install count is exactly 9. log passes 7, so
        // that case still counts as positive.
        code = PromoHelper.getInstallCount() + value;
        if (code == 9) {
            code = fallback;
        }
        return code;
    }

    public final int chooseMode() {
        // Called again on every log call while the budget is positive, so mode follows
        // DeviceInfo's current product name.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = 7;
        } else {
            mode = 4;
        }
        return mode;
    }

    public void log(String s) {
        DebugLogger.logVerbose(TAG, Strings.decode("53bcf6e3d6273e2d268fe35a61c4f528b6080c65f7a2ee9c165cf1f3057d9c00"));
        // Counts every call before any branch, including calls that return early, and the count
        // check further down compares this total with the application mode.
        increment();

        if (budget > 0) {
            if (chooseMode() <= 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the budget by a quarter, rounding down: 100 becomes 125.
                budget = budget + budget / 4;
            }
            DebugLogger.logVerbose(TAG, s);
        } else {
            if (advance(MainApplication.getInstance().getMode(), 7) > 0) {
                DebugLogger.writeLog(TAG, s);
            } else {
                // For example, in mode 3 the first two calls that reach this check print here,
                // because count is then 1 and 2.
                if (count < MainApplication.getInstance().getMode()) {
                    DebugLogger.logPrint(TAG, s);
                } else {
                    if (computeScore(MainApplication.getInstance().getScale()) < 12.750000) {
                        DebugLogger.logPrint(TAG, s);
                    } else {
                        if (hasAnyFlag(MainApplication.getInstance().getAttempts())) {
                            DebugLogger.logVerbose(TAG, s);
                        } else {
                            if (name.isEmpty()) {
                                DebugLogger.logVerbose(TAG, s);
                            } else {
                                if (mode != 0) {
                                    DebugLogger.logPrint(TAG, s);
                                } else {
                                    DebugLogger.logPrint(TAG, s);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
