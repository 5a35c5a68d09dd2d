/*
 * Lazily creates one shared logger whose output path depends on application-wide settings.
 * getInstance builds it under a class lock. The constructor masks rateLimit with the application
 * flags and picks a label from the application mode. logMessage then uses those two fields to
 * choose among the app.util.DebugLogger outputs.
 */
package app.indicator;

import com.ralvora.aimpool.MainApplication;

import app.util.Strings;

public class DebugLogger {

    public static final String TAG = Strings.decode("27b20aaba26e387f121fa7acf983a95cf120b86dcf122a98d820ad01dc4905ca");

    /**
     * Declared volatile so that the double-checked lock in getInstance publishes a fully built
     * object to other threads.
     */
    public static volatile DebugLogger instance = null;

    public String label;
    /**
     * ANDed with the application flags in the constructor: flags of 0x0F leave 12, and flags
     * sharing no bit with 3900 leave 0.
     */
    public int rateLimit = 3900;
    public final String labelOne = Strings.decode("62eced88f8ead7807a3b6fbc41d45bba3efd580dccede4236868c0e749afcfc4");

    public final String labelTwo = Strings.decode("1baa1e1ae689535d8750e1cf7c80cb4a37ed34e800daaaaec7cc4a87fe9d5f2e");

    public final String labelThree = Strings.decode("4be8825cb1a8bbea8573f774d54161cb871ccea2fd7ad51af9ea57a36277217a8ff46f5f5ac014ac9e3c34c472b352f9");

    public final String labelFour = Strings.decode("2399a17fda9bc986fb6b3e81729146c151247baefb18ad463f242df9655ebf84");

    public final String labelFive = Strings.decode("40001141d23577106867290f4ae5782ab3fe8c69fb811855de7686dda4cae8192452f3b5a80841aa8c344f77accadbe9d1e45ba4d38ab44132d1d49daaf4e224d9030487a86ca6a55c47bfa60efb5530f2dc9b98d3b60cec52a7ef488eaa78d646d6233fb78a4de0d8d1c619ae014409091136494c0b36be");

    public static DebugLogger getInstance() {
        if (instance == null) {
            synchronized (DebugLogger.class) {
                if (instance == null) {
                    instance = new DebugLogger();
                }
            }
        }

        return instance;
    }

    public DebugLogger() {
        app.util.DebugLogger.logPrint(TAG, Strings.decode("3d48dc5b19a45a370fc7aafb592807d63225fe4fca1f27c94e58c32644bdb1d583ea5f16042135cbe467895d88ab00bf"));
        rateLimit &= MainApplication.getInstance().getFlags();

        // Field initializers for the labels run before this body, so setLabelLevel finds them
        // already set.
        setLabelLevel(MainApplication.getInstance().getMode());
    }

    public final void setLabelLevel(int level) {
        if (level == 1) {
            label = labelOne;
        } else if (level == 2) {
            label = labelTwo;
        } else if (level == 3) {
            label = labelThree;
        } else if (level == 4) {
            label = labelFour;
        } else if (level == 5) {
            label = labelFive;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void logMessage(String details) {
        app.util.DebugLogger.logPrint(TAG, Strings.decode("7c74b9399680849f172d5ad1e65d04923ba22e091902a861d3fd8f646bc56ab2"));
        // While rateLimit is positive, every message goes to logPrint, and in a positive mode the
        // limit grows by half on each call, e.g. 3900 to 5850. When it is zero, an empty label
        // selects writeLog and any other label selects logVerbose.
        if (rateLimit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                rateLimit += rateLimit / 2;
            }
            app.util.DebugLogger.logPrint(TAG, details);
        } else {
            if (label.isEmpty()) {
                app.util.DebugLogger.writeLog(TAG, details);
            } else {
                app.util.DebugLogger.logVerbose(TAG, details);
            }
        }
    }
}
