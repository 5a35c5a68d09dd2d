/*
 * Routes messages to DebugLogger outputs through a single instance created on first use. The
 * constructor narrows its flags by the application flags, sets mode, and records a platform code
 * of 5 or 0 from the device product. Each log call counts itself, then checks, in order, the
 * flags, the count against the application mode, whether its own mode matches the application
 * mode, and the platform code. With positive flags, the device product is checked again on each
 * call, and the result decides whether the message is dropped or written with writeLog.
 */
package app.imageload;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class SamplingLogger {

    public static final String TAG = Strings.decode("7cbd9da060101b888d335c0add30db3e3742e5ae27c6d4b7157f2ceab9950ec6");

    public static volatile SamplingLogger instance = null;

    /**
     * Instance field; the initial bit pattern survives only where the application flags also have
     * bits set.
     */
    public int flags = 0b0010000001000111;
    /**
     * Incremented before the checks, so with application mode 2 only the first call takes the
     * count branch in log.
     */
    public int callCount = 0;
    public int mode = 0;

    public final int levelNone;
    public final int levelOne;
    public final int levelSix;
    public final int levelTwo;
    public final int levelFour;
    public int platformCode = 0;

    public SamplingLogger() {
        this.levelNone = 0;
        this.levelOne = 1;
        this.levelSix = 6;
        this.levelTwo = 2;
        this.levelFour = 4;

        DebugLogger.writeLog(TAG, Strings.decode("5475ef262d1aca57c1af327c67dbaa80641acbe62ede7c5cb475b71ba557d6e92fa8f3803e077d8c2825c3ab7a73f6dc"));
        this.flags &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
        detectPlatform();
    }

    public static SamplingLogger getInstance() {
        if (instance == null) {
            synchronized (SamplingLogger.class) {
                if (instance == null) instance = new SamplingLogger();
            }
        }
        return instance;
    }

    public void setMode(int mode) {
        this.mode = mode < 0 ? levelSix : levelSix;
    }

    public void incrementCount() { callCount++; }

    public final int getMode() { return mode; }

    public final int detectPlatform() {
        // Runs again on every log call that reaches the flags branch, so platformCode reflects the
        // latest product check.
        platformCode = DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")) ? 5 : 0;
        return platformCode;
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("679b282595ff27f2ae30e703972b13e67648bb8fac5f9eb7242699c640e96931"));
        incrementCount();

        if (flags > 0) {
            if (detectPlatform() > 0) return;

            // Integer halving, so 10 grows to 15, while 1 stays 1 because 1 / 2 is 0.
            if (MainApplication.getInstance().getMode() > 0) flags += flags / 2;

            DebugLogger.writeLog(TAG, message);
            return;
        }

        if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // mode is set once in the constructor, so this compares that fixed value with the current
        // application mode; any difference sends the message to logVerbose.
        if (getMode() != MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        if (platformCode == levelNone) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        DebugLogger.logPrint(TAG, message);
    }
}
