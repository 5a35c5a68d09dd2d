/*
 * Lazily created singleton logger with a fixed tag that chooses between DebugLogger.writeLog,
 * logVerbose and logPrint based on a static sampleBudget, a device-based state and the application
 * attempts value. The constructor masks sampleBudget with the application flags and calls
 * refreshState, so state is set before log runs. While sampleBudget is positive, log calls
 * refreshState again, which yields 9 or 4, and returns without writing the message.
 */
package app.logging.info;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class InfoLogger {
    public static final String tag = Strings.decode("5928aef33fbd2f171e8e034d0225dc021cecd7daf86f6cae99ddc8848dc81f79");
    public volatile static InfoLogger instance = null;
    public final int levelLow = 1;
    public final int levelMid = 2;
    public final int levelHigh = 4;
    /**
     * Static and shared by all instances; after masking with the flags it keeps only bits of the
     * starting value, and once zero it stays zero.
     */
    public static int sampleBudget = 8451;
    public int state = 0;
    public InfoLogger() {
        DebugLogger.logVerbose(tag,
                Strings.decode("5982f6329366e075c795135364d713b445af733ba4d5b9199039c894f65151d1151ec33e7577dab0c5f5291ffedfc439"));
        sampleBudget &= MainApplication.getInstance().getFlags();
        refreshState();
    }

    public static InfoLogger getInstance() {
        if (instance == null) {
            synchronized (InfoLogger.class) {
                if (instance == null) {
                    instance = new InfoLogger();
                }
            }
        }
        return instance;
    }

    // State depends on whether the device product matches a fixed value.
    public final int refreshState() {
        String product = DeviceInfo.getProduct();
        // Either outcome is positive: 9 on a match, 4 otherwise.
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 9;
        } else {
            state = 4;
        }
        return state;
    }

    /**
     * Masking with a positive constant clears the sign bit, so each of the three results lies
     * between 0 and that constant; the method returns false for every mask.
     */
    public boolean hasNegativeFlag(int mask) {
        return (mask & 1) < 0 || (mask & levelHigh) < 0 || (mask & levelMid) < 0;
    }

    public void log(String message) {
        DebugLogger.logVerbose(tag, Strings.decode("3fff569e1b126b81338560b86b0e7e6fbffa381ea0abadd3d0e94083084e7f43"));
        if (sampleBudget > 0) {
            int st = refreshState();
            if (st > 0) {
                return;
            }
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Grows the budget by half with integer division: 10 becomes 15, while 1 stays 1.
                sampleBudget += sampleBudget / 2;
            }
            DebugLogger.writeLog(tag, message);
        } else {
            // Reached when sampleBudget is zero or negative; with hasNegativeFlag false and state
            // set by refreshState to 9 or 4, this path ends in logPrint.
            int flags = MainApplication.getInstance().getAttempts();
            if (hasNegativeFlag(flags)) {
                DebugLogger.logVerbose(tag, message);
            } else {
                if (state < 0) {
                    DebugLogger.logVerbose(tag, message);
                } else {
                    DebugLogger.logPrint(tag, message);
                }
            }
        }
    }
}
