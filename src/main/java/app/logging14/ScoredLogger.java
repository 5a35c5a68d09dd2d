/*
 * Logs messages through DebugLogger, counting calls in a static counter and choosing writeLog,
 * logVerbose or logPrint from a static budget, that count, a score built from the application
 * scale, the label and the flags. The singleton from getInstance masks the budget with the flags
 * and picks the label from the application mode once at construction. Each log call bumps the
 * count first, so the count comparison already includes the current call.
 */
package app.logging14;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ScoredLogger
{
    public static final String TAG = Strings.decode("017475a7763d308e44dfde3eac02a0791bff89b2f747f4631dc4004092b6f11c");

    public static volatile ScoredLogger instance = null;
    public static int budget = 8296;
    /**
     * Shared by all instances and incremented on each log call before any branch is chosen.
     */
    public static int callCount = 0;

    public double threshold = 60.3;

    public String label;
    public final String labelOne = Strings.decode("21c53e4443f2ec0607afb5141ec21fd3c4379c441555ecac");
    public final String labelTwo = Strings.decode("4165298935496dad605b59c2e03469012fcf6825dd8ae66b651398ab0d6b9bd2d08b811e6e0b32ac101a01a5e59b18eacd41a6e4a02ce5ad1cfe02c4eed1a2be66a1f9d997aed2ccaf84539797f772e68d5ddf383328a0f95f56ec892ba6fd864f8b30a21c8d0389");
    public final String labelThree = Strings.decode("7c772b7bcb8c459d636c2f06e7f5599c251979637a5923a5ba248a5e74870d9c");

    public final int flagA = 16;    // 0x10
    public final int flagB = 32;    // 0x20
    public final int flagC = 64;    // 0x40
    public final int flagD = 128;    // 0x80
    public final int flagE = 256;    // 0x100
    public final int flagF = 512;    // 0x200

    public ScoredLogger()
    {
        String text = Strings.decode("6c1aed080da6a841208d715fa866d89c27b2373778661ae23d90bc7bf856ef893da615e353db742adf28a6a4592508f0");

        DebugLogger.writeLog(TAG, text);

        // 8296 ANDed with the flags stays in 0..8296; being static, it is narrowed again by each
        // constructed instance.
        budget &= MainApplication.getInstance().getFlags();
        setLabel(MainApplication.getInstance().getMode());
    }

    public static ScoredLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (ScoredLogger.class)
            {
                if (instance == null)
                {
                    instance = new ScoredLogger();
                }
            }
        }
        return instance;
    }

    public void incrementCount()
    {
        callCount++;
    }

    /**
     * Modes 1, 3 and 4 select the fixed labels; any other mode uses the default string.
     */
    public final void setLabel(int mode)
    {
        if (mode == 1)
        {
            label = labelOne;
        }
        else if (mode == 3)
        {
            label = labelTwo;
        }
        else if (mode == 4)
        {
            label = labelThree;
        }
        else
        {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public int passThrough(int value)
    {
        return value;
    }

    public double computeScore(double d)
    {
        // For a nonzero finite d the quotient is 1, so the score is about 82.48 times the
        // application scale; a scale of 0.5 gives about 41.24.
        return (d / d + (double) 81.4800033569336f) * MainApplication.getInstance().getScale();
    }

    public void log(String text)
    {
        DebugLogger.writeLog(TAG, Strings.decode("1d6c0d40f2f68abd081db3e93b68ede287b04696f8ae80c3d1c5812d0ffa42b9"));

        incrementCount();

        if (budget > 0)
        {
            if (MainApplication.getInstance().getMode() > 0)
            {
                // Grows by half, e.g. 8296 becomes 12444.
                budget += budget / 2;
            }
            DebugLogger.logVerbose(TAG, text);
        }
        else if (callCount < MainApplication.getInstance().getMode())
        {
            DebugLogger.logVerbose(TAG, text);
        }
        else if (computeScore(MainApplication.getInstance().getScale()) != 19.87)
        {
            DebugLogger.writeLog(TAG, text);
        }
        else if (label.isEmpty())
        {
            DebugLogger.logPrint(TAG, text);
        }
        else if (passThrough(MainApplication.getInstance().getFlags()) > 0)
        {
            DebugLogger.writeLog(TAG, text);
        }
        else
        {
            DebugLogger.logPrint(TAG, text);
        }
    }
}
