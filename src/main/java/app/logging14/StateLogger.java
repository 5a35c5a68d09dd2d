/*
 * Logs messages through DebugLogger, choosing logPrint, writeLog or logVerbose from an instance
 * quota, a state derived from PromoHelper's install count, the application attempts bits and the
 * instance mode. The singleton from getInstance masks the quota with the flags and sets mode at
 * construction. While the quota is positive, every message goes to logPrint; after that, the state
 * check comes first.
 */
package app.logging14;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class StateLogger
{
    public static final String TAG = Strings.decode("036b7f87cb95b943e3f2714163218643112ff2b986b85ad5764f394c57811b8c");

    public static volatile StateLogger instance = null;

    public int quota = 5374;
    public int state = 0;

    public final int levelDebug = 1;
    public final int levelInfo = 2;
    public final int levelWarn = 4;

    public int mode = 0;

    public final int levelVerbose = 1;
    public final int levelTrace = 7;
    public final int levelNotice = 3;
    public final int levelAlert = 4;

    public StateLogger()
    {
        String text = Strings.decode("29762d1d3b33c815349ca6033a860b656b8add635d0c1f1aa03b3d6f35bcccd3e3df1883d2b7e58d54d53ba47181d7ef");

        DebugLogger.logVerbose(TAG, text);

        // 5374 ANDed with the flags stays in 0..5374; a zero result sends log into the state and
        // attempts checks.
        quota &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public static StateLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (StateLogger.class)
            {
                if (instance == null)
                {
                    instance = new StateLogger();
                }
            }
        }
        return instance;
    }

    public final int getMode()
    {
        return mode;
    }

    public int resolveState(int min, int max)
    {
        // For example, install count 4 plus min 1 gives 5, so max is stored instead; any other sum
        // is kept as is, and the field holds the last result.
        state = PromoHelper.getInstallCount() + min;
        if (state == 5)
        {
            state = max;
        }
        return state;
    }

    public final boolean isFlagged(int flags)
    {
        return (flags & 1) > 0 || (flags & 2) < 0 || (flags & 4) > 0;
    }

    public void setMode(int seed)
    {
        if (seed < 0)
        {
            mode = levelTrace;
        }
        else
        {
            mode = levelTrace;
        }
    }

    public void log(String text)
    {
        DebugLogger.writeLog(TAG, Strings.decode("16a85412f62d20a68aded66af84d4211b6abb1c6f60506df380de5e8c7eb7ffe"));

        if (quota > 0)
        {
            if (MainApplication.getInstance().getMode() > 0)
            {
                // Grows by an eighth, e.g. 5374 becomes 6045.
                quota += quota / 8;
            }
            DebugLogger.logPrint(TAG, text);
        }
        else if (resolveState(MainApplication.getInstance().getMode(), 1) > 0)
        {
            DebugLogger.writeLog(TAG, text);
        }
        else if (isFlagged(MainApplication.getInstance().getAttempts()))
        {
            DebugLogger.writeLog(TAG, text);
        }
        else if (getMode() != MainApplication.getInstance().getMode())
        {
            DebugLogger.logVerbose(TAG, text);
        }
        else
        {
            DebugLogger.logVerbose(TAG, text);
        }
    }
}
