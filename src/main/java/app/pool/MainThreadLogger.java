/*
 * Lazily creates a shared logger that holds a threshold masked by the app flags, a state set from
 * the app mode, and a mode derived from the device product name. The constructor runs applyState
 * and detectMode once. logEvent calls detectMode again for each message while the threshold is
 * positive. In that branch messages go to writeLog, and when the app mode is positive the
 * threshold grows by an eighth and a posted task reapplies state from the mode. Otherwise getState
 * compared with the app mode picks the output.
 */
package app.pool;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * 单例日志记录器，通过懒创建的 Handler 投递状态更新任务
 */
public class MainThreadLogger {

    public static volatile MainThreadLogger instance = null;
    public static final String TAG = Strings.decode("2779ffa21a0d7356af9681354d44eb890c506119a708bc5bc1cdb0d16f1473fc");

    public int threshold = 3123;
    public final int maxRetries = 6;
    public final int minRetries = 3;
    public Handler handler = null;
    public int state = 0;
    public int mode = 0;

    public MainThreadLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("341c9dc30abb38eaa9e476407fddd28a42608a5613f349112dc188a2579826f768bdec54f7622f912e78f7e726e23ea3"));
        // 3123 has no sign bit, so threshold ends between 0 and 3123.
        threshold = threshold & MainApplication.getInstance().getFlags();
        applyState(MainApplication.getInstance().getMode());
        detectMode();
    }

    public static MainThreadLogger getInstance() {
        if (instance == null) {
            synchronized (MainThreadLogger.class) {
                if (instance == null) {
                    instance = new MainThreadLogger();
                }
            }
        }
        return instance;
    }

    public final void applyState(int value) {
        if (value < 0) {
            state = maxRetries;
        } else {
            state = maxRetries;
        }
    }

    /**
     * Static helper that the posted Runnable uses to reapply state on the given instance.
     */
    public static void applyThreshold(MainThreadLogger target, int configValue) {
        target.applyState(configValue);
    }

    public final int getState() {
        return state;
    }

    /**
     * Synchronized so that only one Handler is created. It binds to the Looper of the thread that
     * makes the first post.
     */
    public synchronized void post(Runnable task) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(task);
    }

    public int detectMode() {
        // product must be non-null, because equals is called on it.
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            // A matching product gives minRetries + 1 = 4 and any other product gives 8, so mode
            // is 4 or 8 after this runs.
            mode = minRetries + 1;
        } else {
            mode = 8;
        }
        return mode;
    }

    public void logEvent(String poolMessage) {
        DebugLogger.writeLog(TAG, Strings.decode("0dcb2a1ac0e471f3ca446a6764a5338560fdf478c820be5fe3937a66574eeb25"));
        if (threshold > 0) {
            if (detectMode() < 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Example: 3123 grows to 3513, and values under 8 do not change.
                threshold = threshold + threshold / 8;
                post(new Runnable() {
                    @Override
                    public void run() {
                        // getMode() is read when the task runs, not when it is posted.
                        MainThreadLogger.applyThreshold(MainThreadLogger.this, MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.writeLog(TAG, poolMessage);
        } else if (getState() == MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, poolMessage);
        } else if (mode == 0) {
            DebugLogger.logVerbose(TAG, poolMessage);
        } else {
            DebugLogger.logVerbose(TAG, poolMessage);
        }
    }
}
