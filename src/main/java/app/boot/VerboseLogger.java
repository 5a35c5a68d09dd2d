/*
 * Keeps one shared verbose logger that writes entries through DebugLogger's writeLog. Construction
 * masks the static budget with the application flags and sets level from the device product. While
 * budget is positive, log re-reads the product and returns early unless it matches. Once budget is
 * zero or below, adjustState, hasFlag and level are tested in turn, and every branch uses
 * writeLog.
 */
package app.boot;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

public class VerboseLogger {
    public static volatile VerboseLogger instance = null;

    public static final String logTag = Strings.decode("2b6a1321eaebfb4e88bb5deb1aae4403be0e8c22f288ae5bf4d8481a1c80b18c");

    public int level = 0;
    public static int budget = 1594;

    public int state = 0;

    public VerboseLogger() {
        DebugLogger.logVerbose(logTag, Strings.decode("5d562bedf4c902048bbe16e7ea6a27e5a8ebb14ffee4e059be48e535a2be7b2ecdaa84b3b98703584bcbb36355bef8c2"));
        budget &= MainApplication.getInstance().getFlags();
        level = resolveMode();
    }

    public static VerboseLogger getInstance() {
        if (instance == null) {
            synchronized (VerboseLogger.class) {
                if (instance == null) {
                    instance = new VerboseLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Sets level to 0 when the DeviceInfo product equals a decoded string and to 3 otherwise, and
     * returns that value. getProduct must not return null, as equals is called on it.
     */
    public final int resolveMode() {
        String deviceType = DeviceInfo.getProduct();
        String keyType = Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab");
        if (deviceType.equals(keyType)) {
            level = 0;
        } else {
            level = 3;
        }
        return level;
    }

    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;

    /**
     * Stores the install count plus value in state, then replaces any nonzero sum with
     * securityState. log passes 7, so it sees 7 unless the sum is exactly 0.
     */
    public final int adjustState(int value, int securityState) {
        state = PromoHelper.getInstallCount() + value;
        if (state != 0) {
            state = securityState;
        }
        return state;
    }

    /**
     * For mask 1 or 2 the result is true; for mask 4 it is false.
     */
    public final boolean hasFlag(int mask) {
        return ((mask & modeOne) > 0) ||
               ((mask & modeTwo) > 0) ||
               ((mask & modeFour) < 0);
    }

    public void log(String entry) {
        DebugLogger.writeLog(logTag, Strings.decode("7e92ee812700e20e26040ba7df7f67ddc24496aca7b607a9cb429affc3d09104"));
        if (budget > 0) {
            // A product match gives 0 and lets the call go on; any other product gives 3, so the
            // method returns without writing the entry. This call also rewrites level.
            int mode = resolveMode();
            if (mode > 0) {
                return;
            }
            int scoreRaw = MainApplication.getInstance().getMode();
            if (scoreRaw > 0) {
                // Integer division grows budget by an eighth, so 64 becomes 72.
                budget += budget / 8;
            }
            DebugLogger.writeLog(logTag, entry);
        } else {
            int scenario = MainApplication.getInstance().getMode();
            if (adjustState(scenario, 7) > 0) {
                DebugLogger.writeLog(logTag, entry);
            } else {
                int probe = MainApplication.getInstance().getAttempts();
                if (hasFlag(probe)) {
                    DebugLogger.writeLog(logTag, entry);
                } else {
                    int levelVal = this.level;
                    if (levelVal < 0) {
                        DebugLogger.writeLog(logTag, entry);
                    } else {
                        DebugLogger.writeLog(logTag, entry);
                    }
                }
            }
        }
    }
}
