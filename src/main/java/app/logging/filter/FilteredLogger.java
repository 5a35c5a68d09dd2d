/*
 * Lazily creates one shared logger and decides, per message, which DebugLogger call prints it. A
 * static budget, masked with the application flags on construction, selects the path. While the
 * budget is positive, messages are printed, and in a mode above zero the budget grows. Once it is
 * zero, checkMask on the attempt counter chooses between print and verbose output.
 */
package app.logging.filter;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class FilteredLogger {
    public final int flagA = 1;
    public final int flagB = 2;
    public final int flagC = 4;

    /**
     * Set once under the class lock after a second null check; volatile so other threads see a
     * fully built instance.
     */
    public static volatile FilteredLogger instance;

    public static final String LOG_TAG = Strings.decode("1a0061139268df014e465346f03b204776c884d8872e0ba1fbb6c9df8b67d1d2");
    public static int budget = 8250;

    public FilteredLogger() {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("2bc24a2ab24e48c0348afb3602102dba264aff8910e777b3d2cdef8bc2f9ded138a735fa62bc69cdb57ab9ed1efe6043") );
        // Keeps only budget bits also set in the flags; with flags 0 the budget becomes 0, and
        // later logs take the fallback path.
        budget &= MainApplication.getInstance().getFlags();

    }

    public static FilteredLogger getInstance() {
        if (instance == null) {
            synchronized (FilteredLogger.class) {
                if (instance == null) {
                    instance = new FilteredLogger();
                }
            }
        }
        return instance;
    }

   /**
    * Each test ANDs one positive flag, so every result is zero or positive. Only the flagB test
    * can pass, making the result true exactly when bit 2 is set: mask 6 gives true and mask 5
    * gives false.
    */
   public final boolean checkMask(final int mask){
       boolean result = false;

       result |= (mask & flagA) < 0;
       result |= (mask & flagB) > 0;
       result |= (mask & flagC) < 0;

       return result;
   }

    public void log(String message) {
        DebugLogger.logPrint(LOG_TAG, Strings.decode("4f21182aaa260fea4ea4f03126b886dd3d4ce2c434101ae02bdfe789a62efcc2"));

        if (budget > 0){
            if (MainApplication.getInstance().getMode() > 0){
                // Grows the budget by an eighth, for example 8000 becomes 9000.
                budget += budget / 8;
            }
            DebugLogger.logPrint(LOG_TAG, message);
        } else {
           if (checkMask(MainApplication.getInstance().getAttempts())){
               DebugLogger.logPrint(LOG_TAG, message);
           } else {
               DebugLogger.logVerbose(LOG_TAG, message);
           }
        }
    }
}
