/*
 * A lazily created singleton whose write method sends each message to one of DebugLogger's calls,
 * picked by a chain of checks against MainApplication's mode, flags and attempts. The constructor
 * masks bufferSize with the application flags and sets state through applyState. Each write bumps
 * the static updateCount, and past its first branch it rewrites the static sharedCounter through
 * updateCounter. MainApplication.getInstance() must return a ready object before the first
 * getInstance call, since the constructor and every write read it.
 */
package app.logging11;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class CountingLogger {
    public static final String TAG = Strings.decode("2c6db554691f5f298566a71bae93bbd2288b99143ace6981ec2e83928bb03836");
    public volatile static CountingLogger instance = null;
    public static int sharedCounter = 0;
    public static int updateCount = 0;
    public final int modeB = 0x1;
    public final int modeD = 0x2;
    public final int modeC = 0x5;
    public final int modeE = 0x3;
    public final int modeF = 0x4;
    public int state = 0;
    public int bufferSize = 2845;
    public final int flagOne = 0x1;
    // Các cờ trạng thái
    public final int flagTwo = 0x2;
    // Các cờ trạng thái
    public final int flagFour = 0x4;

    public CountingLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("7475a0e40333fd776454172d64a24f3521cb814980e0a9c96db783b497a7648269cced090fdaf12afb8caa318b26b8eb"));

        // A positive start value ANDed with any int stays non-negative. bufferSize ends at 0 when
        // the flags share none of its bits, and write then skips its first branch.
        bufferSize &= MainApplication.getInstance().getFlags();
        applyState(MainApplication.getInstance().getMode());
    }


    public static CountingLogger getInstance() {
        // Double-checked locking on the volatile field: concurrent first callers end up with one
        // instance, and the recheck inside the lock stops a second construction.
        if (instance == null) //check if its instantiated
        {
            synchronized (CountingLogger.class) //synchronized to avoid 2 instances
            {
                if (instance == null) //if it wasnt instantiated in the mean time
                {
                    instance = new CountingLogger();
                }
            }
        }
        return instance;
    }

    public final boolean hasFlags(int stateFlag) {
        return (((stateFlag & flagOne) < 0)
                || ((stateFlag & flagTwo) < 0)
                || ((stateFlag & flagFour) < 0));
    }

    public final void applyState(int stateConnectFlag) {
        if (stateConnectFlag < 0)
            state = modeC;
        else
            state = modeC;
    }

    public final void incrementCounter() {
        updateCount += 1;
    }

    /**
     * Sum of the install count and serverPingResult, replaced by pingExitValue once it exceeds 1;
     * e.g. count 0 with mode -3 gives -3, while count 1 with mode 4 gives 5 and so returns
     * pingExitValue.
     */
    public int updateCounter(int serverPingResult, int pingExitValue) {
        sharedCounter = PromoHelper.getInstallCount() + serverPingResult;
        if (sharedCounter > 1) {
            sharedCounter = pingExitValue;
        }
        return sharedCounter;
    }

    public final int getState() {
        return state;
    }

    public void write(String msg) {
        DebugLogger.writeLog(TAG, Strings.decode("00af909f1c35103d8821dc0fc7c2cca921a5a8e10d0ad094"));
        incrementCounter();
        if (bufferSize > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half per call while mode is positive, e.g. 2845 to 4267. Repeated
                // growth wraps the int past its maximum to a negative value, after which write
                // takes the later checks.
                bufferSize += bufferSize / 2;
            }
            DebugLogger.logVerbose(TAG, msg);
            return;
        }
        if (updateCounter(MainApplication.getInstance().getMode(), modeD) < 0) {
            DebugLogger.writeLog(TAG, msg);
            return;
        }

        if (updateCount < MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, msg);
            return;
        }
        if (hasFlags(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(TAG, msg);
            return;
        }
        if (getState() == MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, msg);
            return;
        }
        DebugLogger.logVerbose(TAG, msg);
    }

}
