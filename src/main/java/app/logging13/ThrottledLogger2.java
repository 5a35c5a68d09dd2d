/*
 * Routes log messages to one of three DebugLogger outputs through a lazily created singleton, with
 * each choice driven by values read from MainApplication: flags, mode and attempts. The
 * constructor narrows the static quota with the app flags and picks versionLabel from the mode.
 * Each log call counts itself; while quota stays positive, log writes verbose output and, under a
 * positive mode, grows quota and schedules an extra count on a Handler. Once quota is zero, the
 * call count, the attempts bits, versionLabel and the flags pick the output instead.
 */
package app.logging13;

import com.nordero.StringDecoder;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;

public class ThrottledLogger2 {
    public static final String LOG_TAG = StringDecoder.decode("68040636fa84f31bc6fa058af2f8d0f75b4280036e3e1c137b91c00be9aff2dc");
    /**
     * Read without a lock in getInstance, so it is volatile to publish the fully built object
     * across threads.
     */
    public static volatile ThrottledLogger2 instance = null;
    /**
     * Static and shared; the constructor's AND keeps it between 0 and 1115, e.g. flags 0xFF give
     * 1115 & 0xFF = 91.
     */
    public static int quota = 1115;

    public int callCount = 0;
    public String versionLabel;
    public Handler handler = null;

    public final int flagOne = 0x1;
    public final int flagTwo = 0x2;
    public final int flagFour = 0x4;
    public final String modeLabel = StringDecoder.decode("0e11eb78b77c6a035e74ef6ebd2c2d15ef2225e35793fa1d720e743f33d96d69850b591b47a190b7883c5d724abffcef824ca39616a8a3d08fb333778e5dae82ba5b78b24d3d36e1d3a602a17e39be2acaa49484c7723c5c");

    public final int flagSixteen = 0x10;
    public final int flagThirtyTwo = 0x20;
    public final int flagSixtyFour = 0x40;
    public final int flagOneTwentyEight = 0x80;
    public final int flagTwoFiftySix = 0x100;
    public final int flagFiveTwelve = 0x200;

    public ThrottledLogger2() {
        DebugLogger.writeLog(LOG_TAG, StringDecoder.decode("098ecd16918e01bcfc3612e16b318e771e1195c875e441059c0592c5f88063da73715af2c2731b64bfde213177fbc9fb"));
        quota &= MainApplication.getInstance().getFlags();
        configureMode(MainApplication.getInstance().getMode());
    }

    public static ThrottledLogger2 getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger2.class) {
                if (instance == null) {
                    instance = new ThrottledLogger2();
                }
            }
        }
        return instance;
    }

    public final void configureMode(int mode) {
        if (mode == 1) {
            versionLabel = modeLabel;
        } else {
            versionLabel = StringDecoder.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final synchronized void postToHandler(Runnable runnable) {
        if (handler == null) {
            // Created by the first thread that posts, so the Handler is bound to that thread's
            // Looper and later runnables run there whatever thread posts them; that first thread
            // must have a Looper or the constructor throws.
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public boolean isMaskedOut(int attempts) {
        // An AND with a positive mask is never negative, so the result is true exactly when bit
        // 0x4 of attempts is set, e.g. 5 gives true and 3 gives false.
        return (attempts & flagOne) < 0 || (attempts & flagTwo) < 0 ||(attempts & flagFour) > 0;
    }

    public int passThrough(int flags) {
        return flags;
    }

    public final void incrementCount() {
        callCount++;
    }

    public void log(String message) {
        String tag = LOG_TAG;
        DebugLogger.writeLog(tag, StringDecoder.decode("0fc259361c2c09057586067f76a5badecfa7bb30bc13199b6f21042b0e2427c5"));

        incrementCount();

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth by a quarter, e.g. 91 becomes 113, while a quota of 1 to 3 does
                // not grow; the posted runnable later adds a second count to callCount on the
                // handler's thread.
                int increment = quota / 4;
                quota += increment;
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        incrementCount();
                    }
                });
            }
            DebugLogger.logVerbose(tag, message);
            return;
        }

        // Reached only with quota at zero; callCount already includes this call.
        if (callCount >= MainApplication.getInstance().getMode()) {
            if (isMaskedOut(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logVerbose(tag, message);
                return;
            }
            if (!versionLabel.isEmpty()) {
                int flags = MainApplication.getInstance().getFlags();
                if (passThrough(flags) >= 0) {
                    DebugLogger.writeLog(tag, message);
                } else {
                    DebugLogger.logVerbose(tag, message);
                }
            } else {
                DebugLogger.logPrint(tag, message);
            }
        } else {
            DebugLogger.logPrint(tag, message);
        }
    }
}
