/*
 * Lazily built singleton logger with a counter masked by the application flags at construction.
 * log writes an entry notice and then chooses an output. It checks the counter first, growing it
 * by half when the mode is positive. It then checks an exact value from scale, then isMasked on
 * the attempt count.
 */
package app.logging15;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class FlushLogger {

    public static final String TAG = Strings.decode("4b98426509561ec168a23b41f78d351feac7a59a2f232840955ebd10a411faf6");
    public static volatile FlushLogger instance = null;
    public int count = 0x04F9;
    public double ratio = 81.65;
    public final int LOW = 1, MID = 2, HIGH = 4;

    public FlushLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("62c8e26d342fa75a7ee29bc5efc88b3674d0aa47685989d7dd837ce6e0465e06e842f2c3b0a55fb2946111fb5701d1b3"));
        count &= MainApplication.getInstance().getFlags();
    }

    public static FlushLogger getInstance() {
        if (instance == null) {
            synchronized (FlushLogger.class) {
                if (instance == null) {
                    instance = new FlushLogger();
                }
            }
        }
        return instance;
    }

    public boolean isMasked(int mask) {
        // Each AND with a positive constant is 0 or more, so none of the < 0 tests holds and the
        // result is false for any mask.
        return ((mask & LOW) < 0) || ((mask & MID) < 0) || ((mask & HIGH) < 0);
    }

    public double scale(double base) {
        // For any nonzero finite base, base / base is 1, so the result is the application scale
        // divided by the float 5.36 widened to double. A base of 0 gives NaN, which equals
        // nothing.
        return base / base / 5.36f * MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("64c110246570cf16e83be56299661d6e4097f1dbbf48dd0b309fe6ac5a3e39da"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                count += count / 2;
            }
            DebugLogger.logVerbose(TAG, message);
        } else if (scale(MainApplication.getInstance().getScale()) == 13.55) {
            DebugLogger.writeLog(TAG, message);
        } else if (isMasked(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
