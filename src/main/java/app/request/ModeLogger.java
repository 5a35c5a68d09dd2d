/*
 * Keeps one lazily created ModeLogger that prints messages to DebugLogger under a fixed tag and
 * tracks its own mode next to the application's. The constructor masks the static budget with the
 * app flags and seeds mode through setMode. While budget and the app mode are both positive, each
 * log call grows budget and posts a Runnable that reruns setMode on the Handler's thread. Once
 * budget is spent, log picks print, debug or write output from computeScore and a mode comparison.
 */
package app.request;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ModeLogger {
    public static final String tag = Strings.decode("5ad7a667daf51022f6dce9159b7534d646e22505e0ae02cec4a4edb225d655c3");
    public static volatile ModeLogger instance = null;
    public static int budget = 7945;
    public static double ratio = 17.52;
    public final int optionOne = 1;
    public final int optionSeven = 7;
    public final int optionTwo = 2;
    public final int optionFour = 4;
    public Handler handler = null;
    public int mode = 0;

    public ModeLogger() {
        DebugLogger.logDebugTag(tag, Strings.decode("0726122c0ebc84f4daffa12c65c1806968dd1fe6ae23b4dc5653363d7a3edb0b53741db75501731a147f2911979b0c4e"));
        // For example, 7945 & 0xFF is 9; flags that share no bits leave 0.
        budget = budget & MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public static ModeLogger getInstance() {
        if (instance == null) {
            synchronized (ModeLogger.class) {
                if (instance == null) {
                    instance = new ModeLogger();
                }
            }
        }
        return instance;
    }

    /**
     * The no-argument Handler binds to the first caller's Looper, so that thread must have one.
     */
    public final synchronized void postToHandler(Runnable r) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(r);
    }

    public int getMode() {
        return mode;
    }

    /**
     * Squares base, divides it by 22.12 and adds the app scale: scale 10 gives 4.52 + 10 = 14.52,
     * below 19.89, while scale 20 gives about 38.1.
     */
    public final double computeScore(double base) {
        base = base * base / 22.12f;
        return base + MainApplication.getInstance().getScale();
    }

    /**
     * Both branches store optionSeven, so mode becomes 7 whatever newLevel is.
     */
    public void setMode(int newLevel) {
        if (newLevel > 0) {
            this.mode = optionSeven;
        } else {
            this.mode = optionSeven;
        }
    }

    public void log(final String msg) {
        DebugLogger.logDebugTag(tag, Strings.decode("0477f2f8b62aefc71d45c5ca09c7f0abe0e875707f91e44c"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows budget by a quarter in integer steps, for example 9 to 11.
                budget = budget + (budget / 4);
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        setMode(MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logPrint(tag, msg);
        } else {
            if (computeScore(MainApplication.getInstance().getScale()) < 19.89) {
                DebugLogger.logPrint(tag, msg);
            } else {
                // With mode set through setMode to 7, this matches only when the app mode is also
                // 7.
                if (getMode() == MainApplication.getInstance().getMode()) {
                    DebugLogger.logDebugTag(tag, msg);
                } else {
                    DebugLogger.writeLog(tag, msg);
                }
            }
        }
    }

}
