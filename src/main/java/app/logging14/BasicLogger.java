/*
 * Routes each message to logVerbose or writeLog depending on a static budget, which the lazily
 * created singleton narrows with the application flags when it is constructed; callers go through
 * getInstance and then call log.
 */
package app.logging14;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class BasicLogger
{
    public static final String TAG = Strings.decode("457ac4bac234c53a50fc41479b0fb85c06f1c7e5e3589e184a9559f26a563dcd");

    public static volatile BasicLogger instance = null;

    public static int budget = 8732;

    public BasicLogger()
    {
        String text = Strings.decode("0247fa7b5693fa83778208d44e1f4fb980d14be3fdd5629c7b02fa477118df37a76ad839c1a6957b13614c719907f74b");

        DebugLogger.logPrint(TAG, text);

        // ANDing with the positive 8732 keeps the result in 0..8732; flags that share none of its
        // bits leave 0, so every later log takes the writeLog branch.
        budget &= MainApplication.getInstance().getFlags();
    }

    public static BasicLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (BasicLogger.class)
            {
                if (instance == null)
                {
                    instance = new BasicLogger();
                }
            }
        }
        return instance;
    }

    public void log(String text)
    {
        DebugLogger.logVerbose(TAG, Strings.decode("3ecf36410aa46c3b1dceb4e03cf690d7fffeaa225c0ec112759665d0eb4e1c10"));

        if (budget > 0)
        {
            if (MainApplication.getInstance().getMode() > 0)
            {
                // For example, 8732 grows to 10915; a budget of 1 to 3 stays put because the
                // quotient is 0.
                budget += budget / 4;
            }
            DebugLogger.logVerbose(TAG, text);
        }
        else
        {
            DebugLogger.writeLog(TAG, text);
        }
    }
}
