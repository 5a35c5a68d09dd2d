/*
 * Keeps one shared logger that passes messages to DebugLogger, choosing between its writeLog and
 * logPrint calls. The choice depends on a retry budget, a per-instance call count, this object's
 * mode and the mode reported by MainApplication. getInstance builds the object once, and the
 * constructor masks the static retryBudget with the application flags before setting mode and
 * tagName, so both are set before log runs. While the budget is positive, log writes each message;
 * when the application mode is also positive, it grows the budget and posts a main-thread task
 * that bumps the count and reapplies the mode.
 */
package app.canvasdraw;

import android.os.Handler;
import android.os.Looper;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class AppLogger {
    public static final String TAG = Strings.decode("08b1ce6554b9f0cea90283bdb35e16a9df1b02e3cafa4695ce1050a23d1ebf67");
    /**
     * Volatile so that the double-checked test in getInstance sees a fully built object from any
     * thread.
     */
    public static volatile AppLogger instance = null;

    public Handler handler = null;
    public int count = 0;
    /**
     * ANDed with the application flags in the constructor; for example, flags of 0 leave it at 0,
     * which sends every log call to the fallback branch.
     */
    public static int retryBudget = 8730;
    public int mode = 0;
    public String tagName;
    public static int level = 0;

    public final int primaryTagMode = 1;

    public final int defaultMode = 7;
    public final int maxLevel = 3;

    public final String primaryTag = Strings.decode("5728ca5d262ca2ebc7911b3a7b9903f4cf09a429a50ea7474ecc1b1e2c4ff49d071b325120855e0d3c9225da7082bcb460a33f2b7df901cdd323a594d77e7caf6d4177ce8089d2c52fb61800cc112b68485a49bd81faee76e6f6476d5c5f074e97336afb64a1ed6dbf39359ade0d7bf761b5a93c66e88c7bc83208a0d3ec90fa");
    public final String secondaryTag = Strings.decode("0c9c9e078857583fdcc84a963afc67d442eb333299622e3e");

    // Bit flag values
    public final int F1 = 16;
    public final int F2 = 32;
    public final int F3 = 64;
    public final int F4 = 128;
    public final int F5 = 256;
    public final int F6 = 512;

    public AppLogger() {
        DebugLogger.logVerbose(TAG,
                Strings.decode("7796fb5e9d30ac84dc86ed4b63af8cde4a33b43730891c0b768166c0b0712fed83abf00f6278e4e84f3b004d7e4d9cb0"));
        retryBudget &= MainApplication.getInstance().getFlags();
        applyMode(MainApplication.getInstance().getMode());
        selectTag(MainApplication.getInstance().getMode());
    }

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

    /**
     * Synchronized so only one Handler is ever created. The Handler is bound to the main
     * Looper, so it may be called from any thread. Posted runnables run on the main thread.
     */
    public final synchronized void postToMain(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    public final int identity(int k) {
        return k;
    }

    public void increment() {
        count++;
    }

    public final int getMode() {
        return mode;
    }

    public final void selectTag(int t) {
        if (t == primaryTagMode) {
            tagName = primaryTag;
        } else if (t == 6) {
            tagName = secondaryTag;
        } else {
            tagName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Sets mode to defaultMode (7) for any m, whether negative or not.
     */
    public final void applyMode(int m) {
        if (m < 0)
            mode = defaultMode;
        else
            mode = defaultMode;
    }

    public void log(String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("0370d0b50f8d20d75c2839d2443aac1ff4edce2270bf1fc96eb5c453fba7a935"));
        increment();

        // Growth is integer division by four: a budget of 100 becomes 125, while a budget of 1 to
        // 3 gains nothing. Repeated growth can pass the int maximum and wrap to a negative value,
        // which moves later calls to the else branch.
        if (retryBudget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grow the budget by a quarter and refresh the mode through the handler
                int currentBud = retryBudget;
                int scale = currentBud / 4;
                retryBudget = currentBud + scale;
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        increment();
                        applyMode(MainApplication.getInstance().getMode());
                    }
                });
            }

            DebugLogger.writeLog(TAG, msg);
        } else {
            // The tests run in order, so logPrint is picked only when computeLevel returns zero or
            // less and either fewer calls than the app mode have been counted or this object's
            // mode equals the app mode.
            int computedLevel = computeLevel(MainApplication.getInstance().getMode(), 8);

            if (computedLevel > 0) {
                DebugLogger.writeLog(TAG, msg);
            } else if (count < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(TAG, msg);
            } else if (getMode() == MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(TAG, msg);
            } else if (!tagName.isEmpty()) {
                DebugLogger.writeLog(TAG, msg);
            } else {
                int safeOrdinal = identity(MainApplication.getInstance().getFlags());
                if (safeOrdinal > 0)
                    DebugLogger.writeLog(TAG, msg);
                else
                    DebugLogger.writeLog(TAG, msg);
            }
        }
    }

    /**
     * Adds the install count to a and stores the sum in the static level, replacing it with b once
     * it passes maxLevel. With two installs, a of 1 returns 3, but a of 2 gives 4 and returns b.
     */
    public int computeLevel(int a, int b) {
        level = PromoHelper.getInstallCount() + a;
        if (level > maxLevel)
            level = b;
        return level;
    }

}
