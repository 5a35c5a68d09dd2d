/*
 * Routes messages to DebugLogger outputs through a single instance, created on first use, that
 * also owns an Android Handler created on first use. The constructor narrows the static flags by
 * the application flags, picks a label for the application mode, and records a platform code from
 * the device product. log checks, in order, the flags, a score derived from the application scale,
 * whether the label is empty, and the platform code. Any code that reaches post needs a thread
 * with a Looper for the first call.
 */
package app.imageload;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class HandlerLogger {

    public static final String TAG = Strings.decode("3fb591dd528b3f4c58f54807a1699dea4c6282844597937687c04c99a1ad819f");

    public static volatile HandlerLogger instance = null;

    /**
     * Static and shared; the constructor's AND keeps only the bits that the application flags also
     * set.
     */
    public static int flags = 0b0000010101111111;
    public static double scale = 45.43;

    /**
     * Created on the first post rather than in the constructor. new Handler() binds to the calling
     * thread's Looper, so the first post must come from a thread that has one, and later posts run
     * on that same thread.
     */
    public Handler handler = null;
    public String label;

    public final String labelOne = Strings.decode("7516140429ee658d4348914356985f85c7056256161c3b6979fee3265ee3d0507004075c56c15d6f58668924032681119c57a4c2d1efe44df2d13ca7fad027c37eef4f2007435b78d5fca352293e69960f59c10a8b1afaceb70107e21da60eba4cc11759c8a5b71d1c1a40921ab36a3fec0805d67c356c8e");
    public final String labelTwo = Strings.decode("28e42e708d27f6676d3a909063078de2918777c8a4d0cd302bbffa4e9252bb56daf37532ad9014f9");
    public final String labelThree = Strings.decode("376525162f6c891dded7737a0f96945f1f8db12cf5d255029ccbc9a1757e6a33b62f4745fc6acc14503be0abd940dcf7b7cffa1faf50466fd9b7cefddb73f00978f050bc1244ad9bc9704832b1ce3788");
    public final String labelFive = Strings.decode("2cded845cd16c58af4eb0dda64f3dbde0621dc093d406feda272d9eb8df221d3b6fea1df8cfd319d189314554575d7d97e97ad2426025fb0a784980ab4ebd2fb09da7fd99063c922084b9742d878bc18e6809d2b087c1505fe073c9c554a51830fd7ec63d2969b55");

    public int platformCode = 0;

    public HandlerLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("05f6c795fd9bda66e56a7628e284bd9c0b68358820e3f66c32de5c30e1d961e14e397b182650629e34ab7a24eaedb7ac"));
        flags &= MainApplication.getInstance().getFlags();
        setLabel(MainApplication.getInstance().getMode());
        detectPlatform();
    }

    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) instance = new HandlerLogger();
            }
        }
        return instance;
    }

    /**
     * Squares the value, multiplies by 82.38 and divides by the application scale. With value and
     * scale both 2 that is 4 * 82.38 / 2, about 164.76. A scale of 0 gives infinity or NaN rather
     * than an exception, because this is double division.
     */
    public final double computeScore(double value) {
        double first = value * value;
        return (first * 82.38F) / MainApplication.getInstance().getScale();
    }

    /**
     * Modes 1, 2, 3 and 5 select their matching label; any other mode, including 0, 4 and
     * negatives, falls through to the default string.
     */
    public final void setLabel(int mode) {
        if (mode == 1) this.label = labelOne;
        else if (mode == 2) this.label = labelTwo;
        else if (mode == 3) this.label = labelThree;
        else if (mode == 5) this.label = labelFive;
        else this.label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    /**
     * Synchronized so that two threads cannot both see a null handler and each create one.
     */
    public synchronized void post(Runnable runnable) {
        if (this.handler == null) this.handler = new Handler();
        this.handler.post(runnable);
    }

    public final int detectPlatform() {
        this.platformCode = (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")) ? 7 : 2);
        return platformCode;
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("32c22a2de085c072164f940a8401aada2844b54a7e9279d7b50caebac2355914"));

        if (flags > 0) {
            if (detectPlatform() > 0) return;

            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division by 8, so 80 grows to 90, while values below 8 do not grow at
                // all.
                flags += flags / 8;

                // posts an empty task to the handler
                post(new Runnable() { @Override public void run() {} });
            }

            DebugLogger.logPrint(TAG, message);
            return;
        }

        if (computeScore(MainApplication.getInstance().getScale()) < 15.21) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        // setLabel assigns label on every path during construction, so it is not null here.
        if (label.isEmpty()) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        if (platformCode > 0) {
            DebugLogger.writeLog(TAG, message);
        } else {
            DebugLogger.writeLog(TAG, message);
        }
    }
}
