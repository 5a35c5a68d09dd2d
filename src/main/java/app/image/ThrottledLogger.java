/*
 * A lazily created singleton that logs messages through DebugLogger, using an instance counter
 * masked by the application flags at construction. While counter is positive, log writes verbosely
 * and, in positive mode, grows counter by half. Once counter is zero, the choice between logPrint
 * and writeLog comes from a scaled form of the application scale and from the sign of the flags.
 */
package app.image;

import app.util.DebugLogger;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class ThrottledLogger {
    public static final String TAG = Strings.decode("3a76d5e1c878e2917f57dde678b9ad460b089d392e5e8290e41137f164aec8e6");
    public static volatile ThrottledLogger instance = null;

    public static double scale = 75.92;
    /**
     * After the constructor's mask with the flags, this lies between 0 and 6017.
     */
    public int counter = 6017;

    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;

    public ThrottledLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("5ed41e03a3d7702b2007afb9d998b75d045e260c1b2329eb0627b9bd4995189f9a32b3fc2994aa9a548a437804deaa2e"));

        counter = counter & MainApplication.getInstance().getFlags();
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }

        return instance;
    }

    /**
     * Multiplies by 86 in two steps, then adds the scale. For example, 0.1 gives 8.6 + 0.1 = 8.7.
     */
    public double scaled(double value) { return ((value * 85.0) + value) + MainApplication.getInstance().getScale(); };

    public int passThrough(int flags) { return flags; };

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("14fa55c7ef8aadc36c8dc3a8a53305b15e113ef9cb98d4cd25778309d0bbb941"));
        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: 1 stays 1, 2 becomes 3, and 100 becomes 150.
                counter += counter / 2;
            }

            DebugLogger.logVerbose(TAG, message);
        } else {
            // scaled receives the scale itself, giving 87 times it, so only scales below about
            // 0.182 reach logPrint here.
            if (scaled(MainApplication.getInstance().getScale()) < 15.84) {
                DebugLogger.logPrint(TAG, message);
            } else {

                // Positive flags go to writeLog, while zero or negative flags go to logPrint.
                if (passThrough(MainApplication.getInstance().getFlags()) > 0) {
                    DebugLogger.writeLog(TAG, message);
                } else {
                    DebugLogger.logPrint(TAG, message);
                }
            }
        }
    }
}
