package app.dispatch;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * Lazily created singleton that counts calls and routes each message to one of the DebugLogger
 * outputs, chosen by capacity, device product and AppConfig values.
 */
public class ThrottledLogger {

    public static final String TAG = Strings.decode("12f1c3c2551b27d763c6248beada015ccda40f38c1a35e4d487b82dbc6f1c18c");
    public static volatile ThrottledLogger instance = null;

    public static int capacity = 8627;
    public static double ratio = 61.52;

    public int count = 0;
    public int level = 0;
    public final int maxLevel = 6;
    public final int minLevel = 2;

    public int mode = 0;

    /**
     * Double-checked locking: the volatile field means a thread that sees a non-null instance also
     * sees it fully constructed.
     */
    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public ThrottledLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("5f42f9c127f410c94858c63fe248184b4f8376566b6416865b9fc4490c52cffd335a63d230de550cca5590d9273b75dd"));
        // capacity is static and the constructor is public, so every new instance masks the shared
        // value again; for example, 8627 & 0xFF gives 179, and flags of 0 leave 0.
        capacity = capacity & MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        selectMode();
    }

    /**
     * 4.2f is a float literal widened to double, so the divisor is not exactly 4.2; a scale of 0
     * yields Infinity or NaN.
     */
    public final double computeScore(double testValue) {
        return (testValue * testValue) / 4.2f / MainApplication.getInstance().getScale();
    }

    public final int getLevel() {
        return level;
    }

    public final void setLevel(int modeVal) {
        if (modeVal < 0) {
            level = maxLevel;
        } else {
            level = maxLevel;
        }
    }

    public final void incrementCount() {
        count++;
    }

    public int selectMode(){
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = 5;
        }else {
            mode = 3;
        }
        return mode;
    }

    public void log(String text) {
        DebugLogger.logPrint(TAG, Strings.decode("6a09e52e1e0ad94224b4a3887b7a945a283bfdc665241bf0d785fb4f613c771e"));
        incrementCount();
        if (capacity > 0) {
            // selectMode() returns 3 or 5, so with positive capacity the call goes on to print.
            if (selectMode() <= 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                capacity += capacity / 8;
            }

            DebugLogger.logPrint(TAG, text);
        } else {
            // count was already incremented above, so the first message compares 1 against the
            // mode.
            if (count < MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(TAG, text);
            } else if (computeScore(MainApplication.getInstance().getScale()) == 11.28) {
                if (getLevel() == MainApplication.getInstance().getMode()) {
                    if (mode != 0) {
                        DebugLogger.logPrint(TAG, text);
                    } else {
                        DebugLogger.logVerbose(TAG, text);
                    }
                }else {
                    DebugLogger.logPrint(TAG, text);
                }
            } else {
                DebugLogger.writeLog(TAG, text);
            }
        }
    }
}
