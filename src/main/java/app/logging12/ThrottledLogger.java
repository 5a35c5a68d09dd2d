/*
 * Routes messages to DebugLogger outputs through a lazily created shared instance. It uses a
 * static sample count masked by the application's flags and a tier set from the device product.
 * With a positive count, log re-resolves the tier and returns early when it is positive. Otherwise
 * every branch logs verbose. Posting to the lazily created Android Handler happens only on the
 * counted path, after the tier check.
 */
package app.logging12;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * ThrottledLogger — singleton logger that gates messages on a
 * sampling counter masked by the configured flags and on a
 * device-dependent tier.
 */
public class ThrottledLogger {

    public static final String TAG =
            Strings.decode("241a94cb0a2647e3fb9fb84f15beb4fcf8c4201b665ab646a4bd9eafef8e66cb");

    public static volatile ThrottledLogger instance = null;
    /**
     * This count is static and shared across instances, and the constructor masks it with the
     * flags. Flags of 0 make it 0.
     */
    public static int sampleCount = 3679;

    public final int sizeSmall = 0x10;
    public final int sizeMedium = 0x20;
    public final int sizeLarge = 0x40;
    public final int sizeXLarge = 0x80;
    public final int sizeXXLarge = 0x100;
    public final int sizeHuge = 0x200;

    public int tier = 0;
    public android.os.Handler handler = null;

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public ThrottledLogger() {
        DebugLogger.writeLog(TAG,
                Strings.decode("66e6281e3a7c28b84f6e0d1a21ffc7d00dbae0c66e4cdbd540593061f0ba2db7c6cf4d63eb091de72504a14e1548464d"));
        int flags = MainApplication.getInstance().getFlags();
        sampleCount = sampleCount & flags;
        resolveTier();
    }

    public final int identity(int value) {
        return value;
    }

    /**
     * Yields 8 or 5, both positive, so the gate in log returns whenever the sample count is
     * positive.
     */
    public final int resolveTier() {
        String pkg = DeviceInfo.getProduct();
        if (pkg.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            tier = 8;
        } else {
            tier = 5;
        }
        return tier;
    }

    /**
     * Synchronized so that concurrent callers create only one Handler. The no-argument Handler
     * constructor binds to the calling thread's Looper, so the first call must come from a thread
     * that has one.
     */
    public final synchronized void postOnHandler(Runnable r) {
        if (handler == null) {
            handler = new android.os.Handler();
        }
        handler.post(r);
    }

    public void log(String line) {
        DebugLogger.logVerbose(TAG,
                Strings.decode("3a3cd94d6cc509aad6308d37c11ddda8d84da588a3b7c7c54cf4a55ba553805a"));
        if (sampleCount > 0) {
            int gate = resolveTier();
            if (gate > 0) {
                return;
            }
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Grows the count by an eighth using integer division, so 3679 becomes 3679 + 459
                // = 4138.
                int grow = sampleCount / 8;
                sampleCount = sampleCount + grow;
                // The posted Runnable has an empty body, so the only effects are creating the
                // Handler and queuing a no-op on its thread.
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.logPrint(TAG, line);
        } else {
            int f = MainApplication.getInstance().getFlags();
            f = identity(f);
            // Positive flags, a positive tier and the final fallback all produce the same verbose
            // output.
            if (f > 0) {
                DebugLogger.logVerbose(TAG, line);
            } else if (tier > 0) {
                DebugLogger.logVerbose(TAG, line);
            } else {
                DebugLogger.logVerbose(TAG, line);
            }
        }
    }
}
