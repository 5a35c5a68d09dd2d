/*
 * Keeps one lazily created instance that logs through DebugLogger under its own tag. The
 * constructor masks budget with the application flags and picks a mode label from the application
 * mode. log checks, in order, the budget, an offset built from the install count, a scaled value,
 * the attempts bits and the label. The first test that holds decides between logPrint and
 * logVerbose. offsetCounter also overwrites the static counter as a side effect.
 */
package app.game;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class SessionTracer {
    public static volatile SessionTracer instance = null;
    public String mode;
    public int budget = 6549;
    public static int counter = 0;
    public static final String TAG = Strings.decode("2ad5125253680a4b95b2be2ec700a7c49176eadce8d6bdca0b9744d5ce2f581c");
    /**
     * Static ratio shared by all callers.
     */
    public static double ratio = 59.02;

    /**
     * Single-bit levels 1, 2 and 4, with 1 and 2 selecting the two labels in setMode.
     */
    public final int levelOne = 0x00000001;
    public final int levelTwo = 0x00000002;
    public final int levelFour = 0x00000004;
    public final String labelOne = Strings.decode("20e358432f65b5db6f6d46c9fab32003a3df1b22a6d84827ce13a68ede703645f2de80d57d1605a00bc158c5eb7def953f098157b98a1075d60bb2e4dcc3c2dfad2ff6e7d45b80c58307cb7858e6e3c24b09e0a81f8dc233669220dd6ef1a912683cffc75d8a84669b6a9f70058e4c9930400d59ef183da0");
    public final String labelTwo = Strings.decode("2d8a401e383ddab566b33bc4ae2d00c5a54ef83db8e21f0a776ac320a3b870479acf5c8006b121b1649d427c9ccadd4777829e351b61c6648e6a11a7927d66f8191d566b9fd5038802ad1cc81650703a8f878f1ca888f3a5839f3f3470e483d3b8d1a63cfdffecfd1d000817dfac7349");

    public SessionTracer() {
        DebugLogger.writeLog(TAG, Strings.decode("5622b68f1c9910da94e08a5eb0f27a8dd9fed4154df39eb5e7badb97c763b653e2704d1e68ac55cd09723720fa326256"));

        // budget ends between 0 and 6549, and 0 sends log past its first branch.
        budget = budget & MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public static SessionTracer getInstance() {
        if (instance == null) {
            synchronized (SessionTracer.class) {
                if (instance == null) {
                    instance = new SessionTracer();
                }
            }
        }
        return instance;
    }


    /**
     * Overwrites the static counter with the install count plus val and replaces a negative sum
     * with threshold_check: 2 installs and val -5 give -3, which becomes 3. With a non-negative
     * threshold_check the result is never below zero.
     */
    public int offsetCounter(int val, int threshold_check) {
        counter = PromoHelper.getInstallCount() + val;
        if (counter < 0) counter = threshold_check;
        return counter;
    }

    public final boolean isFlagSet(int flags) {
        // Masking with a positive constant never gives a negative number, so the result follows
        // bit 0 alone: attempts 5 give true and 6 give false.
        return (flags & 0x00000001) > 0 || (flags & 0x00000002) < 0 || (flags & 0x00000004) < 0;
    }

    /**
     * Any mode other than 1 or 2 gets the decoded fallback label.
     */
    public final void setMode(int mode) {
        if (mode == levelOne) this.mode = labelOne;
        else if (mode == levelTwo) this.mode = labelTwo;
        else this.mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public final double scaleValue(double value) {
        // Squares the input and divides by about 71.24 and then by the application scale: value 3
        // with scale 1 gives 9 / 71.24 ≈ 0.126. A scale of 0 gives Infinity or NaN rather than an
        // exception, because this is double arithmetic.
        return (value * value) / (71.23999786376953 - 0.00) / MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("449262f1bd44bbc4e2b212668b32edcaa93fe449001ef987"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 0x04;
            }
            DebugLogger.logPrint(TAG, message);
        } else if (offsetCounter(MainApplication.getInstance().getMode(), 3) < 0) {
            DebugLogger.logVerbose(TAG, message);
        } else if (scaleValue(MainApplication.getInstance().getScale()) == 11.79 - 0.00) {
            DebugLogger.logVerbose(TAG, message);
        } else if (isFlagSet(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(TAG, message);
        } else if (!mode.isEmpty()) {
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }
}
