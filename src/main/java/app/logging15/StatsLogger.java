/*
 * Lazily built singleton logger that counts calls and keeps a state taken from the device product.
 * The constructor masks count with the application flags, fixes the level at 6, and resolves the
 * state. Each log call records a hit first. When count is positive, it re-resolves the state and
 * returns early on a product match. Otherwise it checks, in order, pickValue, the hit count,
 * isMasked on the attempt count, the level against the mode, and finally the state.
 */
package app.logging15;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

public class StatsLogger {

    public static final String TAG = Strings.decode("26142b5320d702c917e7899be13b9f4b7067465e1ed402548cb19414ae1de1d4");
    public static volatile StatsLogger instance = null;
    public int count = 0x24AB;
    public int state = 0;
    public final int CODE_A = 0x01;
    public final int CODE_B = 0x02;
    public final int CODE_C = 0x04;
    public final int CODE_D = 0x00;
    public final int CODE_E = 0x01;
    public final int CODE_F = 0x06;
    /**
     * Static, so every call to pickValue overwrites one shared value.
     */
    public static int cached = 0;
    /**
     * Incremented at the start of each log call, before any early return, so it also counts calls
     * that write nothing.
     */
    public int hits = 0;
    public int level = 0;

    public StatsLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("2fa2c9cd2d9d0b394f8a63fe705de54769300e04ca6b5787f420532edf0ca1edd0f933c3acffd3fb7bd89db366f7b5c5"));
        count &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        resolveState();
    }

    public static StatsLogger getInstance() {
        if (instance == null) {
            synchronized (StatsLogger.class) {
                if (instance == null) {
                    instance = new StatsLogger();
                }
            }
        }
        return instance;
    }

    public int pickValue(int base, int fallback) {
        // Sums above 0 are replaced by fallback. log passes CODE_D (0), so the result is 0 for a
        // positive sum and the sum itself otherwise, and it is never above 0.
        cached = PromoHelper.getInstallCount() + base;
        if (cached > 0) {
            cached = fallback;
        }
        return cached;
    }

    public void setLevel(int mode) {
        if (mode > 0) {
            // Both branches assign 6, so level is 6 whatever the mode.
            level = 6;
        } else {
            level = 6;
        }
    }

    // Sets the state depending on whether the device product matches a fixed value
    public final int resolveState() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = CODE_E;
        } else {
            state = CODE_D;
        }
        // A match gives CODE_E (1) and any other product gives CODE_D (0).
        return state;
    }

    public final boolean isMasked(int value) {
        // Only the CODE_C bit (4) can make this true, since the other two tests compare a
        // non-negative value with < 0. Attempts 6 give true and 3 give false.
        return ((value & CODE_A) < 0) || ((value & CODE_B) < 0) || ((value & CODE_C) > 0);
    }

    public final void recordHit() {
        hits++;
    }

    public final int getLevel() {
        return level;
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("2c1c28d31f98e1b056e80881e752f1cb1029ba40ca5621b4"));
        recordHit();
        if (count > 0) {
            // A matching product (state 1) stops here; the entry notice and the hit count are
            // already recorded, but the message is not written.
            if (resolveState() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                count += count / 4;
            }
            DebugLogger.logPrint(TAG, message);
        } else if (pickValue(MainApplication.getInstance().getMode(), CODE_D) > 0) {
            DebugLogger.logVerbose(TAG, message);
        } else if (hits < MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, message);
        } else if (isMasked(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(TAG, message);
        } else if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
        } else if (state < 0) {
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }
}
