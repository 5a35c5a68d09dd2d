/*
 * Logs messages through DebugLogger, writing a fixed trace line on every call and then choosing
 * verbose, write or print output from a static size limit, the app mode and the current label.
 * getInstance creates one instance lazily; its constructor masks the size limit with the app flags
 * and picks the label from the mode, so currentLevel is set before logMessage reads it.
 */
package app.log;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton that logs messages at a level chosen from the current app state.
 */
public class LevelLogger {

    public static final String TAG = Strings.decode("1fa6337ad92d2be89a5c9dd99b7ca6597657b2dd39382a1f132e72a02757c1ee");

    public static volatile LevelLogger levelLoggerInstance = null;

    public LevelLogger() {
        String message = Strings.decode("4ae3888358ff5f5eacb0d77aa9368efb949fac30ce35a7c2410a55abbf831cd0dd2577ec99294b27f3a6fe6190cd0884");
        DebugLogger.logVerbose(TAG, message);
        // Shared static masked by the flags, for example flags 0 give 0, which routes every later
        // message to the label check.
        sizeLimit &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @return the initialized singleton instance.
     */
    public static LevelLogger getInstance() {
        if (levelLoggerInstance == null) {
            synchronized (LevelLogger.class) {
                if (levelLoggerInstance == null) {
                    levelLoggerInstance = new LevelLogger();
                }
            }
        }
        return levelLoggerInstance;
    }

    public String currentLevel;

    public final String levelOneLabel = Strings.decode("7cd08ec86aeaab344d4b6f9dd7be80b70d265b06d7ef6e0f7c162dc9e79f5f76cce32e1a74900d41");

    public final String levelThreeLabel = Strings.decode("50ba62fb66535902b5da11f77bd8ee17a7e5d262179101803ab2c15afc3a037fbbd4ebbf6f8b74f532d5c152f55a7cce518ddec3accf64e8e349f23975d4414a4bfc5c0cc8e78c7e2af80520c595056e431d5e8d9dedf5349cf1ab1550e04a3bb59a7ea866757d3f9e882ac63963fb77");

    public static int sizeLimit = 3417;

    /**
     * Mode 1 and mode 3 each select their own label; every other mode gets the fixed fallback
     * string.
     */
    public void setLevel(final int notifyLevel) {
        final String levelOne = levelOneLabel;    // For level one
        final String levelThree = levelThreeLabel;  // For level three
        if (notifyLevel == 1) {
            this.currentLevel = levelOne;
        } else if (notifyLevel == 3) {
            this.currentLevel = levelThree;
        } else {
            this.currentLevel = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void logMessage(String message) {
        // Trace the call
        String tag = TAG;
        String logMessage = Strings.decode("50d8fd9f9f70474b49f43f2235ed9566fe32f3e705fca4de991efc9a8c47ed71");
        DebugLogger.writeLog( tag, logMessage);

        if (sizeLimit > 0) {
            if (MainApplication.getInstance().getMode() > 0 ) {
                // Grows by one eighth with integer division, for example 3417 to 3844, only while
                // the mode is positive.
                sizeLimit = sizeLimit + (sizeLimit / 8); // Grow the size limit
            }
            DebugLogger.logVerbose(tag, message);
        } else {
            // Which output is used depends on whether the decoded label selected by setLevel is
            // empty.
            if(this.currentLevel.isEmpty()) {
                DebugLogger.writeLog(tag, message);
            } else {
                DebugLogger.logPrint(tag, message);
            }
        }
    }
}
