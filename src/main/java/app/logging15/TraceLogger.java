/*
 * Lazily built singleton logger with a counter masked by the application flags, a last picked
 * value, and a fixed level. log writes an entry notice, then uses logVerbose while count is
 * positive, growing count when the mode is positive. Otherwise it uses pickValue to choose
 * writeLog, and then compares the level with the mode.
 */
package app.logging15;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class TraceLogger {

    public static final String TAG = Strings.decode("057ca6bac222d2ec45d30c149c459e9a42c5784225637a64270d0314eb238818");
    public static volatile TraceLogger instance = null;
    public int count = 0x09ED;
    public int lastValue = 0;
    public final int MIN = 1;
    public final int MAX = 5;
    public int level = 0;

    public TraceLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("225bc77ba6c6bb9de2051fc9cffd4d0edfd40e2de5692e1db1b8bf63353855139a52dacd297f4f55be14c359a1395f9d"));
        count &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    public static TraceLogger getInstance() {
        if (instance == null) {
            synchronized (TraceLogger.class) {
                if (instance == null) {
                    instance = new TraceLogger();
                }
            }
        }
        return instance;
    }

    public int pickValue(int base, int fallback) {
        // Sums below 3 are replaced by fallback. log passes 8, so the result is either 8 or a sum
        // of at least 3. Either way it is positive, and the writeLog branch is taken whenever
        // count is 0 or less.
        lastValue = PromoHelper.getInstallCount() + base;
        if (lastValue < 3) {
            lastValue = fallback;
        }
        return lastValue;
    }

    public final int getLevel() {
        return level;
    }

    public void setLevel(int value) {
        // Both branches assign MAX, so level is 5 whatever the value.
        if (value > 0) {
            level = MAX;
        } else {
            level = MAX;
        }
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("7756738fc4bc3732efa783dc1790055bf79fc0a5dacf56f1"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows count by a quarter with integer division: 12 becomes 15.
                count += count / 4;
            }
            DebugLogger.logVerbose(TAG, message);
        } else if (pickValue(MainApplication.getInstance().getMode(), 8) > 0) {
            DebugLogger.writeLog(TAG, message);
        } else if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
