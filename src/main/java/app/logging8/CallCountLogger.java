/*
 * Singleton logger that sends each message to one of three DebugLogger methods. The choice depends
 * on a budget masked by the application flags, a shared call counter and the application mode.
 * getInstance builds the single instance lazily. The constructor masks the budget and sets the
 * limit once. logMessage reads the mode again on every call, so routing follows later mode
 * changes.
 */
package app.logging8;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class CallCountLogger {

    public static final String tag = Strings.decode("487fe07524a6b2afcb58bb69207a029c32812e91b1dcc133d85fee87446b7a02");

    public static volatile CallCountLogger instance = null;
    /**
     * Starting budget. The constructor ANDs it with the flags, so it stays positive only if the
     * flags share a set bit with 3826.
     */
    public int budget = 3826;
    /**
     * Static, so the count is shared by the whole class and construction never resets it.
     */
    public static int callCount = 0;

    public final int maxSix = 6;
    public final int maxThree = 3;
    public int limit = 0;

    public CallCountLogger() {
        DebugLogger.writeLog(tag, Strings.decode("08da8e8749a0e98556223faec4f158741f0a5e76992b5336d34ed0d7f3ddb1c4f39ade5afbafa46b21b556f8fb5b01fc"));
        this.budget = this.budget & MainApplication.getInstance().getFlags();
        this.setLimit(MainApplication.getInstance().getMode());
    }

    public static CallCountLogger getInstance() {
        if (instance == null) {
            synchronized (CallCountLogger.class) {
                if (instance == null) {
                    // The second null check under the lock keeps two threads that both saw null
                    // from building two instances. The volatile field publishes the finished
                    // object to other threads.
                    instance = new CallCountLogger();
                }
            }
        }
        return instance;
    }

    public final void incrementCallCount() {
        callCount++;
    }

    public int getLimit() {
        return limit;
    }

    public final void setLimit(int mode) {
        if (mode > 0) {
            limit = maxSix;
        } else {
            limit = maxSix;
        }
    }

    public void logMessage(String message) {
        String logTag = tag;
        DebugLogger.writeLog(logTag, Strings.decode("3aecb94fc5917606d73c72ab845b968009aa1766eef6401e31830a536a766acb"));
        incrementCallCount();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division, so a budget of 100 becomes 125.
                budget += budget / 4;
            }
            DebugLogger.logVerbose(logTag, message);
            return;
        } else {
            // With no budget, writeLog is used while the count is below the mode. After that,
            // logVerbose runs when the limit (6) equals the mode, and logPrint runs otherwise.
            if (callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(logTag, message);
            } else if (getLimit() == MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(logTag, message);
                return;
            } else {
                DebugLogger.logPrint(logTag, message);
                return;
            }
        }
    }
}
