/*
 * Routes messages to DebugLogger with a budget that is static and therefore shared by every
 * instance. getInstance builds one object lazily under double-checked locking, and each
 * construction masks that shared budget with the application's flags. While budget is positive,
 * log grows it when the application mode is positive. Otherwise it computes a scaled value from
 * the application's scale before writing the message.
 */
package app.logging3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class FilterLogger
{
    public static final String logTag = Strings.decode("0c6d6499bb7405c0cc9509abc4726c3347a038db241cbba53272a2d8d7609965");
    public static volatile FilterLogger instance = null;
    /**
     * Static, so a second construction masks the already masked, and possibly grown, shared value
     * again.
     */
    public static int budget = 3743;
    public static double ratio = 62.37;

    public static FilterLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (FilterLogger.class)
            {
                if (instance == null)
                {
                    instance = new FilterLogger();
                }
            }
        }
        return instance;
    }

    public FilterLogger()
    {
        DebugLogger.logVerbose(logTag, Strings.decode("50b206a27506eda627dc46ee90e89aef501c7f9245cb1a7aa0a9273a9894cd3c408c7989d225ac21fd1b37d0e63fcb9b"));


        budget &= MainApplication.getInstance().getFlags();

    }

    /**
     * Squares val, multiplies by the float constant widened to double, and divides by the
     * application's scale; for example, val 2 and scale 4 give about 67.27. A zero scale yields
     * Infinity or NaN, not an exception, because the division is done in double.
     */
    public final double scaleValue(double val)
    {
        double x = val*val;
        x*=67.27f;
        x/=MainApplication.getInstance().getScale();
        return x;
    }

    public void log(String message)
    {
        String logTagLL = logTag;
        DebugLogger.logPrint(logTagLL, Strings.decode("091fccf95dc456b9e2a5ed7501efda0b688536ec425d092ac1c2e762665c405f"));

        if (budget > 0)
        {
            if (MainApplication.getInstance().getMode() > 0)
            {
                budget += budget / 2;
            }
            DebugLogger.logVerbose(logTagLL,message);
            return;
        }
        else
        {
            // Compares the double result with 12.27 by exact equality, so the result must match to
            // the last bit to take the second branch.
            double x = scaleValue(MainApplication.getInstance().getScale());
            if(x != 12.27)
            {
                DebugLogger.writeLog(logTagLL,message);
            }
            else
            {
                DebugLogger.writeLog(logTagLL,message);
            }
        }
    }
}
