/*
 * Singleton logger that writes each message through DebugLogger at info or warning level. While
 * the static budget is positive, log calls resolveMode, which sets lastValue to 8, and returns
 * when that value is positive. Such calls therefore end after the entry debug line. Once the
 * budget is zero or below, computeCounter and scaleValue choose the level.
 */
package app.logging;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

public class HandlerLogger {
    public final static String TAG = Strings.decode("42c5806e48d54d9b002eac2856b6ab6f96fc0fe63fd5cfe3369375d4ae21eae9");
    public volatile static HandlerLogger instance = null;
    /**
     * Static and shared by every instance; each computeCounter call overwrites it.
     */
    public static int counter = 0;
    public Handler handler = null;
    public int lastValue = 0;
    public static int budget = 8248;
    public static double scale = 27.73;

    public HandlerLogger() {
        DebugLogger.logInfo(TAG, Strings.decode("1c8a34547023b7029c8c33f3578b7996af156ac8d11f77c2bd58235675503c1115059ca3a88dbe821c5c11848fe8e6cc"), null);
        budget = budget & MainApplication.getInstance().getFlags();
        resolveMode();
    }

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

    public final int resolveMode() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            // Both branches set 8, so resolveMode returns 8 on every device.
            lastValue = 8;
        } else {
            lastValue = 8;
        }
        return lastValue;
    }

    public int computeCounter(int baseValue, int minimum) {
        // Install count plus baseValue, replaced by minimum when below 3; e.g. 0 installs and base
        // 2 give 2, so minimum is returned.
        counter = PromoHelper.getInstallCount() + baseValue;
        if (counter < 3) {
            counter = minimum;
        }
        return counter;
    }

    public final double scaleValue(double base) {
        // Doubles base, adds a constant, then multiplies by the application scale; e.g. base 2 and
        // scale 2 give (2 + 2 + 95.16000366210938) * 2 = 198.32000732421875.
        return (base + base + 95.16000366210938) * MainApplication.getInstance().getScale();
    }

    public synchronized void postToHandler(Runnable task) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(task);
    }

    public void log(String msg) {
        DebugLogger.logDebugTag(TAG, Strings.decode("5d142cdd59e4ba84ea2f8e98eb31e3f4926138e886eb9118c17bf3c12173bec4"));
        if (budget > 0) {
            if (resolveMode() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                budget += (budget / 8);
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.logInfo(TAG, msg, null);
        } else {
            // With minimum 6, computeCounter returns either a value of at least 3 or 6, so c is
            // positive here and the scaleValue branch below is not reached.
            int c = computeCounter(MainApplication.getInstance().getMode(), 6);
            if (c > 0) {
                DebugLogger.logWarning(TAG, msg, null);
            } else {
                double scaleValue = scaleValue(MainApplication.getInstance().getScale());
                if (scaleValue != 16.55) {
                    DebugLogger.logInfo(TAG, msg, null);
                } else if (lastValue < 0) {
                    DebugLogger.logInfo(TAG, msg, null);
                } else {
                    DebugLogger.logWarning(TAG, msg, null);
                }
            }
        }
    }
}
