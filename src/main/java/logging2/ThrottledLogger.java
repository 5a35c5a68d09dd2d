/*
 * Logs each message under one tag, using logVerbose while the budget is positive and logPrint once
 * it is zero or less. The constructor masks the budget with the app flags. While the budget is
 * positive and the app mode is above zero, log also posts an empty task through a lazily created
 * Handler.
 */
package logging2;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Budget-based logger. While the budget is positive it grows by an eighth on
 * each call in a non-zero app mode.
 */
public class ThrottledLogger {

    public static volatile ThrottledLogger instance = null;

    public static final String tag = Strings.decode("6be16ca75c7832e559b13f3ccb3ec13262ec5050cc1b56f72976cfd3eabad4a9");

    public Handler handler = null;

    public int budget = 7765;

    public ThrottledLogger() {
        DebugLogger.logPrint(tag, Strings.decode("5a5ef61f814c332cd52dd8e55a64d1bce517c1a403ab5246f188508bd17b97053dd3f846268edd19a9bda7921d8e860c"));
        // Keeps only the bits shared with 7765, so the budget lies in 0..7765; zero flags make
        // every call use logPrint.
        budget &= MainApplication.getInstance().getFlags();
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public final synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public void log(String message) {
        DebugLogger.logPrint(tag, Strings.decode("43cc0b82826c4ac7223d31517da569f14c92f3a00aae58c8f0d5c42717c1a670"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // For example, 800 becomes 900; because of this growth, the positive branch does
                // not run out unless the int wraps negative.
                budget += budget / 8;
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.logVerbose(tag, message);
        } else {
            DebugLogger.logPrint(tag, message);
        }
    }
}
