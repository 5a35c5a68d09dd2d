/*
 * Keeps one shared fatal-message logger that writes through DebugLogger's logPrint or logVerbose.
 * Construction masks budget with the application flags, fixes level and sets mode from the device
 * product through resolveMode. log re-runs resolveMode while budget is positive. Once budget is
 * zero or below, log tests the application attempts with hasFlag and then compares level with the
 * mode.
 */
package app.boot;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class FatalLogger {
    public static volatile FatalLogger instance = null;

    public static final String logTag = Strings.decode("612ce666049f849ce626d57e280dd16d3914bd49e71d79da08a6d737ec1f30cc");

    public int mode = 0;
    public int level = 0;
    public int budget = 8408;

    public FatalLogger() {
        DebugLogger.logPrint(logTag, Strings.decode("6cc78199bb74e132b70f29dd998564762347ba00f2ca86a918e1af49e5c02ced3c677e2a831885d4f508a707156ec1b0"));
        budget &= MainApplication.getInstance().getFlags();
        int currentLevel = MainApplication.getInstance().getMode();
        setLevel(currentLevel);
        mode = resolveMode();
    }

    public static FatalLogger getInstance() {
        if (instance == null) {
            synchronized (FatalLogger.class) {
                if (instance == null) {
                    instance = new FatalLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Compares DeviceInfo.getProduct() with a decoded string, storing and returning 9 on a match
     * and 8 otherwise. The product must be non-null, since equals is called on it.
     */
    public final int resolveMode() {
        String deviceType = DeviceInfo.getProduct();
        String keyType = Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab");
        if (deviceType.equals(keyType)) {
            mode = 9;
        } else {
            mode = 8;
        }
        return mode;
    }

    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;

    /**
     * Both branches set modeFive, so level is 5 after construction.
     */
    public void setLevel(int difficultyLevel) {
        if (difficultyLevel < 0) {
            level = modeFive;
        } else {
            level = modeFive;
        }
    }

    public final int modeZero = 0;
    public final int modeOneB = 1;
    public final int modeFive = 5;
    public final int modeTwoB = 2;
    public final int modeThree = 3;
    public final int modeFourB = 4;
    public int getLevel() { return level; }

    /**
     * Tests bits 1, 2 and 4 of flag: 5 gives true through bit 1, and 2 gives false.
     */
    public boolean hasFlag(int flag) {
        return ((flag & modeOne) > 0) ||
               ((flag & modeTwo) < 0) ||
               ((flag & modeFour) > 0);
    }

    public void log(String message) {
        DebugLogger.logVerbose(logTag, Strings.decode("5b025147e572a22bc37da5e4205abb85e2b3e97510d63a46"));
        if (budget > 0) {
            // resolveMode returns 8 or 9, both positive, so this path stores the result in mode
            // and returns before writing the entry.
            mode = resolveMode();
            if (mode > 0) {
                return;
            }
            int currentMode = MainApplication.getInstance().getMode();
            if (currentMode > 0) {
                budget += budget / 4;
            }
            DebugLogger.logPrint(logTag, message);
        } else {
            int probe = MainApplication.getInstance().getAttempts();
            if (hasFlag(probe)) {
                DebugLogger.logPrint(logTag, message);
            } else {
                int levelVal = getLevel();
                int desired = MainApplication.getInstance().getMode();
                // level is 5, so logVerbose is used unless the mode is 5; otherwise both remaining
                // branches use logPrint.
                if (levelVal != desired) {
                    DebugLogger.logVerbose(logTag, message);
                } else if (mode == 0) {
                    DebugLogger.logPrint(logTag, message);
                } else {
                    DebugLogger.logPrint(logTag, message);
                }
            }
        }
    }
}
