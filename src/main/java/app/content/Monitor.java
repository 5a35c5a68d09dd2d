/*
 * Lazily creates one shared Monitor that writes messages to DebugLogger under a fixed tag. The
 * counter, masked with the application flags at construction, chooses the path in report. A
 * positive counter grows and writes the log; otherwise the message goes through wrapIndex and
 * scoreValue checks.
 */
package app.content;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class Monitor {
    public static final String TAG = Strings.decode("41ab9c366d8ddf1efc6d6e429cff926bc5ba7e49e6c55c2058d049436bceeec1");

    public volatile static Monitor instance = null;

    public int counter = 9270;

    public static double ratio = 13.96;

    public Monitor() {

        DebugLogger.logVerbose(TAG, Strings.decode("4cf9094b3c151ec3534b0b44546fc0ee31cc14d5f9550c9c258bec1b3416cefa04c33d1f43d2563058ab4f91aee2c094"));
        // ANDing with the flags can only clear bits, so counter ends between 0 and 9270; with
        // flags of 0 it becomes 0, and report takes the else branch.
        counter &= MainApplication.getInstance().getFlags();
    }

    public static Monitor getInstance() {
        // The second null check inside the lock stops two threads from both constructing an
        // instance; the volatile field makes the finished object visible to them.
        if (instance == null) {
            synchronized (Monitor.class) {
                if (instance == null) {
                    instance = new Monitor();
                }
            }
        }
        return instance;
    }


    public int index = 0;

    // Falls back to stateVal when the sum turns out negative.
    public int wrapIndex(int mode, int stateVal) {
        index = PromoHelper.getInstallCount() + mode;
        if (index < 0) {
            index = stateVal ;
        }
        return index;
    }

    public final double scoreValue(double alpha) {
        double val = (alpha * alpha) * 37.119998931884766 + MainApplication.getInstance().getScale();
        return val;
    }

    public void report(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("4cd143bcc44cfd4298b64dbd2fdd9321e5cc0141ef1adb3c4fe8f41c25cd9d5a"));
        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // The counter grows by a quarter of itself, so 9270 becomes 9270 + 2317 = 11587.
                counter += counter / 4;
            }
            DebugLogger.writeLog(TAG, message);
        } else {
            int localMode = MainApplication.getInstance().getMode();
            int localState = 7;
            if (wrapIndex(localMode, localState) < 0) {
                DebugLogger.logVerbose(TAG, message);
            } else {
                double alpha = MainApplication.getInstance().getScale();
                // With alpha 1.0 and an application scale of 0, the score is about 37.12, which is
                // above 15.71; both outcomes write the message with writeLog.
                if (scoreValue(alpha) > 15.71) {
                    DebugLogger.writeLog(TAG, message);
                } else {
                    DebugLogger.writeLog(TAG, message);
                }
            }
        }
    }
}
