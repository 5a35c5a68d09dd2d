/*
 * Logs messages through DebugLogger, picking writeLog, logVerbose or logPrint from a static
 * budget, a score built from the application scale, and a label chosen from the application mode.
 * The singleton from getInstance masks the budget with the flags and sets the label at
 * construction. While the budget is positive, log grows it and, if the application mode is
 * positive, posts a runnable to the main thread via post before writing with writeLog.
 */
package app.logging14;

import android.os.Handler;
import android.os.Looper;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class PostingLogger {

    public static final String TAG = Strings.decode("5e63dbc6bc96bd48f23a6109cccc2cfd74c2d8052755ed82336a77d416836af9");

    public static volatile PostingLogger instance = null;

    public static int budget = 9605;
    public double factor = 34.14;

    public String label;
    public Handler handler = null;

    public final String textA = Strings.decode("591c7a5c477cf3860bc25a339bfb320e792e0356f69da6d9");
    public final String textB = Strings.decode("7edbe5cb3ccfb315757bbf5ea77628d484fb0d1f5ab6eefe83b7aaedee7f363011bc0c5142922c5535b42e5f947959701a9f7a89358e9f1b89e1e0fbe4012031a62a38887149519d48614e9a976ddfc3ba8e651ca6d44cc3dd39de6baf6b1ef389a11d3689fd94b2a4e2f9f6ad8f9833271e99a81dd54313");

    public PostingLogger()
    {
        String text = Strings.decode("70cad32b4b3d9597f16115a979c4806598c20997a4d2460c60ece5bf569385d9662d7a5c6fae5b24fcd341976d0d1dd3");

        DebugLogger.logPrint(TAG, text);

        // The budget ends in 0..9605 because 9605 is positive; being static, it is narrowed again
        // by every new PostingLogger.
        budget &= MainApplication.getInstance().getFlags();
        setLabel(MainApplication.getInstance().getMode());
    }

    public static PostingLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (PostingLogger.class)
            {
                if (instance == null)
                {
                    instance = new PostingLogger();
                }
            }
        }
        return instance;
    }

    public void setLabel(int mode)
    {
        // Only modes 1 and 5 get the fixed texts; every other mode gets the default string.
        if (mode == 1)
        {
            label = textA;
        }
        else if (mode == 5)
        {
            label = textB;
        }
        else
        {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * The handler is created lazily under the lock and is bound to the main Looper.
     */
    public synchronized void post(Runnable runnable)
    {
        if (handler == null)
        {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    /**
     * For any nonzero finite value, value / value is 1, so the result is roughly 96.81 plus the
     * application scale; a scale of 2.0 gives about 98.81.
     */
    public final double computeScore(double value)
    {
        return (value / value + 95.80999755859375f) + MainApplication.getInstance().getScale();
    }

    public void log(String text)
    {
        DebugLogger.logPrint(TAG, Strings.decode("47bff05f540717ea96427f96971765ef4d0a774a67f84d101c79be3a27992d1d"));

        if (budget > 0)
        {
            if (MainApplication.getInstance().getMode() > 0)
            {
                // Grows by an eighth, e.g. 9605 becomes 10805; budgets below 8 stop growing
                // because budget / 8 is 0.
                budget += budget / 8;
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.writeLog(TAG, text);
        }
        else if (computeScore(MainApplication.getInstance().getScale()) < 14.4)
        {
            DebugLogger.logVerbose(TAG, text);
        }
        else if (label.isEmpty() == false)
        {
            DebugLogger.logPrint(TAG, text);
        }
        else
        {
            DebugLogger.logPrint(TAG, text);
        }
    }
}
