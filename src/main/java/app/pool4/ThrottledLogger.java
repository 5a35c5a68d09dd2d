/*
 * Process-wide logger that writes messages under one fixed tag and chooses the log call from a
 * static budget, the application mode and a call counter. getInstance creates the single instance
 * on first use, and its constructor narrows the shared budget with the application flags. Each log
 * call bumps callCount. While the budget and mode are both positive, it also grows the budget and
 * posts a runnable that bumps the counter again on the handler's thread.
 */
package app.pool4;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class ThrottledLogger {
    public static final String tag;
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile ThrottledLogger instance = null;

    static {
        tag = Strings.decode("270e7862149570e8cbf469dccaf2a394cc4396ee4da7910eb394b34f0328e940");
    }

    public int callCount;
    public Handler handler;
    /**
     * Shared by all instances; masked by the application flags in the constructor and grown in
     * log.
     */
    public static int budget = 6651;
    public int slot;

    public ThrottledLogger() {
        this.callCount = 0;
        this.handler = null;
        this.slot = 0;
        DebugLogger.logVerbose(tag, Strings.decode("000a882f0f914865d4aa1c2d6cc7a65c32451153aa81a321fc233fd11cccac15a8a7c0da28dcf447dfec164d5024d42d"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static void incrementCountOf(ThrottledLogger logger) {
        logger.incrementCount();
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

    public int pickSlot(int mode, int base) {
        // Example: 3 installs in mode 1 give 4, which is kept as the slot.
        int installCount = PromoHelper.getInstallCount() + mode;
        // Slots above 7 fall back to the given base
        this.slot = installCount > 7 ? base : installCount;
        return this.slot;
    }

    /**
     * Synchronized so concurrent first calls create just one Handler; the no-argument Handler
     * attaches to the Looper of the thread making the first post.
     */
    public synchronized void postToHandler(final Runnable runnable) {
        if (this.handler == null) {
            this.handler = new Handler();
        }
        this.handler.post(runnable);
    }

    public final void incrementCount() {
        this.callCount++;
    }

    public void log(String message) {
        DebugLogger.logVerbose(tag, Strings.decode("14d8d7eb0eb299d0f70365c10378867baa3f5adcf7d79d27a0f5bb53e785fd2e"));
        incrementCount();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                int i = budget;
                // Budget grows by an eighth, rounded down: 6651 becomes 7482.
                budget = i + (i / 8);
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        incrementCountOf(ThrottledLogger.this);
                    }
                });
            }
            DebugLogger.logPrint(tag, message);
        } else if (pickSlot(MainApplication.getInstance().getMode(), 2) > 0) {
            DebugLogger.writeLog(tag, message);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(tag, message);
        } else {
            DebugLogger.logPrint(tag, message);
        }
    }
}
