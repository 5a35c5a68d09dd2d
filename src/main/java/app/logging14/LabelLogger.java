/*
 * Logs messages through DebugLogger, picking logVerbose, writeLog or logPrint from an instance
 * quota, a label chosen from the application mode, and the application flags. The singleton from
 * getInstance masks the quota with the flags and sets the label once at construction, so later
 * mode changes leave the label alone unless setLabel is called again. While the quota stays
 * positive, log uses logVerbose; the label and flag checks only matter once the quota is zero.
 */
package app.logging14;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LabelLogger {

    public static final String TAG = Strings.decode("68518a4ae5ce56a0bdf4502545acd70f44eeb6a4dfc45418d7347c3b380850b1");

    public static volatile LabelLogger instance = null;

    public int quota = 8037;

    public final String labelA = Strings.decode("4ef54014668cd57a55a1c94d2e9782307b6219c0ae1a3faff8a01c6ff27111c74f6b89955c799a4f3acba5b1dec022484a0da087ab85b7c8a127f9602e172000e0a663f4e71f9e8351413615bae2d724146388436c8fe78d15ef11df568afc61f3758baa20b7e4761d7eb149fd8dec8485386668c7ef40228137cfc563cc6103");
    public final String labelB = Strings.decode("24ef9c6f25ef59e755ad9a389edc1e72b7eb2570e0539fa0");
    public final String labelC = Strings.decode("2df3ee08e778fe89b323efae76fae6d5");
    public final String labelD = Strings.decode("3771d081b6b1816d7dfad759811ac35726008859bc76122c3d041b9c8b869faefd2684809b42d11ab211e2c945e924e7d6a8f9fbeed41cfe7261ac37b070ae30cec18dff4ed001fa0a56706ead95f8bdcd5b28ff0a80db2e");
    public String label;

    public final int flagA = 16;    // 0x10
    public final int flagB = 32;    // 0x20
    public final int flagC = 64;    // 0x40
    public final int flagD = 128;    // 0x80
    public final int flagE = 256;    // 0x100
    public final int flagF = 512;    // 0x200

    public LabelLogger() {
        String text = Strings.decode("5d162bced1d44e1e0efd5a11a25e065a8fc3f24c71e3c30186cff4c6e2d393951fcc3bd46bbecd07d0e1dc6a4c743b58");

        DebugLogger.writeLog(TAG, text);

        // 8037 ANDed with the flags stays within 0..8037; for instance, flags of 0 make quota 0
        // and route log through the label checks.
        quota &= MainApplication.getInstance().getFlags();
        setLabel(MainApplication.getInstance().getMode());
    }

    public static LabelLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (LabelLogger.class)
            {
                if (instance == null)
                {
                    instance = new LabelLogger();
                }
            }
        }
        return instance;
    }

    public int passThrough(int value)
    {
        return value;
    }

    /**
     * Modes 1, 3, 4 and 5 map to the four fixed labels; any other mode, including 0, 2 and
     * negatives, gets the default string.
     */
    public void setLabel(int mode)
    {
        if (mode == 1)
        {
            label = labelA;
        }
        else if (mode == 3)
        {
            label = labelB;
        }
        else if (mode == 4)
        {
            label = labelC;
        }
        else if (mode == 5)
        {
            label = labelD;
        }
        else
        {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String text)
    {
        DebugLogger.logVerbose(TAG, Strings.decode("7c70ee9c9ced222432e3daa172e029b85dbb66d18cd5ed7acb2e8bdd03adbb7b"));

        if (quota > 0)
        {
            if (MainApplication.getInstance().getMode() > 0)
            {
                // Grows by a quarter, e.g. 8037 becomes 10046; a quota of 1 to 3 does not grow
                // because quota / 4 is 0.
                quota += quota / 4;
            }
            DebugLogger.logVerbose(TAG, text);
        }
        else if (label.isEmpty() == false)
        {
            DebugLogger.writeLog(TAG, text);
        }
        else if (passThrough(MainApplication.getInstance().getFlags()) > 0)
        {
            DebugLogger.logVerbose(TAG, text);
        }
        else
        {
            DebugLogger.logPrint(TAG, text);
        }
    }
}
