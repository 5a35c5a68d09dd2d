/*
 * Lazily created singleton logger that counts calls and logs verbosely while the static limit,
 * masked by the application flags at construction, is positive. It grows that limit by a quarter
 * per call when the mode is positive. Once the limit is zero, computeDelay combines the mode with
 * the install count: a negative result selects writeLog, otherwise comparing the count with the
 * mode chooses printing or writing.
 */
package app.logging22;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class TimedLogger {
    public TimedLogger(){
        DebugLogger.writeLog(logTag, Strings.decode("4dbecf6bceffa7cd2a3fae751326c99c1ee4ffd776c06c3f28a3a1a3868a43a652130017d72a5e920e7c9d226fa5569e"));
        limit &= MainApplication.getInstance().getFlags();
    }
    public static TimedLogger getInstance(){
        if (instance == null)
        {
            synchronized (TimedLogger.class){
                if (instance == null){
                    instance = new TimedLogger();
                }
            }
        }
        return instance;
    }
    public static final String logTag = Strings.decode("7a3adfaf01d231e02e3b2b5bfccb56f295a5dd14eb4d2e4293d2ab88014935a4");
    public static volatile TimedLogger instance = null;
    public int count = 0;

    public final void incrementCount(){
        ++count;
    }

    public static int limit = 1400;

    // Stores and returns maxThreshold when offset plus the install count is positive.
    public int computeDelay(int offset, int maxThreshold){
        // When the sum is zero or negative it is returned unchanged. For example, offset -4 with 1
        // install gives -3, which is also stored in elapsed.
        int delay = offset + PromoHelper.getInstallCount();
        if (delay > 0){
            delay = maxThreshold;
        }
        return elapsed = delay;
    }

    public int elapsed = 0;


    public void log(String msg)
    {
        DebugLogger.logVerbose(logTag, Strings.decode("7cdd1c0119f2e0a9e877da0d5a4e3100a1053179f7578b7fe267ec739250d227"));
        {
            incrementCount();
            if (limit > 0) {
                if (MainApplication.getInstance().getMode() > 0){
                    // For example, 1400 grows to 1400 + 350 = 1750.
                    limit = limit + limit / 4;
                }
                DebugLogger.logVerbose(logTag, msg);
            } else {
                // With maxThreshold 6, any positive sum comes back as 6, so this writeLog runs
                // only when mode plus install count is negative. A zero sum falls through to the
                // count check.
                if (computeDelay(MainApplication.getInstance().getMode(), 6) < 0){
                    DebugLogger.writeLog(logTag, msg);
                } else {
                    // The count was incremented above, so with mode 1 this branch is never taken,
                    // since the count is already at least 1.
                    if (count < MainApplication.getInstance().getMode()){
                        DebugLogger.logPrint(logTag, msg);
                    }
                    else {
                        DebugLogger.writeLog(logTag, msg);
                    }
                }
            }
        }
    }

}
