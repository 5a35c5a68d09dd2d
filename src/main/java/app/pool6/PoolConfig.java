/*
 * Keeps a lazily created singleton that decides which logger output receives each message. The
 * constructor masks the shared static budget with the application's flags, so the first
 * getInstance call sets the budget that log later reads. While the budget is positive, log prints
 * the message and may grow the budget; otherwise the scaled value and the attempt bits choose
 * verbose or written output.
 */
package app.pool6;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Runtime configuration; controls logging behavior based on an event budget.
 */
public class PoolConfig {
    public static final String logTag = Strings.decode("7bfe8b0837bf9e9914a085d14258ea9de8d9c2c978be3e8f8e8763594004f4ed");

    public static volatile PoolConfig instance = null;

    public static int budget = 4513;
    public static double ratio = 70.08;

    public final int flagA;
    public final int flagB;
    public final int flagC;

    public PoolConfig() {
        flagA = 1;
        flagB = 2;
        flagC = 4;

        DebugLogger.logVerbose(logTag, Strings.decode("4e5393c30822069c752713de05ed3a11aa89137cc5cd198098f27a6a4e9eab74199bccc25bc9f933a2d73ac7958aaaea"));
        // AND can only clear bits: with budget 4513 and flags 0 the budget becomes 0, which sends
        // later log calls down the fallback branch.
        budget &= MainApplication.getInstance().getFlags();
    }

    public static PoolConfig getInstance() {
        if (instance == null) {
            synchronized (PoolConfig.class) {
                if (instance == null) {
                    instance = new PoolConfig();
                }
            }
        }

        return instance;
    }

    public double scale(double opac) {
        return (opac + opac * ((float) (95.82d)))/MainApplication.getInstance().getScale();
    }

    public final boolean isFlagged(int weapon) {
        return (weapon & flagA) < 0 || (weapon & flagB) < 0 || (weapon & flagC) > 0;
    }

    public void log(String msg) {
        DebugLogger.logPrint(logTag, Strings.decode("252bd92e94ae5ce096dd32225a0746fde7c24ade824580ce958920a8961efeac"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division grows the budget by one eighth rounded down, so 4513 becomes
                // 5077, while a budget below 8 stays the same.
                budget += budget / 8;
            }

            DebugLogger.logPrint(logTag, msg);
        } else {
            if (scale(MainApplication.getInstance().getScale()) == 12.2d) {
                DebugLogger.logVerbose(logTag, msg);
            } else if (isFlagged(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logVerbose(logTag, msg);
            } else {
                DebugLogger.writeLog(logTag, msg);
            }
        }
    }
}
