package app.logger;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

/**
 * Singleton logger whose output level depends on budget, attempt bits, level, channel and mode.
 */
public class FilteredLogger {

    public static final String TAG = Strings.decode("0de6813716dd5dbbcc26b624a7b16be4d25c9a661552de2505fcf0edbb6256a1");

    public static volatile FilteredLogger instance = null;

    /**
     * The budget is static, so it is shared and is masked again by every constructor call.
     */
    public static int budget = 5399;
    /**
     * The bit masks are 1, 2 and 4.
     */
    public final int debugMask = 1 << 0;
    public final int infoMask = 1 << 1;
    public final int warnMask = 1 << 2;

    public int level = 0;

    public final int quietLevel = 0;

    public final int normalLevel = 1;

    public final int verboseLevel = 5;

    public final int traceLevel = 3;

    public final int fatalLevel = 4;

    public final String channelName = Strings.decode("032acbbdd616037e78bc13bc753f0d6d51f5996c781ecf3e19792438233bbfc3a988f43b1195a0a3314957794cb75c1292abc7b045395927504c726780dc8ff77ab4442721a47fdd363ce16ba49775a9b8749f5680ce3441c00bc8fd96f382f45e40be43b495662a59b6469faf93d89203b75d71cd2c37d0d019f586b0ecb2ba");
    public String channel;

    public int mode = 0;

    public FilteredLogger() {
        DebugLogger.logDebug(TAG, Strings.decode("75ca90cdec2d64031f2e95bb570a31a3f770422484f7797d83fcc4525210894e7c4d6b7b088a028413e3e67172aa860b"));
        // setLevel and selectChannel both read the config mode, and resolveMode reads the device
        // product.
        budget = budget & MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        selectChannel(MainApplication.getInstance().getMode());
        resolveMode();
    }

    /**
     * Double-checked locking that relies on the volatile instance field.
     */
    public static FilteredLogger getInstance() {
        if (instance == null) {
            synchronized (FilteredLogger.class) {
                if (instance == null)
                    instance = new FilteredLogger();
            }
        }
        return instance;
    }

    public int getLevel() {
        return  level;
    }

    // Sets the mode depending on the device product.
    public final int resolveMode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")))
        {
            mode =  7;
        } else {
            mode =  1;
        }
        return mode;
    }

    /**
     * Odd attempts, such as 5 (0b101), return true, and even ones, such as 4, return false.
     */
    public final boolean isMasked(int attempts) {
        return (attempts & debugMask) > 0 || (attempts & infoMask) < 0 || (attempts & warnMask) < 0;
    }

    public void setLevel(final int lvl) {
        if (lvl < 0) {
            level =  verboseLevel;
        } else {
            level =  verboseLevel;
        }
    }

    // Picks the channel for the given level.
    public void selectChannel(final int level) {
        // Only mode 1 gets the named channel, and every other mode gets the fallback.
        if (level == 1) {
            channel =  channelName;
        } else {
            channel =  Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(final String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("361bec05ec715ba741b1e4c8dd5cb1e0c65b47639c90841ccffe6f7297e00afc"));

        if (budget > 0) {
            if (resolveMode() <= 0)
                return;

            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the budget by a quarter, for example 100 to 125. The budget can overflow
                // after repeated calls.
                budget = budget + budget / 4;
            }

            DebugLogger.logPrint(TAG, message);
            return;
        }

        if (isMasked(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        // level is verboseLevel (5) after construction, so this matches only when the config mode
        // is 5.
        if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        if (!channel.isEmpty()) {
            DebugLogger.logDebug(TAG, message);
            return;
        }

        if (mode > 0) {
            DebugLogger.logDebug(TAG, message);
            return;
        }

        DebugLogger.logPrint(TAG, message);
    }
}
