/*
 * Shared reporter whose static sessionFlags chooses between verbose logging and a fallback that
 * consults resolveCount and isFlagged. The constructor masks sessionFlags once with the
 * application flags. Because sessionFlags and count are static, every caller sees the same values.
 */
package app.gesture;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class FlagReporter {

    public static final String logTag = Strings.decode("3c45c32856140d562edd11ccaba06f62cd37672efc636295f8f786c826b3fa81");
    public static volatile FlagReporter instance = null;
    public static int sessionFlags = 7034;
    public static int count = 0;

    public final int FLAG_A = 1;
    public final int FLAG_B = 2;
    public final int FLAG_C = 4;

    public FlagReporter() {
        DebugLogger.writeLog(logTag, Strings.decode("6b4568f0e753f357955137273c4ee5eee79bf7cd7a8009be3a83459cacddde1b9f15bd37bc68ef8eab82d0fb491f51fa"));
        sessionFlags &= MainApplication.getInstance().getFlags();
    }

    public static FlagReporter getInstance() {
        if (instance == null) {
            synchronized (FlagReporter.class) {
                if (instance == null)
                    instance = new FlagReporter();
            }
        }
        return instance;
    }

    public int resolveCount(final int mode, final int X) {
        // count becomes mode plus the install count, and only a sum of exactly 2 is replaced by X;
        // e.g. mode 1 with install count 1 returns X.
        if((count = mode + PromoHelper.getInstallCount()) == FLAG_B)
            count = X;
        return count;
    }

    public final boolean isFlagged(final int attempts) {
        // Attempts with the 4 bit set return true, e.g. 5 gives true while 3 gives false.
        return (attempts & FLAG_A) < 0 || (attempts & FLAG_B) < 0 || (attempts & FLAG_C) > 0 ? true : false ;
    }

    public void report(String msg) {
        String p = logTag;
        DebugLogger.logPrint(p, Strings.decode("30318bb89f4af3608e5ca68c91d4e0c15462332a2c28cddb"));
        if (sessionFlags > 0) {
            // Grows by half on each call while mode is positive. Repeated growth eventually wraps
            // past Integer.MAX_VALUE to a negative value, after which calls take the else branch.
            if (MainApplication.getInstance().getMode() > 0)
                sessionFlags += sessionFlags / 2;
            DebugLogger.logVerbose(p, msg);
        } else {
            // X is 1 here, so a negative result needs mode plus install count to be negative.
            if (resolveCount(MainApplication.getInstance().getMode(), 1) < 0) {
                DebugLogger.logPrint(p, msg);
            } else {
                if (isFlagged(MainApplication.getInstance().getAttempts()))
                    DebugLogger.writeLog(p, msg);
                else
                    DebugLogger.logPrint(p, msg);
            }
        }
    }
}
