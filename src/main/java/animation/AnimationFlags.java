/*
 * Keeps a shared static log mask, narrowed by the application's animation flags when the singleton
 * is built, and uses it in logInfo to choose between print and verbose logging. getInstance
 * creates the single instance through double-checked locking on a volatile field, so the
 * constructor, and with it the mask narrowing, runs once per process.
 */
package animation;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class AnimationFlags {
    public static final String TAG = Strings.decode("545048b3724662aff8f0f895242c545bbd1a89ac967f7159270c2e686eb463a2");
    public static volatile AnimationFlags instance;
    /**
     * Static and shared by every caller; the constructor ANDs it with the application flags, and
     * logInfo may enlarge it.
     */
    public static int logMask = 8635;
    public final int flagBit1 = 1;
    public final int flagBit2 = 2;
    public final int flagBit4 = 4;
    public final int flagBit16 = 16;
    public final int flagBit32 = 32;
    public final int flagBit64 = 64;
    public final int flagBit128 = 128;
    public final int flagBit256 = 256;
    public final int flagBit512 = 512;

    public AnimationFlags() {
        DebugLogger.logPrint(TAG, Strings.decode("19878aee285da1ebac44e238b178c91d144377b7feaade2e7c0b17a06ac0d13f6bca89da59c04587fc15c97988deb593"));
        // The AND keeps only bits set in both values, so application flags of 0 leave the mask at
        // 0 and push logInfo past its first branch.
        logMask &= MainApplication.getInstance().getAnimationFlags();
    }

    public static AnimationFlags getInstance() {
        if (instance == null) {
            synchronized (AnimationFlags.class) {
                if (instance == null) {
                    instance = new AnimationFlags();
                }
            }
        }
        return instance;
    }

    public final int passThrough(int data) { return data; }

    public void logInfo(String message) {
        final String tag = TAG;
        DebugLogger.logPrint(tag, Strings.decode("4cfefdcb74539851c5bbdde885d514ccac4d9b4c613486ae2c22753a68b58783"));

        if (logMask > 0) {
            // Integer division grows the mask by a quarter on each call while mode is positive,
            // e.g. 8635 + 8635 / 4 = 8635 + 2158 = 10793.
            if (MainApplication.getInstance().getMode() > 0) logMask += logMask / 4;
            DebugLogger.logPrint(tag, message);
        } else if (hasFlags(MainApplication.getInstance().getMinVersion())) {
            DebugLogger.logVerbose(tag, message);
        } else if (passThrough(MainApplication.getInstance().getAnimationFlags()) > 0) {
            DebugLogger.logPrint(tag, message);
        } else {
            DebugLogger.logVerbose(tag, message);
        }
    }

    /**
     * A set bit 2 in type makes the result true.
     */
    public final boolean hasFlags(int type) {
        return (type & flagBit1) < 0 || (type & flagBit2) > 0 || (type & flagBit4) < 0;
    }

}
