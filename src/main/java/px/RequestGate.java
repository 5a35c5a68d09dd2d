/*
 * Builds one shared instance whose budget is masked by the app flags, whose level is set to 6 and
 * whose label is chosen from the mode at construction. log uses writeLog while budget is positive,
 * growing budget by a quarter for a positive mode. Otherwise check adds the install count to the
 * mode, and a negative result also picks writeLog. Past that point, logVerbose is used only when
 * level equals the mode, label is empty and flags are not positive; every other path ends in
 * writeLog.
 */
package px;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

// Singleton that routes log messages to a log level chosen from the app settings.
public class RequestGate {

    public static volatile RequestGate instance = null;
    public static final String TAG = Strings.decode("51e70489c85ff3f4edc27b87e9ae2b28c9a6251752ce41655caf9628bed6453b");
    public final String textA = Strings.decode("2de03d1a64767ccf4ae6aa80ce302067");
    public final String textB = Strings.decode("56c39176e46e62bfdfdd86ef8a4d6cca2d4fffa6c3a1ed9b");
    public final String textC = Strings.decode("07e18e0b2a584ff654fd680da1b09fec47df8abc678af9246807813559bd0bf5d56d392e7d7c0646");

    public final int stageA = 6;
    public final int stageB = 2;
    public final int stageC = 3;
    public final int stageD = 4;

    public final int flagA = 16;
    public final int flagB = 32;
    public final int flagC = 64;
    public final int flagD = 128;
    public final int flagE = 256;
    public final int flagF = 512;

    /**
     * Masked in the constructor. For example, flags of 0 set it to 0, which sends log past the
     * first branch on every call.
     */
    public int budget = 4495;
    /**
     * Holds the most recent result of check.
     */
    public int last = 0;
    public int level = 0;
    /**
     * Set by setLabel from the mode. log calls isEmpty on it, so it must be assigned before the
     * first log call, which the constructor does.
     */
    public String label;

    public static RequestGate getInstance() {
        if (instance == null) {
            synchronized (RequestGate.class) {
                if (instance == null) {
                    instance = new RequestGate();
                }
            }
        }
        return instance;
    }

    public RequestGate() {
        DebugLogger.logVerbose(TAG, Strings.decode("1fd13321cfe60a37b54f93c84eb18816a4924846f4de714da363b326d3ebfaf4ac478d8b74780852cde12e739ff42ea1"));
        budget &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        setLabel(MainApplication.getInstance().getMode());
    }

    /**
     * Returns the value unchanged for odd and even input.
     */
    public final int echo(final int value) {
        if ((value % 2) == 0) {
            return value;
        } else {
            return value;
        }
    }

    /**
     * Stores 6 for any value.
     */
    public final void setLevel(final int value) {
        if (value > 0) {
            level = 6;
        } else {
            level = 6;
        }
    }

    /**
     * Modes 1, 4 and 6 select the three text fields. Any other mode gets a separately decoded
     * string.
     */
    public void setLabel(final int value) {
        if (value == 1) {
            label = textA;
        } else if (value == 4) {
            label = textB;
        } else if (value == 6) {
            label = textC;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public int getLevel() {
        return level;
    }

    public void log(final String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("1d246cb2509743e17bce71bf0085d3f2e5ee89cf491d9837fd137a53f639756b"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer quarter growth: 100 becomes 125.
                budget = budget + budget / 4;
            }
            DebugLogger.writeLog(TAG, message);
            return;
        } else {
            // With a fallback of 7, check returns either 3 or 7, as traced at check.
            if (check(MainApplication.getInstance().getMode(), 7) < 0) {
                DebugLogger.writeLog(TAG, message);
                return;
            }

        }
        // With level left at 6 by the constructor, this branch is taken only for mode 6.
        if (getLevel() == MainApplication.getInstance().getMode()) {
            if (label.isEmpty()) {
                if (echo(MainApplication.getInstance().getFlags()) <= 0) {
                    DebugLogger.logVerbose(TAG, message);
                    return;
                } else {

                    DebugLogger.writeLog(TAG, message);
                    return;
                }
            } else {
                DebugLogger.writeLog(TAG, message);
                return;
            }
        } else {
            DebugLogger.writeLog(TAG, message);
        }
    }

    /**
     * Stores and returns 3 when the install count plus value equals 3; any other sum is replaced
     * by fallback. For example, 1 + 2 gives 3, while 0 + 2 gives 2, which is replaced by 7.
     */
    public int check(final int value, final int fallback) {
        last = PromoHelper.getInstallCount() + value;
        if (last != stageC) {
            last = fallback;
        }
        return last;
    }

}
