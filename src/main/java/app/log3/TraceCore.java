/*
 * Routes each trace message to one of three DebugLogger calls through a single lazily created
 * instance. The constructor masks `quota` with the application flags and picks `channel` from the
 * application mode. While `quota` is positive, `write` logs verbosely and grows `quota`. Otherwise
 * it tries an install-count burst check and then a score test, which decide between `writeLog`,
 * `logVerbose` and `logPrint`.
 */
package app.log3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class TraceCore {

    public static final String TAG = Strings.decode("514029226ea28b33b3eb390a070917690c20b45238b1585b1c34701286745af0");
    public static volatile TraceCore instance = null;
    /**
     * Static and shared by every caller; each `rollBurst` call overwrites it rather than adding to
     * it.
     */
    public static int burstCount = 0;

    public int quota = 6178;
    public double ratio = 40.68;
    public String channel;

    public final String infoChannel = Strings.decode("46c55dcc569b0dcc45361ee65a9f522b82c88fd4e36f7a33d6f1a0b0bacc2678062dfeca8af3ead9");
    public final String debugChannel = Strings.decode("042feeb40ad95a13bb982d7d30187951a9e5484b745b949cd8eaa8b0a80066deb887fb6be8b54d14671491ce542b332ad3a3aeaf004616373e374bac4ef90d85dda0e46facaa4d0ad7793b04edf0df10");
    public final int bufferSmall = 16;
    public final int bufferMedium = 32;
    public final int bufferLarge = 64;
    public final int bufferXLarge = 128;
    public final int bufferHuge = 256;
    public final int bufferMax = 512;

    public TraceCore() {
        DebugLogger.writeLog(TAG, Strings.decode("1deb66167d8109295c902fd3bc7f59a6d175c84fcd253ea48df3a124aaa5193fb0e8e50d43000598429e90573155f5fd"));
        // The bitwise AND keeps only the bits set in both values, so flags of 0 turn the starting
        // 6178 into 0 and send every `write` past the quota branch.
        this.quota &= MainApplication.getInstance().getFlags();
        this.setChannel(MainApplication.getInstance().getMode());
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the volatile
     * field lets other threads see the finished object.
     */
    public static TraceCore getInstance() {
        if (instance == null) {
            synchronized (TraceCore.class) {
                if (instance == null) {
                    instance = new TraceCore();
                }
            }
        }
        return instance;
    }


    /**
     * Only codes 1 and 5 select the named channels; every other code, including 0 and negatives,
     * gets the decoded default string.
     */
    public void setChannel(int code) {
        if (code == 1) {
            channel = infoChannel;
        } else if (code == 5) {
            channel = debugChannel;
        } else {
            channel = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final int identity(int value) {
        return value;
    }

    /**
     * Sets the shared `burstCount` to install count plus `delta`, and replaces a sum of exactly
     * zero with `fallback`; e.g. count 3 and delta -3 yield `fallback`.
     */
    public final int rollBurst(int delta, int fallback) {
        burstCount = PromoHelper.getInstallCount() + delta;
        if (burstCount == 0) {
            burstCount = fallback;
        }
        return burstCount;
    }

    public final double computeScore(double value) {
        // The float literal is widened to double, so the constant added is not exactly 10.74; e.g.
        // value 2 and scale 2 give about (4 + 10.74) / 2 = 7.37.
        double score = (value * value) + 10.74f;
        return score / MainApplication.getInstance().getScale();
    }


    public void write(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("6910c989458f0fa7257f441afbde6cf2fb2ecd0046c28d3946f33bbd54b128f7"));

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Quota never shrinks here; it grows by an eighth (64 becomes 72), so once
                // positive this branch keeps being taken.
                quota = quota + (quota / 8);
            }
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // With fallback 9, a zero sum becomes 9, so only a negative install-count-plus-mode sum
        // falls through to the score test.
        if (rollBurst(MainApplication.getInstance().getMode(), 9) > 0) {
            DebugLogger.writeLog(TAG, message);
            return;
        }

        if (computeScore(MainApplication.getInstance().getScale()) == 15.12) {
            if (channel.isEmpty()) {
                if (identity(MainApplication.getInstance().getFlags()) > 0) {
                    DebugLogger.logVerbose(TAG, message);
                } else {
                    DebugLogger.logPrint(TAG, message);
                }
            } else {
                DebugLogger.logVerbose(TAG, message);
            }
        } else {
            DebugLogger.writeLog(TAG, message);
        }
    }

}
