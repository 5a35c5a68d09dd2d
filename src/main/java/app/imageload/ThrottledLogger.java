/*
 * Routes messages to DebugLogger outputs through a single instance, created on first use, whose
 * flags and call count are static. The constructor narrows the flags by the application flags and
 * turns the application mode into a mode label, which log later tests for emptiness. Each log call
 * counts itself. It then picks the output by positive flags, by the count against the application
 * mode, by an empty mode label, and last by the sign of the application flags.
 */
package app.imageload;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ThrottledLogger {

    public static final String TAG = Strings.decode("0a849973b2f7ec6597a1c310c540fd68704bfbb89180c342c25f59206ad6dcce");

    public static volatile ThrottledLogger instance = null;

    /**
     * Static; only bits that the application flags share survive the constructor's AND, and a zero
     * result skips log's first branch.
     */
    public static int flags = 0b00000000000000000001000001011000;

    public static int callCount = 0;

    /**
     * Holds one of the three labels or the default string, as chosen by setMode; it is assigned on
     * every path during construction, so log can call isEmpty on it.
     */
    public String mode;

    public final String verboseLabel = Strings.decode("3395fd320f2dcb02320d7587a1d8f1c9696329794cdf01c1099d3bbea2fd93d9b7456264c7c38ba66cf840f2421ed24d");
    public final String infoLabel = Strings.decode("1c4f8f382624554b69d31fa569541167");
    public final String debugLabel = Strings.decode("6251ae3d59d19a7300c95653e78c9855bad0aead6ef72d74");

    public final int bufferSize16;
    public final int bufferSize32;
    public final int bufferSize64;
    public final int bufferSize128;
    public final int bufferSize256;
    public final int bufferSize512;

    public ThrottledLogger() {
        this.bufferSize16 = 0b0000000000010000;
        this.bufferSize32 = 0b0000000000100000;
        this.bufferSize64 = 0b0000000001000000;
        this.bufferSize128 = 0b0000000010000000;
        this.bufferSize256 = 0b0000000100000000;
        this.bufferSize512 = 0b0000001000000000;

        DebugLogger.logPrint(TAG, Strings.decode("09fcd3b1533754693c06bea613ad9bf03322abb16baef76b7ba218aa975d00b5f902fbefe9377772d844c383beb2c6ad"));
        flags &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) instance = new ThrottledLogger();
            }
        }
        return instance;
    }

    public void incrementCount() { callCount++; }

    public final int identity(int value) { return value; }

    /**
     * Modes 1, 2 and 5 pick a label; modes 3, 4, 0 and negatives get the default string, unlike
     * HandlerLogger, which also maps 3.
     */
    public final void setMode(int mode) {
        if (mode == 1) {
            this.mode = verboseLabel;
        } else if (mode == 2) {
            this.mode = infoLabel;
        } else if (mode == 5) {
            this.mode = debugLabel;
        } else {
            this.mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("5dc7c8061c0baf24947098ff708f97e69c33d916ccf130c3311f3c6d1273a4bd"));
        incrementCount();

        if (flags > 0) {
            // If all the initial bits survive the AND, flags is 4184 and grows by 4184 / 8 = 523
            // to 4707 on one such call.
            if (MainApplication.getInstance().getMode() > 0) flags += flags / 8;

            DebugLogger.logPrint(TAG, message);
            return;
        }

        // The first calls go to writeLog here rather than logPrint; with application mode 2, only
        // the first call qualifies.
        if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, message);
            return;
        }

        if (mode.isEmpty()) {
            DebugLogger.writeLog(TAG, message);
            return;
        }

        if (identity(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
