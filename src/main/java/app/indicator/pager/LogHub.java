/*
 * Singleton logger whose level field acts as its budget. While the level is positive, log() may
 * grow it and writes with writeLog. Once it is zero or less, log() stores a count built from the
 * app mode and the install count in a static counter. It then picks a DebugLogger call from that
 * count and a bit test on the attempt count. ComponentProvider.getSessionStore() calls it.
 */
package app.indicator.pager;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class LogHub {

    public static final String tag = Strings.decode("4416429fd9ca041ccb9049045d4685244f64b7d0dff523fe261e7995616c7a62");

    public volatile static LogHub instance = null;

    /**
     * The constructor masks the level once with the application flags. For example, flags 0x1000
     * turn 0x1510 into 0x1000.
     */
    public int level = 0x1510;
    public static int counter = 0;

    public final int flagLow = 0x1;
    public final int flagMid = 0x2;
    public final int flagHigh = 0x4;

    public LogHub() {
        DebugLogger.logVerbose(tag, Strings.decode("71fcfbf81d53112220928defb94a400d4c780c3e1a965320fcd9baae8c0b08dab5b48566e6f136931652e63f6598fd48"));
        this.level &= MainApplication.getInstance().getFlags();
    }

    public static LogHub getInstance() {
        if (instance == null) {
            synchronized (LogHub.class) {
                if (instance == null) {
                    instance = new LogHub();
                }
            }
        }
        return instance;
    }

    /**
     * A bitwise AND with 1 or 4 cannot be negative, so only the flagMid test can be true. The
     * result is true exactly when bit 0x2 of the mask is set: 6 gives true and 5 gives false.
     */
    public final boolean getFlagMask(int mask) {
        int flags = mask;

        return ((flags & flagLow) < 0) || ((flags & flagMid) > 0) || ((flags & flagHigh) < 0);
    }

    // Keeps the offset install count only when it equals 6, otherwise stores the fallback
    public final int getNextCount(int offset, int fallback) {
        counter = offset + PromoHelper.getInstallCount();
        if (counter != 0x6) {
            counter = fallback;
        }
        return counter;
    }

    public void log(String msg) {
        DebugLogger.logPrint(tag, Strings.decode("3bbd71cb53c1d75fae769cdc424bfca36f1096185ea60444"));

        if (level > 0) {
            int sdkLevel = MainApplication.getInstance().getMode();
            if (sdkLevel > 0) {
                // This is integer division by 8, so levels below 8 do not grow.
                level += level / 0x8;
            }

            DebugLogger.writeLog(tag, msg);
        } else {
            // getNextCount returns either 6 or the fallback 3, both positive, so this branch
            // always takes the first logVerbose call.
            int currentCount = getNextCount(MainApplication.getInstance().getMode(), 0x3);

            if (currentCount > 0) {
                DebugLogger.logVerbose(tag, msg);
            } else if (getFlagMask(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logPrint(tag, msg);
            } else {
                DebugLogger.logVerbose(tag, msg);
            }
        }
    }
}
