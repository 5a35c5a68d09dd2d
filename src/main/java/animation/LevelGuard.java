/*
 * Lazily created singleton that counts calls to log and passes each message to DebugLogger at
 * verbose or print level, or drops it. The choice depends on a flag mask, the application's mode
 * and flags, and cached level and mode values. The constructor masks bitMask with the application
 * flags, sets level through setLevel and caches a product-dependent mode, and log reads all three.
 * Because detectMode yields 9 or 5, a positive mask makes log return without writing the message.
 */
package animation;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class LevelGuard {

    public static final String logTag = Strings.decode("61bed062825c4694724cc51ac44b8962c676cfe27f304161a49bc46f2563cca2");
    public final int levelSix = 6;
    public final int levelTwo = 2;
    public final int levelSixteen = 16;
    public final int levelThirtyTwo = 32;
    public final int levelSixtyFour = 8 * 8;
    public final int levelOneTwentyEight = 16 * 8;
    public final int levelTwoFiftySix = 16 * 16;
    public final int levelFiveTwelve = 64 * 8;
    public int callCount = 0;
    public int level = 0;
    public int cachedMode = 0;
    /**
     * Starting mask, which the constructor ANDs with the application flags; whether the result is
     * positive picks the branch taken in log.
     */
    public int bitMask = 8666;
    public Handler handler = null;
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile LevelGuard instance = null;

    public LevelGuard() {
        DebugLogger.logDebug(logTag, Strings.decode("090eb5907bfe7edbf3c1fa2fd0959f6f4187d6cb4a6a1a6ae271e77673fe41e42e96361217f1d3ed2f19bcfb79e29d61"));
        bitMask &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        detectMode();
    }

    public static LevelGuard getInstance() {
        if (instance == null) {
            synchronized (LevelGuard.class) {
                if (instance == null) {
                    instance = new LevelGuard();
                }
            }
        }
        return instance;
    }

    /**
     * Stores 9 in cachedMode when the device product equals the decoded name and 5 otherwise, then
     * returns it; it runs at construction and again on each log call.
     */
    public final int detectMode() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            cachedMode = 9;
        } else {
            cachedMode = 5;
        }
        return cachedMode;
    }

    public final int getLevel() {
        return level;
    }

    public int adjust(int mode) {
        return mode;
    }

    /**
     * Both branches assign six, so level is 6 for any input.
     */
    public final void setLevel(int flags) {
        switch (flags) {
            case 0:
                level = levelSix;
                break;
            default:
                level = levelSix;
                break;
        }
    }

    /**
     * Synchronized so concurrent first calls create only one Handler; the no-argument Handler
     * binds to the looper of the thread making that first call.
     */
    public synchronized void postToHandler(Runnable callBack) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(callBack);
    }

    public void incrementCount() {
        callCount += 1;
    }

    public void log(String message) {
        DebugLogger.logVerbose(logTag, Strings.decode("4a2acd4b5271a94d5ce5b9410b2836dd8e4baa8ae9473bfe168df87ab28f85c4"));
        incrementCount();

        if (bitMask > 0) {
            if (detectMode() > 0) {
                return;
            } else {
                if (MainApplication.getInstance().getMode() > 0) {
                    bitMask += (bitMask / 8);
                    // Refresh the level on the handler's thread
                    postToHandler(new Runnable() {
                        @Override
                        public void run() {
                            incrementCount();
                            setLevel(MainApplication.getInstance().getMode());
                        }
                    });
                }
                DebugLogger.logVerbose(logTag, message);
            }
        } else if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(logTag, message);
        } else {
            // Since level stays 6, any mode other than 6 prints here.
            if (getLevel() != MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(logTag, message);
            } else {
                // adjust returns its argument unchanged, so this only tests whether the flags are
                // negative.
                if (adjust(MainApplication.getInstance().getFlags()) < 0) {
                    DebugLogger.logPrint(logTag, message);
                } else {
                    if (cachedMode == 0) {
                        DebugLogger.logVerbose(logTag, message);
                    } else {
                        DebugLogger.logPrint(logTag, message);
                    }
                }
            }
        }
    }
}
