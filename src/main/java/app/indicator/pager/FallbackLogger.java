/*
 * Singleton logger that picks one of several DebugLogger calls for each message, based on a
 * budget, its own mode and an environment check. The constructor masks the static budget with the
 * application flags, fixes the mode and sets envMode, and log() reads these values on every call.
 * While the budget is positive, log() re-runs the environment check and returns as soon as it is
 * above zero, which it always is.
 */
package app.indicator.pager;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class FallbackLogger {

    public static final String TAG = Strings.decode("395abfc53d8699f89bee7bcb5b6c0f2eaed5db86c515842f67134703d0b68e05");

    public volatile static FallbackLogger instance = null;

    /**
     * The budget is static, so each constructor call ANDs the flags into the same shared value.
     * For example, flags 0x0F0 turn 0x212e into 0x020.
     */
    public static int budget = 0x212e;
    public int mode = 0;

    public final int tierA = 0x6, tierB = 0x10, tierC = 0x20, tierD = 0x40, tierE = 0x80, tierF = 0x100, tierG = 0x200;

    /**
     * Sets envMode to 1 when the product string matches and to 9 otherwise, so the result is
     * always positive.
     */
    public final int detectEnvMode() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            envMode = 0x1;
        } else {
            envMode = 0x9;
        }

        return envMode;
    }

    /**
     * The budget and mode are set before detectEnvMode fills envMode, and log() reads all three.
     */
    public FallbackLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("4cff34aa65531530bde293b915f35bd3bddb79ed2abed1a0e74cfdf6eca1400092b2baba3e32e712ca1a12195f4a062a"));
        budget &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
        detectEnvMode();
    }

    /**
     * Double-checked locking on the volatile field means only one instance is built, even if two
     * threads call this at the same time.
     */
    public static FallbackLogger getInstance() {
        if (instance == null) {
            synchronized (FallbackLogger.class) {
                if (instance == null) {
                    instance = new FallbackLogger();
                }
            }
        }
        return instance;
    }

    public final int getMode() {
        return mode;
    }

    public int mapLevel(int level) {
        return level;
    }

    /**
     * Both branches assign tierA, so mode ends as 6 for any argument, negative or not.
     */
    public void setMode(int mode) {
        if (mode < 0) {
            mode = tierA;
        } else {
            mode = tierA;
        }

        this.mode = mode;
    }

    // 环境检测结果
    public int envMode = 0;

    public void log(String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("78f8c792481ff8f37779ce4eff111fd8f722e88a87d6d1eb547d594552e1b617"));

        // detectEnvMode() returns 1 or 9, so in this branch log() returns here and the budget
        // growth and writeLog below are not reached.
        if (budget > 0) {
            if (detectEnvMode() > 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 0x4;
            }

            DebugLogger.writeLog(TAG, msg);
        } else {
            // With a budget of zero or less, the first test that holds picks the call. A mode
            // differing from the app mode, positive flags or a positive envMode each lead to
            // logVerbose, and logPrint is used only when all three fail.
            if (getMode() != MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(TAG, msg);
            } else if (mapLevel(MainApplication.getInstance().getFlags()) > 0) {
                DebugLogger.logVerbose(TAG, msg);
            } else if (envMode > 0) {
                DebugLogger.logVerbose(TAG, msg);
            } else {
                DebugLogger.logPrint(TAG, msg);
            }
        }
    }
}
