/*
 * Picks which DebugLogger method receives each message, using the instance count, the
 * application's mode, scale, attempts and flags, and an install count from PromoHelper. The lazily
 * created singleton masks its starting count with the application flags once, in its constructor.
 * Each log call then takes one of two paths. It either grows count and prints the message, or it
 * walks a chain of checks through advanceState, computeRate, anyFlagSet and passThrough to choose
 * the logger method. Fields change without locking, so concurrent log calls race on count and
 * state.
 */
package app.pool2;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class CounterSink {

    /**
     * volatile makes a fully built instance visible to other threads once getInstance assigns it.
     */
    public static volatile CounterSink instance = null;
    public static final String TAG = Strings.decode("6e64dca7d2871abbde4dbedc6daff1afdc9d9af69bcb61f57fec731c5614704e");
    public int count = 2610;
    public int state = 0;
    public double ratio = 19.86;

    public final int bitOne = 1;
    public final int bitTwo = 2;
    public final int bitFour = 4;
    public final int bitSixteen = 16;
    public final int bitThirtyTwo = 32;
    public final int bitSixtyFour = 64;
    public final int bitOneTwentyEight = 128;
    public final int bitTwoFiftySix = 256;
    public final int bitFiveTwelve = 512;

    public CounterSink() {
        DebugLogger.writeLog(TAG, Strings.decode("6db9da4c10c5d65c3f8ecf12b8aa20343f7db9d6423e77110a18c9b9cf2070ae54800bfab1792648724b245d4412f487"));
        // The AND keeps only the bits of 2610 that are also set in flags. For example, flags 0xFF
        // gives 2610 & 255 = 50, and flags 0 gives 0, which sends every log call to the else
        // branch.
        count = count & MainApplication.getInstance().getFlags();
    }

    /**
     * Double-checked locking. The first, unlocked test skips the lock after creation. The second
     * test, inside the lock, stops two threads that both saw null from each building an instance.
     */
    public static CounterSink getInstance() {
        if (instance == null) {
            synchronized (CounterSink.class) {
                if (instance == null) {
                    instance = new CounterSink();
                }
            }
        }
        return instance;
    }

    /**
     * Stores and returns the install count plus delta, replacing any sum below 4 with fallback.
     * For example, 1 install and delta 2 give 3, so state becomes fallback.
     */
    public int advanceState(int delta, int fallback) {
        state = PromoHelper.getInstallCount() + delta;
        if (state < 4) {
            state = fallback;
        }
        return state;
    }

    public int passThrough(int input) {
        return input;
    }

    public boolean anyFlagSet(int attempts) {
        if ((attempts & bitOne) > 0 || (attempts & bitTwo) > 0 || (attempts & bitFour) < 0) {
            return true;
        }
        return false;
    }

    /**
     * The local ratio shadows the field. seed/seed is 1 for any nonzero finite seed, so the result
     * is 1 + 61.06 + scale, about 64.06 for scale 2. A seed of 0 gives NaN.
     */
    public final double computeRate(double seed) {
        double ratio = seed / seed;
        return ratio + 61.06f + MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("5f22a10df5540b544586ef69e2240362f1ca010f2fbe84b3"));
        // With a positive mode, count grows by a quarter using integer division, so 50 becomes 62.
        // Repeated growth can overflow int to a negative value, after which calls take the else
        // branch.
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                count = count + (count / 4);
            }
            DebugLogger.logPrint(TAG, message);
        }
        else {
            // The fallback of 8 means state ends at 8 or at some value of at least 4.
            int check = advanceState(MainApplication.getInstance().getMode(), 8);
            if (check < 0) {
                DebugLogger.logVerbose(TAG, message);
            }
            else {
                double computed = computeRate(MainApplication.getInstance().getScale());
                // A NaN from computeRate fails this comparison and falls through to the attempts
                // check.
                if (computed < 12.79) {
                    DebugLogger.logPrint(TAG, message);
                }
                else {
                    if (anyFlagSet(MainApplication.getInstance().getAttempts())) {
                        DebugLogger.writeLog(TAG, message);
                    }
                    else {
                        if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
                            DebugLogger.writeLog(TAG, message);
                        }
                        else {
                            DebugLogger.writeLog(TAG, message);
                        }
                    }
                }
            }
        }
    }
}
