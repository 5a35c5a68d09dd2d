/*
 * Routes each message to one of three DebugLogger outputs through a lazily created singleton. The
 * constructor masks the shared static budget with the application's flags and picks a label from
 * the application's mode. Each log call then tries three tests in turn: a positive budget, a score
 * computed from the application's scale, and whether the label is empty. While the budget is
 * positive and the mode is positive, every call raises the budget by half.
 */
package app.log5;

import app.util.DebugLogger;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class AppLogger {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built logger.
     */
    public static volatile AppLogger instance = null;
    public static final String TAG = Strings.decode("70324cb8522cfa5fe873926af87b23c7f3466256bfc29ef9e0f2c89252c00116");

    /**
     * Static, so it is shared by all instances, and each construction ANDs it with the flags
     * again; with flags 0 the budget becomes 0 and every log call skips the first branch.
     */
    public static int budget = 9738;
    public static double threshold = 76.03;

    public final String primaryLabel = Strings.decode("7eb59d2bf7c31eb9ae9d462209760ddfa43d4afc007da7830d4c017d6568559eae3b5e4ac089f82b4d8ed1c08cc0d94eeffc08e7097cde91e9644418cd53ca4ee5d471bd3c4902e3");
    public final String secondaryLabel = Strings.decode("372edbee8fbb2dd385033ac114a73d5d5151d63377527ec04944ad4eb5cba85af24bff1cd0250af616b4b31206836004ead122e8c206acd3e26ebefa29055ace");
    public String label;

    public AppLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("395f972b7cf297449ed3f59390ebaadf70ff5274c0182233075c5d62099035bd843d1c7ecf52b0290bd7466b320cbe78"));
        budget &= MainApplication.getInstance().getFlags();
        selectLabel(MainApplication.getInstance().getMode());
    }

    public static AppLogger getInstance() {
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Mode 1 selects primaryLabel, mode 4 selects secondaryLabel, and any other mode selects a
     * fixed decoded string.
     */
    public final void selectLabel(int mode) {
        if (mode == 1) {
            label = primaryLabel;
        } else if (mode == 4) {
            label = secondaryLabel;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(final String message) {
        DebugLogger.writeLog(TAG, Strings.decode("47d796a1085234590955b445d9a9245be5afec3a421e4276"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth: a budget of 9738 becomes 14607. Repeated calls can push it past
                // Integer.MAX_VALUE, where it wraps to a negative value and this branch stops
                // being taken.
                budget += (budget / 2);
            }
            DebugLogger.writeLog(TAG, message);
        } else if (computeScore(MainApplication.getInstance().getScale()) < 18.69) {
            DebugLogger.writeLog(TAG, message);
        } else if (label.isEmpty()) {
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }

    public final double computeScore(double factor) {
        // 1.26f is a float widened to double, so the multiplier is about 1.2599999905 rather than
        // exactly 1.26.
        return factor * factor * 1.26f + MainApplication.getInstance().getScale();
    }
}
