/*
 * A lazily created singleton whose write method sends a message to writeLog, logPrint or
 * logVerbose, chosen from bufferSize, the static updateCount and MainApplication's mode and
 * attempts. The constructor only masks bufferSize with the application flags. postToMain lazily
 * builds one Handler on the main Looper and posts tasks to it.
 */
package app.logging11;

import android.os.Handler;
import android.os.Looper;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class MainThreadLogger {
    public static final String TAG = Strings.decode("1c9341de2dd959b2d36ea588ebd7f4e44ef20586e18fabe5fa47af529c4709a3");
    public volatile static MainThreadLogger instance = null;
    public static int updateCount = 0;
    public int bufferSize = 4882;
    public final int flagOne = 0x1;
    // Các cờ trạng thái
    public final int flagTwo = 0x2;
    // Các cờ trạng thái
    public final int flagFour = 0x4;
    /**
     * Created on the first post and bound to the main Looper, whatever thread posts first.
     */
    public Handler handler = null;

    public MainThreadLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("2cc3b1a1d382ef0add8a2f0683d0b03eef68ddc73a060ab1014bb916789e87940d6747f35254ffd91df45a526acc3af8"));
        // A positive start ANDed with the flags stays non-negative; a 0 result sends every write
        // past the first branch.
        bufferSize &= MainApplication.getInstance().getFlags();
    }


    /**
     * GetInstance
     *
     * @return Instance
     */
    public static MainThreadLogger getInstance() {
        if (instance == null) //check if its instantiated
        {
            synchronized (MainThreadLogger.class) //synchronized to avoid 2 instances
            {
                if (instance == null) //if it wasnt instantiated in the mean time
                {
                    instance = new MainThreadLogger();
                }
            }
        }
        return instance;
    }

    /**
     * The install count plus serverPingResult is kept only when it equals 4, and any other sum
     * becomes pingExitValue; e.g. 1 plus 3 gives 4, while 2 plus 3 gives pingExitValue.
     */
    public int updateCounter(int serverPingResult, int pingExitValue) {
        updateCount = PromoHelper.getInstallCount() + serverPingResult;
        if (updateCount != 0x4) {
            updateCount = pingExitValue;
        }
        return updateCount;
    }

    public final synchronized void postToMain(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    /**
     * True when any of the low three bits is set, e.g. 6 gives true and 8 gives false.
     */
    public final boolean hasFlags(int stateFlag) {
        return (((stateFlag & flagOne) > 0)
                || ((stateFlag & flagTwo) > 0)
                || ((stateFlag & flagFour) > 0));
    }

    public void write(final String msg) {
        DebugLogger.writeLog(MainThreadLogger.TAG, Strings.decode("232aa47d19a3d981040dac32617d329d77f88177b40f184b"));

        if (bufferSize > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                bufferSize += bufferSize / 0x8;

                postToMain(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
            DebugLogger.writeLog(TAG, msg);
            return;
        }

        // With pingExitValue 9 the result is 9 or 4, both positive, so this branch returns for
        // every message that reaches it.
        if (updateCounter(MainApplication.getInstance().getMode(), 0x9) > 0) {
            DebugLogger.logPrint(TAG, msg);
            return;
        }
        if (hasFlags(MainApplication.getInstance().getAttempts())) {
            DebugLogger.writeLog(TAG, msg);
            return;
        }
        DebugLogger.logVerbose(TAG, msg);
    }
}
