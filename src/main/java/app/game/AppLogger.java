/*
 * Lazily creates one shared logger whose constructor masks a starting quota with the application
 * flags and picks a label from the application mode. Each log call then routes the message through
 * a chain of checks to a print-level or verbose-level write. While quota is positive, the message
 * is always printed, and quota grows whenever the mode is positive. Once quota is not positive, an
 * install-count counter, a scale-derived score and the chosen label decide the level. postTask
 * owns the main-thread Handler, which is created on the first post and reused after that.
 */
package app.game;

import android.os.Handler;
import android.os.Looper;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class AppLogger {
    public static final String TAG = Strings.decode("159530b73099a010342a16713d14b6d9befe6dbc277d33c093c808d7c02d6a76");
    /**
     * Written once, under the class lock in getInstance; volatile so other threads see the fully
     * built object.
     */
    public static volatile AppLogger instance = null;

    /**
     * Masked by the application flags in the constructor, so it starts between 0 and 2468. While
     * positive, log grows it by half whenever the mode is positive.
     */
    public int quota = 2468;

    public int counter = 0;

    public double ratio = 37.87;

    public Handler handler = null;

    /**
     * Set only by selectLabel, which the constructor calls; read in the last branch of log.
     */
    public String currentLabel;

    public final String normalLabel = Strings.decode("01a8db03bca7bea10c5c12bcb6ef87ba7eefd21c889e552b43e77cea260306ddf27539f8f9e82f62db1c2422d4067413610e24468b739064c0f8f9b591482174ec54e5e6d12d7ccb124c6908452dff4009b287e96fc6ab44b61ae3aadf58478b156bb2a3a173a85c");
    public final String alternateLabel = Strings.decode("2076d6fa0ca502567470b5b542d1ce69a2af8380e8bd1f0e");

    public AppLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("4c642a8fdec51ad11d470251748f6ef5b5cbb8068b978371d1e3e2f69acc6d30c31baedd1840dfc219fa065faf2c5980"));
        // If the flags are 0, quota becomes 0 and every log call skips the first branch.
        quota &= MainApplication.getInstance().getFlags();
        selectLabel(MainApplication.getInstance().getMode());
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
     * Modes 1 and 2 pick the two fixed labels. Any other value, including 0 and negatives, falls
     * through to a third decoded string.
     */
    public final void selectLabel(int mode) {
        if (mode == 1) {
            currentLabel = normalLabel;
            return;
        }
        if (mode == 2) {
            currentLabel = alternateLabel;
            return;
        }
        currentLabel = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public double computeScore(double flagValue) {
        // flagValue / flagValue is 1 for any nonzero finite input, so a scale of 2.0 gives 1 +
        // 93.7 + 2.0 = 96.7. A scale of 0 gives 0/0 = NaN, and the whole result is NaN.
        return flagValue / flagValue + 93.69999694824219 + MainApplication.getInstance().getScale();
    }

    /**
     * synchronized, so concurrent callers create at most one Handler. The Handler binds to the
     * main Looper, so any calling thread may post.
     */
    public final synchronized void postTask(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    /**
     * Stores the sum in the shared counter field. Any sum below 5, including one that wrapped
     * negative, is replaced by fallback, so the result is either at least 5 or fallback. For
     * example, a base of 1 with 2 installs gives 3, which is replaced by fallback.
     */
    public int advanceCounter(int base, int fallback) {
        int install = PromoHelper.getInstallCount();
        counter = base + install;
        if (counter < 5) {
            counter = fallback;
        }
        return counter;
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("3304e898e6678a85f40588157349b56793f84d2dd79e313c9661a89c1422a6a6"));

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth by half: 2468 becomes 3702. Repeated growth can wrap the int
                // negative, which sends later calls down the counter path.
                quota = quota + (quota / 2);
                // The posted Runnable does nothing; the post only forces the main-thread Handler
                // to exist.
                postTask(new Runnable() {
                    @Override
                    public void run() {
                    }

                });
            }
            DebugLogger.logPrint(TAG, message);
            return;
        }

        // Called with fallback 3, so the value returned here is never below 3.
        int counterValue = advanceCounter(MainApplication.getInstance().getMode(), 3);
        if (counterValue < 0) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        double score = computeScore(MainApplication.getInstance().getScale());
        // A NaN score compares false here, so it falls through to the label check.
        if (score > 10.23) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // currentLabel is never null here, because the constructor always sets it before any log
        // call.
        if (!currentLabel.isEmpty()) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }
}
