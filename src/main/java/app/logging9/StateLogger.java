/*
 * Chooses a DebugLogger output per message through a lazily created shared instance, using bit
 * masks on attempts. The constructor masks counter with the flags, stores stateFlagsA in state,
 * and stores a platform code taken from the device product. In log, a positive counter calls
 * detectPlatform, which returns 4 or 1, so the message is dropped there. Otherwise, attempts go
 * through isUnstable, then state is compared with the mode, then platform is checked.
 */
package app.logging9;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class StateLogger {

    public static final String TAG = Strings.decode("0d7d7f484bec27b9dcd05ec064d2287313b8b724bd04d7768ec58f976a160adb");
    public static volatile StateLogger instance = null;

    /**
     * Example: flags 0x0F turn 9466 (0x24FA) into 10. Flags of zero give 0 and enable the later
     * tests.
     */
    public int counter = 9466;

    public final int stateIdle = 0x1;
    public final int stateBusy = 0x2;
    public final int stateDone = 0x4;

    public int state = 0;

    public final int stateFlagsA = 0x7;

    public final int stateFlagsB = 0x0002;

    public final int stateFlagsC = 0x3;
    public final int stateFlagsD = 0x4;

    public int platform = 0;

    public StateLogger() {

        DebugLogger.writeLog(TAG, Strings.decode("0c670b6a034dcf78f131ef384a68a16a8e7b4ccc44f0278ec25e3af2c6a7004eb24cfd29d9906fc66926bb8daf092cad"));
        counter &= MainApplication.getInstance().getFlags();

        setState(MainApplication.getInstance().getMode());

        detectPlatform();
    }

    public static StateLogger getInstance() {
        if (instance == null) {
            synchronized (StateLogger.class) {
                if (instance == null) {
                    instance = new StateLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Masking with one positive bit yields 0 or that bit, which is never below zero. So the idle
     * and done terms are false, and the result depends only on bit 0x2. Example: attempts 6
     * (0b110) gives 2, which is true; attempts 5 gives false.
     */
    public boolean isUnstable(int attempts) {

        boolean idle = (attempts & stateIdle) < 0;

        boolean busy = (attempts & stateBusy) > 0;

        boolean done = (attempts & stateDone) < 0;

        return idle || busy || done;
    }

    public int getState() {
        return state;
    }

    /**
     * A product match stores stateDone (4), anything else stores 1. The value is saved in platform
     * and returned, so it is positive in both cases.
     */
    public final int detectPlatform() {
        String device = DeviceInfo.getProduct();

        if (device.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            platform = stateDone;
        } else {
            platform = 1;
        }

        return platform;
    }

    public final void setState(int mode) {
        if (mode >= 0) {
            state = stateFlagsA;
        } else {
            state = stateFlagsA;
        }
    }


    public void log(String s) {
        DebugLogger.logVerbose(TAG, Strings.decode("59d7f8cb884a3b7b4d1f65745f740642de691bf996f6fbe6d66e7ec5dfa9c9fe"));

        if (counter > 0) {
            if (detectPlatform() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                counter = counter + (counter / 8);
            }
            DebugLogger.logVerbose(TAG, s);
            return;
        }

        int attempts = MainApplication.getInstance().getAttempts();
        if (isUnstable(attempts)) {
            DebugLogger.logPrint(TAG, s);
            return;
        }

        // state holds stateFlagsA (7), so this writeLog happens only when the mode equals 7.
        if (getState() == MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, s);
            return;
        }

        // After detectPlatform, platform is 1 or 4, so this test is false unless the public field
        // is set elsewhere.
        if (platform < 0) {
            DebugLogger.logPrint(TAG, s);
            return;
        }

        DebugLogger.writeLog(TAG, s);
    }
}
