/*
 * A lazily created singleton that routes messages to DebugLogger through a budget check. When the
 * budget is used up, it routes through a chain of comparisons against the stored level, the level
 * name, the application flags and state. The constructor masks the static budget with the flags,
 * stores the level, picks a name from the application mode and sets state from the product name.
 * log recomputes state on each call while the budget is positive. In the fallback path it uses the
 * state left by the last resolveState call.
 */
package app.settings;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class LogLevelRouter {
    public static final String tag = Strings.decode("682c258f29afe924991ec7d68432c359f4a173320efc1dbee4eca4f907ebacdb");

    // singleton
    public static volatile LogLevelRouter instance = null;
    /**
     * Static and shared; the constructor ANDs it with the flags, so a flags value of 0 leaves 0
     * and log takes the fallback path.
     */
    public static int budget = 7526;

    // level constants
    public final int levelOne = 1;
    public final int levelSix = 6;
    public final String nameOne = Strings.decode("11e58a1291a3f2e0dd0db337b3e68f99926409d6906893e0b8b19d1f9ce17fde812ab53a8e3c61237876a4dd058769ab3821a438eff2f54b6f860652bd2bd6554f06690ce8496069617c893aa07da2d81a680be5b3b49d35c6affd11008bd38d970d2c55e0edf4850ad7f43ec9f601c2fa5c36b29db96a259854a6560291d8b4");
    public final String nameThree = Strings.decode("08317b21229b511bb82b27096f70284f7949edd67963e57eedb9d475c80b87c5e7e27564372caa65a0862b95d9d69d0a93067b129d5f62bee93548ad2bfc7cab10483b3178a0459927e8c5878cb21d26");
    public final String nameSix = Strings.decode("6ce999f13038b0292e8640feeeb22635a3748a5b3b1540393390cd83c825d69c3b36a0843fafe2054e31030e9659e09b8accb86b9b4821f6b77f63c8007e8b3750f2ca267a4b71c6ae26f94a54d27175aa131cd90ceac9b6");

    public final int limit16 = 16;
    public final int limit32 = 32;
    public final int limit64 = 64;
    public final int limit128 = 128;
    public final int limit256 = 256;
    public final int limit512 = 512;

    // field: level (mutable state)
    public int level = 0;

    // field: levelName (mutable state)
    public String levelName;

    public int state = 0;

    public LogLevelRouter() {
        DebugLogger.writeLog(tag, Strings.decode("5ee3bffebcfad40804bad20a8d46d4b7c4a658f26ae9ad149fa4130fe1712dcfa4a26efe4997ac72953808faba32425b"));
        budget &= MainApplication.getInstance().getFlags();

        // Level and name both come from the mode, but setLevel stores 6 whatever it is given, so
        // mode 1 yields level 6 with nameOne.
        setLevel(MainApplication.getInstance().getMode());
        selectName(MainApplication.getInstance().getMode());

        resolveState();
    }

    public static LogLevelRouter getInstance() {
        if (instance == null) {
            synchronized (LogLevelRouter.class) {
                if (instance == null) {
                    instance = new LogLevelRouter();
                }
            }
        }
        return instance;
    }

    // setter -- always stores 6
    public void setLevel(int level) {
        if (level < 0) {
            this.level = 6;
            return;
        }
        this.level = 6;
    }

    public int getLevel() {
        return this.level;
    }

    // Returns the value unchanged
    public int identity(int v) { return v; }

    // 0 for the matching product, else 6
    public int resolveState() {
        String id = DeviceInfo.getProduct();
        if (id.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 0;
        } else {
            state = 6;
        }
        return state;
    }

    // Picks the name for the given level
    public void selectName(int level) {
        // Only 1, 3 and 6 map to their names; any other level, including 0 or negatives, gets the
        // fallback string.
        if (level == levelOne) {
            levelName = nameOne;
        } else if (level == 3) {
            levelName = nameThree;
        } else if (level == levelSix) {
            levelName = nameSix;
        } else {
            levelName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String msg) {
        DebugLogger.logVerbose(tag, Strings.decode("5a62916e2de059ab1b878e9174635c375dda187f94dce7786bbfb800b540cf6b"));

        if (budget > 0) {
            if (resolveState() > 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                // The min caps growth at the room left below Integer.MAX_VALUE, so the sum cannot
                // overflow. Example: 7526 grows by 1881 to 9407.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }

            DebugLogger.logPrint(tag, msg);

        } else {
            // With level stored as 6 by setLevel, any mode other than 6 prints the message and
            // stops here.
            if (getLevel() != MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(tag, msg);
                return;
            }
            if (levelName.isEmpty()) { DebugLogger.logVerbose(tag, msg); return; }

            int flagVal = identity(MainApplication.getInstance().getFlags());
            if (flagVal < 0) { DebugLogger.writeLog(tag, msg); return; }

            // This branch does not call resolveState, so state holds whatever the last call to it
            // left.
            if (state != 0) {
                DebugLogger.writeLog(tag, msg);
                return;
            }

            DebugLogger.logVerbose(tag, msg);
        }
    }

}
