/*
 * Routes messages to DebugLogger using a static budget that all instances share. getInstance
 * builds one object lazily under double-checked locking, and each construction masks budget with
 * the application's flags. While budget is positive, log grows it when the application mode is
 * positive and writes the message. Otherwise the sign of the raw application flags picks the call.
 */
package app.logging3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LevelLogger
{
    public final int levelA = 16;
    public final int levelB = 32;
    public final int levelC = 64;
    public final int levelD = 128;

    public final int levelE = 256;
    public final int levelF = 512;

    public static final String logTag = Strings.decode("44b2b2998a0c5114335088e54f7255ef0e5cf360358a6ab04e177c92a88afd7d");
    public static volatile LevelLogger instance = null;
    /**
     * Static, and masked again by every construction, so building another instance can shrink the
     * shared value.
     */
    public static int budget = 9333;

    public static LevelLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (LevelLogger.class)
            {
                if (instance == null)
                {
                    instance = new LevelLogger();
                }
            }
        }
        return instance;
    }

    public LevelLogger()
    {
        DebugLogger.logVerbose(logTag, Strings.decode("3dc1ffc26ee87883e28ed5061500c26c7d4d746a09670f7d5f5bece939e22d638b5d583fdf4bbf84e1e8ab16548421c3"));

        budget &= MainApplication.getInstance().getFlags();
    }

    /**
     * Returns its argument unchanged; log uses it only to test the sign of the flags.
     */
    public final int passThrough(int secret)
    {
        return secret;
    }


    public void log(String message)
    {
        String logTagLL = logTag;
        DebugLogger.logVerbose(logTagLL, Strings.decode("7c318cf59f6ea0d330177afda9891c87e0a39a3f7319e4118f3e34b6b5ef9269"));


        if(budget > 0)
        {
            if (MainApplication.getInstance().getMode() > 0)
            {
                // Grows by half with integer division, so 9333 becomes 13999. Repeated growth can
                // overflow int to a negative value, after which later calls take the else path.
                budget += budget / 2;
            }
            DebugLogger.writeLog(logTagLL,message);
        }
        else
        {
            // A negative flags value, meaning its sign bit is set, sends the message to writeLog;
            // zero or positive sends it to logPrint.
            if(this.passThrough(MainApplication.getInstance().getFlags()) < 0)
            {
                DebugLogger.writeLog(logTagLL,message);
            }
            else
            {
                DebugLogger.logPrint(logTagLL, message);
            }
        }
    }
}
