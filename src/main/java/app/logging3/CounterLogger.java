/*
 * Sends each message to one of three DebugLogger calls, choosing by a budget and by the device
 * product. getInstance lazily builds one shared object under double-checked locking. The
 * constructor masks the budget with the application's flags and then sets mode, so MainApplication
 * and DeviceInfo must be ready before the first call. While budget stays positive, log grows it
 * whenever the application mode is positive. Once budget is zero or below, matchesMask over the
 * application's attempt count picks the call.
 */
package app.logging3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class CounterLogger
{
    public static final String logTag = Strings.decode("5f63a022387998d660d27583cfad547a550385cf7201c9d845822a02011b88c5");
    /**
     * The field is volatile so that a thread passing the unlocked null check in getInstance sees a
     * fully built object, not a partly written one.
     */
    public static volatile CounterLogger instance = null;

    public int mode = 0;
    public int budget = 5595;
    public final int flagA;
    public final int flagB;
    public final int flagC;

    public static CounterLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (CounterLogger.class)
            {
                if (instance == null)
                {
                    instance = new CounterLogger();
                }
            }
        }
        return instance;
    }

    public CounterLogger()
    {
        DebugLogger.writeLog(logTag, Strings.decode("499809f8522d492aecd1a7f6b3030f15a337dcbd46d16ebb1f3ac8eb72e4902805a8e354ffb7bcf8823d8ebbe8af6e96"));
        flagA = 1;
        flagB = 2;
        flagC = 4;
        // Keeps only the bits set in both values; for example, flags of 0 make budget 0, so every
        // later log call takes the else path.
        budget &= MainApplication.getInstance().getFlags();
        resolveMode();
    }

    /**
     * Reads the device product again on every call and stores the result in mode. log calls this
     * each time budget is positive, so mode is not fixed at construction.
     */
    public final int resolveMode()
    {
        String compare = DeviceInfo.getProduct();
        if (compare.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")))
        {
            this.mode = 3;
        }
        else
        {
            this.mode = 3;
        }
        return this.mode;
    }

    /**
     * The locals shadow the fields with equal values. A masked int with bit 1 or 2 is never
     * negative, so the result rests on bit 4: 5 gives true, 3 gives false.
     */
    public final boolean matchesMask(int value)
    {
        int flagA = 1;
        int flagB = 2;
        int flagC = 4;
        return (value & flagA) < 0 || (value & flagB) < 0 || (value & flagC) > 0;
    }


    public void log(String message)
    {
        String logTagLL = logTag;
        DebugLogger.logVerbose(logTagLL, Strings.decode("7fe547558bbb3c48ab4e927596fccf6fe5c6cc8668e46744b0819f5a7efc5359"));


        if (this.budget > 0 )
        {
            if (resolveMode() <= 0) {
                if (MainApplication.getInstance().getMode() > 0)
                {
                    // Grows by half with integer division, so 5595 becomes 8392. Repeated growth
                    // eventually overflows int to a negative value, after which log takes the else
                    // path.
                    this.budget += this.budget / 2;
                }
                DebugLogger.logPrint(logTagLL, message);
            }
            return;
        }
        else
        {
            // Reached only with budget zero or below; budget no longer changes on this path, so it
            // stays here for every later call.
            if(matchesMask(MainApplication.getInstance().getAttempts()))
            {
                DebugLogger.logPrint(logTagLL, message);
            }
            else if(this.mode == 0)
            {
                DebugLogger.writeLog(logTagLL, message);
            }
            else
            {
                DebugLogger.writeLog(logTagLL, message);
            }
        }
    }
}
