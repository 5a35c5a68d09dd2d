/*
 * Routes messages to DebugLogger by a per-instance budget and a scaled value derived from the
 * application's scale. getInstance builds the shared object lazily under double-checked locking,
 * and construction masks budget with the application's flags. While budget is positive, log grows
 * it when the application mode is positive and prints the message. Otherwise the scaled value
 * picks logPrint or logVerbose.
 */
package app.logging3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class RateLogger
{
    public static final String logTag = Strings.decode("2c3283ff13af4ce5e4005f763bf085dc6cc4aa40d9c21274a54850f3889c5ac7");
    public static volatile RateLogger instance = null;
    public int budget = 1372;
    public double ratio = 19.22;


    public RateLogger()
    {
        DebugLogger.logPrint(logTag, Strings.decode("6482c222987657694a8143af9efc5fc1f8556550b1ea510140ea0fa69cbe0485ad493ee3c74dd870975bf30b3ba2a3b3"));

        budget &= MainApplication.getInstance().getFlags();
    }

    public static RateLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (RateLogger.class)
            {
                if (instance == null)
                {
                    instance = new RateLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Squares val, multiplies by the widened float constant, and divides by the application's
     * scale; for example, val 2 and scale 2 give about 86.34. A zero scale yields Infinity or NaN
     * in double arithmetic.
     */
    public double scaleValue(double val)
    {
        double x = val*val;
        x*=43.17f;
        x /= MainApplication.getInstance().getScale();
        return x;
    }






    public void log(String message)
    {
        String logTagLL = logTag;
        DebugLogger.writeLog(logTagLL, Strings.decode("65e9a5c34f3074b6bc7afdcf2a02c2a25d2e37c50b131292d311b1a60dc42cd7"));



        if(budget > 0)
        {
            if (MainApplication.getInstance().getMode() > 0)
            {
                // Grows by an eighth with integer division, so 1372 becomes 1543. Repeated growth
                // can overflow int to a negative value and send later calls to the else branches.
                this.budget += this.budget / 8;
            }
            DebugLogger.logPrint(logTagLL,message);
            return;
        }
        else if(scaleValue(MainApplication.getInstance().getScale())>13.75)
        {
            DebugLogger.logPrint(logTagLL,message);
        }
        else
        {
            DebugLogger.logVerbose(logTagLL,message);
        }



    }
}
