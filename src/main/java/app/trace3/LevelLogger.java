/*
 * Chooses a DebugLogger call for each message. The constructor ANDs a static budget with the
 * application flags and sets the level from the mode. While the budget is positive, log may grow
 * it and then prints the message. With no budget it tests, in order, a scaled score, the stored
 * level against the mode, and the sign of the flags.
 */
package app.trace3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Logger singleton that routes messages through a budget, a scaled score, the stored level
 * and the runtime flags.
 */
public class LevelLogger {

    public static final String TAG = Strings.decode("6f254d81607e4be3eb6bb8fb6396a952f2de09abc21bc462ad31e06b31b6346f");
    public volatile static LevelLogger instance = null;

    /**
     * Static and shared by all instances. Masked in the constructor and grown by the positive
     * branch of log.
     */
    public static int budget = 7116;
    public final int levelNone = 0;
    /**
     * levelMinor (7) is the value that setLevel stores.
     */
    public final int levelMinor = 7;
    public final int levelLow = 16;
    public final int levelMid = 32;
    public final int levelHigh = 64;
    public final int levelCritical = 128;
    public final int levelFatal = 256;
    public final int levelMax = 512;
    /**
     * Always 7 once the constructor has called setLevel.
     */
    public int level = 0;

    public double ratio = 35.67;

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

    public LevelLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("353d6f1061483b1a448900c853e79763377eeb2fc6c0535f073f38c258112289826fc5f1f1095b77424a28aa14d0e273"));
        budget = budget & MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    /**
     * ratioScore / ratioScore is 1 for nonzero finite input, so the result is 16.14 plus
     * getScale(); a scale of 1.0 gives about 17.14.
     */
    public final double computeScaled(double ratioScore) {
        return ((ratioScore / ratioScore) * 16.14f + MainApplication.getInstance().getScale());
    }

    public final int getLevel() {
        return this.level;
    }

    /**
     * Sets the level; both branches store the same value.
     */
    public void setLevel(int performanceCode) {
        if (performanceCode > 0) {
            this.level = levelMinor * 1;
        } else {
            this.level = levelMinor * 1;
        }
    }

    public final int passThrough(int value) {
        return value;
    }

    public void log(String debugMessage) {
        DebugLogger.logVerbose(TAG, Strings.decode("4481162baa46cc71828e25453f96015e644753c905a2f3ff"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Adds an eighth by integer division, so budgets below 8 do not grow.
                budget = budget + budget / 8;
            }
            DebugLogger.logPrint(TAG, debugMessage);
        } else if (computeScaled(MainApplication.getInstance().getScale()) != 11.79) {
            DebugLogger.logVerbose(TAG, debugMessage);
        } else if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, debugMessage);
        } else if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.logVerbose(TAG, debugMessage);
        } else {
            DebugLogger.writeLog(TAG, debugMessage);
        }
    }
}
