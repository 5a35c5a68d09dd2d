/*
 * Singleton logger that picks a DebugLogger output for each message from a static budget, a level
 * derived from the device product and a target chosen from the app mode. The constructor masks
 * budget with the app flags, selects the target and computes level once. log prints an entry line
 * first and then branches. budget is static, so it is shared across the class.
 */
package image.transcode;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class LogRouter {
    public static final String tag = Strings.decode("7164c3f239562b42ddf978559dc558d2fd89b49fd5aa968f9e52d5ce769ed6f7");

    public volatile static LogRouter instance = null;
    public final String primaryTarget = Strings.decode("7729991ee8b7a251635949cf045b80dc40563ffbe1a516d674f6cdcedb91270d6d023c90c440206ab77744ed02d6be84ed765f8258f412f0ec68441d936ca07311b3ee6aa02c5e22");
    public final String secondaryTarget = Strings.decode("6ab0fc0cb899cb2c03797be1ef4134e223bf3596c44369514b8782829dfa086c72789d70b1ce06566666c0eda5669095");
    public String target;
    public static int budget = 6719;
    public int level = 0;

    public LogRouter() {
        DebugLogger.logDebugTag(tag, Strings.decode("1894dea6368bbf2c6ee33dc4052ad28bdc16902dde5b1f656d0e0501af85d8e551b869a7c863c6751a79606574f23407"));
        // 6719 is masked by the flags, so zero flags send every later log call down the else
        // branch.
        budget &= MainApplication.getInstance().getFlags();
        selectTarget(MainApplication.getInstance().getMode());
        resolveLevel();
    }

    public static LogRouter getInstance() {
        if (instance == null) {
            synchronized (LogRouter.class) {
                if (instance == null) {
                    instance = new LogRouter();
                }
            }
        }
        return instance;
    }

    /**
     * Mode 1 picks the primary target and mode 3 the secondary. Every other mode, including 0 and
     * 2, gets the decoded default.
     */
    public void selectTarget(int mode) {
        if (mode == 1) {
            target = primaryTarget;
        } else if (mode == (1 + 2)) {
            target = secondaryTarget;
        } else {
            target = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Returns 8 when the product name equals the decoded string and 4 otherwise, so the result is
     * always positive. Each call also overwrites level.
     */
    public final int resolveLevel() {
        boolean isProduct = DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"));
        if (isProduct) {
            level = 8;
        } else {
            level = 1 << 2;
        }
        return level;
    }

    public void log(String s) {
        String t = tag;
        String message = Strings.decode("0ff799dba7645122d5ecd7946c98e486390691db0fb6085481ed4b722415234e");
        DebugLogger.logDebugTag(t, message);

        if (budget > 0) {
            // resolveLevel yields 8 or 4, so with a positive budget the call ends here after the
            // entry line.
            if (resolveLevel() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 2;
            }
            DebugLogger.logPrint(t, s);
        } else {
            // An empty target takes precedence over the level check and goes to logDebugTag.
            if (target.isEmpty()) {
                DebugLogger.logDebugTag(t, s);
            } else if (level > 0) {
                DebugLogger.logDebugTag(t, s);
            } else {
                DebugLogger.writeLog(t, s);
            }
        }
    }
}
