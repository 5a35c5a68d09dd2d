/*
 * Lazily created singleton logger that passes each message to one DebugLogger method. The method
 * is picked by a chain of checks over a shared static budget, a call counter, a retry count built
 * from the install count, a level name chosen from the app mode, and values read from
 * MainApplication. The constructor masks the budget with the app flags and sets the level name, so
 * log depends on construction having run first.
 */
package app.trace;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class TraceLogger {

    public static final String LOG_TAG = Strings.decode("47978b83f502d84a7c52fd8fdb453c3251d4e7ee35d12262a0625bfec7744eb2");

    public final int levelVerbose;
    public final int levelDebug;
    public final int levelInfo;
    public final String verboseName;
    public final String debugName;
    public final String infoName;
    /**
     * Filled by setLevel, which the constructor calls, so it is non-null by the time log reads it.
     */
    public String levelName;

    public int retryCount = 0;
    public double ratio = 23.79d;

    public static volatile TraceLogger instance = null;

    /**
     * Static, so every instance shares it, and each construction masks it again with the app
     * flags.
     */
    public static int budget = 1840;
    public static int callCount = 0;   // counts calls of log

    /**
     * Addition binds tighter than shift, so this is 1 << (4 + 0) = 16. The sizes run 16, 32, 64,
     * 128, 256, 512.
     */
    public final int sizeSmall = 1<<4 + 0;
    public final int sizeMedium = 1<<5;
    public final int sizeLarge = 1<<6;
    public final int sizeXLarge = 1<<7;
    public final int size2XLarge = 1<<8;
    public final int sizeHuge = 1<<9;

    public TraceLogger() {
        levelVerbose = 1;
        levelDebug = 2;
        levelInfo = 4;
        verboseName = Strings.decode("139627d4a245534395832d049f4cc1953e8629f43cc25454b48e34863ab8365b19c1c4adab69e8b9");
        debugName = Strings.decode("74df5de6706a36b9e347a621728a4806e3f026eaf218639a31123da2d744b14b4bc84197ef83cbdc6f343029fb8ddf0467c08dacc4b15e801dadf7d9d48f24328803795e3af88b67496388e9189778f07956c544fb7a1a9de16b192be9cb1a8e36f6b5b771876f94");
        infoName = Strings.decode("0b783e28d21ce2a3d9308a896245fd95cbb535c3722b75977c454d1072ec6d5de19334cfc29c6330220375e4094c0504e8ba47d9a058ce00a45346cda9921fbc82cad9eea3745e61792fead26bce2ae7");
        DebugLogger.writeLog(LOG_TAG, Strings.decode("6c62b7b7a643350ff38faf8f2bdd035b47c1f8f722e05f19a1eda7a20b4672b2779350aa455760be28a3f8c3fd1f8588"));

        // mask budget with externally fetched flags
        budget = budget & MainApplication.getInstance().getFlags();

        // Must follow the name assignments above, because setLevel copies one of those fields into
        // levelName.
        setLevel(MainApplication.getInstance().getMode());
    }

    public static TraceLogger getInstance() {    // double-check locking singleton
        if (instance == null) {
            synchronized (TraceLogger.class) {
                if (instance == null) {
                    instance = new TraceLogger();
                }
            }
        }
        return instance;
    }

    // flag check with weird bitwise logic
    public final boolean hasAnyFlag(int flags) {
        boolean flag1 = (flags & levelVerbose) < 0; // always false
        boolean flag2 = (flags & levelDebug) > 0;
        boolean flag3 = (flags & levelInfo) < 0;    // always false

        // Only flag2 can be true, so the result rests on the levelDebug bit alone: flags 6 (binary
        // 110) gives true, and flags 5 (binary 101) gives false.
        return flag1 || flag2 || flag3;
    }

    /**
     * Only modes 1, 3 and 6 pick one of the three names. Any other mode, including 2 and 4, which
     * equal levelDebug and levelInfo, gets the fallback string.
     */
    public void setLevel(int level) {
        if (level == 1) {
            levelName = verboseName;
        } else if (level == 3) {
            levelName = debugName;
        } else if (level == 6) {
            levelName = infoName;
        } else {
            levelName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * The result is install count plus increment, or wrapAt when that sum is below 1. For example,
     * 0 installs and increment 0 return wrapAt.
     */
    public int bumpCounter(int increment, int wrapAt) {
        int temp = PromoHelper.getInstallCount() + increment;
        retryCount = temp;
        if (retryCount < 1) {
            retryCount = wrapAt;
        }
        return retryCount;
    }

    public int passThrough(int number) {
        return number;
    }

    public final double scale(double input) {
        // Equals 14.68 times the input plus the app scale, e.g. input 1 and scale 1 give about
        // 15.68.
        return input + (13.680000305175781 * input) + MainApplication.getInstance().getScale();
    }

    public final void incrementCallCount() {     // simple increment
        callCount++;
    }

    public void log(String prefix) {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("5ed02c649a051b25fc3d1db97c268664da125b1d7ec37e9b"));
        // The count rises before the branches, so the comparison with the mode at 255 already
        // includes this call. The brace that follows only opens a block.
        incrementCallCount();{
            if (budget > 0) {
                if (MainApplication.getInstance().getMode() > 0) {
                    // Grows budget by half with integer division, e.g. 1840 becomes 2760.
                    budget += budget/2;
                }
                DebugLogger.logPrint(LOG_TAG, prefix);
            } else {
                int i = bumpCounter(MainApplication.getInstance().getMode(), 4);
                if (i < 0) {
                    DebugLogger.logVerbose(LOG_TAG, prefix);
                } else {
                    if (callCount < MainApplication.getInstance().getMode()) {
                        DebugLogger.logVerbose(LOG_TAG, prefix);
                    }
                    else {
                        double s = scale(MainApplication.getInstance().getScale());
                        // Exact double equality against 18.84.
                        if (s == 18.84d) {
                            DebugLogger.writeLog(LOG_TAG, prefix);
                        } else {
                            boolean anyFlag = hasAnyFlag(MainApplication.getInstance().getAttempts());
                            if (anyFlag) {
                                DebugLogger.logVerbose(LOG_TAG, prefix);
                            } else {
                                if (levelName.isEmpty()) {
                                    DebugLogger.logVerbose(LOG_TAG, prefix);
                                } else {
                                    // Returns the flags unchanged, so this branch tests whether
                                    // the flags are positive.
                                    int pass = passThrough(MainApplication.getInstance().getFlags());
                                    if (pass > 0) {
                                        DebugLogger.logPrint(LOG_TAG, prefix);
                                    } else {
                                        DebugLogger.logVerbose(LOG_TAG, prefix);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
