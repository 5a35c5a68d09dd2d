/*
 * Lazily created singleton that logs messages through DebugLogger and can post tasks to an Android
 * Handler it creates on demand. The constructor masks level with the application flags. logEvent
 * writes while level is positive, growing level and posting an empty task when a mode is set, and
 * otherwise logs verbosely.
 */
package app.ui2;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class UiPoster {
    
    public static final String logTag = Strings.decode("25a9310dfaac1d3db2f6fb901ab2bdb77fa6d2dacc3083852f6d41ad2475e95b");
    public static volatile UiPoster instance = null;
    
    public int level = 3377;
    
    public Handler handler = null;
    
    /**
     * Double-checked locking; the volatile field lets callers outside the lock see a fully
     * constructed instance.
     */
    public static UiPoster getInstance() {
        if (instance == null) {
            synchronized (UiPoster.class) {
                if (instance == null) {
                    instance = new UiPoster();
                }
            }
        }
        return instance;
    }
    
    public UiPoster() { 
        DebugLogger.logVerbose(logTag, Strings.decode("10e780e6ff5b6cdac66e51bae41d42df1f91e7b5c3264e005c730cb86937a86ad138c7fee492fd50a5cff2b0f7cabae9"));
        // ANDing 3377 with the flags keeps level between 0 and 3377. A level of 0 routes every
        // message to logVerbose.
        level &= MainApplication.getInstance().getFlags();
    }
    
    public synchronized void postTask(Runnable task) {
        // Post task to handler
        if (handler == null) {
            // Synchronized, so concurrent first calls share one Handler, which is bound to the
            // Looper of the first caller's thread.
            handler = new Handler();
        }
        handler.post(task);
    }
    
    public void logEvent(String msg) {
        DebugLogger.writeLog(logTag, Strings.decode("71bdbd03e56103e1228009ba6df08717a1b9dd104777aa9de65bc1fd1b373b4b"));
        if (level > 0) {
            // Example: 3377 gains 844 (3377 / 4 truncated) and reaches 4221.
            if (MainApplication.getInstance().getMode() > 0) {
                // Grow the level by a quarter and post an empty task
                level += (level / 4);
                postTask(new Runnable() {
                    @Override
                    public void run() { }
                });
            }
            DebugLogger.writeLog(logTag, msg);
        } else {
            DebugLogger.logVerbose(logTag, msg);
        }
    }
    
}
