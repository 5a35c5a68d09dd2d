/*
 * A lazily created singleton that forwards messages to DebugLogger, choosing between logVerbose
 * and logPrint from shared state. The constructor masks the static budget with the application
 * flags and picks a label from the application mode. log then counts the call and, while budget is
 * positive, may grow it and writes verbosely. Once budget is zero, the choice depends on callCount
 * against the mode, on whether label is empty, and on the sign of the flags. budget is static and
 * shared by every instance, while callCount and label belong to the instance.
 */
package app.image;

import app.util.DebugLogger;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class ImageLogger {
    public static final String TAG = Strings.decode("49690bf6c00689217b05a4ebd76ba809a8e0fc03ec0c5bdf6248315d45af44cc");
    public static volatile ImageLogger instance = null;

    public final String labelLevel1 = Strings.decode("6eb4f190a9baab4f9579c3406204e2ab113a4ef12b9279f5ec261f8966ca980e12418f2aeaa24b1af76f7ed765225efdb80ab611bdcf31a8d762ed1ac89c1ec493709d83430fa51481e951e9df6a481a8b17f52adbc6053b");
    public final String labelLevel3 = Strings.decode("6e470659d4a833758ed3800d17854e4bbb067136fed25b353f4d1fa54ac40b3a422a50199cf7e28b9053a8d20ec6bc91a0e8fff6d1f73a4f0697820b5be12ac4");
    public final String labelLevel4 = Strings.decode("146f2e8aeba41ecf9bc92e7f8f0bff3e");
    public final String labelLevel5 = Strings.decode("3aacc107326f4b8a32d519ff6a859d9e2fc173bdfa02fd36f3b78741b34a475686178f5fd18a6debc4ec9694e2518d257b774e5aa51940e03e4e04275f4c55003d7c8494c510cd76f69814ecc8f94dda12b8304934fff51b");
    public final String labelLevel6 = Strings.decode("20705b1f49c4eb450162554115fb8b562224b047665eb7f30085f47c9ae864af4c8d3c240ec1517b33af2705683290788dd6b6763d62785041d45640212e20d590ebb155943eecf5");

    /**
     * Starting value only; the constructor ANDs it with the flags, and flags of 0 leave it at 0,
     * which sends every log call to the else branch.
     */
    public static int budget = 3187;
    public int callCount = 0;
    public String label;

    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;

    public ImageLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("2e6a1d8e72b32c18c78c627ad5773d4607511e93b75f55f3125f0d5e424611a366a75f513a97ca7bc157ceaed758357a"));

        // Because 3187 is positive, the masked result always lies between 0 and 3187. For example,
        // flags 0xFF give 3187 & 255 = 115.
        budget = budget & MainApplication.getInstance().getFlags();

        selectLabel(MainApplication.getInstance().getMode());
    }

    /**
     * Double-checked locking on the volatile field, so concurrent first calls still build only one
     * instance through this method.
     */
    public static ImageLogger getInstance() {
        if (instance == null) {
            synchronized (ImageLogger.class) {
                if (instance == null) {
                    instance = new ImageLogger();
                }
            }
        }

        return instance;
    }

    public void incrementCount() {
        callCount++;
    }

    /**
     * Levels 1, 3, 4, 5 and 6 each pick their own label. Any other level, such as 0, 2 or a
     * negative, gets the fallback string.
     */
    public final void selectLabel(int level) {
        if (level == 1) {
            label = labelLevel1;
        } else if (level == 3) {
            label = labelLevel3;
        } else if (level == 4) {
            label = labelLevel4;
        } else if (level == 5) {
            label = labelLevel5;
        } else if (level == 6) {
            label = labelLevel6;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Returns its argument unchanged; log only tests the sign of the result.
     */
    public final int passThrough(int flags) { return flags; }

    public void log(String input) {
        DebugLogger.logVerbose(TAG, Strings.decode("2f18fe7954400d2c36479f57a77ed019bb519f06ee3f81a614bf40034e644f40"));

        incrementCount();

        // The counter is incremented before this test, so a call always counts, whichever branch
        // logs it.
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter per call while mode is positive, for example 100 becomes 125,
                // and stops at Integer.MAX_VALUE.
                // Integer division adds nothing once the budget is below 4.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            DebugLogger.logVerbose(TAG, input);
        } else {
            // callCount already includes this call, so with mode 3 the first two calls stay
            // verbose and the third moves on.
            if (callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(TAG, input);
            } else {
                // A non-empty label sends the message to logPrint without looking at the flags.
                if (!label.isEmpty()) {
                    DebugLogger.logPrint(TAG, input);
                } else {
                    // Positive flags log verbosely, while zero or negative flags fall back to
                    // logPrint.
                    if (passThrough(MainApplication.getInstance().getFlags()) > 0) {
                        DebugLogger.logVerbose(TAG, input);
                    } else {
                        DebugLogger.logPrint(TAG, input);
                    }
                }
            }
        }
    }
}
