/*
 * Routes each message to one DebugLogger output through a lazily created shared instance. The
 * constructor masks the static backoff with the application's flags and sets level from the mode.
 * log then tests, in order, backoff, a score built from the application's scale, level against the
 * mode, and finally the flags. The first test that matches picks the output.
 */
package app.logging9;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class BufferLogger {

    public static final String TAG = Strings.decode("46d8aa2b524c8ce5c091031e52f8cba240ba90a798bd23bf60740172b1384049");
    /**
     * Volatile, so the unlocked read in getInstance sees a fully built object once another thread
     * has assigned it under the class lock.
     */
    public static volatile BufferLogger instance = null;

    /**
     * Static, so every caller shares it. The constructor masks it with the flags, and a result of
     * zero turns off the early logPrint path in log.
     */
    public static int backoff = 3589;
    public double threshold = 25.42;
    public int level = 0;

    public final int bufferSize1 = 5;
    public final int bufferSize2 = 4;
    public final int bufferSize3 = 16;
    public final int bufferSize4 = 32;
    public final int bufferSize5 = 64;
    public final int bufferSize6 = 128;
    public final int bufferSize7 = 256;
    public final int bufferSize8 = 512;


    public BufferLogger() {

        DebugLogger.logPrint(TAG, Strings.decode("5248bab481ea499183c839a4b7e8d1dd403e74bba4218a18e1ed6bfdf007017535cf2ac50476cba1d06b0d37c1733e06"));
        // Example: flags 0xFF turn 3589 (0xE05) into 0x05 = 5, which is still positive.
        backoff &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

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

    /**
     * Returns its input unchanged, so the last test in log reduces to flags > 0.
     */
    public final int clampLevel(int value) {
        return value;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Adds value divided by the float 12.49 (widened to double) back onto value, then adds the
     * application's scale. In log, value is the scale itself, so a scale of 12.49 gives about
     * 12.49 + 1 + 12.49 = 25.98.
     */
    public final double computeScore(double value) {

        double base = value + (value / 12.49f);
        double extra = MainApplication.getInstance().getScale();
        double total = base + extra;

        return total;
    }

    public final void setLevel(int mode) {

        if (mode >= 0) {
            level = bufferSize1;
        } else {
            level = bufferSize1;
        }
    }

    public void log(String s){

        DebugLogger.logPrint(TAG, Strings.decode("51909ff9059e07fa9de10fa3784f85f11745f13c94c8e55526aa558e2954f94a"));


        // While backoff is positive, every message goes to logPrint and the later tests are
        // skipped. In a positive mode, backoff first grows by half with integer division, so 5
        // becomes 7.
        if (backoff > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                int delta = backoff / 2;
                backoff = backoff + delta;
            }
            DebugLogger.logPrint(TAG, s);
            return;
        }


        double score = computeScore(MainApplication.getInstance().getScale());
        // This is an exact double comparison, so this branch fires only when the score equals the
        // literal bit for bit.
        if (score == 13.15) {
            DebugLogger.logPrint(TAG, s);
            return;
        }


        int localLevel = getLevel();
        // setLevel stores bufferSize1 (5), so the message goes to logPrint whenever the current
        // mode is not 5.
        if (localLevel != MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, s);
            return;
        }


        int flags = MainApplication.getInstance().getFlags();
        int extra = clampLevel(flags);
        // Positive flags print the message. Zero or negative flags send it to verbose output.
        if (extra > 0) {
            DebugLogger.logPrint(TAG, s);
        } else {
            DebugLogger.logVerbose(TAG, s);
        }
    }
}
