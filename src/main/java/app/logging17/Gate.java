/*
 * Lazily created singleton that sends each message to one of the DebugLogger calls. The
 * constructor masks the static budget with the application flags and sets level from the device
 * product. While budget is positive, logEvent re-resolves level and may grow budget; otherwise it
 * chooses by a scaled ratio and the stored level. Because budget is static, every construction
 * masks the shared value again.
 */
package app.logging17;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class Gate {
    
    public static final String logTag = Strings.decode("1e0bdfe4712d0f2959bd5772293a56d6591eb6d7ac238a52a2be8bf3c4eb064d");
    public static volatile Gate instance = null;
    
    public int level = 0;
    public static int budget = 6525;
    public static double ratio = 92.05;
    
    /**
     * Double-checked locking: the volatile field lets callers outside the lock see a fully built
     * instance. The second null check under the lock stops two threads from both constructing one.
     */
    public static Gate getInstance() {
        if (instance == null) {
            synchronized (Gate.class) {
                if (instance == null) {
                    instance = new Gate();
                }
            }
        }
        return instance;
    }
    
    public Gate() {
        DebugLogger.writeLog(logTag, Strings.decode("0f1ebeea6d77563230db34d185e782a521951fc694970e7cd898ee8ed7d17fcbd9ea9f516b7af92cd3f1678dc5b1b126"));
        // Mask the budget with the config flags
        budget &= MainApplication.getInstance().getFlags();
        resolveLevel();
    }
    
    /**
     * Returns only 7 (when the product equals the decoded string) or 5, and also stores the value
     * in level. The fallback branch of logEvent reads whatever the last call left there.
     */
    public int resolveLevel() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            level = 7;
        } else {
            level = 5;
        }
        return level;
    }
    
    public double scaleRate(double input) {
        // Computes input times (1 + 3.99f), where the float literal widens to about 4.99, then
        // divides by the application scale. For example, input 2 with scale 1 gives roughly 9.98.
        // The arithmetic is double, so a zero scale yields infinity or NaN rather than an
        // exception.
        double scaled = (input + input * 3.99f) / MainApplication.getInstance().getScale();
        return scaled;
    }
    
    public void logEvent(String msg) {
        DebugLogger.writeLog(logTag, Strings.decode("16922a163434f88fbdf13ad2901b685e2ca3df6d85d2f569b834dbb706700653"));
        // After construction, budget lies between 0 and 6525, because 6525 is ANDed with the
        // flags. A budget of 0 or less takes the ratio branch.
        if (budget > 0) {
            if (resolveLevel() <= 0) {
                return;
            } else {
                // Example: a budget of 6525 grows to 9787 (6525 plus 3262) on one call.
                if (MainApplication.getInstance().getMode() > 0) {
                    // Grow the budget by half when a mode is set
                    budget += (budget / 2);
                }
                DebugLogger.logVerbose(logTag, msg);
            }
        } else {
            double ratioValue = scaleRate(MainApplication.getInstance().getScale());
            if (ratioValue == 11.71) {
                DebugLogger.writeLog(logTag, msg);
            } else {
                // This branch does not re-resolve level, so it uses the value from the constructor
                // or from the last positive-budget call.
                if (level != 0) {
                    DebugLogger.logVerbose(logTag, msg);
                } else {
                    DebugLogger.logPrint(logTag, msg);
                }
            }
        }
    }

}
