/*
 * Lazily built singleton that routes messages to DebugLogger outputs, keeping a flag counter and a
 * fixed level. The constructor masks flags with the application flags and sets the level from the
 * mode. log checks, in order, flags, the value pickValue returns (which also updates lastValue),
 * isMasked on the attempt count, and the level against the mode.
 */
package app.diag;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class LevelLogger {

    public static final String TAG = Strings.decode("61e7ff31d014f255eec23f8ad87bf483ea637f50582088a4dfa64fe5620edbf3");
    public static volatile LevelLogger instance = null;
    public int flags = 0x08C3;
    public int level;
    public int lastValue = 0;
    public final int MIN = 1;
    public final int LOW = 1, MEDIUM = 2, HIGH = 4;
    public final int MAX = 7;
    public final int STEP = 2;
    public final int LIMIT = 4;

    public LevelLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("19bd3a221c889f2edfa533d73ea06da3232d0966ca72ac66079bd9c6ec37c2004cb4c3428a4b445fa1c10128ed6a60b8"));
        flags &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    public static LevelLogger getInstance() {
        if (instance == null) {
            synchronized (LevelLogger.class) {
                if (instance == null) {
                    instance = new LevelLogger();
                }
            }
        }
        return instance;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Both branches assign MAX, so level is 7 for any value, including the mode the constructor
     * passes in.
     */
    public final void setLevel(int value) {
        if (value < 0) {
            level = MAX;
        } else {
            level = MAX;
        }
    }

    public final int pickValue(int base, int fallback) {
        // Keeps the install count plus base only when that sum is 1 or less, and otherwise uses
        // fallback. Install count 0 with base 1 gives 1, while a sum of 3 gives fallback. The
        // result is also stored in lastValue.
        lastValue = PromoHelper.getInstallCount() + base;
        if (lastValue > 1) {
            lastValue = fallback;
        }
        return lastValue;
    }

    public final boolean isMasked(int mask) {
        // ANDing with a positive constant cannot give a negative number, so only the MEDIUM bit
        // (2) decides the result: mask 6 gives true and mask 5 gives false.
        return ((mask & LOW) < 0) || ((mask & MEDIUM) > 0) || ((mask & HIGH) < 0);
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("38054810f456dc6aa771ca86998c8b40a3e05b92b18fa2ad95cf2d25bcdd05e7"));
        if (flags > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows flags by a quarter with integer division: 67 becomes 83.
                flags += flags / LIMIT;
            }
            DebugLogger.logVerbose(TAG, message);
        } else if (pickValue(MainApplication.getInstance().getMode(), HIGH) > 0) {
            DebugLogger.logVerbose(TAG, message);
        } else if (isMasked(MainApplication.getInstance().getAttempts())) {
            DebugLogger.writeLog(TAG, message);
        } else if (getLevel() != MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
