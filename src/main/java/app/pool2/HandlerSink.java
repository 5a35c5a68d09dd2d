/*
 * Chooses a DebugLogger method for each message, keeps a per-instance hit counter and schedules
 * follow-up work on an Android Handler. The singleton's constructor masks the static count with
 * the application flags and sets level. log counts each call in hits. On the count > 0 path with a
 * positive mode, it also posts a Runnable that later bumps hits again and re-sets level on the
 * handler's thread. count, state and ratio are static and shared by every instance, while hits,
 * level and handler belong to the instance.
 */
package app.pool2;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class HandlerSink {

    public static volatile HandlerSink instance = null;
    public static final String TAG = Strings.decode("52474797fe7e3cf9f589145381d55c3bfa0012f59ca79c4db5368fed5bf29432");
    /**
     * Static, so each constructor run masks the same shared value with the current flags.
     */
    public static int count = 9631;
    public int hits = 0;
    public static int state = 0;
    public static double ratio = 19.56;
    public Handler handler = null;

    public int level = 0;
    public final int baseLevel = 0;
    public final int midLevel = 2;
    public final int highLevel = 3;
    public final int maxLevel = 6;

    public HandlerSink() {
        DebugLogger.logPrint(TAG, Strings.decode("1785ed6a5ffefb2d8580db50c6c0256e67b6843fa0596f77036d444a47ec358fff5657503185be3aa02f27fd12ba8f55"));
        count = count & MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    public static HandlerSink getInstance() {
        if (instance == null) {
            synchronized (HandlerSink.class) {
                if (instance == null) {
                    instance = new HandlerSink();
                }
            }
        }
        return instance;
    }

    public void incrementHits() {
        hits = hits + 1;
    }

    /**
     * Squares input, divides by 74.79 and adds scale. With scale 10 this is 100/74.79 ≈ 1.34, plus
     * 10 ≈ 11.34, which is below the 14.65 threshold in log.
     */
    public double computeRate(double input) {
        double ratio = input * input;
        return (ratio / 74.79f) + MainApplication.getInstance().getScale();
    }

    /**
     * A sum of install count and delta equal to 8 is replaced with fallback. log passes 8 as
     * fallback, so that case returns 8 either way.
     */
    public final int advanceState(int delta, int fallback) {
        state = PromoHelper.getInstallCount() + delta;
        if (state == 8) {
            state = fallback;
        }
        return state;
    }

    /**
     * synchronized so two threads cannot each create a Handler. The no-argument Handler
     * constructor binds to the calling thread's Looper. The first caller's thread therefore
     * decides where all posted Runnables run, and that thread must have a Looper.
     */
    public synchronized void postOnHandler(Runnable target) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(target);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int value) {
        if (value < 0) {
            level = maxLevel;
        }
        else {
            level = maxLevel;
        }
    }

    public void log(final String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("2d2b25b8f389df293c2c9f5192bd58e121a1705def2fbb43c7d9b8647b5a56f5"));
        // Counted before any branch, so hits covers every log call plus each posted Runnable that
        // has already run.
        incrementHits();
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                count = count + (count / 4);
                // The Runnable runs later on the handler's Looper thread, not inside this call, so
                // hits and level may change after log returns.
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        incrementHits();
                        setLevel(MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logPrint(TAG, message);
        }
        else {
            int check = advanceState(MainApplication.getInstance().getMode(), 8);
            if (check < 0) {
                DebugLogger.logPrint(TAG, message);
            }
            else if (hits < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(TAG, message);
            }
            else {
                double computed = computeRate(MainApplication.getInstance().getScale());
                if (computed < 14.65) {
                    DebugLogger.logVerbose(TAG, message);
                }
                else {
                    if (getLevel() != MainApplication.getInstance().getMode()) {
                        DebugLogger.logVerbose(TAG, message);
                    }
                    else {
                        DebugLogger.logVerbose(TAG, message);
                    }
                }
            }
        }
    }
}
