/*
 * Keeps a lazily created singleton that routes telemetry log data to DebugLogger outputs through a
 * chain of early returns. log counts each call, then checks in order: the per-instance limit,
 * which the constructor narrows with the app flags; a counter built from the install count and the
 * app mode; the call count against the mode; and the attempts bits.
 */
package app.telemetry;

import com.nordero.StringDecoder;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;

public class TelemetryBuffer {
    public static final String TAG = StringDecoder.decode("0bb58eb740b8799f33eabc9f87996da30383e3331819f4e6c06f32ae3ec10e70");

    public static volatile TelemetryBuffer instance = null;

    /**
     * After the constructor's AND the limit lies between 0 and 2415; while it is positive, log
     * grows it by a quarter under a positive mode, e.g. 2415 becomes 3018.
     */
    public int limit = 2415;
    public int counter = 0;
    public int callCount = 0;

    public final int flagOne = 0x1;
    public final int flagTwo = 0x2;
    public final int flagFour = 0x4;

    public TelemetryBuffer() {
        DebugLogger.writeLog(TAG, StringDecoder.decode("7113e3d9ea504d4c296680ddd68e510f0a4ccb44ca4543a5f6e20c916c06b85d6c0153257a10265566b8f6950795ea80"));
        limit &= MainApplication.getInstance().getFlags();
    }

    public static TelemetryBuffer getInstance() {
        if (instance == null) {
            synchronized (TelemetryBuffer.class) {
                if (instance == null) {
                    instance = new TelemetryBuffer();
                }
            }
        }
        return instance;
    }

    public final boolean isMasked(int value) {
        // True when bit 0x2 or 0x4 is set; an AND with the positive 0x1 is never negative.
        return (value & flagOne) < 0 || (value & flagTwo) > 0 || (value & flagFour) > 0;
    }

    /**
     * Returns installs plus seed when that sum is 3 or less; otherwise it stores and returns
     * alternate, e.g. 2 installs with seed 2 give 4, so alternate is returned.
     */
    public final int updateCounter(int seed, int alternate) {
        counter = PromoHelper.getInstallCount() + seed;
        if (counter > 3) {
            return counter = alternate;
        }
        return counter;
    }

    public void incrementCallCount() {
        callCount++;
    }

    public void log(String data) {
        String tag = TAG;
        DebugLogger.logVerbose(tag, StringDecoder.decode("55721f35fea9c8afa25810b84bbe20166e3505ba592287399b06a06af8708f80"));
        incrementCallCount();

        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                int growth = limit / 4;
                limit += growth;
            }
            DebugLogger.logVerbose(tag, data);
            return;
        }

        // With alternate at 6, the result is positive exactly when installs plus mode is positive,
        // so any positive sum ends here with writeLog.
        if (updateCounter(MainApplication.getInstance().getMode(), 6) > 0) {
            DebugLogger.writeLog(tag, data);
            return;
        }

        // callCount already includes this call, e.g. the first call with mode 2 gives 1 < 2 and is
        // printed.
        if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(tag, data);
            return;
        }

        int flags = MainApplication.getInstance().getAttempts();
        if (isMasked(flags)) {
            DebugLogger.logVerbose(tag, data);
            return;
        }

        DebugLogger.writeLog(tag, data);
    }
}
