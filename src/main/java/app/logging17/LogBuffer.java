/*
 * Lazily created singleton that picks a DebugLogger call for each message from its weight field.
 * The constructor masks weight with the application flags. logEvent logs verbosely while weight is
 * positive, growing it when a mode is set. Otherwise it uses the sign of the flags to choose
 * between logPrint and writeLog.
 */
package app.logging17;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LogBuffer {
    
    public static final String tag = Strings.decode("75d02df678f1f28f1f77d38dfc769a48def6fea02ba98f66003171fc58032782");
    public static volatile LogBuffer instance = null;
    
    // Weight masked by the config flags; decides which log call is used
    public int weight = 2710;
    
    // Tiered size markers
    public final int tinySize = (1 << 4);  // 16
    public final int smallSize = (1 << 5); // 32
    public final int mediumSize = (1 << 6);// 64
    public final int largeSize = (1 << 7); // 128
    public final int xlargeSize = (1 << 8);// 256
    public final int hugeSize = (1 << 9);  // 512
    
    /**
     * Same double-checked locking as the other singletons: the volatile field publishes a fully
     * constructed object to readers outside the lock.
     */
    public static LogBuffer getInstance() {
        if (instance == null) {
            synchronized (LogBuffer.class) {
                if (instance == null) {
                    instance = new LogBuffer();
                }
            }
        }
        return instance;
    }

    public LogBuffer() {
        DebugLogger.logVerbose(tag, Strings.decode("34249dd055b8fa5b87a23d89123e92d044b172e56a562115a83974f92b5ea4de7ececcaa68ac72ea05762ca2c8b63c5b"));
        // ANDing the positive 2710 with any flags leaves weight between 0 and 2710. A weight of 0
        // sends every message to the else branch.
        weight &= MainApplication.getInstance().getFlags();
    }
    
    public int passThrough(int value) { return value; }
    
    public void logEvent(String msg) {
        DebugLogger.writeLog(tag, Strings.decode("0ab630920b951868fab344542b53df89b9d5a39c0e95098d"));
        if (weight > 0) {
            // Example: 2710 becomes 3048 after one call, because 2710 / 8 truncates to 338.
            if (MainApplication.getInstance().getMode() > 0) {
                // Grow the weight by an eighth when a mode is set
                weight += (weight / 8);
            }
            DebugLogger.logVerbose(tag, msg);
        } else {
            // passThrough returns its argument, so tuned is the raw flags value. It is negative
            // only when its sign bit is set.
            int tuned = passThrough(MainApplication.getInstance().getFlags());
            if (tuned < 0) {
                DebugLogger.logPrint(tag, msg);
            } else {
                DebugLogger.writeLog(tag, msg);
            }
        }
    }

}
