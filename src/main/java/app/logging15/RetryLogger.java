/*
 * Lazily built singleton logger with a static counter and a fixed level. The constructor masks the
 * counter with the application flags and sets the level. log writes an entry notice, then checks,
 * in order, the counter, isMasked on the attempt count, and the level against the mode. Finally it
 * uses the sign of the application flags to choose logPrint or writeLog.
 */
package app.logging15;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class RetryLogger {

    public static final String TAG = Strings.decode("64d48ea093f3e083635b2661b24f5518b3f33e93130737154e989bd54db17661");
    public static volatile RetryLogger instance = null;
    /**
     * Static, so one value per class is masked by the constructor and grown by log.
     */
    public static int count = 0x0B44;
    public final int MASK_1 = 1;
    public final int MASK_2 = 2;
    public final int MASK_4 = 4;
    public final int MASK_5 = 5;
    public int level = 0;
    public final int MASK_16 = 0x10;
    public final int MASK_32 = 0x20;
    public final int MASK_64 = 0x40;
    public final int MASK_128 = 0x80;
    public final int MASK_256 = 0x100;
    public final int MASK_512 = 0x200;

    public RetryLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("41707e6c3a39bd54f76bd74fbcc891e2fbfa54bb77f6587948fb8e8406b2fe7391611a3f4037b51a85c6d118b217732a"));
        count &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    public static RetryLogger getInstance() {
        if (instance == null) {
            synchronized (RetryLogger.class) {
                if (instance == null) {
                    instance = new RetryLogger();
                }
            }
        }
        return instance;
    }

    public int getLevel() {
        return level;
    }

    public final boolean isMasked(int value) {
        // True when bit 0 or bit 2 of value is set; the MASK_2 test compares a non-negative result
        // with < 0. Attempts 2 give false and 5 give true.
        return ((value & MASK_1) > 0) || ((value & MASK_2) < 0) || ((value & MASK_4) > 0);
    }

    public void setLevel(int mode) {
        // Both branches assign MASK_5, so level is 5 whatever the mode.
        if (mode > 0) {
            level = MASK_5;
        } else {
            level = MASK_5;
        }
    }

    public int passThrough(int val) {
        return val;
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("73f8ebb0b524f9f699339d5e39423f0d66a7471d208bb480"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows count by a quarter with integer division: 40 becomes 50.
                count += count / 4;
            }
            DebugLogger.logVerbose(TAG, message);
        } else if (isMasked(MainApplication.getInstance().getAttempts())) {
            DebugLogger.writeLog(TAG, message);
        } else if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            // passThrough returns the flags unchanged; negative flags go to logPrint and all
            // others to writeLog.
            int mod = passThrough(MainApplication.getInstance().getFlags());
            if (mod < 0) {
                DebugLogger.logPrint(TAG, message);
            } else {
                DebugLogger.writeLog(TAG, message);
            }
        }
    }
}
