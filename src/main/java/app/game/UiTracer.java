/*
 * Keeps one lazily created instance that logs through DebugLogger under its own tag, and can post
 * work to a Handler. The budget is static and masked with the application flags by the
 * constructor, and counter is per instance. When budget and the application mode are both
 * positive, log grows the budget by an eighth and posts a runnable that raises counter again. The
 * later branches compare counter, the mode label and the flags.
 */
package app.game;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class UiTracer {
    /**
     * Raised once by each log call, and again by each posted runnable when that runnable runs on
     * the handler's thread.
     */
    public int counter = 0;
    /**
     * Static, so the mask applied by the constructor holds for every caller.
     */
    public static int budget = 3701;
    public String modeLabel;
    /**
     * Created by the first postToUi call, not by the constructor.
     */
    public Handler handler = null;
    public static final String TAG = Strings.decode("52eb9840f1440bce9abec9680ddbb6e2dec718bc47ffcbfe8b693684ec5de32d");

    public static volatile UiTracer instance = null;

    public final String labelOne = Strings.decode("3a530bf5fd62a07e6b9ceb2f4ebeef847e5b923aa5059f808212762991f0d9d89a0de869e3afcf323b8be87b2473a38b55853d4feb3fb23f991269f662ac41a11e7fa865c422aaca2d3de4b6f62568c0664d037f898de276705f7911fa933af2220aced6e2b0df0bc08ef008f85c472873ca5e5a6d24f41ff75182537cea1a31");
    public final String labelTwo = Strings.decode("429280d38cd1202518b348fc7331573c390e8b6f552ec9827f1324e19ab48c730492f326cf31a0e18b5dd5939ddc337e04bf53007d981ca9c2eeb736e7a2fe89af83ff62bc2c8a8c60cba13cbbe5739a82465b127e0432ab209f689d7677e92d");

    public final int flagA = 0x00000010;
    public final int flagB = 0x00000020;
    public final int flagC = 0x00000040;
    public final int flagD = 0x00000080;
    public final int flagE = 0x00000100;
    public final int flagF = 0x00000200;

    public UiTracer() {
        DebugLogger.logVerbose(TAG, Strings.decode("303a5681e3d1414aa2f5b38176f028dfbf875d7c9d01d5ef9dd45ce53f52c42babba4b4204f98a811335b78b1a6f4264"));

        budget = budget & MainApplication.getInstance().getFlags();
        setModeValue(MainApplication.getInstance().getMode());
    }

    public static UiTracer getInstance() {
        if (instance == null) {
            synchronized (UiTracer.class) {
                if (instance == null) {
                    instance = new UiTracer();
                }
            }
        }
        return instance;
    }


    /**
     * Values 1 and 5 pick the two labels; any other value gets the decoded fallback.
     */
    public final void setModeValue(int value) {
        if (value == 1) {
            modeLabel = labelOne;
        } else if (value == 5) {
            modeLabel = labelTwo;
        } else {
            modeLabel = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public int readValue(int val) {
        return val;
    }

    public final void incrementCounter() {
        counter += 0x01;
    }

    /**
     * Synchronized so that two first callers cannot each create a Handler. The no-argument Handler
     * binds to the calling thread's Looper, so the first caller's thread decides where every
     * posted runnable runs, and that thread must have a Looper.
     */
    public synchronized void postToUi(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("0e47f7535151755b878a932a8c081dc5576f983e51d6ba1f"));

        incrementCounter();

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // An eighth of the budget is added each time: 800 becomes 900, and values below 8
                // stay the same.
                budget += budget / 0x08;
                // The runnable raises counter later on the handler's thread, so one such log call
                // adds two to counter in total.
                postToUi(new Runnable() {
                    @Override
                    public void run() {
                        UiTracer.bumpCounter(UiTracer.this);
                    }
                });
            }
            DebugLogger.writeLog(TAG, message);
        } else if (counter < MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, message);
        } else if (modeLabel.isEmpty()) {
            DebugLogger.logVerbose(TAG, message);
        } else if (readValue(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.writeLog(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }

    /**
     * Static entry point that lets the anonymous runnable raise the enclosing tracer's counter.
     */
    public static void bumpCounter(UiTracer tracer) {
        tracer.incrementCounter();
    }
}
