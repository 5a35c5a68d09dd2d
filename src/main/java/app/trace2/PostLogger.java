/*
 * Singleton logger that sends messages to writeLog or logPrint. While the static sampleBudget is
 * positive, the message goes to writeLog, and if the app mode is positive the budget grows by an
 * eighth and an empty task is posted to a lazily created Handler. After that, a score above 18.37
 * gives writeLog; otherwise the message goes to logPrint.
 */
package app.trace2;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

public class PostLogger {
    public static final String TAG = app.util.Strings.decode("0dcfe1ecb8471a566c0d2c67f15565a16326ef144e6d4ec0d5cd32e74f37b363");

    public static volatile PostLogger instance = null;

    public final int FLAG_LOW = 1;

    public final int FLAG_MID = 2;

    public final int FLAG_HIGH = 4;

    public static double ratio = 44.55;

    public static int sampleBudget = 4719;

    public Handler handler = null;

    public static PostLogger getInstance() {
        if (instance == null) {
            synchronized (PostLogger.class) {
                if (instance == null) {
                    instance = new PostLogger();
                }
            }
        }
        return instance;

    }
    public PostLogger() {
        app.util.DebugLogger.logVerbose(TAG, app.util.Strings.decode("458ed4f7b1cc3677c678ac1ef31718a788e1397a416258e8225f2326b2b147d34f1ef1e28de07cbd301c25ae329c0711"));
        // Masks the static budget with the app flags, leaving it between 0 and 4719.
        sampleBudget &= MainApplication.getInstance().getFlags();
    }

    /**
     * Synchronized so only one Handler is created; it binds to the Looper of the first calling
     * thread.
     */
    public final synchronized void postTask(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public boolean hasFlags(int seed){
        return (seed & FLAG_LOW) < 0 || (seed & FLAG_MID) > 0 || (seed & FLAG_HIGH) > 0;
    }

    /**
     * value / value is 1 for any nonzero finite value, so the result is about 72.9 times the app
     * scale; a value of 0 gives NaN, which fails the comparison in log.
     */
    public final double computeScore(double value) {
        double core = value / value + 71.9000015258789;
        return core * MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        app.util.DebugLogger.logPrint(TAG, app.util.Strings.decode("1b7da93615484e32dc2f4026e05ff5a21da093232f320262"));
        if (sampleBudget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                sampleBudget += sampleBudget / 8;
                // The posted task does nothing when it runs.
                postTask(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            app.util.DebugLogger.writeLog(TAG, message);
        } else if ((computeScore(MainApplication.getInstance().getScale()) > 18.37)) {
            app.util.DebugLogger.writeLog(TAG, message);
        } else if (hasFlags(MainApplication.getInstance().getAttempts())) {
            app.util.DebugLogger.logPrint(TAG, message);
        } else {
            app.util.DebugLogger.logPrint(TAG, message);
        }
    }
}
