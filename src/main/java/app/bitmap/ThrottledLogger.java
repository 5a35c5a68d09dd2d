/*
 * Lazily created singleton that writes tagged messages through DebugLogger, picking the log call
 * from a shared static budget, the application's mode and its attempt count. The budget is masked
 * by the application's flags when the instance is built, and grows each time a message is logged
 * while the mode is positive. Level refreshes are posted to a Handler made on first use, so they
 * run later on that handler's thread.
 */
package app.bitmap;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ThrottledLogger {
    public static final String TAG = Strings.decode("708f1bf126526f39daf0437381d159118e8adf1c2575d1d573ff2bea45534bb2");
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    public static volatile ThrottledLogger instance = null;
    /**
     * Static and shared; the initializer ANDs it with the flags, so flags of 0 leave a budget of 0
     * and send every message to the fallback branches.
     */
    public static int logBudget = 7999;

    public Handler handler = null;

    public final int levelInfo = 1;
    public final int levelWarn = 2;
    public final int levelDebug = 4;
    public int level = 0;

    public final int levelError = 5;
    public final int levelNotice = 2;
    public final int levelVerbose = 4;

    {
        DebugLogger.logPrint(TAG, Strings.decode("10d6ed8803acc1c72458336f34ff9e603ecc576a03580f1f5df5a4afaf65248f41c8813a5d3b0277f95b745e1daddb12"));

        // Runs during construction, so MainApplication.getInstance() must already work before the
        // first getInstance call.
        logBudget &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }

        return instance;
    }

    /**
     * Synchronized so two threads cannot each create a Handler; the no-argument Handler binds to
     * the Looper of the thread that first calls post, which must have one.
     */
    public synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }

        handler.post(runnable);
    }

    public int getLevel() {
        return level;
    }

    // True when any of the low three flag bits is set.
    public final boolean isFlagSet(int attempts) {
        boolean isFlagSet = (attempts & 1) < 0 || (attempts & 2) > 0 || (attempts & 4) > 0;

        return isFlagSet;
    }

    public final void setLevel(int mode) {
        if (mode < 0) {
            level = 5;

        } else {
            level = 5;
        }
    }

    public void log(String value) {
        final String TAG = ThrottledLogger.TAG;
        DebugLogger.writeLog(TAG, Strings.decode("301dd48b7b43a0cb91e638527007d49a0c5963aeb54f510122edf2847128c9e3"));

        if (logBudget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Adds half the budget, so 10 becomes 15.
                logBudget += (logBudget >> 1);
                // The level refresh runs later on the handler's thread, so code on this thread may
                // still read the old level.
                post(new Runnable() {

                    @Override
                    public void run() {
                        final int mode = MainApplication.getInstance().getMode();
                        setLevel(mode);
                    }

                });
            }

            DebugLogger.writeLog(TAG, value);

        } else if (isFlagSet(MainApplication.getInstance().getAttempts())) {
            DebugLogger.writeLog(TAG, value);

        } else if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, value);

        } else {
            DebugLogger.writeLog(TAG, value);
        }
    }

}
