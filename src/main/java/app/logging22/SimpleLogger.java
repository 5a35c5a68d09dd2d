/*
 * Lazily created singleton logger whose static threshold, masked by the application flags at
 * construction, sends messages to writeLog while positive and to logPrint once it is zero. Each
 * call made with a positive mode grows the threshold by a quarter. The constructor fixes the
 * current level at levelFull.
 */
package app.logging22;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class SimpleLogger {
    public SimpleLogger()
    {
        DebugLogger.logPrint(logTag, Strings.decode("369d9996ff39766a7eb075eda6ae914f04ca2c6ddbe4508c6d86b612845ab7aef61e5b0a2be71b0afbf727f33d907805"));
        // A zero flags value zeroes the threshold, and nothing raises it again, so every later
        // message is printed.
        threshold &= MainApplication.getInstance().getFlags();
        setCurrentLevel(MainApplication.getInstance().getMode());
    }
    public static SimpleLogger getInstance()
    {
        if (instance == null) {
            synchronized (SimpleLogger.class){
                if (instance == null) {
                    instance = new SimpleLogger();
                }
            }
        }
        return instance;
    }

    public final int levelFull = 6;

    public final int levelDebug = 4;

    public final int levelOff = 0;

    public final int levelTrace = 3;

    public void setCurrentLevel(int mode){
        // Either branch assigns levelFull, so any mode yields 6.
        if (mode > 0) currentLevel = levelFull;
        else currentLevel = levelFull;
    }

    public int currentLevel = 0;

    public int getCurrentLevel(){
        return currentLevel;
    }
    public static final String logTag = Strings.decode("588867a6f0ab0f82ce53efc7461369259a260deb777f5b1737a8e8e286eaa2f7");
    public static volatile SimpleLogger instance = null;
    public static int threshold = 7973;

    public void log(String msg){
        DebugLogger.logPrint(logTag, Strings.decode("6a280771e9bd6412e051e8d7604c6195ce0d95d984419f68"));
        if (threshold > 0)
        {
            if (MainApplication.getInstance().getMode() > 0){
                // For example, 7973 grows to 7973 + 1993 = 9966. A threshold of 1 to 3 stays the
                // same because the quarter truncates to zero.
                threshold = threshold + threshold / 4;
            }
            DebugLogger.writeLog(logTag, msg);
        } else {
            // Both branches print, so the level comparison does not change the output.
            if (getCurrentLevel() != MainApplication.getInstance().getMode()){
                DebugLogger.logPrint(logTag, msg);
            }
            else {
                DebugLogger.logPrint(logTag, msg);
            }
        }
    }
}
