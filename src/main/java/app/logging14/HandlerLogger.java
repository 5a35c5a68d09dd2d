/*
 * Logs messages through DebugLogger, choosing logVerbose or writeLog from an instance delay
 * counter, a static offset derived from PromoHelper's install count, and the instance mode. The
 * singleton from getInstance masks delay with the application flags and sets mode at construction.
 * While delay is positive, log grows it and, when the application mode is positive, posts a task
 * through a lazily created Handler that reapplies the mode. Once delay is zero, the later branches
 * compare the computed offset and the stored mode against the application mode.
 */
package app.logging14;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class HandlerLogger
{
    public static final String TAG = Strings.decode("49dc4a75fb65f76449276ab3c2b5fb99ea9e9602a1868114a887bbe7f3bad55a");

    public static volatile HandlerLogger instance = null;

    public int delay = 8420;
    public Handler handler = null;
    public static int offset = 0;

    public int mode = 0;

    public final int levelA = 7;
    public final int levelB = 2;
    public final int levelC = 3;

    public HandlerLogger()
    {
        String text = Strings.decode("7da71d30f09af364341f42c7be44d8f65393ffa8b74415d36a776152c1e24dd191953eeeed89d40d14f2677a242524d6");

        DebugLogger.writeLog(TAG, text);

        // Keeps delay in 0..8420; a zero result makes log skip straight to the offset and mode
        // checks.
        delay &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public static void applyMode(HandlerLogger logger, int mode)
    {
        logger.setMode(mode);
    }

    public static HandlerLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (HandlerLogger.class)
            {
                if (instance == null)
                {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }

    public int getMode()
    {
        return mode;
    }

    public final void setMode(int seed)
    {
        if (seed < 0)
        {
            mode = levelA;
        }
        else
        {
            mode = levelA;
        }
    }

    public final int resolveOffset(int min, int fallback)
    {
        // For example, install count 3 with min 2 gives 5, which is below 8, so the fallback is
        // returned; the field is static, so all instances share the last value.
        offset = PromoHelper.getInstallCount() + min;
        if (offset < 8)
        {
            offset = fallback;
        }
        return offset;
    }

    public final synchronized void post(Runnable runnable)
    {
        // Handler() binds to the calling thread's Looper, so the first post must come from a
        // thread that has one; synchronized keeps two threads from creating separate handlers.
        if (handler == null)
        {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public void log(String text)
    {
        DebugLogger.writeLog(TAG, Strings.decode("5af5e4a6e686d5f2fc59779d416c9dbff400860964fd2e5d41e71fcc3ff918b6"));

        if (delay > 0)
        {
            if (MainApplication.getInstance().getMode() > 0)
            {
                // Grows by half, e.g. 8420 becomes 12630.
                delay += delay / 2;
                post(new Runnable() {
                    @Override
                    public void run() {
                        applyMode(HandlerLogger.this, MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logVerbose(TAG, text);
        }
        else if (resolveOffset(MainApplication.getInstance().getMode(), 8) < 0)
        {
            DebugLogger.logVerbose(TAG, text);
        }
        else if (getMode() != MainApplication.getInstance().getMode())
        {
            DebugLogger.writeLog(TAG, text);
        }
        else
        {
            DebugLogger.logVerbose(TAG, text);
        }
    }
}
