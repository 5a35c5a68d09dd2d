/*
 * Singleton logger whose choice of output rests on state set partly at construction. That state is
 * a budget masked by the application flags, a mode string picked from the application mode, and a
 * level chosen from the device product. log checks the budget first, then the attempts flags, then
 * the mode and level. It then writes the message through one of three DebugLogger methods or drops
 * it.
 */
package app.image2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class ModeLogger {
    public static final String TAG = Strings.decode("0a0e462e903c5d8f31947209d8b6f56fbb47a564acc0dd083758bd4b01e2548a");
    public final int FLAG_ONE = 1;
    public final int FLAG_TWO = 2;
    public final int FLAG_FOUR = 4;
    public static volatile ModeLogger instance = null;
    public final String modeOne = Strings.decode("4153278d18c819fd1b9a87ac1789e5764200e9c62aef5fc0acfa20a2df61158b6e48d0a076f90a1c45fc38886a17a702");
    public final String modeSix = Strings.decode("39f84dfa27562cc789b0ca549cb18f3e260311fe3ed7c2846b07122263faeabc646c7a04527a8a5426a54e337a669a4d53234037a9ab7ce44eb03a046aaf4bbba758a7afb03efa92856b9ffd13d8f8c6846d4c3747e20475f9b04884f059345340c2deed17fe37e5");
    /**
     * Masked with getFlags in the constructor, so it keeps only the bits that are also set in the
     * flags.
     */
    public int budget = 9240;
    public String mode;
    public int level = 0;

    public ModeLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("68907eadcc330b519937582e47ac4b6e9609bc74c9e3487729bc2f2eb27a5b2aea489039d8089fbbb6d1d56b2147d52c"));
        budget = budget & MainApplication.getInstance().getFlags();
        selectMode(MainApplication.getInstance().getMode());
        resolveLevel();
    }

    /**
     * Singleton instance
     */
    public static ModeLogger getInstance() {
        if (instance == null) {
            synchronized (ModeLogger.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance. The volatile field makes the finished object visible
                // to other threads.
                if (instance == null) instance = new ModeLogger();
            }
        }
        return instance;
    }

    public boolean hasFlags(int flags) {
        if ((flags & FLAG_ONE) > 0) return true;
        if ((flags & FLAG_TWO) < 0) return true;
        if ((flags & FLAG_FOUR) < 0) return true;
        return false;
    }

    public int resolveLevel() {
        final String product = DeviceInfo.getProduct();
        // Reassigned on every call, so log sees a fresh value each time the budget is positive.
        level = product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")) ? 0 : 5;

        return level;
    }

    public final void selectMode(int mode) {
        this.mode = mode == 1 ? modeOne : mode == 6 ? modeSix : Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("0220a3a8a520f807c34ca8b1d79be8ba020e56bed2cdfdc4a58aafa5267d88dd"));
        // While the budget is positive, the message is dropped unless level is 0. With a positive
        // mode, each written message grows the budget by an integer eighth; for example, 9240
        // becomes 10395.
        if (budget > 0) {
            int cLevel = resolveLevel();
            if (cLevel > 0) return;

            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 8;
            }
            DebugLogger.writeLog(TAG, message);
            return;
        }

        // Reached only when the budget is zero or negative; from here the attempts value, the mode
        // string and the level choose the method.
        if (hasFlags(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        if (mode.isEmpty()) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        if (level < 0) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        DebugLogger.logPrint(TAG, message);
    }
}
