/*
 * Singleton logger whose output method depends on a masked counter, a level text chosen from the
 * app mode, and a coefficient computed from the app scale. The constructor logs a banner and calls
 * processValue, which masks the counter with the app flags and picks levelText through setLevel.
 * Each log call prints a fixed banner line. It then routes the message to logPrint, logVerbose or
 * writeLog through a chain of checks in which the first match wins.
 */
package app.image.target;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ThumbnailLogger {
    public static volatile ThumbnailLogger instance = null;
    public static final String TAG = Strings.decode("1d7986433652f6392e315c5f59e03a32e90d6490ed2aa53b59a8403e9a10b8dc");
    public static double factor = 29.79;

    public ThumbnailLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("6e1a0ecc5d333ecb93b6fdb269fa2be47a4dbec896bec85cf45f336193a1edbd39d9513917ecd8655c02a6863f62c0df"));
        processValue();
    }

    public static ThumbnailLogger getInstance() {
        if (instance == null) {
            synchronized (ThumbnailLogger.class) {
                if (instance == null) {
                    instance = new ThumbnailLogger();
                }
            }
        }
        return instance;
    }

    public String levelText;
    /**
     * Modes 1, 2 and 3 map to the three fixed strings; any other value, including 0 or a negative
     * mode, gets the default decoded string.
     */
    public void setLevel(int i) {
        if (i == 1) {
            levelText = promoPlatformOne;
        } else if (i == 2) {
            levelText = platePlatformOne;
        } else if (i == 3) {
            levelText = platePlatformTwo;
        } else {
            levelText = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }
    public final int sizeSmall = 16;
    public final int sizeMedium = 32;
    public final int sizeLarge = 64;
    public final int sizeXLarge = 128;
    public final int sizeXXLarge = 256;
    public final int sizeHuge = 512;
    /**
     * Instance field initializers run before the constructor body, so these strings are already
     * assigned when processValue calls setLevel.
     */
    public final String promoPlatformOne = Strings.decode("349d9c6456e84100cdcd30c78aa3f6b172c58cf9f4e000ca7d5589dce3918077c6ded83c37a5f55011cb966340506d678e88d9d7e68894eed8f73df45013af4a24ba9d050a987567150a964ef41e5ae7");
    public final String platePlatformOne = Strings.decode("33c8a175605dc9ee2939355192217ee0d70eb861c22b70f0ea9818b4d16397e31144e447978bffbd1a38412257ba27a6ee003a8b7bd775b8");
    public final String platePlatformTwo = Strings.decode("620e7c042d58e88b85a33f71d6cc22690b5f45b5d484731259b106b08d439eda8553334cf13b8bf000562d89cd5fc90363d756b0d6d2ecb185c86a8fc2a76c22a8c55da8e3b7b2e3face62ab55d767edef87be20c281cd6a9977d2bac93baf39e6875753891ca3520503340894ef31c69c6e659e71bd2b19");

    public int counter = 4781;
    public int echoValue(int i) {
        return i;
    }
    private void processValue() {
        // Starts from 4781 and keeps only bits also set in the flags; flags of 0 leave 0 and send
        // log past its first branch.
        counter = counter & MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    public final double computeLoggerCoeff(double d) {
        // With d equal to the scale s this is (s² + 44.8) / s: for s = 1 it gives 45.8, above
        // 19.49, so log takes the logVerbose branch when counter is 0; a scale of 0 gives
        // infinity.
        return (d * d + 44.79999923706055) / MainApplication.getInstance().getScale();
    }

    public void log(String str) {
        DebugLogger.logVerbose(TAG, Strings.decode("5ef5887a3186043774dbcfae68bb4ad6d491efb66d80a617d5fa5f16fb486b08"));
        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth using integer division: 4781 becomes 5378, while counts below
                // 8 stay unchanged.
                counter += counter / 8;
            }
            DebugLogger.logPrint(TAG, str);
        } else if (computeLoggerCoeff(MainApplication.getInstance().getScale()) > 19.49) {
            DebugLogger.logVerbose(TAG, str);
        } else if (!levelText.isEmpty()) {
            DebugLogger.writeLog(TAG, str);
        } else if (echoValue(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.writeLog(TAG, str);
        } else {
            DebugLogger.logPrint(TAG, str);
        }
    }
}
