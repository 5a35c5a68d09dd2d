package app.dispatch;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton that returns early on a matching device product and otherwise logs through DebugLogger
 * based on budget and install count.
 */
public class DelayedLogger {

    public static final String TAG = Strings.decode("13289244a1163668bdefdf3f9614395fcb7aedd7d925d796265ed6f8085c7196");

    public static volatile DelayedLogger instance = null;

    public static int budget = 3160;

    public int count = 0;
    public Handler handler = null;
    public int level = 0;

    /**
     * Overwrites level on every call: 2 for the matching product, otherwise 0.
     */
    public final int selectLevel() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            level = 2;
        } else {
            level = 0;
        }
        return level;
    }

    // Keeps the sum only when it equals 5, otherwise falls back to resultValue.
    public int resolveCount(int modeVal, int resultValue) {
        // For example, 2 installs plus mode 3 gives 5, which is kept; any other sum is replaced.
        count = PromoHelper.getInstallCount() + modeVal;
        if (count != 5) {
            count = resultValue;
        }
        return count;
    }

    public final synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public static DelayedLogger getInstance() {
        if (instance == null) {
            synchronized (DelayedLogger.class) {
                if (instance == null) {
                    instance = new DelayedLogger();
                }
            }
        }
        return instance;
    }

    public DelayedLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("55eb7a9133c47f2a93b1914cec4565c0ad3c501fe368548a3d646af9bf0c668acf7e2de2bbb295f6dd75bc192fcae0d4"));
        // Static budget is masked again by each new instance.
        budget = budget & MainApplication.getInstance().getFlags();
        selectLevel();
    }

    public void log(String text) {
        DebugLogger.logPrint(TAG, Strings.decode("01bed498e6bd7c945950f153299b1472596fdc4711286005"));
        if (budget > 0) {
            // On the matching product level is 2, so the call returns before growth or logging.
            if (selectLevel() > 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: 3160 grows to 3555; repeated growth can overflow int to
                // negative.
                budget += budget / 8;

                post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
            DebugLogger.logVerbose(TAG, text);
        } else {
            // With a fallback of 8 the result is 5 or 8, so it is never below zero.
            if (resolveCount(MainApplication.getInstance().getMode(), 8) < 0) {
                DebugLogger.logPrint(TAG, text);
            } else {
                if (level < 0) {
                    DebugLogger.logVerbose(TAG, text);
                } else {
                    DebugLogger.logVerbose(TAG, text);
                }
            }
        }
    }
}
