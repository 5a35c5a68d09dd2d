/*
 * Logs messages through DebugLogger, choosing verbose, print or write output from a static size
 * limit, the application's mode and flags, a static call counter and a state taken from the device
 * product. getInstance builds one instance lazily; the constructor masks the size limit with the
 * app flags, sets the level and resolves the state before any message is logged. While the size
 * limit is positive, logMessage resolves the state again on every call and may post a task to the
 * main-thread Handler that re-applies the level from the current mode.
 */
package app.log;

import android.os.Handler;
import android.os.Looper;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton that logs messages at a level chosen from the device and app state.
 */
public class HandlerLogger {

    public static final String TAG = Strings.decode("348903ffc801fadb8f58f55d1f96ab447bbacabff65ce5fe8d362d84606fa8e4");

    /**
     * Volatile, so a thread that reads it outside the lock in getInstance sees a fully built
     * object.
     */
    public static volatile HandlerLogger instance = null;

    public Handler handler = null;

    public int level = 0;
    /**
     * Static and shared by every instance; each constructor run ANDs it with the app flags, so
     * flags 0xFF turn 2851 into 35, and flags 0 turn it into 0, which sends logMessage down its
     * else branch.
     */
    public static int sizeLimit = 2851;
    /**
     * Static counter raised by logMessage and by the posted task, then compared against the app
     * mode.
     */
    public static int callCount = 0;
    public final int minLevel = 0;
    public final int maxLevel = 6;
    public final int retryLevel = 4;

    public int state = 0;

    public HandlerLogger(){
        String conStr = Strings.decode("12ecfc4819d8b2f776162cbde6ba13f2500d468121f431ee6f14ef566bc32a8394926bbc0804c020b4898393b92a8274");
        DebugLogger.logPrint(TAG, conStr);
        // A constructor call made outside getInstance masks this shared static again.
        sizeLimit &= MainApplication.getInstance().getFlags();
        int appLevel = MainApplication.getInstance().getMode();
        this.setLevel(appLevel);
        this.resolveState();
    }

    public static void applyLevel(HandlerLogger logger, int appLevel) {
        logger.setLevel(appLevel);
    }

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @return the initialized singleton instance.
     */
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
    public final int getLevel() {
        return level;
    }

    public void incrementCount() {
        callCount++;
    }

    /**
     * Stores 0 when the product string matches the decoded value and 2 otherwise, and returns what
     * it stored.
     */
    public int resolveState() {
        String version = DeviceInfo.getProduct();
        if (version.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 0;
        } else {
            state = 2;
        }
        return state;
    }

    public final void setLevel(int appLevel){
        if(appLevel>0){
            this.level = 6;
        } else {
            this.level = 6;
        }
    }

    /**
     * Synchronized so that two threads cannot each create a Handler. The Handler binds to the
     * main looper, so any thread may call this.
     */
    public final synchronized void postToHandler(final Runnable action){
        // Lazily create the handler on the main looper
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()); // Initialize the Handler
        }
        handler.post(action);
    }

    /**
     * Logs a message at a level chosen from the state resolved for this instance.
     */

    public void logMessage(final String logMessage) {
        String reg = Strings.decode("7fa89704ec5495eed087298064b9f562fbf418ae0e8853c79e72bea9ac4eeac0");
        DebugLogger.logVerbose(TAG, reg);

        incrementCount();

        if (sizeLimit > 0) {
            // Any non-matching product gives state 2, so the message is dropped before any output.
            if (resolveState() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division grows it by one eighth, for example 35 to 39.
                sizeLimit += sizeLimit / 8;

                // The task runs later on the main thread, so its count and level changes land
                // after this call has returned.
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        HandlerLogger.this.incrementCount();
                        applyLevel(HandlerLogger.this, MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logVerbose(TAG, logMessage);

        } else {
            // The counter was already raised above, so the first call compares 1 against the mode.
            if (callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(TAG, logMessage);
            } else {
                if (this.getLevel() == MainApplication.getInstance().getMode()) {
                    DebugLogger.logVerbose(TAG, logMessage);
                    return;
                } else {
                    if (state == 0) {
                        DebugLogger.writeLog(TAG, logMessage);
                    } else {
                        DebugLogger.writeLog(TAG, logMessage);
                    }
                }
            }
        }
    }
}
