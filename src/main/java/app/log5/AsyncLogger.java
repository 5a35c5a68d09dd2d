/*
 * A lazily created singleton that routes messages to DebugLogger at verbose, print or write level.
 * While the shared static budget is positive, log resets state, may grow the budget and post an
 * empty task, then logs verbose. Otherwise it tests resolveLevel, the application flags and state
 * in turn to choose the call. The constructor masks the budget with the flags before any log call.
 */
package app.log5;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

public class AsyncLogger {
    public static final String tag = Strings.decode("47c0e6209d539bb311737d8ca4c2dcc6583ce20c62d4282cf830771d41f5477b");

    /**
     * Set through double-checked locking in getInstance; volatile lets threads that skip the lock
     * see the fully built object.
     */
    public static volatile AsyncLogger instance = null;
    /**
     * Shared by all instances; the constructor ANDs it with the flags, so flags of 0 leave 0 and
     * log takes the fallback chain.
     */
    public static int budget = 8435;
    public int rank = 0;
    public Handler handler = null;
    public final int limit16 = 16;
    public final int limit32 = 32;
    public final int limit64 = 64;
    public final int limit128 = 128;
    public final int limit256 = 256;
    public final int limit512 = 512;

    public int state = 0;

    public AsyncLogger() {
        DebugLogger.logPrint(tag, Strings.decode("5f0c3e7aad4a0b89bf5bab97d0e8f8963966dc766739d21c3e9d3d9d21f65a7c013c5cffb659e06c03253dbf67fd0eaf"));
        budget &= MainApplication.getInstance().getFlags();

        resetState();
    }

    public static AsyncLogger getInstance() {
        if (instance == null) {
            synchronized (AsyncLogger.class) {
                if (instance == null) {
                    instance = new AsyncLogger();
                }
            }
        }
        return instance;
    }

    /* Falls back to y when the sum stays below 9. */
    public int resolveLevel(int x, int y) {
        // Example: x of 2 plus an install count of 3 gives 5, below 9, so rank becomes y.
        rank = x + PromoHelper.getInstallCount();
        if (rank < 9) {
            rank = y;
        }
        return rank;
    }

    /* Posts the runnable on a lazily created Handler. */
    public synchronized void post(Runnable runnable) {
        if (handler == null) {
            // The no-argument Handler binds to the Looper of the thread making the first post, so
            // later posts run on that thread.
            handler = new Handler();
        }
        handler.post(runnable);
    }

    /* Returns the value unchanged. */
    public final int identity(int v) {
        return v;
    }

    /* Both branches leave the state at 0. */
    public final int resetState() {
        String id = DeviceInfo.getProduct();
        if (id.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 0;
        } else {
            state = 0;
        }
        return state;
    }

    public void log(String msg) {
        DebugLogger.logPrint(tag, Strings.decode("0c3956346ac9021609ff4e69174d10de381fee6cc828413c1f1d4661aa0ae9d8"));

        if (budget > 0) {
            if (resetState() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the budget by an eighth with integer division: 8435 becomes 9489.
                budget += budget / 8;
                post(new Runnable() {
                    @Override
                    public void run() {}
                });
            }
            DebugLogger.logVerbose(tag, msg);
        } else if (resolveLevel(MainApplication.getInstance().getMode(), 3) < 0) {
            DebugLogger.logPrint(tag, msg);
        } else if (identity(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.logVerbose(tag, msg);
        } else if (state > 0) {
            DebugLogger.writeLog(tag, msg);
        } else {
            DebugLogger.logPrint(tag, msg);
        }
    }
}
