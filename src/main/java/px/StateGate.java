/*
 * Shares one instance with three pieces of state: a static budget masked by the app flags at
 * construction, a label chosen from the mode, and a level derived from the device product name.
 * With a positive budget, log calls computeLevel and returns without writing the message when the
 * level is positive. Otherwise the attempts bits, the label, the flags and finally level choose
 * among writeLog, logVerbose and logPrint.
 */
package px;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

// Singleton that routes log messages to a log level chosen from the app settings and the device.
public class StateGate {

    public static volatile StateGate instance = null;
    public static final String TAG = Strings.decode("6c75ac464b8c5f8e5bd6d1b9d0c194f5ee23f1b2431be52647c37da02f2bb85f");
    public final String textA = Strings.decode("23000de1a802fe7a3c5e3f4ad21ddb8788f01027f08a79d31d407302ce5a7fd8a8139a9345c9986d28d2384fc3f5b03742fb840708d86f30665814c0579142552adfee28ff11661d46e587cfb6f8014d758b80876c6cea5a867ab169494cdb231ae28f68888da22db14ee6962e478064");

    public final int stageA = 1;
    public final int stageB = 2;
    public final int stageC = 4;

    public final int flagA = 16;
    public final int flagB = 32;
    public final int flagC = 64;
    public final int flagD = 128;
    public final int flagE = 256;
    public final int flagF = 512;

    /**
     * Static, so every construction masks the same value again.
     */
    public static int budget = 9920;
    public int level = 0;
    /**
     * Read by log through isEmpty, so setLabel in the constructor must run before any log call.
     */
    public String label;

    public static StateGate getInstance() {
        if (instance == null) {
            synchronized (StateGate.class) {
                if (instance == null) {
                    instance = new StateGate();
                }
            }
        }
        return instance;
    }

    public StateGate() {
        DebugLogger.logVerbose(TAG, Strings.decode("14c3a3e2469a6d14ecc7f1793c317be1f5082cb55ecf82a1088c6623ebc666b3049c55029989a60191143ba1172e58a6"));
        budget &= MainApplication.getInstance().getFlags();
        setLabel(MainApplication.getInstance().getMode());
        computeLevel();
    }

    /**
     * Mode 1 picks textA; any other mode gets a separately decoded string.
     */
    public void setLabel(int value) {
        if (value == 1) {
            label = textA;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Sets level to 1 * 2 + 7 = 9 when the device product matches the decoded name, and to 6
     * otherwise. It is called at construction and again on each log call made while budget is
     * positive.
     */
    public int computeLevel() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            level = stageA * stageB + 7;
        } else {
            level = 6;
        }
        return level;
    }

    /**
     * Returns true when bit 2 or bit 4 is set. For example, 1 gives false.
     */
    public boolean hasFlags(final int value) {
        if ((value & stageA) < 0) {
            return true;
        } else if ((value & stageB) > 0) {
            return true;
        } else if ((value & stageC) > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns its argument unchanged.
     */
    public int echo(final int x) {
        return x;
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("7b71ee956602353079f1f8c5738af5b8aef26bc609a59b62"));
        if (budget > 0) {
            // computeLevel yields 9 or 6, both positive, so with a positive budget log writes only
            // its opening line.
            if (computeLevel() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                budget = budget + budget / 4;
            }
            DebugLogger.logPrint(TAG, message);
            return;
        } else {
            if (hasFlags(MainApplication.getInstance().getAttempts())) {
                DebugLogger.writeLog(TAG, message);
                return;
            } else {
                String temp = label;
                if (temp.isEmpty()) {
                    DebugLogger.logVerbose(TAG, message);
                    return;
                }
                // Positive flags pick logVerbose. Zero or negative flags fall through to the level
                // test.
                if (echo(MainApplication.getInstance().getFlags()) > 0) {
                    DebugLogger.logVerbose(TAG, message);
                    return;
                }
            }
        }
        // Reached when no attempts bit is set, the label is not empty and the flags are not
        // positive. A level of 6 or 9 from computeLevel picks logPrint.
        if (level > 0) {
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }

}
