/*
 * Routes each message to one of two DebugLogger outputs, depending on a per-instance count,
 * through a singleton that is built lazily. The constructor masks count with the application's
 * flags. log prints while count is positive and writes to the log otherwise. While the application
 * mode is positive, each call also grows count and posts work to a Handler that is made on first
 * use.
 */
package app.logging6;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class HandlerLogger {
    public static final String TAG =
            Strings.decode("4ac82aef68c1b36635292da33ad481706a49f360acdbeaf56517b1370ca271ab");
    public static volatile HandlerLogger instance;
    public int count = 8626;
    public Handler handler = null;

    public HandlerLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("7eab4b59c9c8226b9fd9793c1e7ca3181448aaa180d5b154b932f58cbf2f5e624e191bddb0f159f6720aa4cadaf0bacb"));
        // Keeps only the bits that are set in both 8626 and the flags, so flags of 0 leave count
        // at 0 and send every message to writeLog.
        count &= MainApplication.getInstance().getFlags();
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

    // Creates the handler lazily on first use.
    public final synchronized void postSafely(Runnable runnable) {
        if (handler == null) {
            // A Handler built with no Looper argument binds to the calling thread's Looper, so the
            // first call must come from a thread that has one.
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public void log(String data) {
        DebugLogger.logVerbose(TAG, Strings.decode("3557c264c6268f0a93272866278b04ac4b12c26b91ab7ba474d2035a85bf47ef"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                count += count / 2;
                postSafely(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
            DebugLogger.logPrint(TAG, data);
        } else {
            DebugLogger.writeLog(TAG, data);
        }
    }
}
