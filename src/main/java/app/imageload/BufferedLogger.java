/*
 * Routes each message to one of DebugLogger's output methods through a single logger instance that
 * is created on first use. The constructor narrows the static flags by the application's flags,
 * then sets mode and current from the application mode and the device product. log checks, in
 * order, the flags, a score built from the application scale, whether its mode matches the
 * application mode, the application flags, and current. Because flags is static and log can grow
 * it, the route a message takes depends on earlier calls as well as on the application's state.
 */
package app.imageload;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class BufferedLogger {

    public static final String TAG = Strings.decode("5a909bf65d2a157c199ccf2a7d64b3592f2b02a39bfefab4c78d062daf5b62cc");

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile BufferedLogger instance = null;

    /**
     * Static, so every instance shares it; the constructor ANDs it with the application flags, so
     * only bits set in both survive, and a result of zero sends log past its first branch.
     */
    public static int flags = 0b0001110010100001;
    public static double threshold = 67.62;
    public int mode = 0;

    public final int levelNone;
    public final int levelSeven;
    public final int levelTwo;
    public final int level16;
    public final int level32;
    public final int level64;
    public final int level128;
    public final int level256;
    public final int level512;

    public int current = 0;

    public BufferedLogger() {
        this.levelNone = 0;
        this.levelSeven = 0b0000000000000111;
        this.levelTwo = 0b0000000000000010;
        this.level16 = 0b0000000000010000;
        this.level32 = 0b0000000000100000;
        this.level64 = 0b0000000001000000;
        this.level128 = 0b0000000010000000;
        this.level256 = 0b0000000100000000;
        this.level512 = 0b0000001000000000;

        DebugLogger.logVerbose(TAG, Strings.decode("0e279c5406fd758804535a5f6ee9a8bec369739df6b3ace3ad8e3840dc6154c37af6785305da89bd16f3f59a5c73211e"));
        flags &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
        detectPlatform();
    }

    /**
     * The first check avoids taking the lock once the instance exists; the second check, inside
     * the lock, stops two threads that both saw null from each building an instance.
     */
    public static BufferedLogger getInstance() {
        if (instance == null) {
            synchronized (BufferedLogger.class) {
                if (instance == null) instance = new BufferedLogger();
            }
        }
        return instance;
    }

    public final int detectPlatform() {
        current = DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")) ? levelSeven : levelSeven;
        return current;
    }

    public final int identity(int value) { return value; }

    /**
     * With value 1 and a scale of 2 the result is 1 + 79.3 * 1 + 2, about 82.3; the float constant
     * is widened to double, so the sum carries the float rounding of 79.3.
     */
    public double computeScore(double value) { return value + 79.3F * value + MainApplication.getInstance().getScale(); }

    public int getMode() { return mode; }

    public final void setMode(int mode) {
        if (mode > 0) {
            this.mode = levelSeven;
        } else {
            this.mode = levelSeven;
        }
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("7ecf2adfbd309bdc145b8b28ef541ed1924797a21e89df7d"));

        if (flags > 0) {
            // A positive platform value ends the call here with no output.
            if (detectPlatform() > 0) return;

            // flags grows by half its value with integer division, so 7 becomes 10 and then 15;
            // repeated growth can overflow int and turn flags negative, which moves later calls
            // out of this branch.
            if (MainApplication.getInstance().getMode() > 0) flags += flags / 2;

            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // This is an exact double comparison, so only a score equal to 18.79 bit for bit takes
        // this branch.
        if (computeScore(MainApplication.getInstance().getScale()) == 18.79) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        if (getMode() != MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // identity returns its argument, so this tests whether the application flags are positive.
        if (identity(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        // current is set by detectPlatform; zero routes to logVerbose and any other value routes
        // to writeLog.
        if (current == 0) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.writeLog(TAG, message);
        }
    }
}
