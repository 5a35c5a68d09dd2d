/*
 * Singleton logger that also keeps a state taken from the device product. The constructor masks
 * the static count with the application flags, fixes the level, and resolves the state. When count
 * is positive, log resolves the state again and can stop early. Otherwise it decides the output
 * from the attempt count, then the level against the mode.
 */
package app.logging15;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class AuditLogger {

    public static final String TAG = Strings.decode("40e7b88cfbec0324b4b92bc2b75ac9e718b3907baff3daab95ca57e41c2ce467");
    public static volatile AuditLogger instance = null;
    /**
     * Static, so the constructor's masking and log's growth act on one value per class, not per
     * instance.
     */
    public static int count = 0x1F09;
    public final int MODE_1 = 0x01, MODE_2 = 0x02, MODE_4 = 0x04;
    public int level = 0;
    public int state = 0;
    public final int MODE_3 = 0x03, MODE_5 = 0x05;

    public AuditLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("26db4d5b1c6b7dcf8619707545ef2822ac61713c7027019d4b89859f8585d0e2f9d2b5a9ba38bf6710209f65875535c7"));
        count &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        resolveState();
    }

    public static AuditLogger getInstance() {
        if (instance == null) {
            synchronized (AuditLogger.class) {
                if (instance == null) {
                    instance = new AuditLogger();
                }
            }
        }
        return instance;
    }

    // Sets the state depending on whether the device product matches a fixed value
    public int resolveState() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = MODE_3;
        } else {
            state = MODE_1;
        }
        // A match gives 3 and any other product gives 1, so the result is positive either way.
        return state;
    }

    public final boolean isMasked(int value) {
        // Only the MODE_2 bit can make this true, because ANDing with a positive constant never
        // gives a value below zero. Attempts 2 give true and attempts 1 give false.
        return ((value & MODE_1) < 0) || ((value & MODE_2) > 0) || ((value & MODE_4) < 0);
    }

    public final void setLevel(int value) {
        // Both branches assign MODE_5, so level is 5 whatever the mode.
        if (value < 0) {
            level = MODE_5;
        } else {
            level = MODE_5;
        }
    }

    public final int getLevel() {
        return level;
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("106e49c8da704c082943c0a753cec6439668137cde7d2812"));
        if (count > 0) {
            // Re-checks the device product on every call. A positive state goes on to write the
            // message.
            int tempResult = resolveState();
            if (tempResult <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows count by a quarter with integer division: 100 becomes 125.
                count += count / 4;
            }
            DebugLogger.writeLog(TAG, message);
        } else if (isMasked(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(TAG, message);
        } else if (getLevel() != MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            if (state == 0) {
                DebugLogger.writeLog(TAG, message);
            } else {
                DebugLogger.writeLog(TAG, message);
            }
        }
    }
}
