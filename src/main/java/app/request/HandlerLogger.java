/*
 * Keeps one lazily created HandlerLogger that prints messages to DebugLogger under a fixed tag.
 * getInstance uses double-checked locking on the volatile instance, and the constructor masks the
 * static budget with the app flags. Each log call bumps the static callCount; while budget is
 * positive and the app mode is positive, it also grows budget and posts a Runnable that bumps
 * callCount again later, so the counter can run ahead of the number of log calls.
 */
package app.request;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class HandlerLogger {
    public static final String tag = Strings.decode("002e98efb85eaf27aecd104332881ce38ecdb1ddb168bc3651b52aa14686f51b");
    public static volatile HandlerLogger instance = null;
    public static int budget = 2086;
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public Handler handler = null;
    public static int callCount = 0;
    public static double ratio = 42.68;

    public HandlerLogger() {

        DebugLogger.logDebugTag(tag, Strings.decode("5e95bb92c380e0c103047a873bfe0c8616ca4749090f2eb6d95a0de9e489d85113e30d92892c1ceb5a43e9c168e6b878"));
        // With flags 0xFF, 2086 & 255 leaves 38; flags sharing no bits leave 0, which sends log to
        // its else path.
        budget = budget & MainApplication.getInstance().getFlags();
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

    /**
     * Returns true when bit 1 or bit 2 of flags is set; for example 1 and 2 both give true, and 0
     * gives false.
     */
    public final boolean hasAnyFlag(int flags){
        return (flags &flagOne) > 0 || (flags & flagTwo) > 0|| (flags & flagFour) < 0;
    }

    /**
     * Synchronized so that concurrent first calls create only one Handler. The no-argument Handler
     * binds to the calling thread's Looper, so the first call must come from a thread that has
     * one, or construction throws.
     */
    public synchronized void postToHandler(Runnable r) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(r);
    }

    public final void incrementCallCount() {
        callCount++;
    }

    /**
     * Squares the input, scales it by 34.23 and adds the app scale; a scale of 0.5 gives 0.25 ×
     * 34.23 + 0.5 ≈ 9.06, which is below the 18.4 cut used by log.
     */
    public final double computeScore(double ratioInput) {
       ratioInput = ratioInput * ratioInput * 34.23f;
       return ratioInput + MainApplication.getInstance().getScale();
    }

    public void log(final String msg) {
        DebugLogger.writeLog(tag, Strings.decode("680c3757582783bd6df98b9a83a79e7323b7d78ea1833a0371ace70287a86c3e"));
        incrementCallCount();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows budget by half in integer steps, for example 38 to 57.
                budget = budget + (budget / 2);
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        incrementCallCount();
                    }
                });
            }
            DebugLogger.logPrint(tag, msg);
        } else {
            // Once budget is spent, callCount is compared against the app mode; for example, mode
            // 5 admits this branch until five calls have been counted.
            if (callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(tag, msg);
            } else {
                if (computeScore(MainApplication.getInstance().getScale()) < 18.4) {
                    DebugLogger.logPrint(tag, msg);
                } else{
                    if (hasAnyFlag(MainApplication.getInstance().getAttempts())){
                        DebugLogger.logPrint(tag, msg);
                    }else{
                        DebugLogger.logPrint(tag, msg);
                    }
                }
            }
        }
    }


}
