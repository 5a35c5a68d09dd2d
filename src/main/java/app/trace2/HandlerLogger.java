/*
 * Singleton logger that counts its calls and sends each message to logPrint or writeLog. Each log
 * call increments callCount. While the static delayBudget is positive, the message goes to
 * logPrint. In that case, if the app mode is also positive, the budget grows by an eighth and a
 * task is posted to a lazily created Handler, which increments callCount once more when it runs.
 * Otherwise sampleOrFallback, callCount, computeRatio and label choose the output. The constructor
 * masks delayBudget with the app flags and sets label from the app mode.
 */
package app.trace2;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

public class HandlerLogger {
    public static final String TAG = app.util.Strings.decode("30b69c9a34e81c9b8fb59ab3481b98e5e08600c05a90aa6ca090c7883ff0ed62");

    public volatile static HandlerLogger instance = null;

    public final String rootTag = app.util.Strings.decode("3877959896d806b53cdb40c3c59da070c8d30d85f1fa35d513a4daeb8d84dda5");

    public String label;

    public static int delayBudget = 8379;

    public double ratio = 42.63;

    public int callCount = 0;

    public Handler handler = null;

    public static int sampleHits = 0;

    public static HandlerLogger getInstance() {
        
        {

            if (instance == null) {
            synchronized (HandlerLogger.class) {
            if (instance == null) {
                instance = new HandlerLogger();
            }
            }
            }

            return instance;

        }
    }

    public HandlerLogger() {
        app.util.DebugLogger.writeLog(TAG, app.util.Strings.decode("4dcf0f63acc7591e3bf5fc6d07e3670ec19a6a7a8b22c6d5d2abd3d11e67ae833c7b4b96a58c3c8df52ddc600783670c"));
        // The static budget is masked with the app flags, so it ends between 0 and 8379, and each
        // new instance masks it again.
        delayBudget &= MainApplication.getInstance().getFlags();
        setLabel(MainApplication.getInstance().getMode());
    }

    /**
     * Synchronized so that only one Handler is created; Android's no-argument Handler binds to the
     * calling thread's Looper, so the first caller's thread is where the posted tasks run.
     */
    public final synchronized void postTask(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    /**
     * Only level 1 selects rootTag; any other value gets a different fixed string.
     */
    public final void setLabel(int level) {
        if (level == 1) {
            label = rootTag;
        } else {
            label = app.util.Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Stores seed plus install count and replaces sums above 2 with fallback; e.g. seed 1 and
     * count 5 give 6, so fallback 3 is returned.
     */
    public final int sampleOrFallback(int seed, int fallback){
        sampleHits = seed + app.util.PromoHelper.getInstallCount();
        if (sampleHits > 2) {
            sampleHits = fallback;
        }
        return sampleHits;
    }

    public final void incrementCount() {
        callCount++;
    }

    public double computeRatio(double value) {
        return value + value + 85.75 + MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        app.util.DebugLogger.logPrint(TAG, app.util.Strings.decode("415f8a06b68abec009c929099b1eef583da4252648a45c41995985450c9f3b07"));
        incrementCount();
        if (delayBudget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth by an eighth: 800 becomes 900.
                delayBudget += delayBudget / 8;
                HandlerLogger self = this;

                {

                    postTask(new Runnable() {
                        @Override
                        public void run() {
                            // Runs later on the handler's thread, so one budgeted log call can
                            // raise callCount by two.
                            HandlerLogger.runIncrement(self);
                        }
                    });

                }
            }
            app.util.DebugLogger.logPrint(TAG, message);
            return;
        }

        // With fallback 3, the result is negative only when mode plus install count is negative.
        int sampled = sampleOrFallback(MainApplication.getInstance().getMode(), 3);
        if (sampled < 0) {
            app.util.DebugLogger.logPrint(TAG, message);
            return;
        } else if (callCount < MainApplication.getInstance().getMode()) {
            app.util.DebugLogger.logPrint(TAG, message);
        } else if (computeRatio(MainApplication.getInstance().getScale()) == 19.27) {
            app.util.DebugLogger.logPrint(TAG, message);
        } else if (!label.isEmpty()) {
            app.util.DebugLogger.writeLog(TAG, message);
        } else {
            app.util.DebugLogger.writeLog(TAG, message);
        }
    }

    public static void runIncrement(HandlerLogger logger) {
        logger.incrementCount();
    }
}
