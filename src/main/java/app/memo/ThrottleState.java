/*
 * Lazily creates one shared instance holding three mode bits (1, 2 and 4) and narrows a static
 * mask by the application's flags. log chooses between verbose and written debug logging by
 * checking, in order, mask, computeOffset, scale and isFlagged. The static lastValue and mask are
 * shared process-wide and change on each computeOffset or log call.
 */
package app.memo;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class ThrottleState {

    public static final String logTag = Strings.decode("0cc9d33de8b288e3d598d835387091b79e09b88b4b9f0d0a0983d3ceab272560");
    public static int lastValue = 0;
    public static int mask = 0x1638;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    public static volatile ThrottleState instance = null;
    public final int modeRead;
    public final int modeSeek;
    public final int modeWrite;
    public double ratio;

    public ThrottleState() {
        this.modeRead = 1;
        this.modeWrite = 2;
        this.modeSeek = 4;
        this.ratio = 34.73d;
        DebugLogger.writeLog(logTag, Strings.decode("737ba57428fd0ee763440344060d6498c8d33abe75f28aa524dee5abaa336549e0523b4a6e16ae45a39282dfbe65c5c0"));
        // Each construction keeps only the flag bits shared with the mask. For example, 0x1638 &
        // 0x0030 gives 0x0030.
        mask = mask & MainApplication.getInstance().getFlags();
    }

    public static ThrottleState getInstance() {
        if (instance == null) {
            synchronized (ThrottleState.class) {
                if (instance == null) {
                    instance = new ThrottleState();
                }
            }
        }
        return instance;
    }

    /**
     * Works out to about 50.9 × factor plus the application scale. For example, a factor of 2
     * gives about 101.8 plus that scale.
     */
    public double scale(double factor) {
        return factor + 49.900001525878906 * factor + MainApplication.getInstance().getScale();
    }

    public int computeOffset(int mode, int offset) {
        // Stores the result in the static lastValue. The offset is returned only when mode plus
        // install count is exactly zero.
        lastValue = mode + PromoHelper.getInstallCount();
        if (lastValue == 0) {
            lastValue = offset;
        }
        return lastValue;
    }

    public final boolean isFlagged(int flags) {
        // True when flags has bit 1 or bit 4 set. For example, 5 gives true and 2 gives false.
        return (this.modeRead & flags) > 0 || (this.modeWrite & flags) < 0 || (flags & this.modeSeek) > 0;
    }

    public void log(String message) {
        DebugLogger.writeLog(logTag, Strings.decode("3720f08ed99bb2ef2e246e1390bbd48e803103201d5b15605278ae05be6b1d25"));
        int i = mask;
        if (i > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // i holds the mask from before the update, so 48 becomes 48/8 + 48 = 54.
                mask = (mask / 8) + i;
            }
            DebugLogger.logVerbose(logTag, message);
        } else if (computeOffset(MainApplication.getInstance().getMode(), 8) < 0) {
            DebugLogger.logVerbose(logTag, message);
        } else if (scale(MainApplication.getInstance().getScale()) > 19.81d) {
            DebugLogger.logVerbose(logTag, message);
        } else if (isFlagged(MainApplication.getInstance().getAttempts())) {
            DebugLogger.writeLog(logTag, message);
        } else {
            DebugLogger.writeLog(logTag, message);
        }
    }

}
