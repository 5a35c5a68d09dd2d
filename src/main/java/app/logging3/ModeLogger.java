/*
 * Routes messages to DebugLogger using a static budget, a device-derived mode, a scaled value, an
 * attempt mask and a label chosen from the application mode. getInstance builds one object lazily
 * under double-checked locking. The constructor masks the shared budget, chooses label through
 * selectLabel and then sets mode. Both must happen before log, whose deeper branches read label
 * and mode; label is never null once construction finishes. The field initializers decode the
 * three candidate texts before the constructor body runs.
 */
package app.logging3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class ModeLogger
{
    public static final String logTag = Strings.decode("7ed0f9bbd0a7b739a033589c3feb57f2f128fa8cd05597122b7de9c14cc21954");
    public static volatile ModeLogger instance = null;
    public final String primaryText = Strings.decode("4cd42de59ed9ce3ac3cafa26f5504e6fe64d2cdebda9db99e77f1ef8951dc1c37bac922bb9699cec50bccfcc6f406dc182b93f110a1f671f9eef31431fa3c5675fe38daf2d6cf8195904667a5a4327f8cf4c50facd8a24c3");
    public final String secondaryText = Strings.decode("031d94f767b8edaf18d02751c29fafadd1a00e9dad16fce63f02401a4b8d0c2d15ba0bf57991186306711904560c3131");
    public final String fallbackText = Strings.decode("63e24990b611410f7ef141673dd218f01416d48b7b94de7fdcc2599b3fbd16ae9551a477a16e062a5c6d4b3b30526f8d3124d25219a674c2bd9d81adecf58f3cb867a09aaf24910a77e90451d1253a14652c9a212c2720d505815093edcae594e909756b167a80b9");
    public final int flagA;
    public final int flagB;
    public final int flagC;

    public String label;
    public int mode = 0;
    public double ratio = 50.26;
    /**
     * Static, so all instances share it, and each construction masks it again with the
     * application's flags.
     */
    public static int budget = 5642;

    public static ModeLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (ModeLogger.class)
            {
                if (instance == null)
                {
                    instance = new ModeLogger();
                }
            }
        }
        return instance;
    }

    public ModeLogger()
    {
        DebugLogger.writeLog(logTag, Strings.decode("755cb48020de08db68fbc14869e82f832a82f6a2d5faf83daed6507527e543f65809bc0b3f0f71e97443f791b3a6bee3"));

        flagA = 1;
        flagB = 2;
        flagC = 4;
        budget &= MainApplication.getInstance().getFlags();

        // Called from the constructor so that label is set before log can dereference it in the
        // label.isEmpty() check.
        selectLabel(MainApplication.getInstance().getMode());
        resolveMode();
    }

    /**
     * Maps secret 1, 3 and 6 to the three prepared texts. Any other value, including 0 and
     * negatives, gets a separately decoded fallback string.
     */
    public final void selectLabel(int secret)
    {
        if(secret == 1)
        {
            label = primaryText;
        }
        else if(secret == 3)
        {
            label = secondaryText;
        }
        else if(secret == 6)
        {
            label = fallbackText;
        }
        else
        {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Sets mode to 1 when the product matches and to 8 otherwise. log calls this again on each
     * positive-budget call, so the field follows the current product value.
     */
    public final int resolveMode()
    {
        String compare = DeviceInfo.getProduct();
        if (compare.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")))
        {
            this.mode = 1;
        }
        else
        {
            this.mode = 8;
        }
        return this.mode;
    }

    /**
     * Doubles val, adds the float constant, and multiplies by the application's scale; for
     * example, val 1 and scale 1 give about 79.57.
     */
    public final double scaleValue(double val)
    {
        double x = val + val;
        x+=77.57f;
        x *= MainApplication.getInstance().getScale();
        return x;
    }

    /**
     * A masked int with bit 2 is never negative, so the result is true when bit 1 or bit 4 is set:
     * 4 gives true, 2 gives false.
     */
    public final boolean hasFlag(int flags)
    {
        int flagA = 1;
        int flagB = 2;
        int flagC = 4;

        return (flags & flagA) > 0 || (flags & flagB) < 0 || (flags & flagC) > 0;
    }


    public void log(String message)
    {
        String logTagLL = logTag;
        DebugLogger.logVerbose(logTagLL, Strings.decode("70fa4f3e65e58fcbd0b0e7163f89e1d20f016df4d5a612dcee9fad9fc2314132"));


        if (budget > 0)
        {
            // Because resolveMode returns 1 or 8, both positive, this path prints the message and
            // may grow budget.
            if (resolveMode() > 0) {
                if (MainApplication.getInstance().getMode() > 0)
                {
                    // Grows by an eighth with integer division, so 5642 becomes 6347.
                    budget += budget / 8;
                }
                DebugLogger.logPrint(logTagLL, message);
            }
            return;
        }
        else
        {
            double x = this.scaleValue(MainApplication.getInstance().getScale());
            // Exact double comparison with 19.43. The later branches run only when the scaled
            // value equals it exactly, and a NaN result never does.
            if(x != 19.43)
            {
                DebugLogger.logPrint(logTagLL, message);
            }
            else if(hasFlag(MainApplication.getInstance().getAttempts()))
            {
                DebugLogger.logPrint(logTagLL, message);
            }
            else if(!label.isEmpty())
            {
                DebugLogger.logPrint(logTagLL, message);
            }
            else if(this.mode == 0)
            {
                DebugLogger.logVerbose(logTagLL, message);
            }
            else
            {
                DebugLogger.writeLog(logTagLL, message);
            }
        }
    }
}
