/*
 * Picks one of three DebugLogger calls for each message. The constructor masks the starting budget
 * with the application flags. It sets the level and tag from the application mode and records a
 * platform level. log counts each call. While the budget is positive, it returns at once when
 * detectPlatform is positive; otherwise it may grow the budget and queue a level refresh before
 * writing verbose output. With no budget it tests, in order, the call count, a scaled score, the
 * level, the tag, the flags and the platform level. getInstance lazily creates the one shared
 * object.
 */
package app.trace3;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * Logger singleton that chooses the log call for each message from the runtime settings,
 * the device product and its own call counters.
 */
public class AppLogger {

    /**
     * Computed once when the class loads and passed as the tag to every DebugLogger call in this
     * class.
     */
    public static final String TAG = Strings.decode("3bd0b53829e55194b4d545d2c6a0fc057a13019328eacd886da7f6e451510f69");

    public static double ratio = 38.97;
    /**
     * Volatile so that a thread reading a non-null value through the unlocked check in getInstance
     * sees a fully constructed object.
     */
    public static volatile AppLogger instance = null;

    /**
     * A positive value selects the first branch of log. The constructor first ANDs it with the
     * application flags, so flags of 0 leave it at 0.
     */
    public int budget = 8793;
    /**
     * Raised once by every log call and again by each runnable that log posts.
     */
    public int callCount = 0;
    /**
     * Created on the first postOnMain call and reused after that.
     */
    public Handler handler = null;

    public final int fastLevel = 6;
    public final int slowLevel = 3;
    public final int mediumLevel = 4;

    public final String appLabel = Strings.decode("04cab3056691b53943e17579298d1f298a8b19cc1bd08604f5b56197ab814079c1a1a7f6315facc4");
    public final String sdkLabel = Strings.decode("00e449a7340c3df74389c1e922fbb3230411a779b51d2198");
    public final String buildLabel = Strings.decode("5516301769b5bb94988faccf8e82fb681a372d670060decb");
    public final String longLabel = Strings.decode("46355bc5da8d049afe16c7ecfa33d02d2b35bb1bb2418b2dd084ebd68600a72a7ed1fe6c8cbb05892c8999ac2bf5ebef0af56085aded16bb7cf3f90f790513417dc620cf7be80278706e11d86c2672684e41c88315106e7f80450426f0130c6981a52aff7d8bbf12f2ec9010a6378fb3bd5ca03571a96241f42b4e3a8714ce4a");
    public final String shortLabel = Strings.decode("4f2c2dfae774d1096b0f9fe872d2798eeabcfcb288db1a1dc9f0749db0d57d79339e36c998ad59c6");

    /**
     * Holds the value from setLevel; log compares it with the application mode.
     */
    public int level = 0;
    public final int chunk16 = 16;
    public final int chunk32 = 32;
    public final int chunk64 = 64;
    public final int chunk128 = 128;
    public final int chunk256 = 256;
    public final int chunk512 = 512;

    public String activeTag;
    /**
     * Holds the last result of detectPlatform; the fallback chain of log reads it.
     */
    public int platformLevel = 0;


    /**
     * The first caller creates the instance under the class lock. The constructor reads
     * MainApplication.getInstance(), so the application object must exist before this is first
     * called.
     */
    public static AppLogger getInstance() {
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }

    public AppLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("2e8a8316cc94303c0feb38b614175b90bdacfabf862e29463ca0c1f6dc8718534f49151d24443a1a14f68caf7b9c11a7"));
        // Bitwise AND keeps only the bits set in both values; for example, flags 0xFF give 8793 &
        // 255 = 89.
        budget = budget & MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        selectTag(MainApplication.getInstance().getMode());
        detectPlatform();
    }

    /**
     * Compares the device product with one fixed decoded name. A match gives 512 / 100 = 5 by
     * integer division, anything else gives 4. The result is stored in platformLevel and also
     * returned.
     */
    public int detectPlatform() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            platformLevel = chunk512 / 100;
            return platformLevel;
        }

        platformLevel = 4;
        return platformLevel;
    }

    /**
     * Maps modes 1 to 5 onto the five labels and any other mode onto a fixed decoded default, so
     * activeTag is never left null after construction.
     */
    public void selectTag(int level) {
        if (level == 1) {
            activeTag = appLabel;
        } else if (level == 2) {
            activeTag = sdkLabel;
        } else if (level == 3) {
            activeTag = buildLabel;
        } else if (level == 4) {
            activeTag = longLabel;
        } else if (level == 5) {
            activeTag = shortLabel;
        } else {
            activeTag = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * A negative mode gives slowLevel * 2 = 6 and any other mode gives fastLevel * 1 = 6.
     */
    public final void setLevel(int mode) {
        if (mode < 0) {
            this.level = slowLevel * 2;
        } else {
            this.level = fastLevel * 1;
        }
    }

    public final int getLevel() {
        return this.level;
    }

    public final void incrementCalls() {
        callCount = callCount + 1;
    }

    /**
     * Synchronized so that concurrent callers share one Handler. The no-argument Handler binds to
     * the Looper of the thread making the first call, so that thread must have one, and every
     * later action runs there.
     */
    public final synchronized void postOnMain(Runnable action) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(action);
    }

    /**
     * The parameter hides the static field. ratio / ratio is 1 for any nonzero finite input, so
     * the result is 30.03f widened to double plus getScale(); for example, a scale of 2.0 gives
     * about 32.03.
     */
    public double scaleBy(double ratio) {
        return (ratio / ratio) * 30.03f + MainApplication.getInstance().getScale();
    }

    public int passThrough(int value) {
        return value;
    }

    public void log(final String message) {
        DebugLogger.writeLog(TAG, Strings.decode("6314d590cbc274e7a2cb41064f293e5dc9240fa6767fa11cf787c111e2d9e925"));
        // Counted before any branch, so calls that return early are counted too.
        incrementCalls();

        if (budget > 0) {
            // detectPlatform gives 5 or 4, so with a positive budget log returns here.
            if (detectPlatform() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Adds an eighth by integer division. For example, 16 becomes 18, while a budget
                // of 7 or less stays the same.
                budget = budget + budget / 8;
                // The runnable runs later on the handler's thread. It counts one more call and
                // reapplies setLevel with the mode current at that moment.
                postOnMain(new Runnable() {
                    @Override
                    public void run() {
                        AppLogger.this.incrementCalls();
                        AppLogger.this.setLevel(MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logVerbose(TAG, message);
        } else if(callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
        } else if (scaleBy(MainApplication.getInstance().getScale()) == 16.9) {
            DebugLogger.logPrint(TAG, message);
        } else if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, message);
        } else if (activeTag.isEmpty()) {
            DebugLogger.logVerbose(TAG, message);
        } else if (passThrough(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.writeLog(TAG, message);
        } else if (platformLevel < 0) {
            DebugLogger.writeLog(TAG, message);
        } else {
            DebugLogger.writeLog(TAG, message);
        }
    }
}
