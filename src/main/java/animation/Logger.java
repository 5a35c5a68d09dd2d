/*
 * Lazily created singleton that counts calls and writes each message to DebugLogger at debug or
 * verbose level. While the mask, taken from the application flags at construction, is positive,
 * every message goes to debug; otherwise the call count compared with the application mode picks
 * the level.
 */
package animation;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class Logger {
    
    public static volatile Logger instance = null;

    public static final String logTag = Strings.decode("297b11db41bfa24293a16c5c215ce5bd65de06d53c6088a650420467fd905919");

    public int callCount = 0;
    public int bitMask = 2155;

    public Logger() {
        DebugLogger.logVerbose(logTag, Strings.decode("42296ad4e6a1fb2f508a1ae4b9e2f9f6cd0be1fa011d41b3d98fe4410a9047f72d8b004217a790ccd06c00cc1d8bf82f"));
        bitMask &= MainApplication.getInstance().getFlags();
    }

    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    public final void incrementCount() {
        callCount += 1;
    }

    public void log(String message) {
        DebugLogger.logDebug(logTag, Strings.decode("6203a3d5c90891e5d15c4c73a3042547b90fdd2cfad7279a"));
        incrementCount();
        
        if (bitMask > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half while the mode is positive, e.g. 100 to 150 to 225; repeated
                // growth can overflow int into a negative value, after which the count branch
                // below applies.
                bitMask += (bitMask / 2);
            }
            DebugLogger.logDebug(logTag, message);
            return;
        }
        
        // The count is incremented first, so with mode 2 only the first call logs at debug.
        if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logDebug(logTag, message);
        } else {
            DebugLogger.logVerbose(logTag, message);
        }
    }
}
