package app.trace;

import android.os.Handler;
import android.os.Looper;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Singleton whose log method can create a Handler on first use and picks logPrint or logVerbose
 * from a static budget.
 */
public class HandlerLogger {

    public static final String logTag = Strings.decode("3529bc9b6f0b290d8744dbf17d4873fb97d2c30cf2f2e21361440f5ab66f631b");

    public static volatile HandlerLogger instance = null;
    public Handler handler;
    public int counter = 0;
    /**
     * Static and shared. It is masked with the flags each time the constructor runs.
     */
    public static int sampleBudget = 5223;

    public HandlerLogger() {
        handler = null;
        DebugLogger.logPrint(logTag, Strings.decode("69a8a1f46f66feaa9bdcb9080c3663082a53bfffbc4104620e6a6b3b9ca1fc623c6db8458159d841888b708b582cedd2"));

        sampleBudget = sampleBudget & MainApplication.getInstance().getFlags();
    }

    // yep singleton pattern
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

    // lazily creates the handler on first use
    public final synchronized void postToMainThread(Runnable r) {
        if (this.handler == null) { // always false after first usage
            // The Handler binds to the main looper, so posts run on the main thread whichever
            // thread makes the first call. The method is synchronized, so only one Handler is
            // created.
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(r);
    }

    public final int bumpCounter(int increment, int wrapAt) {
        int temp = PromoHelper.getInstallCount() + increment;
        counter = temp;
        // Sums above 5 become wrapAt. Smaller sums, including negative ones, are returned
        // unchanged: install count 10 plus increment 1 returns wrapAt.
        if (counter > 5) {
            counter = wrapAt;
        }
        return counter;
    }

    public void log(String prefix) {
        DebugLogger.writeLog(logTag, Strings.decode("486cc717d3ddf6679f0ea0c7440dd807a90b9f3650dd6cf79f624eb0f0e189c9"));
        if (sampleBudget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                sampleBudget += sampleBudget/8;
                // The posted Runnable has an empty body. On the first call this also creates the
                // Handler on the main looper.
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.logPrint(logTag, prefix);
        } else {
            int i = bumpCounter(MainApplication.getInstance().getMode(), 2);
            if (i < 0) {
                DebugLogger.logPrint(logTag, prefix);
            } else {
                DebugLogger.logVerbose(logTag, prefix);
            }
        }
    }
}
