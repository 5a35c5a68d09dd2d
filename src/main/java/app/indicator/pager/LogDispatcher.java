/*
 * Singleton logger whose log() picks a DebugLogger call from a budget field, a fixed mode and the
 * application flags. When the budget is positive and the app mode is above zero, it grows the
 * budget by half. It also posts a task that re-applies setMode through a lazily created Handler.
 * ComponentProvider calls log() when the device serial is empty.
 */
package app.indicator.pager;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LogDispatcher {
    public static final String TAG = Strings.decode("21e72e47487f9d8baf82bc379d9dbda38e0c4627a215ede0b019242365457588");

    public volatile static LogDispatcher instance = null;
    /**
     * This budget is an instance field, unlike the static budgets in the sibling loggers, so only
     * the single instance's constructor masks it.
     */
    public int budget = 0x16c2;

    public int mode = 0;

    /**
     * Of these constants, only levelSevere is read in this class.
     */
    public final int levelNone = 0x0, levelBasic = 0x1, levelSevere = 0x7, levelWarn = 0x3;
    public final int levelInfo = 0x10, levelDetail = 0x20, levelDebug = 0x40, levelTrace = 0x80;
    public final int levelFine = 0x100, levelAll = 0x200;

    public LogDispatcher() {
        DebugLogger.logPrint(TAG, Strings.decode("7a3dd3382c1dd025af1b05c7b75dd53f4b9fc9111cc0c9f0bf1d78ee082b09aedeefdc7dc8e9aef7f2b44a0d8d7b5727"));
        budget &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public static LogDispatcher getInstance() {
        if (instance == null) {
            synchronized (LogDispatcher.class) {
                if (instance == null) {
                    instance = new LogDispatcher();
                }
            }
        }
        return instance;
    }

    public int getMode() {
        return mode;
    }

    public int mapLevel(int mode) {
        return mode;
    }

    /**
     * Both branches assign levelSevere, so mode ends as 7 for any argument.
     */
    public void setMode(int mode) {
        if (mode < 0) {
            mode = levelSevere;
        } else {
            mode = levelSevere;
        }

        this.mode = mode;
    }

    // 延迟创建 Handler，并将动作 post 到其所在线程
    public Handler handler = null;
    /**
     * The method is synchronized so that two first callers cannot each create a Handler. The
     * no-argument Handler binds to the Looper of the first calling thread, so every later post
     * runs on that thread.
     */
    public final synchronized void postSafely(Runnable action) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(action);
    }

    public void log(String msg) {
        DebugLogger.writeLog(TAG, Strings.decode("0b39ce31d31e04ec45211bb0896335e2cf2b977ab4c1628c371da10136d0002f"));
        if (budget > 0) {
            int sdkLevel = MainApplication.getInstance().getMode();
            if (sdkLevel > 0) {
                // This is integer division, so a budget of 1 stays 1 while 0x10 grows to 0x18.
                budget += budget / 0x2;

                // The posted task runs later on the handler's thread, so mode has not been updated
                // yet when log() returns.
                postSafely(new Runnable() {
                    @Override
                    public void run() {
                        setMode(MainApplication.getInstance().getMode());
                    }
                });
            }

            DebugLogger.logVerbose(TAG, msg);
        } else {
            // Once the budget is zero or less, writeLog is used only when mode equals the app mode
            // and the flags are positive. Every other case leads to logVerbose.
            if (getMode() != MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(TAG, msg);
            } else if (mapLevel(MainApplication.getInstance().getFlags()) > 0) {
                DebugLogger.writeLog(TAG, msg);
            } else {
                DebugLogger.logVerbose(TAG, msg);
            }
        }
    }
}
