/*
 * Logs a message through DebugLogger at write or print level. The level depends on a budget masked
 * by the application flags, on resolve's result from the install count and mode, on a mode string
 * chosen from the application mode, and on the raw flags. getInstance builds one shared instance
 * under a class lock. The constructor masks budget and calls setMode, and log then reads budget,
 * resolve's value, modeName and flags in that order. Only a negative flags value reaches logPrint;
 * every other path uses writeLog.
 */
package app.pool3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Singleton logger whose level choice depends on a budget counter,
 * a mode string chosen from the application mode, and the flags.
 */

public class ConfigLogger {
    public static volatile ConfigLogger instance = null;
    public static final String TAG = Strings.decode("25cd6b985fcdb0e7abad38184bdf96c2a93acaea8f0c46056f9d8a51f3d911ca");

    // Masked with the application flags on construction
    public int budget = 6913;
    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;

    // Mode strings selected by setMode
    public final String modeFirst = Strings.decode("506740523993296214cb81fb89c8b91a797cd5c3d678f89e15db24e5ca697f30b8f3d08a15fb2db2b3b7bd4e012c5beefd6e95c466b9558e7f319414425b7c8d82d0131ecd457c017c5896cec0863c753862de6e2d2a8852c9e5851634278388");
    public final String modeSecond = Strings.decode("1a47896d195adae2c6eb6f10eac694c72f5a852fe61ab3cfcb125a01ffe0d02cd2be295aa385f5c1bc7ef25e67308f6e8427cd259c3c78ce1903b8c406a430b17a008b6104c97098885e502b61098c549d4eba0f39840c87c7f2a603b26e5ee6");
    public final String modeThird = Strings.decode("036d4b60ea613bf762cbeba64b89fb37f18a048266d96b0f61fc7a4d848889f17c1216d5170f9e3bd80d77c59996eb5f");
    public String modeName;

    public final int size512 = 512;

    /**
     * Double-checked locking: the volatile instance lets the unlocked first check see a fully
     * built object, and the second check inside the lock stops two threads that both saw null from
     * each building one.
     */
    public static ConfigLogger getInstance() {
        if (instance == null) {
            synchronized (ConfigLogger.class) {
                if (instance == null) {
                    instance = new ConfigLogger();
                }
            }
        }
        return instance;
    }

    public ConfigLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("4fbaf913f34ae2ac1710bedfe86b433c202bd54574f4bac6cfb5ff42a5ce6c439f6139330c505e2dee3414323dfdf61e"));

        // ANDing with a positive constant keeps budget between 0 and 6913. For example, flags 0xFF
        // gives 0x1B01 & 0xFF = 1, and flags sharing no bits give 0, which sends log past the
        // budget branch.
        budget &= MainApplication.getInstance().getFlags();
        // Field initializers have already run, so the mode strings exist when setMode picks one.
        setMode(MainApplication.getInstance().getMode());
    }

    // Stores install count plus k, replaced by threshold when nonzero
    public int resolve(int k, int threshold) {
        // score is static, so every instance overwrites the same value. The result is 0 only when
        // install count plus k is 0, and threshold otherwise.
        score = PromoHelper.getInstallCount() + k;
        if (score != 0) {
            score = threshold;
        }
        return score;
    }

    // Last value computed by resolve
    public static int score = 0;

    /**
     * Modes 1, 4 and 6 each pick their own string; any other value, including 0 and negatives,
     * gets the fixed default.
     */
    public void setMode(int x) {
        if (x == 1) {
            modeName = modeFirst;
            return;
        }

        if (x == 4) {
            modeName = modeSecond;
        } else if (x == 6) {
            modeName = modeThird;
        } else {
            modeName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("1d7ec9b5f44a9f3242c4232b4a0dda90c2f35cbbbec879009c98b9727ddba3f1"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half with integer division: 1 stays 1 and 100 becomes 150. Repeated
                // growth can overflow int to a negative value, after which log takes the paths
                // below.
                budget += budget / 2;
            }

            DebugLogger.writeLog(TAG, message);

            return;
        }

        int k = MainApplication.getInstance().getMode();
        // resolve gives 0 when install count plus mode is 0, and 3 otherwise.
        k = resolve(k, 3);
        if (k < 0) {
            DebugLogger.writeLog(TAG, message);
            return;
        }

        String modeName = this.modeName;
        if (modeName.isEmpty()) {
            DebugLogger.writeLog(TAG, message);
            return;
        }

        k = MainApplication.getInstance().getFlags();
        // passThrough leaves flags unchanged, so the sign of the raw, unmasked flags decides
        // between logPrint and writeLog.
        k = passThrough(k);
        if (k < 0) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        DebugLogger.writeLog(TAG, message);
    }

    // Returns its argument unchanged
    public int passThrough(int k) {
        return k;
    }
}
