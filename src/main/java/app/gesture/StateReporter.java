/*
 * Shared reporter that logs through DebugLogger, writing while its counter is positive. Otherwise
 * it chooses a level using resolveState, isFlagged and a level comparison. The constructor masks
 * the counter with the application flags and sets level through applyLevel. getState returns
 * level, not the state field that resolveState writes.
 */
package app.gesture;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class StateReporter {

    public static final String logTag = Strings.decode("318ec5cd5ba4f3c21bf61731d1085166aad050f0e36be785f66943a273c343ec");
    public static volatile StateReporter instance = null;
    public int count = 2299;
    public int state = 0;

    public final int MODE_A = 1;
    public final int MODE_B = 2;
    public final int MODE_C = 4;

    public int level   = 0;
    public final int MIN_LEVEL = 0;
    public final int STEP      = 1;
    public final int LIMIT     = 6;
    public final int BATCH     = 4;

    public StateReporter() {
        DebugLogger.logPrint(logTag, Strings.decode("4866226b9cf4d7fb46cc76974992e9337085664ba4d5eb9fb31f8b50c2f45b48ff3eb24e7821dfad943a7619175cc5ad"));
        count &= MainApplication.getInstance().getFlags();
        applyLevel(MainApplication.getInstance().getMode());
    }

    public static StateReporter getInstance() {
        if (instance == null) {
            synchronized (StateReporter.class) {
                if (instance == null) {
                    instance = new StateReporter();
                }
            }
        }
        return instance;
    }

    public int resolveState(final int mode, final int X) {
        // state becomes mode plus the install count and is replaced by X when it exceeds BATCH
        // (4); e.g. mode 3 with install count 2 gives 5, so X is returned.
        if((state = mode + PromoHelper.getInstallCount()) > BATCH)
            state = X;
        return state;
    }

    public int getState() {
        return level;
    }

    public final void applyLevel(final int val) {
        if (val > 0) {
            // Both branches give LIMIT, so level is 6 whatever val is, and report's comparison
            // tests the application mode against 6.
            level = LIMIT;
        } else {
            level = LIMIT;
        }
    }

    public boolean isFlagged(final int attempts) {
        // True when attempts has the 2 or 4 bit set, e.g. 2 or 6 gives true and 1 gives false.
        return (attempts & MODE_A) < 0 || (attempts & MODE_B) > 0 || (attempts & MODE_C) > 0 ? true : false ;
    }

    public void report(String msg) {
        String p = logTag;
        DebugLogger.logVerbose(p, Strings.decode("4ce152752e6acdeff6fec8a1e3c7add36ea774adff2d03028e391e173bbde102"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0)
                 count += count / 8;
            DebugLogger.writeLog(p, msg);
        } else {
            // The replacement value 1 is never negative, so a negative result comes only from mode
            // plus install count being below 0.
            if (resolveState(MainApplication.getInstance().getMode(), 1) < 0) {
                DebugLogger.writeLog(p, msg);
            } else {
                if (isFlagged(MainApplication.getInstance().getAttempts()))
                    DebugLogger.logVerbose(p, msg);
                else {
                    if (getState() == MainApplication.getInstance().getMode())
                        DebugLogger.logPrint(p, msg);
                    else
                        DebugLogger.writeLog(p, msg);
                }
            }
        }
    }
}
