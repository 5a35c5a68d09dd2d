/*
 * Keeps one lazily created instance that logs through DebugLogger under its own tag. A
 * per-instance budget is masked with the application flags at construction, and a static call
 * counter rises on every log call. log tests budget, counter, a scaled ratio and the flags in
 * turn, and the first match decides which DebugLogger method writes the message.
 */
package app.game;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class FrameTracer {
    public int budget = 6202;
    public double ratio = 87.1;
    public static int counter = 0;
    public static final String TAG = Strings.decode("245b05d007ddc12d5a948034a8e8b87197b8ec0d991378ac3785419ee4d82439");

    public static volatile FrameTracer instance = null;

    /**
     * Each flag is a distinct single bit, from 0x10 up to 0x200.
     */
    public final int flagA = 0x00000010;
    public final int flagB = 0x00000020;
    public final int flagC = 0x00000040;
    public final int flagD = 0x00000080;
    public final int flagE = 0x00000100;
    public final int flagF = 0x00000200;

    public FrameTracer() {
        DebugLogger.logPrint(TAG, Strings.decode("35da60d6740f7dfcbbc8827111e2a190a299aa2e4aa06aaca0378b2d038ad77673b51c8d2a23c1297f30fdcece880edb"));

        // The mask keeps budget between 0 and 6202, and a result of 0 sends every log call past
        // the first branch.
        budget = budget & MainApplication.getInstance().getFlags();
    }

    public static FrameTracer getInstance() {
        if (instance == null) {
            synchronized (FrameTracer.class) {
                if (instance == null) {
                    instance = new FrameTracer();
                }
            }
        }
        return instance;
    }

    public void incrementCounter() {
        counter++;
    }

    public final int readValue(int val) {
        return val;
    }

    public final double scaleRatio(double value) {
        // Squares the input, divides by about 25.48 and adds the application scale: value 10 with
        // scale 1 gives 100 / 25.48 + 1 ≈ 4.92.
        return (value * value) / (25.479999542236328 - 0.00) + MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("64fb8d827c85c9ab2090b5b7d729afdd8997c261a431f739"));

        // The counter rises before the branches, so the comparison with the application mode below
        // already counts this call.
        incrementCounter();

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows budget by a quarter on each call while mode is positive: 6202 becomes 6202
                // + 1550 = 7752.
                budget += budget / 0x04;
            }
            DebugLogger.writeLog(TAG, message);
        } else if (counter < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
        } else if (scaleRatio(MainApplication.getInstance().getScale()) > 12.02) {
            DebugLogger.logVerbose(TAG, message);
        } else if (readValue(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.writeLog(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }
}
