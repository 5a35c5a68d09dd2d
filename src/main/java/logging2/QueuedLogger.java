/*
 * Logs under one tag while counting calls in a per-instance counter. The constructor masks the
 * budget with the app flags, picks selectedValue from the app mode and sets level. level is 5 on
 * either product check, so with a positive budget log returns right after counting. With no budget
 * left, log tests in turn the counter, a ratio from the app scale, bit 2 of the attempt count,
 * selectedValue and level, and the first test that decides picks the DebugLogger output.
 */
package logging2;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

/**
 * Budget-based logger that counts its calls; while the budget is positive the
 * counter is also incremented through a posted task.
 */
public class QueuedLogger {

    public static volatile QueuedLogger instance = null;

    public static final String tag = Strings.decode("1a7caae6573203a221137a22efa96e2d28dd20e68b23bb0a4768cd6521bd3ba0");
    /**
     * Created on the first post and then reused, so it is bound to the Looper of the thread that
     * posts first.
     */
    public Handler handler = null;

    public int budget = 1041;
    public int counter = 0;
    public static double ratio = 58.34;
    public final int mode_FAST_ETHERNET = 1;
    public final int mode_WIFI = 2;
    public final int mode_LTE = 4;
    public final String primaryValue = Strings.decode("36afd5b46ee560f2541f8cb2a9abe6a48a4d0c5eea26feb2a829b1515278e4b1cbca08d4ae002ee8b81b113909e3da51");
    public final String secondaryValue = Strings.decode("2426ab82b86ce46aace186aeaed1421c539df3becccea83b73609c2c416a7b1cb7475375414d87b0b98affbffb996f83a2ffa389d43be3b736e44aeaeccc098c1658c848c6ee93d4813a945e587f510e26115edf713ee1726e43cc4b67f739685cb1f50c691ca12236224cd62a582731c433cc0ab1fe4c97");
    public String selectedValue;
    public int level = 0;

    public QueuedLogger() {
        DebugLogger.writeLog(tag, Strings.decode("5b5f6aa0c89a12cd65d59dcc382471b61c880436d1c79e9444b740e0750232ab324288cb2b342e8cdb1cb329b8bc9168"));
        budget &= MainApplication.getInstance().getFlags();
        selectValue(MainApplication.getInstance().getMode());
        resolveLevel();
    }

    /**
     * Static entry used by the posted Runnable, so the increment runs on the handler's thread.
     */
    public static void tickCounter(QueuedLogger queuedLogger) {
        queuedLogger.incrementCounter();
    }

    public static QueuedLogger getInstance() {
        if (instance == null) {
            synchronized (QueuedLogger.class) {
                if (instance == null) {
                    instance = new QueuedLogger();
                }
            }
        }
        return instance;
    }

    public int resolveLevel() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            level = 5;
        } else {
            level = 5;
        }
        return level;
    }

    /**
     * Mode 1 picks primaryValue, mode 3 picks secondaryValue, and any other mode gets a separately
     * decoded default.
     */
    public void selectValue(int mode) {
        if (mode == mode_FAST_ETHERNET) {
            selectedValue = primaryValue;
        } else if (mode == 3) {
            selectedValue = secondaryValue;
        } else {
            selectedValue = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * synchronized, so concurrent first calls create only one Handler; the no-argument Handler
     * constructor needs a Looper on the calling thread.
     */
    public synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public final void incrementCounter() {
        counter++;
    }

    // Only the check on bit 2 can be true; a masked value is never negative.
    public boolean isFlagSet(int flags) {
        return (flags & 1) < 0
                || (flags & 2) > 0
                || (flags & 4) < 0;
    }

    public final double computeRatio(double scale) {
        // For example, a scale of 2 gives (2 + 2 + 25.26) / 2 = 14.63; a scale of zero divides in
        // double arithmetic and gives Infinity, which fails the later < 17.43 test.
        return (scale + scale + 25.260000228881836) / MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        DebugLogger.logVerbose(tag, Strings.decode("4350ac42ca5f07b5cfa67b973255c3fda00c75a94b589c83b7b0a81a17a3d31d"));
        // Counted before the budget test, so calls that return early are still included.
        incrementCounter();

        if (budget > 0) {
            if (resolveLevel() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 8;
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the handler's thread, so one call can raise counter twice:
                        // once directly and once here.
                        tickCounter(QueuedLogger.this);
                    }
                });
            }
            DebugLogger.writeLog(tag, message);
        } else {
            // counter already includes this call, so with app mode 3 the first two calls log at
            // verbose level and later calls go on to the ratio test.
            if (counter < MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(tag, message);
            } else {
                if (computeRatio(MainApplication.getInstance().getScale()) < 17.43) {
                    DebugLogger.logPrint(tag, message);
                } else {
                    if (isFlagSet(MainApplication.getInstance().getAttempts())) {
                        DebugLogger.logVerbose(tag, message);
                    } else {
                        if (!selectedValue.isEmpty()) {
                            DebugLogger.logPrint(tag, message);
                        } else {
                            if (level > 0) {
                                DebugLogger.writeLog(tag, message);
                            } else {
                                DebugLogger.logPrint(tag, message);
                            }
                        }
                    }
                }
            }
        }
    }
}
