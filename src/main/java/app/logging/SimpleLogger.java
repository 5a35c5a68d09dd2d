/*
 * Singleton logger that writes each message through DebugLogger at warning level while the static
 * budget is positive. On each such call it grows the budget by half when the application mode is
 * positive. Once the budget is zero or below, it logs at debug level. The constructor sets the
 * budget by masking its start value with the application flags.
 */
package app.logging;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class SimpleLogger {
    public static final String TAG = Strings.decode("30862ed524be2a164f7f9dd08291d45bffdb6b289c29e899a858f9bb596b01e3");
    public volatile static SimpleLogger instance = null;
    public static int budget = 5988;

    public SimpleLogger() {
        DebugLogger.logDebugTag(TAG, Strings.decode("6342ca4ea4fd8b48007028fef27ba7db3eb50ff4d256a401e534eed48948ca85044e9c7c0d77c0c400928e3e6cd2c0d6"));
        budget = budget & MainApplication.getInstance().getFlags();
    }

    public static SimpleLogger getInstance() {
        if (instance == null) {
            synchronized (SimpleLogger.class) {
                if (instance == null) {
                    instance = new SimpleLogger();
                }
            }
        }
        return instance;
    }

    public void log(String msg) {
        DebugLogger.logDebugTag(TAG, Strings.decode("18c97a177762d16d32f1e71f78a9fb60f17f6e8c48812b3e865c877a96229312"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division, e.g. 10 becomes 15; repeated growth can overflow int to a
                // negative value, which switches later calls to debug level.
                budget += (budget / 2);
            }
            DebugLogger.logWarning(TAG, msg, null);
        } else {
            DebugLogger.logDebugTag(TAG, msg);
        }
    }
}
