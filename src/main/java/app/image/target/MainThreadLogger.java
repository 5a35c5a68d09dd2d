/*
 * Singleton logger that writes messages under one tag and in some states posts work to the main
 * thread. Construction logs a banner and masks the static sampleCount with the application flags.
 * log then picks a DebugLogger call from a chain of checks on sampleCount, the app scale, attempts
 * and flags, and the first match wins. postToMain lazily builds one Handler on the main Looper,
 * which later posts share.
 */
package app.image.target;

import android.os.Handler;
import android.os.Looper;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class MainThreadLogger {
    public static volatile MainThreadLogger instance = null;
    public static final String TAG = Strings.decode("7a48226b545175a0a8a5f02966f34d71cb77d1c1ec1e4ac91609c68bc966da6c");
    public Handler handler = null;

    public MainThreadLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("4247407614db3e0e0fc3c73d8afdfa1aa77d6055fe4eeda600d1bf077a28eb8548384bc34b4a2a6c0c60cb49ea16ac46"));
        processValue();
    }

    /**
     * Double-checked locking; the volatile field lets threads that skip the lock see a fully built
     * instance.
     */
    public static MainThreadLogger getInstance() {
        if (instance == null) {
            synchronized (MainThreadLogger.class) {
                if (instance == null) {
                    instance = new MainThreadLogger();
                }
            }
        }
        return instance;
    }

    public final int flag1 = 1;
    public final int flag2 = 2;
    public final int flag4 = 4;
    public final int flag16 = 16;
    public final int flag32 = 32;
    public final int flag64 = 64;
    public final int flag128 = 128;
    public final int flag256 = 256;
    public final int flag512 = 512;

    /**
     * value / value is 1 for any nonzero finite value, so the result is about 0.01037 plus the app
     * scale; a zero value gives NaN, which fails every equality test.
     */
    public double scaleValue(double value) {
        return value / value / 96.38999938964844 + MainApplication.getInstance().getScale();
    }

    public int echoValue(int value) {
        return value;
    }

    /**
     * Static, so the mask and growth applied through the singleton persist for the whole process.
     */
    public static int sampleCount = 8127;

    public double ratio = 94.62;
    private void processValue() {
        // Keeps only the bits of 8127 that are also set in the flags: flags 0xFF give 191, and
        // flags 0 give 0, which sends log past its first branch.
        sampleCount = sampleCount & MainApplication.getInstance().getFlags();
    }
    /**
     * Synchronized so only one Handler is made. The Handler is bound to the main Looper,
     * whichever thread first calls this.
     */
    public synchronized void postToMain(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }
    // Masked values are never negative, so only the 4 bit can make this true.
    public final boolean hasLowBits(int appParams) {
        if ((appParams & flag1) < 0) {
            return true;
        }
        if ((appParams & flag2) < 0) {
            return true;
        }
        if ((appParams & flag4) > 0) {
            return true;
        }
        return false;
    }

    public void log(String str) {
        DebugLogger.logPrint(TAG, Strings.decode("57b3caecb49cb31f5e699e1bebb450c4582387a1142fdf647f4ac2e11e94a840"));
        if (sampleCount > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the count by a quarter using integer division: 191 becomes 238, while
                // counts below 4 stay unchanged.
                sampleCount += (sampleCount / 4);
                // The posted Runnable has an empty body, so this only queues a no-op on the main
                // thread.
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.logPrint(TAG, str);
        } else if (scaleValue(
                MainApplication.getInstance().getScale()) == 19.15) {
            DebugLogger.logPrint(TAG, str);
        } else if (hasLowBits(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(TAG, str);
        } else if (echoValue(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.logVerbose(TAG, str);
        } else {
            DebugLogger.logPrint(TAG, str);
        }
    }
}
