/*
 * Lazily creates one shared logger whose constructor masks the static logBudget with the
 * application's flags and sets level from its mode. log writes a fixed entry first, then uses
 * logPrint while logBudget is positive and, in a positive mode, grows the budget. Otherwise it
 * picks writeLog or logVerbose by comparing level with the mode and checking the sign of the
 * flags.
 */
package app.gesture;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class AppLogger {

    public static volatile AppLogger instance = null;
    /**
     * Static, so it is shared by every instance; ANDing with the flags can only clear bits, and
     * flags 0 leave 0, which sends later messages to the else branch.
     */
    public static int logBudget = 1807;
    public final int LEVEL_6 = 6;
    public final int LEVEL_2 = 2;
    public final int LEVEL_3 = 3;
    public final int LEVEL_4 = 4;
    public final int FLAG_16 = 16;
    public final int FLAG_32 = 32;
    public final int FLAG_64 = 64;
    public final int FLAG_128 = 128;
    public final int FLAG_256 = 256;
    public final int FLAG_512 = 512;
    public static final String TAG = Strings.decode("4a4b0bd2cc94d2fd6d3e73716e808088a0d90e9afc6299bcb1b8c18323cb9063");
    public int level = 0;

    public AppLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("104db49a9442cac383c491e349cdef83801dac8052cad42e7cf29384b0f14f6c56dfb29d693ee8adcef3871e3a422a21"));
        logBudget &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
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

    public int getLevel() {
        return level;
    }

    public final int identity(int i) {
        return i;
    }

    public final void setLevel(int mode) {
        // Both branches store LEVEL_6, so level is 6 after construction whatever mode is passed.
        if (mode > 0) {
            level = LEVEL_6;
        } else {
            level = LEVEL_6;
        }
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("23a82b47d810b7740759786fdfc5970ee3f9239de29e5147ebc026204930a175"));

        if (logBudget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth by one eighth: with all bits kept, 1807 becomes 1807 + 225 = 2032
                // on the first call in a positive mode.
                logBudget += logBudget / 8;
            }
            DebugLogger.logPrint(TAG, message);
        } else {
            if (getLevel() == MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(TAG, message);
            } else if (identity(MainApplication.getInstance().getFlags()) < 0) {
                DebugLogger.writeLog(TAG, message);
            } else {
                DebugLogger.logVerbose(TAG, message);
            }
        }
    }
}
