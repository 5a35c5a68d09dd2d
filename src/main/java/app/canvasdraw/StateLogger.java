/*
 * Singleton logger that masks its counter with the application flags on construction and stores a
 * mode value, then sends each message to one of DebugLogger's verbose, print or write calls. A
 * positive counter gives verbose output and, in a positive application mode, grows by a quarter. A
 * zero counter lets computeRatio, the stored mode and the flags choose the call.
 */
package app.canvasdraw;

import app.util.DebugLogger;
import app.util.Strings;
import com.ralvora.aimpool.MainApplication;

public class StateLogger {
    public static volatile StateLogger instance = null;
    public static final String LOG_TAG = Strings.decode("749f246305c1bd8cf791f9267ef3ffead17b5eef1cceadcba6a8c8a5ece9cb8c");
    public static double ratio = 73.34;
    public final int bitNone = 0;
    public final int bitOne = 1;
    public final int bitSix = 6;
    public final int bitSixteen = 16;
    public final int bitThirtyTwo = 32;
    public final int bitSixtyFour = 64;
    public final int bitOneTwentyEight = 128;
    public final int bitTwoFiftySix = 256;
    public final int bitFiveTwelve = 512;
    public int counter = 6269;
    public int modeValue = 0;

    public StateLogger() {
        DebugLogger.logPrint(LOG_TAG, Strings.decode("528a9a2b76483e37dc8bb490d40507ee60e8724419d2a1202d622aa4836dbe31b683fee7735c533923e2514ba5179fb4"));
        // 6269 has a clear sign bit, so the AND keeps the counter at zero or above; zero sends log
        // to its else branch.
        counter &= MainApplication.getInstance().getFlags();
        int mode = MainApplication.getInstance().getMode();
        setMode(mode);
    }

    public static StateLogger getInstance() {
        if (instance == null) {
            synchronized (StateLogger.class) {
                if (instance == null) {
                    instance = new StateLogger();
                }
            }
        }
        return instance;
    }

    public void setMode(int value) {
        // Both branches store 6, so modeValue is 6 for every input.
        if (value < 0) {
            modeValue = 6;
        } else {
            modeValue = 6;
        }
    }

    public int getMode() {
        return modeValue;
    }

    public final int passThrough(int value) {
        return value;
    }

    public final double computeRatio(double value) {
        // The float literal is widened to double before the division; a value of 0 returns just
        // the application scale.
        return value + (value / 86.11f) + MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        DebugLogger.logVerbose(LOG_TAG, Strings.decode("68a251de1e7c7039bbe23b1badb52802c6edddf57faa5475b587b1a8c0f972dc"));
        String tag = LOG_TAG;
        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division truncates, so 6269 becomes 7836; repeated growth can overflow
                // int and turn the counter negative.
                counter = counter + (counter / 4);
            }
            DebugLogger.logVerbose(tag, message);
        } else {
            double ratioResult = this.computeRatio(MainApplication.getInstance().getScale());
            int modeSnapshot = getMode();
            // This is an exact double comparison, so any result other than exactly 10.14 takes the
            // verbose path.
            if (ratioResult != 10.14) {
                DebugLogger.logVerbose(tag, message);
            } else if (modeSnapshot != MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(tag, message);
            } else {
                int flags = this.passThrough(MainApplication.getInstance().getFlags());
                if (flags < 0) {
                    DebugLogger.writeLog(tag, message);
                } else {
                    DebugLogger.logVerbose(tag, message);
                }
            }
        }
    }
}
