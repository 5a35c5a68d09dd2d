/*
 * A lazily created singleton that picks one of three stored messages as its target and routes log
 * calls. The constructor masks the shared sample budget, sets level to secondaryCode and selects
 * target from the mode at that moment. log prints while the budget is positive. Otherwise it
 * chooses a print, verbose or write call from updateLevel, scaleValue, level and target.
 */
package app.image;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class LogWriter {

    public static final String logTag = Strings.decode("64589552603bc16eb2d92cea35e9a0e9d3f4a991e9dcdbb4801a49917520c0ea");

    static public volatile LogWriter instance = null;

    static public double ratio = 36.77;
    public int level = 0;
    /**
     * This value is static, shared by every instance and overwritten by each updateLevel call.
     */
    public static int currentLevel = 0;

    public final int primaryCode;
    public final int secondaryCode;
    public final String primaryMessage;
    public final String secondaryMessage;
    public final String tertiaryMessage;
    public String target;
    static public int sampleBudget = 4838;

    /**
     * Double-checked locking on a volatile field means getInstance builds at most one instance.
     */
    static public LogWriter getInstance() {
        if (instance == null) {
            synchronized (LogWriter.class) {
                if (instance == null) {
                    instance = new LogWriter();
                }
            }
        }
        return instance;
    }

    public LogWriter() {
        primaryCode = 0x1;
        secondaryCode = 0x6;
        primaryMessage = Strings.decode("6a99d05803c08d8aa219cf06a7f3f73f16066d4f62df3e7f392695e2cc8c8c03c05fcaf448341dd8efa9c9c14f9b4400bc023bd3ff2a5f60a324ae33e8a845f0b93ca8f30e5af719dc9489089b01565168cc8ae85fe2fd98");
        secondaryMessage = Strings.decode("3c1386db14bbff27602e17eb7a5eab000c68116866a31809b2fc27f7b23e8d0bad4c9a3b4d4f7c0dfe397f0fc7e0d061d564949ca63ccc5ad13a2b687c84c36e440e5b313d92b069f215cfa9dca86cf4677af6697cae3ca38ce982f8fee34cbe");
        tertiaryMessage = Strings.decode("632298d086fbaec02c4d21f7b6a581731be987633e14b6f996e6f979c34b453fe8490bba5484f044e7f0b5eababded43e21548f515f3f65cfbe02ec30078e24c1a4ede99935c40b4560399b5c74f2bb60b5b5a892d0c2551c65857f4b2ecc1a2d2286a3c206af011a83f5d1641520c69");
        DebugLogger.logVerbose(logTag, Strings.decode("07a98cc35b234953e37f3bf3ffe4694600985c1beb94845522874dafbdd0c31fb19d5432437dbcfcdd213a0ca6241619"));
        // The order matters: the budget is masked first, then level and target are fixed from the
        // current mode. Later mode changes never reselect target.
        sampleBudget &= MainApplication.getInstance().getFlags();
        applyLevel(MainApplication.getInstance().getMode());
        selectMessage(MainApplication.getInstance().getMode());
    }

    public double scaleValue(double value) {
        // value / value is 1 for a nonzero finite value, so the result is about 0.0101 plus the
        // scale, and a scale of 16 gives 16.0101, which is above 15.85. A value of 0 gives NaN,
        // and the comparison in log is then false.
        return value / value / 98.9800033569336 + MainApplication.getInstance().getScale();
    }

    public int updateLevel(int offset, int fallback) {
        // If the sum is below 7, the fallback replaces it. For example, mode 2 with 3 installs
        // gives 5, so the result is 6; mode 4 with 3 installs gives 7, which is kept.
        currentLevel = offset + PromoHelper.getInstallCount();
        if (currentLevel < 0x7) {
            currentLevel = fallback;
        }
        return currentLevel;
    }

    // Both branches end up with the same level.
    public final void applyLevel(int mode) {
        if (mode < 0) {
            level = secondaryCode;
        } else {
            level = secondaryCode;
        }
    }

    public int getLevel() {
        return level;
    }

    /**
     * Modes other than 1, 2 and 5 fall back to a fixed decoded string.
     */
    public void selectMessage(int mode) {
        if (mode == 1) {
            target = primaryMessage;
        } else if (mode == 2) {
            target = secondaryMessage;
        } else if (mode == 5) {
            target = tertiaryMessage;
        } else {
            target = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String s) {
        DebugLogger.logPrint(logTag, Strings.decode("7a29b2ce32da41464daacf2bb54c8dadbf6a836e952ff29549ff7957655d860f"));
        if (sampleBudget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // The budget grows by a quarter using integer division, for example 4838 + 1209 =
                // 6047.
                sampleBudget = sampleBudget + sampleBudget / 0x4;
            }
            DebugLogger.logPrint(logTag, s);
        } else {
            int mode = MainApplication.getInstance().getMode();
            int levelValue = updateLevel(mode, secondaryCode);
            if (levelValue < 0) {
                DebugLogger.logPrint(logTag, s);
            } else if (scaleValue(MainApplication.getInstance().getScale()) > 15.85) {
                DebugLogger.logVerbose(logTag, s);
            } else if (getLevel() == MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(logTag, s);
            } else {
                if (target.isEmpty()) {
                    DebugLogger.writeLog(logTag, s);
                } else {
                    DebugLogger.logVerbose(logTag, s);
                }
            }
        }
    }
}
