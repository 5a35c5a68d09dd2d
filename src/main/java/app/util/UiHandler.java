/*
 * A lazily created singleton that posts Runnables to an Android Handler and passes task
 * identifiers to DebugLogger. post creates the Handler on first use with the no-argument
 * constructor, which binds it to the calling thread's Looper. The first post must therefore come
 * from a thread that has a Looper, and every later task runs on that thread.
 */
package app.util;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

public class UiHandler {
    public static volatile UiHandler instance = null;
    public static final String TAG = Strings.decode("322803b0ca5efd384d99bd9063df100dd4beb9c35bef63cc36f19146af2f27fe");

    public static int delay = 6493;
    public Handler handler = null;

    public UiHandler() {
        DebugLogger.logPrint(UiHandler.TAG, Strings.decode("7ede7f04d8fced82bec09718abdc67362bd06d52c962a989ca0fd92ba5cc0ff4c52ac88a9b358274a8facc90bf07c1a1"));
        // The mask keeps only the bits that the default delay and the application's flags share;
        // if none are shared, the delay becomes 0 and scheduleTask takes its else branch.
        delay &= MainApplication.getInstance().getFlags();
    }

    public static UiHandler getInstance() {
        if (instance == null) {
            synchronized (UiHandler.class) {
                if (instance == null) {
                    instance = new UiHandler();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized ensures that concurrent first calls create only one Handler.
     */
    public final synchronized void post(Runnable task) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(task);
    }

    public void scheduleTask(String taskIdentifier) {
        DebugLogger.writeLog(UiHandler.TAG, Strings.decode("4add1c79544b6ae2073e10efec5e14a4df2502c63a49781eabcfcec3d0d81323"));

        if (delay > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division grows the delay by half, rounded down, on each call in positive
                // mode: 5 becomes 7.
                delay += delay / 2;
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.writeLog(TAG, taskIdentifier);
        } else {
            DebugLogger.logPrint(TAG, taskIdentifier);
        }
    }
}
