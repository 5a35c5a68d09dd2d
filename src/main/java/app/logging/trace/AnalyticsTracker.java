/*
 * Keeps a lazily created singleton that counts tracked actions and writes each action string to
 * DebugLogger at a level chosen from its counters and from values read from MainApplication. The
 * constructor masks limit with the application flags and sets state from the device product, so
 * MainApplication must be ready before getInstance first runs. While limit stays positive, track
 * may grow limit and post a Runnable that bumps eventCount again on the handler's thread.
 */
package app.logging.trace;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class AnalyticsTracker {

    public static volatile AnalyticsTracker INSTANCE = null;

    public final static String TAG = Strings.decode("0c539768ee5064ff6d44f3b8ef583ef8895f99505d8a10c96311bf11fd62f7b4");

    /**
     * The constructor ANDs this with the application flags. Flags of 0 leave it at 0, and every
     * track call then skips its first branch.
     */
    public int limit = 9013;
    public int eventCount = 0;
    public double threshold = 37.16;

    public Handler handler = null;

    public int state = 0;

    public double computeScore(double a) {

        // For nonzero finite a, a / a is 1, so the result is about 14.73 plus the scale. An a of 0
        // gives NaN.
        return a / a + 13.73f + MainApplication.getInstance().getScale();
    }

    public final synchronized void  postToHandler(Runnable runnable) {
        if (handler == null) {
            // The no-argument Handler binds to the Looper of the thread that makes the first post,
            // and later posts run there too.
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public void incrementCounter() {
        eventCount++;
    }


    public static AnalyticsTracker getInstance() {
        if (INSTANCE == null) {
            synchronized (AnalyticsTracker.class) {
                if (INSTANCE == null)
                    INSTANCE = new AnalyticsTracker();
            }
        }
        return INSTANCE;
    }
    public AnalyticsTracker() {
        DebugLogger.logPrint(TAG,  Strings.decode("2da9166f7a37b94efc556041c90d4150b23ff37999f80476c1edc6d18d3f8e9fbb9cfa058290c8f84409e44a378e1bcc"));
        limit = (limit & MainApplication.getInstance().getFlags());
        updatePlatformState();
    }

    public int updatePlatformState() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 0;
        } else {
            state = 2;
        }
        return state;
    }

    public void track(String actionString) {

        DebugLogger.logPrint(TAG, Strings.decode("1ce3b5cf7f13e6e0cde43da54af14bfc44ade63db68ac03ebf1df9d047a669ac"));
        incrementCounter();
        if (limit > 0) {
            if (updatePlatformState() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {

                // Grows limit by one eighth with integer division, e.g. 9013 becomes 9013 + 1126 =
                // 10139.
                limit += limit / 8;
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        incrementCounter();
                    }
                });
            }
            DebugLogger.logVerbose(TAG, actionString);
        } else if (eventCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, actionString);
        } else if (computeScore(MainApplication.getInstance().getScale()) == 10.99) {
            DebugLogger.logVerbose(TAG, actionString);
        } else if (state != 0) {
            DebugLogger.writeLog(TAG, actionString);
        } else {
            DebugLogger.writeLog(TAG, actionString);
        }
    }

}
