/*
 * Lazily created singleton logger that, for each message, picks between DebugLogger.writeLog and
 * DebugLogger.logPrint. The constructor masks the shared static quota with the application flags
 * and derives both the current level and the level name from the application mode. log then routes
 * each message by quota, attempt bits, level and name in that order, and grows the quota while the
 * mode is positive.
 */
package app.logging22;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class AppLogger {

    public AppLogger()
    {
        DebugLogger.logPrint(logTag, Strings.decode("0019c8e83e44a70bb61a892404a9f484ddc1f23b7b78472a3cce1ea6b686f18346db2f1e495252be97c6e04708301824"));

        // The AND keeps only bits set in both values. A zero flags value zeroes the quota, and
        // since it only grows while positive, log skips its first branch for good.
        sQuota &= MainApplication.getInstance().getFlags();

        updateCurrent(MainApplication.getInstance().getMode());

        // Field initializers run before this constructor body, so the level name fields are
        // already decoded when setLevel reads them.
        setLevel(MainApplication.getInstance().getMode());
    }
    public static AppLogger getInstance() {
        if (instance == null)
        {
            // Double-checked locking: the volatile field lets callers skip the lock once an
            // instance exists, and the second null check stops two racing threads from both
            // constructing one.
            synchronized (AppLogger.class)
            {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }
    public final String levelNameMin = Strings.decode("300d4fb007e926088b02645a9a6cf276b07170b0d6155d9daedf7d728e44c4927f090c47623a3e3e3a319cfe9f30a489");
    public final String levelNameLow = Strings.decode("462af0b70ee3f609006eafb401f99a8aaffd82ebdb4b115eb29f88262a8b5608e8813335c62aeded");
    public final String levelNameMid = Strings.decode("45f0daf4d711353d4e05e30bb9e0bbc204f04a2b4290ccb0");
    public final String levelNameMax = Strings.decode("2a46a2599bcf1f37556e1dab879e466b2d91b2d6828923b8eb8c101c98d5aafb9682fb881e310cd12760961368ff9359");

    public final void setLevel(int mode)
    {
        // Modes 1, 2, 3 and 5 map to the named levels. Every other mode, including 0, 4 and
        // negatives, gets the default decoded name.
        switch (mode) {
            case 1: levelName = levelNameMin; break;
            case 2: levelName = levelNameLow; break;
            case 3: levelName = levelNameMid; break;
            case 5: levelName = levelNameMax; break;
            default: levelName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final int levelMin = 1;
    public final int levelLow = 2;
    public final int levelMid = 4;
    public final int levelMax = 6;
    public final int levelBase = 1;
    public final int levelHigh = 3;

    public void updateCurrent(int mode)
    {
        // Both branches assign levelMax, so currentLevel becomes 6 for any mode.
        if (mode < 0) {
            currentLevel = levelMax;
        } else currentLevel = levelMax;
    }

    public int currentLevel = 0;

    public int getCurrentLevel(){
        return currentLevel;
    }


    public static final String logTag = Strings.decode("03312c6d7a066bd6039175a5b44fb0617567baaa60ec253464291b99c780e1e4");
    public static volatile AppLogger instance = null;
    
    public final boolean passesCheck(int number){
        // A masked value is never negative, so the first and third terms are false and the result
        // is true only when bit 2 is set. For example, 6 gives true and 5 gives false.
        return (number & 1) < 0 || (number & 2) > 0 || (number & 4) < 0;
    }

    public void log(String msg)
    {
        DebugLogger.logPrint(logTag, Strings.decode("16a0167959e265c2e31b29cb580a27418f969ce4a3fc15d2e893fcd9b219762a"));
                if (sQuota > 0) {
                    if (MainApplication.getInstance().getMode() > 0) {
                        // Integer division truncates, so 5418 grows to 5418 + 1354 = 6772, while a
                        // quota of 1 to 3 stays the same.
                        sQuota += sQuota / 4;
                    }
                    DebugLogger.writeLog(logTag, msg);
                } else if (passesCheck(MainApplication.getInstance().getAttempts())){
                    DebugLogger.writeLog(logTag, msg);
                } else if (getCurrentLevel() != MainApplication.getInstance().getMode()) {
                    DebugLogger.logPrint(logTag, msg);
                } else if (!levelName.isEmpty()) {
                    DebugLogger.logPrint(logTag, msg);
                } else {
                    DebugLogger.writeLog(logTag, msg);
                }

    }

    public String levelName;
    public static int sQuota = 5418;
}
