/*
 * Routes messages to DebugLogger by a static budget, a device-derived mode and a static call
 * count. It can also post a task that adds to that count later on an Android Handler. getInstance
 * builds one object lazily under double-checked locking, and the constructor masks the shared
 * budget and sets mode. log counts each call at once. On the positive-budget path with a positive
 * application mode, it posts a Runnable that counts again when the Handler runs it.
 */
package app.logging3;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class ThrottledLogger
{
    public static final String logTag = Strings.decode("489a22981e252e729ec36ba6b36b4723de21662791848d220f4b6317681672b7");
    public static volatile ThrottledLogger instance = null;

    public int mode = 0;
    /**
     * Static, so every instance shares it, and each construction masks it again with the
     * application's flags.
     */
    public static int budget = 2169;
    public Handler handler = null;
    /**
     * Static. log increments it directly, and the posted Runnable increments it again later, so
     * one call can add 2.
     */
    public static int callCount = 0;

    public static ThrottledLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (ThrottledLogger.class)
            {
                if (instance == null)
                {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public ThrottledLogger()
    {
        DebugLogger.logPrint(logTag, Strings.decode("237ab6e614d49a552a4a815d5d9fd40ea80eb90ba25cd9ecabe0ce4659ea8f74c1e96c114f190feca005e3811b03597b"));

        budget &= MainApplication.getInstance().getFlags();

        resolveMode();
    }

    /**
     * The method is synchronized so that concurrent callers create only one Handler for this
     * object. Handler's no-argument constructor binds to the calling thread's Looper and throws if
     * that thread has none, so the first post must come from a Looper thread.
     */
    public synchronized void post(Runnable r)
    {
        if (handler == null)
        {
            handler = new Handler();
        }
        handler.post(r);
    }

    public final void incrementCalls()
    {
        callCount++;
    }

    /**
     * Static helper that the anonymous Runnable uses to reach the outer object's incrementCalls.
     */
    public static void recordCall(ThrottledLogger instance)
    {
        instance.incrementCalls();
    }

    /**
     * Sets mode to 8 when the product matches and to 9 otherwise, so the check in log is always
     * positive.
     */
    public final int resolveMode()
    {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")))
        {
            this.mode = 8;
        }
        else
        {
            this.mode = 9;
        }
        return this.mode;
    }

    public void log(final String message)
    {
        DebugLogger.logVerbose(logTag, Strings.decode("5454bbb78bac9ba2597cfd7a14cc16f2cd606cca3f0645874ccf68d35740b655"));
        incrementCalls();

        final String logTagLL = logTag;


        if (budget > 0)
        {
            if (resolveMode() > 0)
            {
                if (MainApplication.getInstance().getMode() > 0)
                {
                    // Grows by an eighth with integer division, so 2169 becomes 2440, and then
                    // posts the delayed count.
                    budget += budget / 8;
                    this.post(new Runnable()
                    {
                        public void run()
                        {
                            recordCall(ThrottledLogger.this);
                        }
                    });

                }

                DebugLogger.logVerbose(logTagLL, message);
            }


            return;
        }
        else if(ThrottledLogger.callCount < MainApplication.getInstance().getMode())
        {
            DebugLogger.writeLog(logTag, message);
        }
        else if(this.mode == 0)
        {
            DebugLogger.logPrint(logTag, message);
        }
        else
        {
            DebugLogger.logVerbose(logTag, message);
        }




    }
}
