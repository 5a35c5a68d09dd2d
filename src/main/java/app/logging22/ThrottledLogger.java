/*
 * Lazily created singleton logger that counts calls and logs verbosely while its per-instance
 * threshold is positive. With a positive mode it also grows the threshold by a quarter and posts a
 * Handler task that bumps the count again later. With no threshold left, output depends on the
 * count versus the mode and on a score computed from the application scale. The Handler is created
 * lazily on the first post.
 */
package app.logging22;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ThrottledLogger {
    public static double scaleFactor = 87.82;
    public ThrottledLogger(){
        DebugLogger.logPrint(logTag, Strings.decode("2d524c46887e201f652c046fb047b7a7b4b3686cedacb23969215e51c72f20c216884e98eb4186f44ccd0574321e693c"));

        // Unlike the static limits in the sibling loggers, this threshold is an instance field, so
        // the mask applies to this singleton only.
        threshold &= MainApplication.getInstance().getFlags();
    }

    public static ThrottledLogger getInstance(){
        if (instance == null)
        {
            synchronized (ThrottledLogger.class){
                if (instance == null){
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public int count = 0;

    public void incrementCount(){
        ++count;
    }

    public Handler handler = null;

    /**
     * Synchronized so two threads cannot both create the handler. new Handler() binds to the
     * calling thread's Looper, so the first caller fixes where tasks run, and it throws if that
     * thread has none.
     */
    public final synchronized void postToHandler(Runnable task){
        if (handler == null)
        {
            handler = new Handler();
        }
        handler.post(task);
    }

    public final static String logTag = Strings.decode("0659e899a17e6b4676720519737732d2e246c2c467a398c0f2e5c5e8b8d73cc5");

    public int threshold = 4416;

    public final double computeScore(double factor) {
        // The result is factor squared times about 5.08 times the scale. log passes the scale
        // itself, so the score is about 5.08·s³: s = 1 gives about 5.08, below 12.69, while s = 2
        // gives about 40.6.
        return factor * factor * 5.079999923706055 * MainApplication.getInstance().getScale();
    }

    public void log(String msg)
    {
        DebugLogger.logVerbose(logTag, Strings.decode("3a4b6cbcb145957b6af11ca119dc2b4e7d5659e69c732e4c904cf765775242ec"));
        incrementCount();
        if (threshold > 0){
            if (MainApplication.getInstance().getMode() > 0){
                threshold = threshold + threshold / 4;
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        // With the handler task, a call can raise the count by two: once
                        // immediately and once when the posted task runs.
                        incrementCount();
                    }
                });
            }
            DebugLogger.logVerbose(logTag, msg);
        } else {
            // Because of that double counting, the count soon exceeds any small mode, and the
            // score check then decides.
            if (count < MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(logTag, msg);
            }
            else if (computeScore(MainApplication.getInstance().getScale()) < 12.69) {
                DebugLogger.logPrint(logTag, msg);
            }
            else {
                DebugLogger.writeLog(logTag, msg);
            }
        }
    }

    public static volatile ThrottledLogger instance = null;
}
