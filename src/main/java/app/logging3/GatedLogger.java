/*
 * Routes each message through a long chain of checks on budget, an install-count code, a static
 * call count, a scaled value, an attempt mask and the raw application flags. getInstance lazily
 * creates the shared object under double-checked locking, and construction masks budget with the
 * application's flags. log increments the static counter before branching. resolveCode stores its
 * result in static lastResult, so any instance's call replaces that value.
 */
package app.logging3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class GatedLogger
{
    public static final String logTag = Strings.decode("3dccf2ec1180faebdb29d66af1421edc02355ce30fb2b69189a83b72cb74ebe1");
    public static volatile GatedLogger instance = null;
    /**
     * Static, so all instances add to and read the same counts.
     */
    public static int callCount = 0;
    public static int lastResult = 0;
    public int budget = 2685;
    public double ratio = 88.19;
    public final int flagA = 1;
    public final int flagB = 2;
    public final int flagC = 4;
    public final int flagD = 16;
    public final int flagE = 32;
    public final int flagF = 64;
    public final int flagG = 128;
    public final int flagH = 256;
    public final int flagI = 512;

    public GatedLogger()
    {
        DebugLogger.logPrint(logTag, Strings.decode("684bb775161d249f0cece9282f848fbb58765a47d1e6cfaafe17d4cecda00adfbeecb9a1f8472c8cafd8eed3b524b7b6"));

        budget &= MainApplication.getInstance().getFlags();
    }

    public static GatedLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (GatedLogger.class)
            {
                if (instance == null)
                {
                    instance = new GatedLogger();
                }
            }
        }
        return instance;
    }

    /**
     * A masked int with bit 2 or 4 is never negative, so the result is true exactly when bit 1 is
     * set: 7 gives true, 6 gives false.
     */
    public boolean matchesMask(int secret)
    {
        return (secret & flagA) > 0 || (secret & flagB) < 0 || (secret & flagC) < 0;
    }

    public int passThrough(int secret)
    {
        return secret;
    }


    /**
     * Computes about 66.58 times val plus the application's scale; for example, val 1 and scale 1
     * give about 67.58.
     */
    public final double scaleValue(double val)
    {
        double x = val + 65.58f* val +MainApplication.getInstance().getScale();
        return x;
    }

    /**
     * Replaces the sum with fallback only when it equals 3; for example, an install count of 2
     * plus secret 1 returns fallback, while 2 plus 2 returns 4.
     */
    public final int resolveCode(int secret,int fallback)
    {
        lastResult = PromoHelper.getInstallCount() + secret;
        if(lastResult == 3)
        {
            lastResult = fallback;
        }
        return lastResult;
    }


    public final void incrementCalls(){callCount++;}


    public void log(String message)
    {
        String logTagLL = logTag;
        DebugLogger.logPrint(logTagLL, Strings.decode("55a9f5993e858ae13e0fbe60f3d5bff0ece54f246f65125d1c6aacba29f825df"));
        incrementCalls();

        if(this.budget > 0)
        {
            if (MainApplication.getInstance().getMode() > 0)
            {
                // Grows by a quarter with integer division, so 2685 becomes 3356. Repeated growth
                // can overflow int to a negative value and move later calls to the else chain.
                this.budget += this.budget / 4;
            }
            DebugLogger.writeLog(logTagLL,message);
            return;
        }
        else if(this.resolveCode(MainApplication.getInstance().getMode(),1)>0)
        {
            DebugLogger.writeLog(logTagLL,message);
        }
        else if(callCount < MainApplication.getInstance().getMode())
        {
            DebugLogger.logPrint(logTagLL,message);
        }
        else if(this.scaleValue(MainApplication.getInstance().getScale())<18.28)
        {
            DebugLogger.logPrint(logTagLL,message);
        }
        else if(matchesMask(MainApplication.getInstance().getAttempts()))
        {
            DebugLogger.logVerbose(logTagLL,message);
        }
        else if(this.passThrough(MainApplication.getInstance().getFlags())<0)
        {
            DebugLogger.logVerbose(logTagLL,message);
        }
        else
        {
            DebugLogger.logPrint(logTagLL,message);
        }



    }
}
