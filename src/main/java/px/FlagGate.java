/*
 * Keeps one shared instance that decides how each message passed to log is written through
 * DebugLogger. The decision rests on budget, which is masked once by the application flags at
 * construction. While budget is positive, log writes verbose output and may grow budget. Otherwise
 * the attempts value, tested through hasFlags, picks between logPrint and writeLog.
 */
package px;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

// Singleton that routes log messages to a log level chosen from the app settings.
public class FlagGate {

    /**
     * volatile, so the double-checked locking in getInstance gives other threads a fully
     * constructed object.
     */
    public static volatile FlagGate instance = null;
    public static final String TAG = Strings.decode("32953bf7f65c8b2ec15adb8d841eef73aa5d2697efa954a38d9a44d8a47f3c03");

    public final int stageA = 1;
    public final int stageB = 2;
    public final int stageC = 4;

    /**
     * Masked by getFlags in the constructor. For example, flags of 0 leave 0, and since growth
     * happens only while positive, every later log call then takes the else branch.
     */
    public int budget = 6582;

    public static FlagGate getInstance() {
        if (instance == null) {
            synchronized (FlagGate.class) {
                if (instance == null) {
                    instance = new FlagGate();
                }
            }
        }
        return instance;
    }

    public FlagGate() {
        DebugLogger.logVerbose(TAG, Strings.decode("1e419abd382c85cb349fdf019613e9249e1d509cca3183852cd173fd9127fee8efde064bbac8f2ca4dfe0426ee7c92bf"));
        budget &= MainApplication.getInstance().getFlags();
    }

    /**
     * True when any of the low three bits (1, 2 or 4) is set. For example, 8 gives false and 6
     * gives true.
     */
    public final boolean hasFlags(final int value) {
        if ((value & stageA) > 0) {
            return true;
        } else if ((value & stageB) > 0) {
            return true;
        } else if ((value & stageC) > 0) {
            return true;
        } else {
            return false;

        }
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("6f61991b288b180a8bd70133b83822f44d480748d4ecde74ae440141019da688"));
        if (budget > 0) {
            // stageA - stageA is 0, so growth happens only for a positive mode.
            if (MainApplication.getInstance().getMode() > stageA - stageA) {
                // Grows budget by half with integer division, so 100 becomes 150. Repeated growth
                // can overflow int and turn budget negative, after which log takes the else
                // branch.
                budget = budget + budget / (1 + 1);
            }
            DebugLogger.logVerbose(TAG, message);
        } else {
            if (hasFlags(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logPrint(TAG, message);
            } else {

                DebugLogger.writeLog(TAG, message);
            }
        }
    }


}
