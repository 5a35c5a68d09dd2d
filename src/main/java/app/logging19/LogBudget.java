/*
 * Keeps one shared logger whose budget is masked with the application flags at construction. On
 * each write the budget grows by half while both it and the mode are positive. Positive budgets
 * route messages to writeLog, and otherwise they go to logPrint.
 */
package app.logging19;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LogBudget {

    public static final String logTag = Strings.decode("500e15e0af97494564ce880607c7d9aedf8f3c32176f3613cea2088ded456e01");

    public static volatile LogBudget instance = null;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    /**
     * With flags 255 the mask leaves 177. Flags 0 leave 0, and then every write sends its message
     * to logPrint.
     */
    public int budget = 4785;

    public LogBudget() {
        DebugLogger.logPrint(logTag, Strings.decode("1d9c2e812950abbcab2c77161766dcb9b95b738cfefc0fd81026705998d82b5d2aba88fce9d28c82685252dea3b1bd0b"));
        // Mask the budget with the shared flags.
        budget &= MainApplication.getInstance().getFlags();
    }

    public static LogBudget getInstance() {
        if (instance == null) {
            synchronized (LogBudget.class) {
                if (instance == null) {
                    instance = new LogBudget();
                }
            }
        }
        return instance;
    }

    public final boolean hasNegativeBit(int candidate) {
        return ((candidate & flagOne) < 0)
                || ((candidate & flagTwo) < 0)
                || ((candidate & flagFour) < 0);
    }

    public void write(String message) {
        DebugLogger.logPrint(logTag, Strings.decode("18e395a5d3ec26c0953db1767a6fc28dc5cc0b7841d3cffa93c1cbb8a087666e"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Here 177 grows to 265. Repeated growth can pass the int maximum and wrap
                // negative, after which writes fall to the logPrint branch.
                budget += (budget / 2);
            }
            DebugLogger.writeLog(logTag, message);
        } else {
            if (hasNegativeBit(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logPrint(logTag, message);
            } else {
                DebugLogger.logPrint(logTag, message);
            }
        }
    }
}
