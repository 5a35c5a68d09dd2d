/*
 * Routes messages to DebugLogger outputs through a lazily created shared instance. It uses a
 * static sample count masked by the application's flags and a level resolved from the device
 * product. With a positive count, log re-resolves the level and returns early when it is positive.
 * Otherwise hasFlag, applied to the application's attempts value, and the stored level choose
 * between writeLog, print and verbose output.
 */
package app.logging12;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * LevelLogger — emits diagnostics based on a computed
 * logging level resolved from device metadata and flags.
 */
public class LevelLogger {

    public static final String TAG =
            Strings.decode("460aa86c53beef4ef599c7781473cb384acd36e0e78b288232528dc882a3dcd5");

    public static volatile LevelLogger instance = null;
    /**
     * This count is static, so every construction masks the same shared value. Flags of 0 make it
     * 0 and send every call to the attempts-based path.
     */
    public static int sampleCount = 8059;

    public final int levelA = 1;
    public final int levelB = 2;
    public final int levelC = 4;

    public int level = 0;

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
        DebugLogger.logPrint(TAG,
                Strings.decode("4dc2b81d364700a8d54f2b63b821d99f59eff1900bc8debc19f8bbc64191d021f956efc9cea6d38f798dba274f5ade2e"));
        int flags = MainApplication.getInstance().getFlags();
        sampleCount = sampleCount & flags;
        resolveLevel();
    }

    /**
     * Yields 1 or 3, both positive, so the gate in log returns whenever the sample count is
     * positive.
     */
    public int resolveLevel() {
        String pkg = DeviceInfo.getProduct();
        if (pkg.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            level = 1;
        } else {
            level = 3;
        }
        return level;
    }

    /**
     * ANDing with a positive constant never gives a negative result, so only the levelB bit (value
     * 2) can return true. Attempts of 6 returns true, while attempts of 5 returns false.
     */
    public final boolean hasFlag(int feature) {
        if ((feature & levelA) < 0) return true;
        if ((feature & levelB) > 0) return true;
        if ((feature & levelC) < 0) return true;
        return false;
    }

    public void log(String line) {
        DebugLogger.writeLog(TAG, Strings.decode("3913f973d7276a029ac0846037d0edd1353674575cccec9b857cab8b296923b9"));
        if (sampleCount > 0) {
            int gate = resolveLevel();
            if (gate > 0) {
                return;
            }
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                int grow = sampleCount / 4;
                sampleCount = sampleCount + grow;
            }
            DebugLogger.logVerbose(TAG, line);
        } else {
            int attempts = MainApplication.getInstance().getAttempts();
            if (hasFlag(attempts)) {
                DebugLogger.writeLog(TAG, line);
            } else if (level != levelA - 1) {
                DebugLogger.logPrint(TAG, line);
            } else {
                DebugLogger.logVerbose(TAG, line);
            }
        }
    }
}
