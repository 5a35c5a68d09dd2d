package app.dispatch;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton that can queue work on a lazily created Handler and picks a DebugLogger output from
 * budget, state, level and AppConfig.
 */
public class HandlerLogger {

    public static final String TAG = Strings.decode("6dc4959e3ff9fc4e6cf3da9447d8acbe0f846eacb3bc10ef7a2044023ce8f856");

    public static volatile HandlerLogger instance = null;

    /**
     * Static and shared, rewritten by each resolveCount call.
     */
    public static int count = 0;
    public int budget = 1415;

    public Handler handler = null;

    public final int flagOne = 1 * 1;
    public final int flagTwo = 1 * 2;
    public final int flagFour = 1 << 2;
    public int level = 0;
    public final int flagSeven = 7;
    public final int flagTwoAlt = 0x2;
    public final int flagThree = 3;
    public final int flagSixteen = 1 << 4;
    public final int flagThirtyTwo = 1 << 5;
    public final int flagSixtyFour = 1 << 6;
    public final int flagOneTwentyEight = 1 << 7;
    public final int flagTwoFiftySix = 1 << 8;
    public final int flagFiveTwelve = 1 << 9;
    public int state = 0;

    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }

    public HandlerLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("33720579fcc7623cac8a912202ab92bb7fc467f44bc5026c1e9dad4f31b852dc400b376a8397018de9041ea8ce29e9d7"));
        // budget is an instance field, masked by the flags once per construction; flags of 0 leave
        // 0.
        budget = budget & MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        selectState();
    }

    public int passThrough(int limitValue){
        return limitValue;
    }

    public final boolean isMaskSet(int testValue){
        return (testValue & 1) < 0 || (testValue & 2) < 0 || (testValue & 4) < 0;
    }

    // Keeps the sum unless it is below 8, in which case testArg is used.
    public final int resolveCount(int modeValue, int testArg){
        // For example, 5 installs plus mode 4 gives 9, which is kept; 5 plus 2 gives 7, which
        // falls back; a sum that overflows to negative also falls back.
        count = PromoHelper.getInstallCount() + modeValue;
        if(count < 8){
            count = testArg;
        }
        return count;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int modeVal) {
        if (modeVal < 0) {
            level = flagSeven;
        } else {
            level = flagSeven;
        }
    }


    public int selectState() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 6;
        } else {
            state = 4;
        }
        return state;
    }

    /**
     * Synchronized so concurrent first calls create a single Handler; new Handler() binds to the
     * calling thread's Looper and throws if that thread has none.
     */
    public synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public void log(final String text) {
        DebugLogger.writeLog(TAG, Strings.decode("516c9465065a7d9adb494fd0e0fd5c8546b73bed057c895a4d81782264912fa6"));

        if (budget > 0) {
            // selectState() returns 4 or 6, so with a positive budget the call goes on to log.
            if (selectState() <= 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 8;

                // The runnable reads the mode again later, on the Handler's thread, not at posting
                // time.
                post(new Runnable() {
                    @Override
                    public void run() {
                        setLevel(MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logVerbose(TAG, text);
        } else {
            // With a fallback of 7 the result is 7 or a sum of at least 8, so it is never below
            // zero.
            if (resolveCount(MainApplication.getInstance().getMode(), flagSeven) < 0) {
                DebugLogger.logPrint(TAG, text);
            } else {
                if(isMaskSet(MainApplication.getInstance().getAttempts())){
                    DebugLogger.logVerbose(TAG, text);
                }else {
                    // level is 7 after setLevel, so this matches only when the mode is 7.
                    if (getLevel() == MainApplication.getInstance().getMode()) {
                        if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
                            DebugLogger.logPrint(TAG, text);
                        } else {
                            if (state != 0) {
                                DebugLogger.logVerbose(TAG, text);
                            } else {
                                DebugLogger.logPrint(TAG, text);
                            }
                        }
                    } else {
                        DebugLogger.writeLog(TAG, text);
                    }
                }
            }
        }
    }

}
