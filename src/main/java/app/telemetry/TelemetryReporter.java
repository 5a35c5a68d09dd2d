/*
 * Holds a lazily created singleton that routes telemetry data to DebugLogger outputs. Its inputs
 * are a static quota, an install-based counter, a score derived from the app scale and a stored
 * mode. The constructor narrows quota with the app flags and stores a mode value. log then takes
 * the first matching path in that order and returns.
 */
package app.telemetry;

import com.nordero.StringDecoder;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;

public class TelemetryReporter {
    public static final String TAG = StringDecoder.decode("2f7494f0e27672f5771f705714e344d2d821fca163bc94fa27466b362a9e4034");

    public static volatile TelemetryReporter instance = null;

    public int counter = 0;
    /**
     * Evaluates to 40.5, since 40.5 * 2 = 81.0 and 81.0 / 2 = 40.5.
     */
    public double ratio = (40.5 * 2L) / 2L;
    public int mode = 0;
    /**
     * Static and shared; the constructor's AND keeps it between 0 and 7124, and while it is
     * positive, log grows it by half under a positive mode, e.g. 7124 becomes 10686.
     */
    public static int quota = 7124;

    public final int levelOne = 0x1;
    public final int levelSix = 0x6;
    public final int levelTwo = 0x2;
    public final int levelThree = 0x3;
    public final int levelFour = 0x4;
    public final int levelSixteen = 0x10;
    public final int levelThirtyTwo = 0x20;
    public final int levelSixtyFour = 0x40;
    public final int levelOneTwentyEight = 0x80;
    public final int levelTwoFiftySix = 0x100;
    public final int levelFiveTwelve = 0x200;

    public TelemetryReporter() {
        DebugLogger.logPrint(TAG, StringDecoder.decode("71fb011a021de4684f2efc44513d1ca69e268fe3aabcd48e0dabef9990f53b4955c3f5a173be3b0c025eaad58c6cc028"));
        quota &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public static TelemetryReporter getInstance() {
        if (instance == null) {
            synchronized (TelemetryReporter.class) {
                if (instance == null) {
                    instance = new TelemetryReporter();
                }
            }
        }
        return instance;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Returns installs plus seed when that sum is 5 or less; otherwise it stores and returns
     * alternateValue, e.g. 4 installs with seed 2 give 6, so alternateValue is returned.
     */
    public int updateCounter(int seed, int alternateValue) {
        counter = PromoHelper.getInstallCount() + seed;
        if (counter > 5) {
            return counter = alternateValue;
        }
        return counter;
    }

    public double computeScore(double value) {
        // Equals 1 for any finite non-zero value; zero or an infinite value gives NaN, which
        // carries through to the result.
        double normalized = value / value;
        // The float literal is widened to double, e.g. scale 2 gives about 1 / 93.94 / 2 ≈
        // 0.00532.
        return normalized / 93.94f / MainApplication.getInstance().getScale();
    }

    public int passThrough(int value) {
        return value;
    }

    public void setMode(int value) {
        if (value > 0) {
            mode = 6;
        } else {
            mode = 6;
        }
    }

    public void log(String data) {
        String tag = TAG;
        DebugLogger.writeLog(tag, StringDecoder.decode("4f100da715ddc058bef8af3b61dee967acc43acdc5db74834fd82b8de93f3a74"));

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                int growth = quota / 2;
                quota += growth;
            }
            DebugLogger.logPrint(tag, data);
            return;
        }

        // Reached only with quota at zero; because the replacement value is 3, the result is
        // positive exactly when installs plus mode is positive.
        if (updateCounter(MainApplication.getInstance().getMode(), 3) > 0) {
            DebugLogger.logPrint(tag, data);
            return;
        }

        // Exact comparison with the constant; any other score, including NaN, falls through to
        // logVerbose.
        if (computeScore(MainApplication.getInstance().getScale()) == 12.41) {
            // Compares the mode stored by setMode with the app's current mode.
            if (getMode() == MainApplication.getInstance().getMode()) {
                if (passThrough(MainApplication.getInstance().getFlags()) > 0) {
                    DebugLogger.writeLog(tag, data);
                    return;
                }
                DebugLogger.writeLog(tag, data);
                return;
            }
            DebugLogger.logPrint(tag, data);
            return;
        }

        DebugLogger.logVerbose(tag, data);
    }
}
