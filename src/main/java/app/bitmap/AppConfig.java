/*
 * Holds one shared configuration whose budget, mode and scale decide which DebugLogger method
 * receives a message. getInstance builds that instance lazily under a class lock. The constructor
 * masks the budget with the application's flags and sets the mode, so MainApplication must be
 * ready before the first getInstance call. log tests the budget first, then the sample, scale,
 * attempt-bit and mode checks in turn, and routes the message to verbose, print or write output.
 */
package app.bitmap;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class AppConfig {
    public static final String logTag = Strings.decode("7eccfa8689a6d3d0cb1ca4849fc82ae3af40aa28247c66a327a291f134d58052");
    public final int LEVEL_NONE = 1, LEVEL_LOW = 2, LEVEL_MID = 4;
    public int mode = 0;
    public final int LEVEL_HIGH = 5;
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed object.
     */
    public volatile static AppConfig instance = null;
    public int budget = 1192;
    public static int sampleSize = 0;

    public double scale = 6.74;

    public final int LEVEL_LOW_ALT = 2, LEVEL_MID_ALT = 3, LEVEL_TOP = 4;

    public AppConfig() {
        super();
        String logTag = AppConfig.logTag;
        DebugLogger.logPrint(logTag, Strings.decode("7c452227778f2bfc2ba292d2c866acdcb9e5bea237950c6e860e0fd1c779603eec0c8796c828352321bd78827aea53ea"));
        // Only bits set in both values survive, so flags of 0 leave a budget of 0 and send every
        // log call past its first branch.
        budget = budget & MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized(AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    /**
     * The local sampleSize shadows the static field; for example mode 5 with 6 installs gives 11,
     * which is above 8, so mag is returned and stored.
     */
    public final int nextSample(int mode, int mag) {
        int sampleSize = mode + PromoHelper.getInstallCount();
        if (sampleSize > 8) {
            sampleSize = mag;
        }
        AppConfig.sampleSize = sampleSize;
        return sampleSize;
    }

    public final double scaleValue(double scale) {
        // With a scale of 1.0 and an application scale of 2, this returns (1 + 1 + 2.08) * 2,
        // about 8.16.
        return (scale + scale + 2.08F) * MainApplication.getInstance().getScale();
    }

    public void setMode(int mode) {
        if (mode < 0) {
            this.mode = LEVEL_HIGH;
        } else {
            this.mode = LEVEL_HIGH;
        }
    }

    public final int getMode() {
        return this.mode;
    }

    public boolean isFlagged(int val) {
        boolean active = ((val & 0x01) > 0) || ((val & 0x02) < 0) || ((val & 0x04) < 0);
        return active;
    }

    // Picks the log level for the message from the current runtime state.
    public void log(String message) {
        String logTag = AppConfig.logTag;
        DebugLogger.logPrint(logTag, Strings.decode("28d09647d447f085f653cbcbd5e12bf5c652c060bbd8e15183eb3180fdb6cb3d"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // The budget grows by half with integer division, so 1000 becomes 1500; repeated
                // growth can overflow int to a negative value, which moves later calls into the
                // other branches.
                budget += (budget / 2);
            }
            DebugLogger.logVerbose(logTag, message);
        } else if (nextSample(MainApplication.getInstance().getMode(), 3) < 0) {
            DebugLogger.writeLog(logTag, message);
        } else if (scaleValue(MainApplication.getInstance().getScale()) > 19.37) {
            DebugLogger.logPrint(logTag, message);
        } else if (isFlagged(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(logTag, message);
        } else if (getMode() != MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(logTag, message);
        } else {
            DebugLogger.writeLog(logTag, message);
        }
    }
}
