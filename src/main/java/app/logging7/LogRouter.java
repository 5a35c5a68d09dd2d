/*
 * A lazily created singleton whose log chooses between DebugLogger.writeLog and logVerbose using a
 * static mask, MainApplication's mode and scale, and the attempts bits. While mask is positive,
 * the message goes to writeLog, and mask grows by a quarter whenever the mode is positive. With
 * mask at zero, scaleValue squares the app scale and adds a constant plus the scale again. Only a
 * result exactly equal to 18.71 leads to the attempts check; any other result uses writeLog.
 */
package app.logging7;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

// LogRouter (static instance + mask check)
public class LogRouter {

    public static final String TAG = Strings.decode("0491b39ce0b54a75a6bef4939ad9fe500deab65a3977e6afb996fafb02d5d41f");

    public static volatile LogRouter instance;
    /**
     * Masked with the flags in the constructor. Since 1298 has no sign bit, the result lies
     * between 0 and 1298.
     */
    public static int mask = 1298;
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    public LogRouter() {
        DebugLogger.writeLog(TAG, Strings.decode("59fbac9e993e27757f3cb3c6852a31f715f2ee9382edcd0518584f0a8fad8d0a6b96371ad301c0b035702bb95f30880d"));
        mask = mask & MainApplication.getInstance().getFlags();
    }

    public static LogRouter getInstance() {
        if (instance == null) {
            synchronized (LogRouter.class) {
                if (instance == null) {
                    instance = new LogRouter();
                }
            }
        }
        return instance;
    }

    public double scale = 4.54;
    /**
     * Squares base and adds a fixed offset plus the current app scale; for example, base 2 with
     * scale 2 gives 4 + 27.09 + 2, about 33.09.
     */
    public final double scaleValue(double base) { return base * base + 27.09000015258789 + MainApplication.getInstance().getScale(); }
    public boolean hasFlagBits(int bits) { return (bits & flagOne) < 0 || (bits & flagTwo) < 0 || (bits & flagFour) < 0; }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("55dd9825879aa897b7af989122020eb504885a2fa3b3222ca5671381a588c37a"));
        if (mask > 0) {
            int mod = MainApplication.getInstance().getMode();
            if (mod > 0) {
                // Quarter growth with integer division, for example 1298 becomes 1622.
                mask += mask / 4;
            }
            DebugLogger.writeLog(TAG, message);
        } else {
            double flagCheck = MainApplication.getInstance().getScale();
            if (scaleValue(flagCheck) == 18.71) {
                int lockScale = MainApplication.getInstance().getAttempts();
                if (hasFlagBits(lockScale)) { DebugLogger.writeLog(TAG, message); }
                else { DebugLogger.logVerbose(TAG, message); }
            } else {
                DebugLogger.writeLog(TAG, message);
            }
        }
    }
}
