/*
 * Singleton that logs messages through DebugLogger and chooses the log call from a static quota
 * and a counter derived from the install count. When quota is positive and the application mode is
 * above zero, report grows quota and posts an empty task to a Handler created on first use. quota
 * and counter are static and shared by every instance.
 */
package app.telemetry2;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class HandlerDispatcher {
    public static final String TAG = Strings.decode("2543d0dbc44aa1ab267d4a16efceae7292139db5b7801301590ad4a4263da292");
    public static volatile HandlerDispatcher instance = null;
    public static int quota = 4789;
    public static int counter = 0;
    public Handler handler = null;

    public HandlerDispatcher() {
        DebugLogger.writeLog(TAG, Strings.decode("29689defcc0791a912dc88251e89fbdf63c41227b3d312f77cb6a3443c51f1dff5b9ca2b1b617895ff144ce104604587"));
        // Keeps only the bits shared with the application flags, so quota ends between 0 and 4789.
        quota = quota & MainApplication.getInstance().getFlags();
    }

    public static HandlerDispatcher getInstance() {
        if (instance == null) {
            synchronized (HandlerDispatcher.class) {
                if (instance == null) {
                    instance = new HandlerDispatcher();
                }
            }
        }
        return instance;
    }

    // Post a task via a lazily created Handler
    public synchronized void postDeferred(Runnable r) {
        // new Handler() uses the calling thread's Looper, so the first post must come from a
        // thread that has one.
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(r);
    }

    /**
     * Keeps the sum only when it equals 8 and otherwise stores fallback. For example, mode 3 plus
     * 5 installs keeps 8, while 3 plus 1 gives the fallback 5.
     */
    public final int selectCounter(int base, int fallback) {
        int variant = PromoHelper.getInstallCount();
        int sum = base + variant;
        counter = sum;
        if (counter != 8) {
            counter = fallback;
        }
        return counter;
    }

    public void report(String msg) {
        DebugLogger.logPrint(TAG, Strings.decode("0f76684dd8a62e2d5aa0a0a3d9a047d1c94c2bb98ea1af65"));
        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                quota = quota + (quota / 2);
                postDeferred(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.writeLog(TAG, msg);
        } else if (selectCounter(MainApplication.getInstance().getMode(), 5) < 0) {
            DebugLogger.logPrint(TAG, msg);
        } else {
            DebugLogger.writeLog(TAG, msg);
        }
    }
}
