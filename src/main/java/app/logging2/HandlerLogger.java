/*
 * Singleton that routes each message to logVerbose, logPrint or writeLog. The route depends on a
 * positive count, the app scale, flags, mask and level read from MainApplication, and the logger's
 * own state and levelName. Construction masks the starting count, sets state and picks levelName
 * from the app level. While count and the app level are both positive, log grows count by half and
 * posts a task on the main thread that re-runs resetState through setLevelOn. Once count is not
 * positive, a chain of tests chooses the output call.
 */
package app.logging2;

import android.os.Handler;
import android.os.Looper;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class HandlerLogger {
    public static final String TAG = Strings.decode("28b98db6de74c79a56694005b2a574cb5bf7be61b2b5aaffdc5b302d52a523a5");

    public static volatile HandlerLogger instance = null;

    public final int code1 = 1;
    public final int code2 = 2;
    public final int code4 = 4;
    /**
     * Set to 7 by resetState in the constructor and again by each posted task.
     */
    public int state = 0;
    public final int baseZero = 0;
    public final int baseOne = 1;
    public final int baseSeven = 7;
    public final int baseTwo = 2;
    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;
    public final String levelNameOne = Strings.decode("7d46189704fa535b4c7c0651c9d7a35564d48993f0805c91a57997ddf11d083f56eede41a0debd724ba6305fcb72b48ebc0e6f02dcf3aabfd1bd4d4677cbf20da13d88cff0f30e22ce5b22a8087fab15d088950686bb3384");
    public final String levelNameFour = Strings.decode("57cd60b9706e41724fd342e2cc564b065f6e330b00f5d53f8895dcaa2372d3468c1599c810026fc0d81c53ed10f69b7548d70e88f14d4eb3d39349d854f1f0e38e345e7def97169a");
    public final String levelNameFive = Strings.decode("7bd45f9efd09421048cd39584a16b2431c29354b107a077b981dae9c32d8a8517ee5c0d30da7eb176c9595d992048baaa54fb40fdc8c4eac");

    public int count = 9626;
    public String levelName;
    public static double ratio = 23.95;

    public Handler handler = null;

    public HandlerLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("13dd929d857323b3d2f8571b62bf83b9ca198bb57f14633959306eddb660e0ea21dda642796b8949d1e5897df699e423"));
        // count keeps only the bits of the app mask; a result of 0 skips the positive-count path
        // in log.
        count &= MainApplication.getInstance().getMask();
        resetState(MainApplication.getInstance().getLevel());
        setLevel(MainApplication.getInstance().getLevel());
    }

    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Both branches assign 7, so the argument does not change the result.
     */
    public final void resetState(int logLevel) {
        if (logLevel > 0) {
            this.state = 7;
        } else {
            this.state = 7;
        }
    }
    public final int passThrough(int v) {
        return v;
    }
    /**
     * Returns true when bit 1 or bit 2 of flags is set: flags 3 gives true, while flags 4 alone
     * gives false because the masked value 4 is not below 0.
     */
    public boolean isFlagSet(int flags) {
        if ((flags & code1) > 0) {
            return true;
        }
        if ((flags & code2) > 0) {
            return true;
        }
        if ((flags & code4) < 0) {
            return true;
        }
        return false;
    }
    public final void setLevel(int level) {
        if (level == 1) {
            this.levelName = levelNameOne;
        } else if (level == 4) {
            this.levelName = levelNameFour;
        } else if (level == 5) {
            this.levelName = levelNameFive;
        } else {
            // Any level other than 1, 4 or 5 gets this default name.
            this.levelName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }
    public final int getState() {
        return this.state;
    }
    public final double scaleRatio(double v) {
        // log passes the app scale as v, so the result is 7.63·scale³; for example, scale 1 gives
        // 7.63.
        return (v * v * 7.630000114440918) * MainApplication.getInstance().getScale();
    }

    public static void setLevelOn(HandlerLogger obj, int v) {
        obj.resetState(v);
    }

    // Lazily creates the handler and posts the task to it
    public synchronized void post(Runnable r) {
        if (handler == null) {
            // The Handler binds to the main Looper, so any thread may post and every posted
            // task runs on the main thread.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    public void log(String message) {

        DebugLogger.logVerbose(TAG, Strings.decode("7d8198eb5fecf4768f4c8e1edcf356c8d22ae1134a40ea0ffe05d0bb47c3f4f8"));
        if (count > 0) {
            if (MainApplication.getInstance().getLevel() > 0) {
                int val = count;
                // Adds half: 9626 becomes 9626 + 4813 = 14439.
                count = val + (val / 2);
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the main thread and reads the app level at that time, not
                        // the level when log was called.
                        setLevelOn(HandlerLogger.this, MainApplication.getInstance().getLevel());
                    }
                });
            }

            DebugLogger.logVerbose(TAG, message);

        } else {

            // 7.63·scale³ stays below 18.18 only for a scale under about 1.34.
            if (scaleRatio(MainApplication.getInstance().getScale()) < 18.18) {
                DebugLogger.logPrint(TAG, message);

            } else if (isFlagSet(MainApplication.getInstance().getFlags())) {
                DebugLogger.writeLog(TAG, message);

            } else if (getState() == MainApplication.getInstance().getLevel()) {
                // Reached only when the flag test fails; since state is always 7, this sends the
                // message to writeLog when the app level is 7.
                DebugLogger.writeLog(TAG, message);

            } else if (levelName.isEmpty()) {
                DebugLogger.writeLog(TAG, message);

            } else if (passThrough(MainApplication.getInstance().getMask()) < 0) {
                DebugLogger.logVerbose(TAG, message);

            } else {
                DebugLogger.writeLog(TAG, message);
            }
        }
    }
}
