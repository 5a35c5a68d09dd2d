/*
 * Keeps one lazily created shared instance that sends each message to DebugLogger's logVerbose or
 * writeLog. The choice depends on a budget masked with the application flags at construction, the
 * application mode, a state built from the install count, and a per-instance call count. Since
 * write updates budget, callCount and state, results depend on how many writes came before.
 */
package app.log2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/** Writes log entries through DebugLogger, depending on the configuration. */
public class BufferLogger {

    public static final String TAG = Strings.decode("54bca8c2e3904b569975d8c518ef4fcbefb7987a9a55531a6370d1224c22af86");
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile BufferLogger instance = null;

    public final int firstFlag = 0x00000001;
    public final int secondFlag = 0x00000002;
    public final int thirdFlag = 0x00000004;

    public int budget = 6678;
    public int callCount = 0;
    public int state = 0;

    public BufferLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("226351987542cda0741b7277688143cdd9caa5cb133e483fbe137b6ec939f92b585e72dc7125a2c08c1c1e0d9e9344d1"));
        // The AND keeps only bits set in both values; flags sharing no bits with 6678 leave budget
        // 0, so write skips its first branch.
        budget = budget & MainApplication.getInstance().getFlags();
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

    public void countCall() {
        callCount++;
    }

    /**
     * Adds the install count to arg1 and replaces only an exact sum of 1; e.g. mode 0 with one
     * install gives 1, so state becomes default1.
     */
    public int advanceState(int arg1, int default1) {
        state = arg1 + PromoHelper.getInstallCount();
        if (state == 1) {
            state = default1;
        }
        return state;
    }

    public final boolean hasFlag(int mask) {
        return ((mask & 0x00000001) < 0 || (mask & 0x00000002) > 0 || (mask & 0x00000004) > 0);
    }

    public void write(String msg) {
        String tag = TAG;
        DebugLogger.writeLog(tag, Strings.decode("645617cd8555fffc93081760bb01829a222ff915caec9ea0cb14de2a089db0c6"));
        countCall();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division makes 6678 grow to 10017. Repeated growth can overflow int to a
                // negative value, after which writes fall through to the later checks.
                budget = budget + (budget / 2);
            }
            DebugLogger.logVerbose(tag, msg);
            return;
        }

        int stateVal = advanceState(MainApplication.getInstance().getMode(), 6);
        if (stateVal < 0) {
            DebugLogger.logVerbose(tag, msg);
            return;
        }

        // callCount already includes this write, so the first write sees 1.
        if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(tag, msg);
            return;
        }

        boolean hasFlags = hasFlag(MainApplication.getInstance().getAttempts());
        if (hasFlags) {
            DebugLogger.logVerbose(tag, msg);
        } else {
            DebugLogger.logVerbose(tag, msg);
        }
    }
}
