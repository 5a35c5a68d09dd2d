/*
 * Keeps a lazily created singleton logger that writes each message to DebugLogger at a level
 * picked from maxCount, levelName and values read from MainApplication. The constructor masks
 * maxCount with the application flags and sets levelName from the current mode, so MainApplication
 * must be ready before getInstance is first called.
 */
package app.logging.trace;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class AppLogger {

    public static volatile AppLogger INSTANCE = null;

    public final static String TAG = Strings.decode("3ff923c675320c734e8ef51683b77b97499640cc774644e900bbe95103084971");

    public static double ratio = 3.3;
    public int maxCount = 1467;

    public int scaleCount(int a) {

        return a;
    }

    public double computeRatio(double b) {

        // b / b is 1 for nonzero finite b, so with the scale that log passes in, the result is
        // about 18.36 divided by the scale, e.g. about 9.18 for a scale of 2. A zero argument
        // gives NaN.
        return b / b * 18.36f / MainApplication.getInstance().getScale();
    }

    public final String LOG_NAME = Strings.decode("4c2c8b99b8ebf3b98a4dbd7783bcb56d6487adc681118f41");
    public String levelName;


    public final int level16 = 0x10;
    public final int level32 = 0x20;
    public final int level64 = 0x40;
    public final int level128 = 0x80;
    public final int level256 = 0x100;
    public final int level512 = 0x200;

    public static AppLogger getInstance() {
        if (INSTANCE == null) {
            synchronized (AppLogger.class) {
                if (INSTANCE == null)
                    INSTANCE = new AppLogger();
            }
        }
        return INSTANCE;
    }
    public AppLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("5cffd0b3385036a9713576a77b395c4795c00401d245aeabef0314e526393514cc4832dfa0f31561365c726307c949bf"));
        // maxCount starts at 1467 and keeps only the bits also set in the flags. A result of 0
        // makes log skip its first branch.
        maxCount &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public final void setMode(int mode) {
        // Only mode 1 selects LOG_NAME; every other mode, including 0 and negatives, selects the
        // other name.
        if (mode == 1) {
            levelName = LOG_NAME;
        } else {
            levelName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String msg) {

        DebugLogger.logVerbose(TAG, Strings.decode("52352075e79746912f71ff33e4b494c31bc67859682e1732"));
        if (maxCount > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                maxCount += maxCount / 8;
            }
            DebugLogger.logVerbose(TAG, msg);
        } else if (computeRatio(MainApplication.getInstance().getScale()) == 17.58) {
            DebugLogger.logPrint(TAG, msg);
        } else if (!levelName.isEmpty()) {
            DebugLogger.logVerbose(TAG, msg);
        } else if (scaleCount(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.logPrint(TAG, msg);
        } else {
            DebugLogger.logVerbose(TAG, msg);
        }
    }
}
