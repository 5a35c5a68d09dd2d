/*
 * Logs messages through DebugLogger using a budget and counter that are static and shared by all
 * instances, and can post work to an Android Handler. While the budget and the mode are both
 * positive, log grows the budget and posts an empty Runnable before printing. Otherwise advance
 * and a ratio derived from the scale choose between write and verbose output.
 */
package app.logging4;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class HandlerLogWriter {

    public static final String TAG = Strings.decode("55c3c266c8623b877d84cb25eb85a6f77bd517e9593bc19e9d6d69b77d177a27");

    public static volatile HandlerLogWriter instance = null;
    public static int budget = 1109;
    public static int count = 0;

    public static double ratio = 51.93;

    public Handler handler = null;

    public HandlerLogWriter() {
        DebugLogger.logPrint(TAG, Strings.decode("22f3f467acc0b85b505352f52fc230e0cd12e8a66614a5f051c5d62f71a9ca79a7e86e8a8c0e7c80ef51b92e1f862d36"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static HandlerLogWriter getInstance() {
        if (instance == null) {
            synchronized (HandlerLogWriter.class) {
                if (instance == null) {
                    instance = new HandlerLogWriter();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that two threads cannot each create a Handler. new Handler() binds to the
     * calling thread's Looper and throws if that thread has none, so the first caller's thread
     * decides where every later runnable runs.
     */
    public synchronized void post(Runnable runnable) {
        if (handler == null) handler = new Handler();
        handler.post(runnable);
    }

    public final double computeRatio(double v) {
        // For example, with scale 2 the result is 2*2/88.12/2, about 0.0227.
        return v * v / 88.120003f / MainApplication.getInstance().getScale();
    }

    public int advance(int value, int fallback) {
        count = value + PromoHelper.getInstallCount();
        // Sums above 7 are replaced by fallback. log passes 0, so its write branch needs a
        // negative sum.
        if (count > 7) {
            count = fallback;
        }
        return count;
    }

    public void log(String s) {
        DebugLogger.logPrint(TAG, Strings.decode("5ef57f2f1d7e78df6f6c14ffe6ea18376e3d4c89070b3a5c8469744f22d2ea15"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the budget by a quarter, rounding down: 100 becomes 125.
                budget = budget + budget / 4;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {

                    }
                };
                post(runnable);
            }
            DebugLogger.logPrint(TAG, s);
        } else {
            if (advance(MainApplication.getInstance().getMode(), 0) < 0) {
                DebugLogger.writeLog(TAG, s);
            } else {
                if (computeRatio(MainApplication.getInstance().getScale()) > 18.01) {
                    DebugLogger.logVerbose(TAG, s);
                } else {
                    DebugLogger.logVerbose(TAG, s);
                }
            }
        }
    }
}
