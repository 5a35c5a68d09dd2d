/*
 * A lazily created singleton that writes messages through DebugLogger's writeLog or logPrint. It
 * picks the call from an instance counter, a static call count, and the application mode, scale
 * and flags. The constructor masks counter with the flags and sets level through computeLevel,
 * which sets 5 on either branch. So while counter is positive, log returns after its entry line
 * without writing the message. When counter is zero, early calls go to writeLog, and later ones
 * are routed by compute and the flags.
 */
package app.image;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class SampledLogger {
    public static final String TAG = Strings.decode("54f7784fcd04ba7248e3bc11b33703ddfafe4c24e99d965747b0681ec83bcd07");
    public static volatile SampledLogger instance = null;

    /**
     * count is static and shared by all instances, while counter belongs to each instance.
     */
    public static int count = 0;
    public int counter = 6954;
    public static double factor = 4.54;

    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;
    public int level = 0;

    public SampledLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("1990ca1a7226742efe9e2b07431ca007cb1316723d8bae3c94283d5b5eac223003d550ea2925edc02bf7fc0dd658c82e"));

        // 6954 is positive, so the result is between 0 and 6954 and never negative; flags of 0
        // make it 0.
        counter = counter & MainApplication.getInstance().getFlags();

        computeLevel();
    }

    public static SampledLogger getInstance() {
        if (instance == null) {
            synchronized (SampledLogger.class) {
                if (instance == null) {
                    instance = new SampledLogger();
                }
            }
        }

        return instance;
    }

    /**
     * Both branches assign 5, so the result is 5 for any product string.
     */
    public final int computeLevel() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            level = 5;
        } else {
            level = 5;
        }

        return level;
    }

    public final int passThrough(int flags) { return flags; };

    public void incrementCount() {
        count++;
    }

    /**
     * Squares the value, divides by the float 2.99 and adds the scale. For example, 2.0 gives 4.0
     * / 2.99 + 2.0, about 3.34.
     */
    public final double compute(double value) {
        return (value * value) / 2.99f + MainApplication.getInstance().getScale();
    }

    public void log(String logmsg) {
        DebugLogger.writeLog(TAG, Strings.decode("76f4b2e6243a4ac6309208be49b292bcf12c719423d68224160539171ce6ad35"));

        incrementCount();
        if (counter > 0) {
            // computeLevel returns 5, so a positive counter always leaves here.
            if (computeLevel() > 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                counter += counter / 4;
            }

            DebugLogger.writeLog(TAG, logmsg);
        } else {
            // count already includes this call, so mode 3 lets the first two calls through to
            // writeLog.
            if (count < MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(TAG, logmsg);
            } else {
                // compute is given the scale itself, so scale s yields s*s/2.99 + s. The test
                // holds for s between about -7.72 and 4.73.
                if (compute(MainApplication.getInstance().getScale()) < 12.21) {
                    DebugLogger.logPrint(TAG, logmsg);
                } else {
                    // Only negative flags reach logPrint here; zero or positive flags go to
                    // writeLog.
                    if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
                        DebugLogger.logPrint(TAG, logmsg);
                    } else {
                        if (level > 0) {
                            DebugLogger.writeLog(TAG, logmsg);
                        } else {
                            DebugLogger.writeLog(TAG, logmsg);
                        }
                    }
                }
            }
        }
    }
}
