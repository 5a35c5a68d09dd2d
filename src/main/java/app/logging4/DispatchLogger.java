/*
 * Lazily created singleton logger that counts log calls and picks the output level for each
 * message from a limit, the application mode and a state value derived from the product name. The
 * constructor masks the limit with the application flags and sets the state. log then branches on
 * the limit first. Because detectState only yields 9 or 3, a positive limit makes log return after
 * its own debug line and the count update.
 */
package app.logging4;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Логгер-одиночка, считающий события и выбирающий уровень
 * записи сообщения по лимиту, текущему режиму и состоянию устройства.
 * */
public class DispatchLogger {
    /**
     * volatile is required for the double-checked locking in getInstance, so other threads see a
     * fully constructed instance.
     */
    public static volatile DispatchLogger instance = null;
    public static final String LOG_TAG = Strings.decode("6d92bbfc9ed195239029b2b50ff8cc512ba3240d962c4d18dd931add9e177199");
    /**
     * Masked with getFlags() in the constructor, so only bits set in both values survive; a result
     * of 0 sends log to its else branch.
     */
    public int limit = 8751;
    public static int lastValue = 0;
    /**
     * Static and incremented without synchronization, both by log on the caller's thread and by
     * runnables posted through runOnMain.
     */
    public static int eventCount = 0;
    public Handler handler = null;
    public int state = 0;

    
    public DispatchLogger() {
        DebugLogger.logPrint(
                LOG_TAG,
                Strings.decode("22e937feab10e38b5c3d633a9a322055b44d42930fe993baae624740517836dc5dc7072dc0428987002577e3a7550d48")
        );
        limit &= MainApplication.getInstance().getFlags();
        detectState();
    }
    
    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * check stops two threads from each creating one.
     */
    public static DispatchLogger getInstance() {
        if (instance == null) {
            synchronized(DispatchLogger.class) {
                if (instance == null) {
                    instance = new DispatchLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Example: an install count of 3 plus factor 2 gives 5, which is below 7, so base is returned;
     * a count of 10 gives 12. The result is also kept in static lastValue.
     */
    public int computeSample(int factor, int base) {
        lastValue = PromoHelper.getInstallCount() + factor;
        if (lastValue < 7) {
            lastValue = base;
        }
        return lastValue;
    }

    /**
     * Recomputed on each call: 9 when the product name matches, 3 otherwise.
     */
    public final int detectState() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 9;
        } else {
            state =3;
        }
        return state;
    }

    public void countEvent() {
        eventCount++;
    }

    /**
     * The Handler is created by the first caller and bound to that thread's Looper, so that call
     * must come from a Looper thread. synchronized keeps a single handler, and all tasks run on
     * that thread.
     */
    public final synchronized void runOnMain(Runnable task) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(task);
    }

    public void log(String message) {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("20d74beac89895b324836dfd13fed72295e84fff9bc0dd2c65728c6db1150bc9"));
        countEvent();
        if (limit > 0) {
            if (detectState() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the limit by an eighth, rounded down, per call in a positive mode: 8751
                // becomes 8751 + 1093 = 9844.
                limit = limit + (limit / 8);
                runOnMain(new Runnable(){
                    @Override
                    public void run() {
                        countEvent();
                    }
                });

            }
            DebugLogger.logPrint(LOG_TAG, message);
        } else {
            // With base 0, the sample is 0 only when install count plus mode is below 7; otherwise
            // it is that sum, which is positive, and the message goes out verbose.
            if (computeSample(MainApplication.getInstance().getMode(),0) > 0) {
                DebugLogger.logVerbose(LOG_TAG, message);
            } else {
                if (eventCount < MainApplication.getInstance().getMode()) {
                    DebugLogger.logPrint(LOG_TAG, message);
                } else {
                    // state is set by detectState in the constructor, so it holds 9 or 3 at this
                    // point.
                    if (state == 0) {
                        DebugLogger.logVerbose(LOG_TAG, message);
                    } else {
                        DebugLogger.logPrint(LOG_TAG, message);
                    }
                }
            }
        }
    }
}
