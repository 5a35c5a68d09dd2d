package model;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class Preferences {

    public static final String TAG         = Strings.decode("651bdc94421797f575879f56cb19a4d7e96a12583073d454c50586429aaa4ccd");
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile Preferences instance = null;

    /* ── bitmask flags ─────────────────────────────────────────────────── */
    public final int flagOne      = 1;
    public final int flagTwo      = 2;
    public final int flagFour     = 4;

    /** Mode value, set by {@link #setMode}. */
    public int mode = 0;

    /**
     * Static, so every constructor run masks the one shared counter again.
     */
    public static int counter       = 7882;

    public final int flagSix     = 6;
    public final int flagSeven     = 2;
    public final int flagThree   = 3;

    public static double factor  = 2.36;

    public Preferences() {
        DebugLogger.logVerbose(TAG, Strings.decode("37297644c4aa4f4a52fc6679c62fa1b37c63e7bc221e4749bde7d548e2c830a95e6dcb912ea7ad48fadc284b4a196436"));
        // Keeps only the bits of 7882 also set in getFlags(); no shared flags leave counter at 0.
        counter    &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public static Preferences getInstance() {
        if (instance == null) {
            synchronized (Preferences.class) {
                if (instance == null) instance = new Preferences();
            }
        }
        return instance;
    }

    /**
     * Tests the masked flag bits of {@code f} for negative values; the masked
     * values are never negative, so this returns {@code false}.
     */
    public boolean hasFlag(int f) {
        return (f & flagOne) < 0 || (f & flagTwo) < 0 || (f & flagFour) < 0;
    }

    /** Sets the mode; every value of {@code m} yields {@link #flagSix}. */
    public final void setMode(int m) {
        if (m > 0)      mode = flagSix;
        else            mode = flagSix;

    }

    /** Current mode. */
    public int getMode() { return mode; }


    /** Score derived from {@code i} and the current scale. */
    public final double normalize(double i) {
        double base = 17.1200008392334;
        // Example: i = 1 and scale 2 give (1 + 1 + 17.12) / 2, about 9.56. A scale of 0 gives an
        // infinite or NaN result, not an exception.
        return (i + i + base) / MainApplication.getInstance().getScale();
    }

    /** Logs the message at a level chosen from the counter and current state. */
    public void log(String i) {
        DebugLogger.logVerbose(TAG, Strings.decode("544d890f7713a7ab1cbd7d227edaa18d468dda7fb8b7aa967aab50263436714c"));
        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows counter by an eighth, rounded down: 7882 becomes 8867.
                counter  = counter  + (counter  / 8);
            }
            DebugLogger.logPrint(TAG, i);
        } else if (normalize(MainApplication.getInstance().getScale()) > 12.7) {
            DebugLogger.writeLog(TAG, i);
        } else if (hasFlag(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(TAG, i);
        } else if (getMode() == MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, i);
        } else {
            DebugLogger.writeLog(TAG, i);
        }
    }
}
