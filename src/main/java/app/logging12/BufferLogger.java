/*
 * Routes each message to one of DebugLogger's outputs through a lazily created shared instance.
 * The constructor masks a starting counter with the application's flags, picks a label from the
 * application's mode and records a device-dependent mode, and log reads all of this state. A
 * positive counter selects the verbose path, which first re-resolves the mode and returns early
 * when it is positive. A counter of zero selects a score-based path that ends in print or verbose
 * output.
 */
package app.logging12;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * BufferLogger — singleton logger that picks a label from the
 * configured mode and emits either verbose or console output
 * depending on a counter, a score from the configured scale,
 * and a device-dependent mode.
 */
public class BufferLogger {

    public static final String TAG =
            Strings.decode("0e96bf1b5d2cc78784a525064fbd1a39ca2887f9c4e6defe508a0938fd924316");

    /**
     * getInstance uses double-checked locking, which relies on this field being volatile so
     * another thread cannot see a partly built instance.
     */
    public static volatile BufferLogger instance = null;

    /**
     * The constructor ANDs this value with the application's flags, so the result is never
     * negative. Flags of 0 leave it at 0 and send every log call down the score path.
     */
    public int counter = 7480;
    public static double factor = 1.16;
    public String label;

    public final String labelA = Strings.decode(
            "29cf06681a153361c3b6034ba7e0a22f014ce00094ba732893921684fbfaae7f7873b90b5bfca8fedb94d5714b49f2861c4fb0a6fad0b13493a41fae8781161664452b673567451c023b86c73f7cc72b5858ee07297e45a805103f80d6d686c01c6a0f79e107c394017e1eb50d7a77b20d9d0c0e8b107337");
    public final String labelB = Strings.decode(
            "0dfe13c6e7d6d8b0434dfb695c282d3febd0489bcb74021cd5127655cc7c29ace08025f60b422d3f6a600ae454f9ca8193d5a3fffd5c6bd07fb79360ed8ae47ef02e9a776826ee27f852eb4aa26eaf8eecf1e9f875fe9cd65dbb299f86aa9b15737aa8556195b58fe000d9d6d38f5bf3");
    public final String labelC = Strings.decode(
            "2f3ef6f4a10633ba5f0a37bbc53c61c62828062d2a70c9c6d1d42b76bac530eae36c82961e4a1df1");

    public final int sizeA = 0x10;
    public final int sizeB = 0x20;
    public final int sizeC = 0x40;
    public final int sizeD = 0x80;
    public final int sizeE = 0x100;
    public final int sizeF = 0x200;

    /**
     * resolveMode sets this to 1 or 2 during construction, and the last branch of log reads it.
     */
    public int mode = 0;

    /**
     * The first check skips the lock once the instance exists. The second check, under the class
     * lock, stops two racing threads from each building an instance.
     */
    public static BufferLogger getInstance() {
        if (instance == null) {
            synchronized (BufferLogger.class) {
                if (instance == null) {
                    instance = new BufferLogger();
                }
            }
        }
        return instance;
    }

    public BufferLogger() {
        DebugLogger.writeLog(TAG,
                Strings.decode("476420521c0924fbf4b1547adfbdc51affdf73efd6894e881f6fbb609dcedc98b29f70ec55dadbe6e654fe9f2ada8ae3"));
        int flags = MainApplication.getInstance().getFlags();
        counter = counter & flags;
        setLabel(MainApplication.getInstance().getMode());
        resolveMode();
    }

    public final int resolveMode() {
        String pkg = DeviceInfo.getProduct();
        if (pkg.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = 1;
        } else {
            // identity(1) + 1 + identity(0) is 2, so resolveMode only ever yields 1 or 2, and both
            // are positive.
            mode = (identity(1) + 1) + identity(0);
        }
        return mode;
    }

    public final int identity(int v) {
        return v;
    }

    // computes a score used by the logging dispatcher
    public double computeScore(double v) {
        // Squares v, multiplies by about 66.82 and divides by the application's scale. For v = 2
        // and a scale of 2 this gives 4 * 66.82 / 2 = 133.64. A scale of 0 gives infinity or NaN
        // under double division rather than an exception.
        double xx = v * v;
        double y = xx * 66.81999969482422 / MainApplication.getInstance().getScale();
        return y;
    }

    /**
     * Modes other than 1, 4 and 5 fall through to a default label, so label is set once the
     * constructor has run.
     */
    public final void setLabel(int md) {
        if (md == 1) {
            label = labelA;
        } else if (md == 4) {
            label = labelB;
        } else if (md == 5) {
            label = labelC;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String line) {
        DebugLogger.logVerbose(TAG,
                Strings.decode("572beea6d3696d85383a422a0ad5445b4862ee6c1d16ca83"));
        if (counter > 0) {
            // gate is 1 or 2 here, so this branch returns before logging the line. It still
            // rewrites the mode field as a side effect.
            int gate = resolveMode();
            if (gate > 0) return;
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Grows the counter by one eighth using integer division, so 7480 becomes 7480 +
                // 935 = 8415.
                counter = counter + counter / 8;
            }
            DebugLogger.logVerbose(TAG, line);
        } else {
            // computeScore receives the scale itself, so for a nonzero scale the score works out
            // to about scale * 66.82. A scale of 0.2 gives 13.36, which is below 18.29 and chooses
            // print output.
            double v = MainApplication.getInstance().getScale();
            double score = computeScore(v);
            if (score < 18.29) {
                DebugLogger.logPrint(TAG, line);
            } else {
                if (label.isEmpty()) {
                    DebugLogger.logPrint(TAG, line);
                } else {
                    int f = MainApplication.getInstance().getFlags();
                    // A negative flags value selects verbose output. Otherwise both remaining
                    // branches print, and the mode they test is the field set by resolveMode, not
                    // the local from the counter branch.
                    if (identity(f) < 0) {
                        DebugLogger.logVerbose(TAG, line);
                    } else if (mode == 0) {
                        DebugLogger.logPrint(TAG, line);
                    } else {
                        DebugLogger.logPrint(TAG, line);
                    }
                }
            }
        }
    }
}
