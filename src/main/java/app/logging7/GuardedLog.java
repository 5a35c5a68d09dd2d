/*
 * A lazily created singleton that picks a DebugLogger output for each message from a shared static
 * mask, the device product, MainApplication's mode and flags, and an install count. The
 * constructor masks mask with the flags and runs detectPlatform, which sets state to 3 when the
 * product matches a fixed string and to 0 otherwise. In log, a positive mask makes a matching
 * device return without logging the message; other devices grow mask by a quarter in a positive
 * mode and log verbosely. A zero or negative mask routes through clampOrDefault, the static
 * callCount and the flags.
 */
package app.logging7;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

// GuardedLog (platform + install count gate)
public class GuardedLog {

    public static final String TAG = Strings.decode("5d9a6d59f2d61d01d4811ae8560a8d9a1fe6f2d7228e0b38f8c75918e292b25c");

    public static volatile GuardedLog instance;
    /**
     * Static, so every instance shares it. Since 8221 has no sign bit, the constructor's mask
     * leaves it between 0 and 8221.
     */
    public static int mask = 8221;
    /**
     * Static counter, incremented at the start of each log call before it is compared with the
     * mode.
     */
    public static int callCount = 0;
    public int lastValue = 0;
    public final int flag16 = 16;
    public final int flag32 = 32;
    public final int flag64 = 64;
    public final int flag128 = 128;
    public final int flag256 = 256;
    public final int flag512 = 512;
    public int state = 0;

    public GuardedLog() {
        DebugLogger.writeLog(TAG, Strings.decode("46e3b052c6dff7d3ae18ab7585a9d5e48831b680b6fbd2ae93cc4cc7243b559e4d72580aace94fc8a8b837693f883304"));
        mask = mask & MainApplication.getInstance().getFlags();
        detectPlatform();
    }

    public static GuardedLog getInstance() {
        if (instance == null) {
            synchronized (GuardedLog.class) {
                if (instance == null) {
                    instance = new GuardedLog();
                }
            }
        }
        return instance;
    }

    /**
     * Adds the install count to value and keeps the sum only if it is at most 5, otherwise
     * returning fallback. For example, install count 2 and value 1 give 3, while install count 4
     * and value 2 give the fallback. The result is also stored in lastValue.
     */
    public final int clampOrDefault(int value, int fallback) { this.lastValue = PromoHelper.getInstallCount() + value; if (lastValue > 5) { this.lastValue = fallback; } return lastValue; }
    public final void countCall() { callCount++; }
    public int detectPlatform() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) { state = 3; } else { state = 0; }
        return state;
    }
    public int passThrough(int value) { return value; }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("4247bda767fe017b079d2016700c0c0e066c38def815b3eacad33b8fa3a7281c"));
        countCall();
        if (mask > 0) {
            int stateProbe = detectPlatform();
            // detectPlatform runs again on each call, so state follows the current product. A
            // non-zero result ends log without the message, though the entry line above has
            // already been printed.
            if (stateProbe > 0) { return; }
            int mod = MainApplication.getInstance().getMode();
            if (mod > 0) {
                // Quarter growth with integer division, for example 8221 becomes 10276.
                mask += mask / 4;
            }
            DebugLogger.logVerbose(TAG, message);
        } else {
            int lockAlt = MainApplication.getInstance().getMode();
            // The fallback 9 is positive, so any sum above 5 ends in writeLog here.
            int datumValue = clampOrDefault(lockAlt, 9);
            if (datumValue > 0) { DebugLogger.writeLog(TAG, message); }
            else {
                // callCount is shared by all instances and already includes the current call.
                if (callCount < MainApplication.getInstance().getMode()) {
                    DebugLogger.logVerbose(TAG, message);
                } else {
                    int attempts = MainApplication.getInstance().getFlags();
                    int algo = passThrough(attempts);
                    if (algo < 0) { DebugLogger.writeLog(TAG, message); }
                    else if (state == 0) {
                        DebugLogger.logVerbose(TAG, message);
                    } else DebugLogger.logVerbose(TAG, message);
                }
            }
        }
    }
}
