/*
 * Lazily built singleton that sends each message to one of three DebugLogger outputs under a fixed
 * tag. The constructor logs a notice and masks count with the application flags. log chooses an
 * output by checking, in order, count, a value from scale, and the flags. While count is positive,
 * each call with a positive application mode also grows count.
 */
package app.diag;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class InfoLogger {

    public static final String TAG = Strings.decode("7f2bb3b69c901d4843f32548ea5d8bb937bbbb2267f9d969b341b38c9afcf63a");
    public static volatile InfoLogger instance = null;
    /**
     * Starts at 0x1202, but the constructor ANDs it with the application flags, so it keeps only
     * the bits both share. Flags of 0x0002 leave 2; flags sharing no bits leave 0, and log then
     * falls through to its later branches.
     */
    public int count = 0x1202;
    public double ratio = 91.39;
    public final int FLAG_1 = 0x10;
    public final int FLAG_2 = 0x20;
    public final int FLAG_3 = 0x40;
    public final int FLAG_4 = 0x80;
    public final int FLAG_5 = 0x100;
    public final int FLAG_6 = 0x200;

    public InfoLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("04f9c4b3e9b3adb6fccce8b13254101073da6a05688012e18c20f67b95090cac7fbe71b944bed00de72caa7d764651c2"));
        count &= MainApplication.getInstance().getFlags();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * object, and the second check inside the lock stops two racing threads from each constructing
     * one.
     */
    public static InfoLogger getInstance() {
        if (instance == null) {
            synchronized (InfoLogger.class) {
                if (instance == null) {
                    instance = new InfoLogger();
                }
            }
        }
        return instance;
    }

    public double scale(double base) {
        // Squares base and adds a constant and the application scale; base 2 with scale 1 gives 4
        // + 75.75 + 1 = 80.75.
        return base * base + 75.75 + MainApplication.getInstance().getScale();
    }

    public int passThrough(int value) {
        return value;
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("35fa1f2af7bd1b5ada49ca1c960d785d264a4062b64e26eb639029a4a1c70ca9"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows count by half with integer division: 4 becomes 6, then 9, while 1 stays 1.
                count += count / 2;
            }
            DebugLogger.writeLog(TAG, message);
        } else if (scale(MainApplication.getInstance().getScale()) > 10.44) {
            DebugLogger.logVerbose(TAG, message);
        } else if (passThrough(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.writeLog(TAG, message);
        }
    }
}
