/*
 * Routes each message to a DebugLogger call through a chain of checks on budget, device-derived
 * mode, an install-count code and a call counter. getInstance lazily creates the single shared
 * object under double-checked locking. The constructor masks budget with the application's flags
 * and sets mode from the device product. log counts every call before branching, and the later
 * branches read that count and the static counter left by resolveCode.
 */
package app.logging3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

public class ErrorLogger
{
    public static final String logTag = Strings.decode("64358378c91646252fb4bfc9caf29a3acfcf8b1f75e46dc1025ab27450c7debc");
    public static volatile ErrorLogger instance = null;

    public int mode = 0;
    /**
     * Static, so every instance shares it, and each resolveCode call overwrites it.
     */
    public static int counter = 0;
    public int budget = 9205;
    public int callCount = 0;

    public static ErrorLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (ErrorLogger.class)
            {
                if (instance == null)
                {
                    instance = new ErrorLogger();
                }
            }
        }
        return instance;
    }

    public ErrorLogger()
    {
        DebugLogger.writeLog(logTag, Strings.decode("210584c1519565c90557fdd76e6b02cbf28ca5f96463695722b25811ef3544e4653f3a537577c51c1a0ec292aa53cc76"));

        // Bitwise AND with the application's flags; any bit that is clear in the flags is dropped
        // from the starting 9205.
        budget &= MainApplication.getInstance().getFlags();


        resolveMode();
    }

    /**
     * Sets mode to 8 when the product matches and to 1 otherwise. Either value is positive.
     */
    public final int resolveMode()
    {
        String compare = DeviceInfo.getProduct();
        if (compare.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")))
        {
            this.mode = 8;
        }
        else
        {
            this.mode = 1;
        }
        return this.mode;
    }

    public void incrementCalls()
    {
        callCount++;
    }

    /**
     * Keeps the sum only when it equals 8; otherwise it returns fallback. For example, an install
     * count of 5 plus secret 3 returns 8, while 4 plus 3 returns fallback.
     */
    public final int resolveCode(int secret,int fallback)
    {
        counter = PromoHelper.getInstallCount() + secret;
        if(counter != 8)
        {
            counter = fallback;
        }
        return counter;
    }

    public void log(String message)
    {
        String logTagLL = logTag;
        DebugLogger.logPrint(logTagLL, Strings.decode("183ff48719c65c2d5263dd56f44360a495554b82dc6b9c7e6c02efd99a9c308f"));
        // The count is incremented before the branches, so the first call already sees callCount 1
        // in the comparison below.
        this.incrementCalls();


        if (budget > 0)
        {
            // Any positive mode leaves without printing the message, so on this path the message
            // reaches logVerbose only when resolveMode gives zero or less.
            if (resolveMode() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0)
            {
                budget += budget / 2;
            }
            DebugLogger.logVerbose(logTagLL,message);
        }
        else if(resolveCode(MainApplication.getInstance().getMode(),7)>0)
        {
            DebugLogger.logVerbose(logTagLL,message);
        }
        else if(callCount < MainApplication.getInstance().getMode())
        {
            DebugLogger.writeLog(logTagLL,message);
        }
        else if(mode == 0)
        {
            DebugLogger.logVerbose(logTagLL,message);
        }
        else
        {
            DebugLogger.logVerbose(logTagLL,message);
        }





    }


}
