/*
 * Routes messages to DebugLogger by a per-instance budget, a scaled value, a level and a label.
 * getInstance lazily creates the shared object under double-checked locking. The constructor masks
 * budget with the application's flags and then sets level and label from the application mode.
 * Both must be set before log, because its deeper branches compare level with the mode and call
 * label.isEmpty(). The texts for label are decoded by field initializers before the constructor
 * body runs.
 */
package app.logging3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class SampledLogger
{
    public static final String logTag = Strings.decode("320bfc85b08632c9e0fc776007c93719a358b824805f3dc88733fc528ec5c768");
    public static volatile SampledLogger instance = null;
    public int budget = 5358;
    /**
     * Static and not read anywhere in this class.
     */
    public static double scale = 99.78;
    public String label;
    public int level = 0;
    public final String textA = Strings.decode("76000caa70349ddb0d342f45a8b49c15c1011b98508b4b76e60f837307d20c3a6af9030684eb24a92f98f4cf39a8c942940b11344c14818cf697458417438e86");
    public final String textB= Strings.decode("40f7e2494d987504a6c1074010b4b8118603f6d5b95ea217dd86609c5f79e00eb23088ad5cb6491e3645db55c3080ef11be19dafc6207d1a60a1e6b71a4f6d9557c515603dce4576");

    public final int levelA = 1;
    public final int levelB = 5;
    public final int levelC = 3;
    public final int levelD = 4;

    public static SampledLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (SampledLogger.class)
            {
                if (instance == null)
                {
                    instance = new SampledLogger();
                }
            }
        }
        return instance;
    }

    public SampledLogger()
    {
        DebugLogger.logPrint(logTag, Strings.decode("79a26adbdc77d9aa20a887322da957f4f345c1028fa60c5af1284ada8d568e1dbd5b1cc861e0fdfc532556af30df1a7c"));

        budget &= MainApplication.getInstance().getFlags();


        // setLevel stores 5 for any secret, so level is 5 after construction whatever the
        // application mode is.
        setLevel(MainApplication.getInstance().getMode());

        selectLabel(MainApplication.getInstance().getMode());
    }

    public void setLevel(int secret)
    {
        if(secret < 0)
        {
            this.level = 5;
        }
        else
        {
            this.level = 5;
        }
    }

    public final int getLevel()
    {
        return this.level;
    }

    /**
     * Secret 1 selects textA and 3 selects textB. Every other value gets a separately decoded
     * string, so label is never null after construction.
     */
    public void selectLabel(int secret)
    {
        if(secret == 1)
        {
            label = textA;
        }
        else if(secret == 3)
        {
            label = textB;
        }
        else
        {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * val divided by itself is 1 for any nonzero finite val and NaN for 0 or infinity. The result
     * is about 18.79 divided by the application's scale; for example, scale 1 gives about 18.79.
     */
    public double scaleValue(double val)
    {
        double x = val / val;
        x+=17.79f;
        x /= MainApplication.getInstance().getScale();
        return x;
    }


    public void log(String message)
    {
        String logTagLL = logTag;
        DebugLogger.logPrint(logTagLL, Strings.decode("10d464633f1faee8d5b93c38361789ae4dc300c3a20301f4"));

        if (budget > 0)
        {
            if (MainApplication.getInstance().getMode() > 0)
            {
                // Grows by an eighth with integer division, so 5358 becomes 6027.
                budget += budget / 8;
            }
            DebugLogger.logPrint(logTagLL, message);
            return;
        }
        else
        {
            double x = this.scaleValue(MainApplication.getInstance().getScale());
            // A NaN result is never equal to 15.9, so it always takes this first branch. The later
            // checks run only on an exact match.
            if(x!=15.9)
            {
                DebugLogger.logPrint(logTagLL, message);
            }
            else if(getLevel() != MainApplication.getInstance().getMode())
            {
                DebugLogger.writeLog(logTagLL, message);
            }
            else if(!label.isEmpty())
            {
                DebugLogger.logPrint(logTagLL, message);
            }
            else
            {
                DebugLogger.writeLog(logTagLL, message);
            }
        }
    }
}
