/*
 * Shares one instance whose static budget is masked by the app flags at construction and drives
 * log. With a positive budget and a positive mode, log grows budget by a quarter and posts a
 * Runnable that reruns setLevel on a lazily created Handler, then writes verbose output. With a
 * non-positive budget, the attempts bits are tested first. Then level is compared with the mode,
 * and then the flags value is checked; together these choose the DebugLogger call.
 */
package px;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

// Singleton that routes log messages to a log level chosen from the app settings; may reset its level on a Handler.
public class HandlerGate {

    public static volatile HandlerGate instance = null;
    public static final String TAG = Strings.decode("0d27fb90c4a6c0414058e62fa3be60477ddbad39a514e1bdbac36778c3c8606e");

    public final int stageA = 1;
    public final int stageB = 2;
    public final int stageC = 4;
    public final int stageD = 0;
    public final int stageE = 1;
    public final int stageF = 5;
    public final int stageG = 3;

    public final int flagA = 16;
    public final int flagB = 32;
    public final int flagC = 64;
    public final int flagD = 128;
    public final int flagE = 256;
    public final int flagF = 512;

    /**
     * Static, so each construction masks the same value again, and growth made in log is seen
     * through every instance.
     */
    public static int budget = 9120;
    public int level = stageD;

    /**
     * Created on the first post. The no-argument Handler constructor binds to the calling thread's
     * Looper, so that first call must come from a thread that has one.
     */
    public Handler handler = null;

    public static HandlerGate getInstance() {
        if (instance == null) {
            synchronized (HandlerGate.class) {
                if (instance == null) {
                    instance = new HandlerGate();
                }
            }
        }
        return instance;
    }

    public HandlerGate() {
        DebugLogger.writeLog(TAG, Strings.decode("54268220a56e21ebd38c3236c6bd6f32349bfd7c02eb9344caecafb61a50815c86b591b4c4aea64a797723d28c50f468"));
        budget &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    /**
     * Stores 5 for any value, so level is 5 after construction and after every posted update.
     */
    public final void setLevel(final int value) {
        if (value > 0) {
            level = 5;
        } else {
            level = 5;
        }
    }

    /**
     * Returns level on both paths.
     */
    public final int getLevel() {
        if (level > -1) {
            return level;
        }
        return level;
    }

    /**
     * Returns the value unchanged for odd and even input, so the test in log amounts to flags >=
     * 0.
     */
    public int echo(final int value) {
        if ((value % 2) == 0) {
            return value;
        } else {
            return value;
        }
    }

    /**
     * synchronized, so two threads cannot each create a handler. The runnable runs later on the
     * handler's thread, not inside the log call that posted it.
     */
    public synchronized void post(final Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    /**
     * True when bit 1, 2 or 4 is set. For example, 8 gives false.
     */
    public boolean hasFlags(final int value) {
        if ((value & stageA) > 0) {
            return true;
        } else if ((value & stageB) > 0) {
            return true;
        } else if ((value & stageC) > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void log(final String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("645593d390009fb9ec7388bb00974c1a4382ebfeebeb2e3cc0c03e04e0f37ae3"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division, so 100 becomes 125.
                budget = budget + budget / 4;
                // Only schedules the level refresh; log does not wait for it to run.
                post(new Runnable() {
                    @Override
                    public void run() {
                        setLevel(MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logVerbose(TAG, message);
            return;
        } else {
            if (hasFlags(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logVerbose(TAG, message);
                return;
            }
        }
        // Reached only when budget is not positive and no low attempts bit is set. With level at
        // 5, a mode of 5 picks logPrint.
        if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
            return;
        } else {

            // Non-negative flags pick writeLog. A negative flags value falls through to the
            // verbose write at the end.
            if (echo(MainApplication.getInstance().getFlags()) >= 0) {
                DebugLogger.writeLog(TAG, message);
                return;
            }
        }
        DebugLogger.logVerbose(TAG, message);
    }

}
