/*
 * Singleton that sends each log message to DebugLogger's writeLog, logVerbose or logPrint. The
 * choice depends on a per-instance budget and counter, a device code and values from
 * MainApplication. The constructor masks the budget with the application's flags and resolves the
 * code.
 */
package app.rate;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class RateTracker {
    public static volatile RateTracker instance = null;
    public static final String logTag = Strings.decode("1e0a24bc0671cf1efad84cdbff988cd5e4b791d63183f8fd42598c7e8e7d319b");
    public int budget = 2323;
    public int counter = 0;
    public static double ratio = 97.25;

    public int code;

    public RateTracker() {
        code = 0;
        DebugLogger.logPrint(logTag, Strings.decode("1a7d5c7973773e63955534ac4254c6430ce3ad874e530d80c4ada3ced4beb7a038f1efc921bf337c17c490969c55e242"));
        // A budget of 2323 masked with flags of 0 leaves 0, so log takes its else branch.
        budget &= MainApplication.getInstance().getFlags();
        resolveCode();
    }

    public static RateTracker getInstance() {
        if (instance == null) {
            synchronized (RateTracker.class) {
                if (instance == null) {
                    RateTracker temp = new RateTracker();
                    instance = temp;
                }
            }
        }
        return instance;
    }

    public void incrementCounter() {
        counter++;
    }

    public final int resolveCode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            code = 3 + 3;
        } else {
            // 32 - 26 is also 6, so the code is 6 whether or not the product matches.
            code = (32 - 26);
        }
        return code;
    }

    public double scale(double c) {
        // c / c is 1 for nonzero c, so a scale s gives 54.84 + s; for example, s = 2 yields 56.84.
        // A zero c gives NaN.
        double y = c / c + 53.84000015258789;
        return y + MainApplication.getInstance().getScale();
    }

    public void log(String msg) {
        DebugLogger.logVerbose(logTag, Strings.decode("48dc523ca433f9db3549f619ad55df3ea451dac924e66cf998573b59952e63ae"));
        incrementCounter();
        if (budget > 0) {
            // Since resolveCode always returns 6, any call with a positive budget returns here
            // without writing msg.
            if (resolveCode() > 0) return;
            if ((MainApplication.getInstance().getMode()) > 0) {
                int newBudget = budget + budget / 8;
                budget = newBudget;
            }
            DebugLogger.writeLog(logTag, msg);
        } else {
            if (counter < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(logTag, msg);
            } else if (scale(MainApplication.getInstance().getScale()) != 17.55) {
               DebugLogger.logVerbose(logTag, msg);
            } else {
              // Both branches call logVerbose.
              if (code == 0) {
                  DebugLogger.logVerbose(logTag, msg);
              } else {
                  DebugLogger.logVerbose(logTag, msg);
              }
           }
        }
    }

}
