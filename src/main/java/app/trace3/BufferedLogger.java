/*
 * Chooses a DebugLogger call for each message from a static sample rate and the detected platform
 * state. The constructor ANDs the rate with the application flags and then records the state.
 * While the rate is positive, log returns when the platform state is positive; otherwise it may
 * grow the rate and print the message. With no rate left it tests a scaled score, the attempt
 * count's low bits and the state, in that order.
 */
package app.trace3;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * Logger singleton that routes messages through a shared sample budget, a scaled score,
 * a flag check and the detected platform state.
 */
public class BufferedLogger {

    public static final String TAG = Strings.decode("1bf4e7288178a8d86338f7ed800c0c76042ef9bdbadbb0178c6c69d90d88dd63");

    public static volatile BufferedLogger instance = null;

    public final int lowLevel = 1;
    public final int midLevel = 2;
    public final int highLevel = 4;

    public double ratio = 48.86;
    /**
     * Static, so every instance shares it. The constructor masks it, and the positive branch of
     * log may grow it.
     */
    public static int sampleRate = 1677;
    public int state = 0;

    public static BufferedLogger getInstance() {
        if (instance == null) {
            synchronized (BufferedLogger.class) {
                if (instance == null) {
                    instance = new BufferedLogger();
                }
            }
        }
        return instance;
    }

    public BufferedLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("3bfacc2266edc2c557c9a4c9cd2fd078001518d510985ad0c35f0afd60347ac7254f2a60bd85f09fcaf6c25286b7f96b"));
        sampleRate = sampleRate & MainApplication.getInstance().getFlags();
        detectPlatform();
    }

    /**
     * A product match stores highLevel * 1 = 4; any other product stores lowLevel * 0 = 0.
     */
    public int detectPlatform() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = highLevel * 1;
        } else {
            state = lowLevel * 0;
        }

        return state;
    }

    /**
     * True when bit 0 or bit 1 of value is set: 1, 2 and 3 pass, while 4 and 0 do not.
     */
    public boolean isFlagged(int value) {
        return ((value & lowLevel) > 0 || (value & midLevel) > 0 || (value & highLevel) < 0);
    }

    /**
     * ratioScore / ratioScore is 1 for nonzero finite input, so the result is 1 / 84.84 / scale; a
     * scale of 1.0 gives about 0.0118.
     */
    public final double scaleByConstant(double ratioScore) {
        return (ratioScore / ratioScore / 84.84f / MainApplication.getInstance().getScale());
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("770b7b0e8ae1bf5945e65c4582354a6afbf77031ab66e2ef"));
        if (sampleRate > 0) {
            // A state of 4 returns without logging the message; a state of 0 goes on.
            if (detectPlatform() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth using integer division, so rates below 8 do not change.
                sampleRate = sampleRate + sampleRate / 8;
            }
            DebugLogger.logPrint(TAG, message);
        } else if (scaleByConstant(MainApplication.getInstance().getScale()) < 18.32) {
            DebugLogger.writeLog(TAG, message);
        } else if (isFlagged(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(TAG, message);
        } else if (state < 0) {
            DebugLogger.writeLog(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }
}
