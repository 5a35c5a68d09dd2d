/*
 * Routes messages to DebugLogger through checks on a per-instance budget, a static call count, a
 * scaled value and an attempt mask. getInstance lazily creates the shared object under
 * double-checked locking, and construction masks budget with the application's flags. log
 * increments the count before branching. While budget is positive, it grows budget when the
 * application mode is positive and logs verbosely. Otherwise the remaining checks run in order.
 */
package app.logging3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class TimedLogger
{
    public static final String logTag = Strings.decode("129d34bf9ec5102e322fa09b94f74ff1ce1d9a7d35cdecc5765d4be1295f6021");
    public static volatile TimedLogger instance = null;
    /**
     * Static, so every instance adds to and reads the same count.
     */
    public static int callCount = 0;
    public int budget = 9966;
    public double ratio = 45.32;
    public final int flagA = 1;
    public final int flagB = 2;
    public final int flagC = 4;

    public TimedLogger()
    {
        DebugLogger.writeLog(logTag, Strings.decode("2b9b9664839e71a9f0db896f20f0e120ebe8a5ec4ca069e800713ae135fab165dfd11b9e6a85866d1bc338b04f7603f1"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static TimedLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (TimedLogger.class)
            {
                if (instance == null)
                {
                    instance = new TimedLogger();
                }
            }
        }
        return instance;
    }

    /**
     * A masked int with bit 2 or 4 is never negative, so the result is true exactly when bit 1 is
     * set: 3 gives true, 4 gives false.
     */
    public final boolean matchesMask(int secret)
    {
        return (secret & flagA) > 0 || (secret & flagB) < 0 || (secret & flagC) < 0;
    }


    /**
     * Computes 2·val plus 37.78 plus the application's scale; for example, val 1 and scale 1 give
     * about 40.78.
     */
    public final double scaleValue(double val)
    {
        double x = val + val;
        x+=37.78f;
        x += MainApplication.getInstance().getScale();
        return x;
    }

    public final void incrementCalls(){callCount++;}

    public void log(String message)
    {
        String logTagLL = logTag;
        DebugLogger.logVerbose(logTagLL, Strings.decode("11559c6a8561c1067f404ceaf30c0133f181877e9e7f5d41"));
        incrementCalls();

        if(this.budget > 0)
        {
            if (MainApplication.getInstance().getMode() > 0)
            {
                // Grows by a quarter with integer division, so 9966 becomes 12457. Repeated growth
                // can overflow int to a negative value, after which calls take the else chain.
                this.budget += this.budget / 4;
            }
            DebugLogger.logVerbose(logTagLL,message);
            return;
        }
        else if(callCount < MainApplication.getInstance().getMode())
        {
            DebugLogger.writeLog(logTagLL,message);
        }
        else if(scaleValue(MainApplication.getInstance().getScale())>12.05)
        {
            DebugLogger.logPrint(logTagLL,message);
        }
        else if(matchesMask(MainApplication.getInstance().getAttempts()))
        {
            DebugLogger.writeLog(logTagLL,message);
        }
        else
        {
            DebugLogger.logPrint(logTagLL,message);
        }



    }
}
