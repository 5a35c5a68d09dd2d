/*
 * Routes each message through a lazily created singleton to writeLog, logPrint or logVerbose.
 * Construction masks the shared static budget with the application's flags, then sets count and
 * label from the application's mode, in that order. Each log call uses writeLog while the budget
 * is positive, growing it by half when the mode is positive. Otherwise it compares count with the
 * mode and falls back to logVerbose. Because count is always 6 after construction, the fallback
 * logs verbose only when the mode is 6.
 */
package app.log5;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class BufferedLogger {
    public static volatile BufferedLogger instance = null;
    public static final String TAG = Strings.decode("5af458ff346129f1309334cf9146279c56545b49a26748e56289a085d7c7b11b");

    /**
     * Static and shared by all instances; masking it with flags 0 leaves 0, which routes every
     * call past the first branch.
     */
    public static int budget = 4568;

    public final int baseCode = 0;
    public final int oneCode = 1;
    public final int sixCode = 6;
    public final int twoCode = 2;

    public final String labelLong = Strings.decode("794e9f822871a6fe9c712a2f2dd0d3fe78477371639a8a624860b8f3acd264ac3f9e6f77b838b54bb9409a5d9658085bb729b89bef5a32b46947d21fa32cb4da8c35b785252872b555d6fe298d7ef4c4");
    public final String labelShort = Strings.decode("20f2b9cd69b734dd30bcf2a6d30e07d79f0c0f289647504d9ee33ddd78fbd2ccf31d9f3d8a9ce67c900338d98c34c3098778d03e0cf6b72080a4930aec1e28416f44a537c93c8ee5593b81d44111bce3af0e20e1f2e8f2b83f4d07a502c3db61b669a6d71b914ece1f008c10175a71f6");
    public String label;

    public int count = 0;

    public BufferedLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("7dc93336c370be9beb6eee799d7637e9bc6112b4905984bc51806570bf732a5d58a46125b6fb7ba521a443a857898587"));
        // Masks again on every construction, so bits can only be cleared, never set.
        budget &= MainApplication.getInstance().getFlags();
        // Must run before log is called, since log compares count with the mode.
        setLevel(MainApplication.getInstance().getMode());
        selectLabel(MainApplication.getInstance().getMode());
    }

    public static BufferedLogger getInstance() {
        if (instance == null) {
            synchronized (BufferedLogger.class) {
                if (instance == null) {
                    instance = new BufferedLogger();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("1aeb6b2090d7198fd097caea2dcb11e4f6e2660559215fe9f8e99c8c9d7ef394"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                budget += (budget / 2);
            }
            DebugLogger.writeLog(TAG, message);
        } else if (getCount() != MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
        } else if (label.isEmpty()) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }

    public final int getCount() {
        return count;
    }

    /**
     * Both branches assign twoCode + 4 = 6, so the argument never changes the result.
     */
    public void setLevel(int val) {
        if (val < 0) {
            count = twoCode + 4;
        } else {
            count = twoCode + 4;
        }
    }

    /**
     * Mode 1 selects labelLong, mode 5 selects labelShort, and any other mode selects a fixed
     * decoded string.
     */
    public final void selectLabel(int mode) {
        if (mode == 1) {
            label = labelLong;
        } else if (mode == 5) {
            label = labelShort;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }
}
