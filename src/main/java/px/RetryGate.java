/*
 * Shares one instance that counts every log call in a static callCount and routes the message
 * through DebugLogger. While budget, masked by the app flags at construction, is positive, log
 * uses writeLog and grows budget by half for a positive mode. Otherwise check on the mode can pick
 * logPrint. Failing that, callCount is compared with the mode, and then the attempts bits, level,
 * label and flags choose among writeLog, logPrint and logVerbose. The constructor sets level to 6
 * and picks label from the mode.
 */
package px;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

// Singleton that routes log messages to a log level chosen from the app settings and a call counter.
public class RetryGate {

    public static volatile RetryGate instance = null;
    public static final String TAG = Strings.decode("0c9460f7aed3d56401d1849456bcb937eb2a41d0c31c2c8f2a017e2073b73c9f");
    /**
     * Static, so it counts calls through every instance. Each log call raises it once before any
     * branch.
     */
    public static int callCount = 0;
    public final String textA = Strings.decode("5c2ff7d85d7c241067f08900e606f1587763af336ad26f5500ba8deee81776709a99b0ad1859a18922a8012b5083933d13a87c02a2574a1fc97a14dcabb9e471c1298d31ebed9bd8");
    public final String textB = Strings.decode("1198a774afda6df4fcfc5f73e51e4b36597bed52a84688697169e95e1e2d2a776b6ea945b55b585b650496c868aa67a934bcc8916921fd747af0c617f493055d946ea23339df2bef8cd9e1c713d82ac9db27a01dbed244152d00b5b2f7dd4bfaf7f9e7a3e745c291d079480b949335e7ea39bfe719c5944b");
    public final String textC = Strings.decode("28360326548c648be781ddfb6567c8cada2d6416625704f49ba08d00240a58667977a543a823993cf897e8d61a1bc8a0ec1469b6441ae21a");

    public final int stageA = 1;
    public final int stageB = 2;
    public final int stageC = 4;
    public final int stageD = 6;

    public final int flagA = 16;
    public final int flagB = 32;
    public final int flagC = 64;
    public final int flagD = 128;
    public final int flagE = 256;
    public final int flagF = 512;

    /**
     * Masked by getFlags in the constructor; flags of 0 leave it at 0.
     */
    public int budget = 1155;
    public int last = 0;
    public int level = 0;
    /**
     * Must be set before log runs, because log calls isEmpty on it. The constructor does this.
     */
    public String label;

    public static RetryGate getInstance() {
        if (instance == null) {
            synchronized (RetryGate.class) {
                if (instance == null) {
                    instance = new RetryGate();
                }
            }
        }
        return instance;
    }

    public RetryGate() {
        DebugLogger.writeLog(TAG, Strings.decode("010ad2d34ad8ed19c36ac99cd871f663df7e79d6c811238c5adfb730199f292a68837cdb04733d5f3fd459f2c6d55c42"));
        budget &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        setLabel(MainApplication.getInstance().getMode());
    }

    /**
     * Stores 6 for any value.
     */
    public void setLevel(final int value) {
        if (value < 0) {
            level = 6;
        } else {
            level = 6;
        }
    }

    public final int getLevel() {
        return level;
    }

    /**
     * Modes 1, 3 and 5 pick the three text fields. Any other mode gets a separately decoded
     * string.
     */
    public void setLabel(final int value) {
        if (value == 1) {
            label = textA;
        } else if (value == 3) {
            label = textB;
        } else if (value == 5) {
            label = textC;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Returns the value unchanged for odd and even input.
     */
    public int echo(final int value) {
        if ((value + 1) % 2 == 0) {
            return value;
        } else {
            return value;
        }
    }

    /**
     * Keeps the install count plus value when that sum is at most 6; otherwise it uses fallback.
     * The result is also stored in last. For example, 2 + 3 gives 5, while 4 + 3 gives 7, which
     * becomes the fallback.
     */
    public final int check(final int value, final int fallback) {
        last = PromoHelper.getInstallCount() + value;
        if (last > stageD) {
            last = fallback;
        }
        return last;
    }

    /**
     * Returns true when bit 2 or bit 4 is set. An odd value with neither of those bits, such as 1,
     * gives false.
     */
    public final boolean hasFlags(final int value) {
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

    public void countCall() {
        callCount++;
    }

    public void log(final String message) {
        DebugLogger.logPrint(TAG, Strings.decode("553edbd0ebb73d8b6adff801b49453561d9b85cd3d644354"));
        // Counting before the branches means calls that return on the budget path are counted too.
        countCall();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer half growth: 100 becomes 150.
                budget = budget + budget / 2;
            }
            DebugLogger.writeLog(TAG, message);
            return;
        } else {
            // With fallback 8, any sum of 1 to 6, or above 6, gives a positive result. Only an
            // install count plus mode of zero or less goes on.
            if (check(MainApplication.getInstance().getMode(), 8) > 0) {
                DebugLogger.logPrint(TAG, message);
                return;
            } else {

                // The count includes this call. For example, mode 3 needs at least three log calls
                // so far; fewer gives logVerbose.
                if (callCount >= MainApplication.getInstance().getMode()) {
                    if (hasFlags(MainApplication.getInstance().getAttempts())) {
                        DebugLogger.writeLog(TAG, message);
                        return;
                    } else {

                        // level is 6 from the constructor, so any other mode picks logPrint here.
                        if (getLevel() != MainApplication.getInstance().getMode()) {
                            DebugLogger.logPrint(TAG, message);
                            return;
                        }
                        if (label.isEmpty()) {
                            DebugLogger.logPrint(TAG, message);
                            return;
                        }
                        // Whether or not this holds, the message ends in logPrint, either here or
                        // at the end of the method.
                        if (echo(MainApplication.getInstance().getFlags()) > 0) {
                            DebugLogger.logPrint(TAG, message);
                            return;
                        }
                    }
                } else {

                    DebugLogger.logVerbose(TAG, message);
                    return;
                }
            }
        }
        DebugLogger.logPrint(TAG, message);
    }

}
