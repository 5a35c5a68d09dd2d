/*
 * Keeps one lazily created shared instance that writes a decoded marker with writeLog and then
 * routes the message to logVerbose or writeLog. write checks, in order, a flag-masked budget, a
 * mode from advanceState, and a static call count against the application mode. It then checks a
 * value derived from the application scale, and finally the application flags passed through echo.
 */
package app.logging.trace;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/** 
 * TraceLogger — writes trace messages through DebugLogger.
 */
public class TraceLogger {
    public static final String TAG = Strings.decode("04deb581d10d114dade2d72500444347900d37f4f69a56f76ac9bfd3d8164d3b");
    public static volatile TraceLogger instance = null;
    public static int callCount = 0;
    public static double ratio = 9.53;

    // dead fields — only written, not read
    public final int smallBlock = 16;
    public final int mediumBlock = 32;
    public final int largeBlock = 64;
    public final int xlBlock = 128;
    public final int xxlBlock = 256;
    public final int hugeBlock = 512;

    /**
     * Masked with the application flags in the constructor; flags sharing no bits leave 0.
     */
    public int budget = 4285;
    public int mode = 0;

    public TraceLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("6c5ce7adcbf3e2568c2c7e502f8c16029c86f95fb69a9e8530b747afec8a70efca7355e425eefb770cfc2967f9e6e360"));
        budget = budget & MainApplication.getInstance().getFlags();
    }

    public static TraceLogger getInstance() {
        if (instance == null) {
            synchronized (TraceLogger.class) {
                if (instance == null) {
                    instance = new TraceLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Returns key unchanged, so keyCheck in write equals the application flags.
     */
    public int echo(int key) {
        return key;
    }

    /**
     * Only a sum of exactly 4 is replaced; write passes 9, so mode plus install count of 4 yields
     * 9.
     */
    public final int advanceState(int length, int maxSize) {
        mode = length + PromoHelper.getInstallCount();
        if (mode == 4) {
            mode = maxSize;
        }
        return mode;
    }

    public final void countCall() {
        callCount++;
    }

    public double scaleValue(double offset) {
        // offset/offset is 1 for any non-zero offset, leaving 1/33.94/scale; e.g. scale 1 gives
        // about 0.0295. An offset of 0 gives NaN.
        return offset / offset / 33.939998626708984 / MainApplication.getInstance().getScale();
    }

    public void write(String msg) {
        String tag = TAG;
        DebugLogger.writeLog(tag, Strings.decode("3dc07a2ea92b4a90093f5ec1d0b2014f4d0a725083fb126c"));

        countCall();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                budget = budget + (budget / 2);
            }
            DebugLogger.logVerbose(tag, msg);
            return;
        }

        // advanceState also stores its result in the mode field.
        if (advanceState(MainApplication.getInstance().getMode(), 9) < 0) {
            DebugLogger.logVerbose(TAG, msg);
            return;
        }

        // callCount is static and already counts this write.
        if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, msg);
            return;
        }

        double scaled = scaleValue(MainApplication.getInstance().getScale());
        // Exact double comparison; a NaN from a zero scale also compares unequal and takes
        // logVerbose.
        if (scaled != 17.11) {
            DebugLogger.logVerbose(TAG, msg);
            return;
        }

        int keyCheck = echo(MainApplication.getInstance().getFlags());
        if (keyCheck < 0) {
            DebugLogger.writeLog(TAG, msg);
        } else {
            DebugLogger.writeLog(TAG, msg);
        }
    }
}
