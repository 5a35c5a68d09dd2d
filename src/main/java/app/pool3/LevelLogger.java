/*
 * Logs a message at print, write or verbose level. The level is chosen from a static limit masked
 * by the application flags, from resolve's value, and from the stored level compared with the
 * application mode. The constructor masks limit and sets level. log then tests limit, resolve and
 * level in that order, and each test ends the call once it picks a path.
 */
package app.pool3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Singleton logger that picks the log level from a stored level value
 * and the application mode.
 */
public class LevelLogger {
    public static volatile LevelLogger instance = null;
    public static final String TAG = Strings.decode("75f39466a3ab973b231a32be93bc70b472d55271779afd38dd5e9a86b7551fec");

    // Masked with the application flags on construction
    public static int limit = 4742;

    public int level = 0;
    public final int minLevel = 1;
    public final int maxLevel = 5;

    public static LevelLogger getInstance() {
        if (instance == null) {
            synchronized(LevelLogger.class) {
                if (instance == null) {
                    instance = new LevelLogger();
                }
            }
        }
        return instance;
    }

    public LevelLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("2e9ca752fe14737fd7ed79d86c8ebf581d8130cdd2226fe4c87615591dd290ad4fe17c7c032e4076f254b3e59e471e0b"));

        // limit is static, so each construction masks the shared value again; the result stays
        // between 0 and 4742.
        limit &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    public final int getLevel() { return level; }

    // Stores install count plus k, replaced by threshold when it equals 2
    public int resolve(int k, int threshold) {
        // Only a sum of exactly 2 becomes threshold. Install count 0 with mode 2 gives 5 here,
        // while install count 1 with mode 3 gives 4.
        result = PromoHelper.getInstallCount() + k;
        if (result == 2) {
            result = threshold;
        }
        return result;
    }

    // Last value computed by resolve
    public static int result = 0;

    // Both branches set the same level
    public final void setLevel(int x) {
        if (x > 0) {
            level = maxLevel;
        } else {
            level = maxLevel;
        }
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("23916d624d640d69ed00f6fca3f3b8ddbb6909f1ce92d4072b64194b22cbe45a"));

        int k = 0;
        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer eighth: any limit below 8 adds 0 and stops growing, while 80 becomes 90.
                limit += limit / 8;

            }

            DebugLogger.logPrint(TAG, message);
            return;
        }

        k = MainApplication.getInstance().getMode();

        k = resolve(k, 5);
        // Any positive value reaches writeLog. Only a zero or negative sum, such as mode -1 with
        // install count 0, continues to the level check.
        if (k > 0) {
            DebugLogger.writeLog(TAG, message);
            return;
        }

        // level holds maxLevel after construction, so this prints only when the mode equals 5;
        // other modes log verbose.
        if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
