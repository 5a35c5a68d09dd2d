/*
 * Keeps one shared info logger that counts its calls and sends each entry to DebugLogger's
 * logVerbose, logPrint or writeLog. Construction masks level with the application flags and picks
 * label from the mode. While level is positive, each call grows it and uses logVerbose. Once level
 * is zero or below, adjustSlot, the call count, a score from scaleValue and label decide the
 * output.
 */
package app.boot;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class InfoLogger {
    public static volatile InfoLogger instance = null;

    public static final String logTag = Strings.decode("6d5b0f42aa71a30ed8f842d157a7c7b4e72fbb8535f2f3e62b949d0e8944d367");

    public String label;
    /**
     * ANDed with the application flags at construction: 1848 (0x738) masked by 0xFF leaves 0x38,
     * which is 56, and zero flags leave 0.
     */
    public int level = 1848;

    public int slot = 0;
    public static double ratio = 4.13;

    public final String prefix = Strings.decode("465451d7207fca2ae70fe71d84a59db08f760dffdb3211cd58d6a33b70fd4300dfb91593456135516d789226fe11938ea8e1b5bcab8e686c0c0909edc16e2a877a49c2d2a0dc867e05db2cf2d3fca31c");
    public int callCount = 0;

    public InfoLogger() {
        DebugLogger.writeLog(logTag, Strings.decode("4d23cc533d088c0f3f9a7f8129767b7d6caf4d9a192b85c3c85cf86e456dbd68dffafcae8aa6cc31bde5109dc2ed6bcb"));
        level &= MainApplication.getInstance().getFlags();
        int flags = MainApplication.getInstance().getMode();
        setLabel(flags);
    }

    public static InfoLogger getInstance() {
        if (instance == null) {
            synchronized (InfoLogger.class) {
                if (instance == null) {
                    instance = new InfoLogger();
                }
            }
        }
        return instance;
    }

    /**
     * value / value is 1 for nonzero finite input, so the result is about 12.83 plus the
     * application scale; a scale of 2 gives about 14.83.
     */
    public double scaleValue(double value) {
        double step = value / value;
        return step + 11.83f + MainApplication.getInstance().getScale();
    }

    /**
     * Stores the install count plus value in slot and replaces any positive sum with threshold. A
     * call from log therefore gets 7, unless the sum is zero or negative, in which case the sum is
     * returned.
     */
    public final int adjustSlot(int value, int threshold) {
        slot = PromoHelper.getInstallCount() + value;
        if (slot > 0) {
            slot = threshold;
        }
        return slot;
    }

    /**
     * Only mode 1 selects prefix; every other mode gets a different decoded string.
     */
    public final void setLabel(int modeFlag) {
        if (modeFlag == 1) {
            label = prefix;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void incrementCount() {
        this.callCount++;
    }

    public void log(String entry) {
        DebugLogger.logPrint(logTag, Strings.decode("1f29e9d665a83f61f5ffbd8bc2f9de8b905597d5f4de7a26554fc8cac15ba011"));
        incrementCount();
        if (level > 0) {
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Integer division grows level by half, so 56 becomes 84.
                level += level / 2;
            }
            DebugLogger.logVerbose(logTag, entry);
        } else {
            int mode = MainApplication.getInstance().getMode();
            if (adjustSlot(mode, 7) < 0) {
                DebugLogger.logVerbose(logTag, entry);
            } else {
                int callCountMode = MainApplication.getInstance().getMode();
                // callCount has already been incremented, so with mode 2 only the first call is
                // printed here.
                if (this.callCount < callCountMode) {
                    DebugLogger.logPrint(logTag, entry);
                } else {
                    double scoreRaw = MainApplication.getInstance().getScale();
                    double score = scaleValue(scoreRaw);
                    // This is exact double equality with 15.08, so any other score reaches the
                    // label test, and both outcomes of that test use writeLog.
                    if (score == 15.08) {
                        DebugLogger.logPrint(logTag, entry);
                    } else if (!label.isEmpty()) {
                        DebugLogger.writeLog(logTag, entry);
                    } else {
                        DebugLogger.writeLog(logTag, entry);
                    }
                }
            }
        }
    }
}
