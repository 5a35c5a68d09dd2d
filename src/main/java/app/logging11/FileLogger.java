/*
 * A lazily created singleton whose write method sends a message to a DebugLogger call, picked from
 * the static bufferSize, the static updateCount, the level and state fields and MainApplication's
 * mode and flags. The constructor masks bufferSize with the flags, sets level and sets state
 * through detectEnvironment. While bufferSize and the mode are both positive, write posts a task
 * through the lazily created Handler that runs setLevel again on that Handler's thread.
 */
package app.logging11;

import android.os.Handler;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class FileLogger {
    public static final String TAG = Strings.decode("101760fee28f5e06038a500ead151393aa18ae60399fc1c73dbd55467046300f");
    public volatile static FileLogger instance = null;
    public final int flagOne = 0x1;
    public final int flagTwo = 0x5;
    public final int flagThree = 0x3;
    public final int flagFour = 0x10;
    public final int flagFive = 0x20;
    public final int flagSix = 0x40;
    public final int flagSeven = 0x80;
    public final int flagEight = 0x100;
    public final int flagNine = 0x200;
    public int level = 0;
    public static int updateCount = 0;
    public int state = 0;
    public static int bufferSize = 7267;
    public Handler handler = null;


    public FileLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("04808e5be24b553adb8d4e0129208578c446c7dca1c246fc702d8ea1a567518dfdd8ec92169704a137a6b572757c7b16"));
        // bufferSize is static, so this mask changes the class-wide value. With a positive start
        // it stays non-negative, and a 0 result sends write past its first branch.
        bufferSize &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        detectEnvironment();
    }


    /**
     * GetInstance
     *
     * @return Instance
     */
    public static FileLogger getInstance() {
        if (instance == null) //check if its instantiated
        {
            synchronized (FileLogger.class) //synchronized to avoid 2 instances
            {
                if (instance == null) //if it wasnt instantiated in the mean time
                {
                    instance = new FileLogger();
                }
            }
        }
        return instance;
    }

    public void setLevel(int stateConnectFlag) {
        if (stateConnectFlag < 0)
            level = flagTwo;
        else
            level = flagTwo;
    }

    /**
     * Returns level, not state, so write compares the mode against level.
     */
    public int getState() {
        return level;
    }

    /**
     * Stores the install count plus serverPingResult in the static updateCount. With pingExitValue
     * 6, as write passes, a sum of 6 is replaced by 6, so the result equals the sum, e.g. 2 plus 4
     * gives 6.
     */
    public final int updateCounter(int serverPingResult, int pingExitValue) {
        updateCount = PromoHelper.getInstallCount() + serverPingResult;
        if (updateCount == 0x6)
            updateCount = pingExitValue;

        return updateCount;
    }

    public int detectEnvironment() {
        // Both results are positive.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 0x6;

        } else
            state = 0x2;

        return state;
    }

    public final int normalize(int count) {
        return count;
    }

    /**
     * Handler() binds to the Looper of the first calling thread and throws if that thread has
     * none; the lock keeps a single Handler.
     */
    public synchronized void postToMain(Runnable task) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(task);
    }

    public void write(final String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("1be9b9c122a365f1ae950746f1b908e471efb3cd59d9439860dd2291a4a121ab"));

        if (bufferSize > 0) {
            detectEnvironment();
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth while mode is positive, e.g. 7267 to 8175. The posted task
                // runs later on the Handler's thread, not inside this call.
                bufferSize += bufferSize / 0x8;

                postToMain(new Runnable() {

                    @Override
                    public void run() {
                        FileLogger.this.setLevel(MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logVerbose(TAG, msg);
            return;
        }

        if (updateCounter(MainApplication.getInstance().getMode(), 0x6) > 0) {
            DebugLogger.writeLog(TAG, msg);
            return;
        }

        if (getState() == MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, msg);
            return;
        }
        if (normalize(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.logVerbose(TAG, msg);
            return;
        }
        if (state > 0) {
            DebugLogger.writeLog(TAG, msg);
            return;
        }
        DebugLogger.writeLog(TAG, msg);
    }

}
