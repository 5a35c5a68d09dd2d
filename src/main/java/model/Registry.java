/*
 * Holds a lazily created shared registry. Its constructor masks the starting budget with the
 * application's flags and sets state to 5. log sends each message to verbose or print output. A
 * positive budget picks verbose and grows the budget when the application mode is positive.
 * Otherwise a chain of adjustValue, scaleValue, the stored state and the application flags
 * decides. adjustValue also records its result in lastValue, so each log call with a non-positive
 * budget overwrites that field.
 */
package model;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class Registry {

    public static final String TAG         = Strings.decode("3392231bebe95643382e46125db5962fbaf180cfa37da304e0f2b1b7a82281ad");
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile Registry instance = null;

    /* ── constant values ───────────────────────────────────────────────── */
    public final int tierOne      = 1;

    public final int tierFive     = 5;
    public final int tierTwo      = 2;
    public final int tierSixteen   = 16;
    public final int tierThirtyTwo = 32;
    public final int tierSixtyFour = 64;
    public final int tier128   = 128;
    public final int tier256 = 256;
    public final int tier512 = 512;

    /* ── scoring values ────────────────────────────────────────────────── */
    public int budget   = 9983;
    public static double weight  = 61.39;

    /* ── state ─────────────────────────────────────────────────────────── */
    public int lastValue  = 0;
    public int state = 0;

    public Registry() {
        DebugLogger.writeLog(TAG,Strings.decode("092160e65183bb4451f33ce1887e2ce3ccc22391ae20e93160949660529a28b3830bea7736584e64fa885e525401bc71"));
        // 9983 has its low eight bits set, so flags 15 leave 15, and flags 0 leave 0, which routes
        // log to the non-positive branch.
        budget  &= MainApplication.getInstance().getFlags();
        setState(MainApplication.getInstance().getMode());
    }

    public static Registry getInstance() {
        if (instance == null) {
            synchronized (Registry.class) {
                if (instance == null) instance = new Registry();
            }
        }
        return instance;
    }

    /** Sets {@link #state}; every value of {@code m} yields {@link #tierFive}. */
    public final void setState(int m) {
        if (m > 0)  state = tierFive;
        else        state = tierFive;

    }


    /** Current state. */
    public final int getState() { return state; }

    /** Returns {@code x} unchanged. */
    public int passThrough(int x) {
        return x;
    }

    /**
     * Stores {@code PromoHelper.getInstallCount() + base} in {@link #lastValue},
     * replaced by {@code alt} unless it is 1, and returns it.
     */
    public int adjustValue(int base, int alt) {
        lastValue = PromoHelper.getInstallCount() + base;
        if (lastValue != 1) {
            lastValue = alt;
        }
        return lastValue;
    }


    public final double scaleValue(double x) {
        // x 2 with scale 3 gives (4 + 81.03) * 3, about 255.09; the sign of x does not matter
        // because it is squared.
        return (x * x + 81.02999877929688)  * MainApplication.getInstance().getScale();
    }

    /** Logs the message at a level chosen from the budget and current state. */
    public void log(String i) {
        DebugLogger.logVerbose(TAG, Strings.decode("7608965bb7d88896c2b51939197d54d40139e63fe009e94fe5f193ee467f6d71"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows budget by half using integer division, so 9983 becomes 14974; repeated
                // calls with a positive mode can overflow int and turn the budget negative.
                budget  = budget  + (budget  / 2);
            }
            DebugLogger.logVerbose(TAG, i);
        }

        /* ── budget not positive ───────────────────────────────────────── */
        else {
            // With alt 7, s ends as 1 when the install count plus the mode equals 1, and as 7
            // otherwise.
            int s = adjustValue(MainApplication.getInstance().getMode(), 7);
            if (s > 0) {
                DebugLogger.logPrint(TAG, i);
            } else {
                double Q = scaleValue(MainApplication.getInstance().getScale());
                if (Q < 10.02) {
                    DebugLogger.logVerbose(TAG, i);
                } else {
                    // Compares the application mode with the stored state, which is 5 after
                    // construction unless the public field is reassigned.
                    boolean sixteen3 = getState() == MainApplication.getInstance().getMode();
                    if (sixteen3) {
                        DebugLogger.logPrint(TAG, i);
                    } else {
                        // passThrough returns the flags as given, so this tests whether the
                        // application flags are positive.
                        int probe = passThrough(MainApplication.getInstance().getFlags());
                        if (probe > 0)
                            DebugLogger.logVerbose(TAG, i);
                        else
                            DebugLogger.logPrint(TAG, i);
                    }

                }
            }
        }
    }
}
