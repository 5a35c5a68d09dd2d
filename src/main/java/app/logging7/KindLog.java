/*
 * A lazily created singleton that picks a DebugLogger output from a static ceiling, a
 * product-based kind, and a comparison of current with MainApplication's mode. The constructor
 * masks ceiling with the flags, sets current through setCurrent and calls detectKind, which stores
 * 5 when the product matches a fixed string and 8 otherwise. detectKind yields a positive value in
 * both cases, so log returns early whenever ceiling is positive, after printing only its entry
 * line. With ceiling at zero, the message goes to logVerbose when current differs from the mode
 * and to writeLog when they match.
 */
package app.logging7;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

// KindLog (kind state + mode check)
public class KindLog {

    public static final String TAG = Strings.decode("1c3aa1c9e9ba3a9ea388bff7661ea6292174c1afb72a87017a50f10a9299e886");

    public static volatile KindLog instance;
    /**
     * Static, and masked by the constructor to a value from 0 to 3404. Zero selects the
     * current-versus-mode path in log.
     */
    public static int ceiling = 3404;
    public int current = 0;
    public final int kindA = 7, kindB = 3, kindC = 4;
    public int kind = 0;

    public KindLog() {
        DebugLogger.logVerbose(TAG, Strings.decode("75dea7877d490857a958e8b8cf5c8150a8d62cf35826dac01a756507a840f405f7bb10657a9e677a2d344e9cd7d1d847"));
        ceiling = ceiling & MainApplication.getInstance().getFlags();
        setCurrent(MainApplication.getInstance().getMode());
        detectKind();
    }

    public static KindLog getInstance() {
        if (instance == null) {
            synchronized (KindLog.class) {
                if (instance == null) {
                    instance = new KindLog();
                }
            }
        }
        return instance;
    }

    public final int detectKind() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) { this.kind = 5; }
        else { this.kind = 8; }
        return kind;
    }
    public void setCurrent(int value) { if (value < 0) { this.current = 7; } else { this.current = 7; } }
    public int getCurrent() { return current; }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("53f8597934218ec5090f246a1d79c858024113027f5985c42c502247ecb71040"));
        if (KindLog.ceiling > 0) {
            int hint = detectKind();
            if (hint > 0) { return; }
            int priority = MainApplication.getInstance().getMode();
            if (priority > 0) {
                ceiling += ceiling / 2;
            }
            DebugLogger.logVerbose(TAG, message);
        } else {
            int prefer = getCurrent();
            int mode = MainApplication.getInstance().getMode();
            // current is 7 after construction, so a mode of 7 reaches writeLog and any other mode
            // logs verbosely.
            if (prefer != mode) { DebugLogger.logVerbose(TAG, message); }
            else {
                if (kind > 0) { DebugLogger.writeLog(TAG, message); }
                else DebugLogger.writeLog(TAG, message);
            }
        }
    }
}
