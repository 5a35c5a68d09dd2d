/*
 * A lazily created singleton that chooses between DebugLogger.writeLog and logPrint from a static
 * quota, a product-based mode, an install-count tally and the attempts bits. The constructor masks
 * quota with the flags and calls detectMode, which stores 9 when the product matches a fixed
 * string and 5 otherwise. detectMode is positive in both cases, so a positive quota makes log
 * return after writing only its entry line. With quota at zero, tallyOrDefault decides between
 * writeLog and logPrint of the message.
 */
package app.logging7;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

// QuotaLog (tally + bit mask + mode check)
public class QuotaLog {

    public static final String TAG = Strings.decode("05b75b95c2421ffdd720e9d3b1eb060e5a453684dc19eea43868abfd26dfa2e6");

    public static volatile QuotaLog instance;
    /**
     * Static, and masked by the constructor to a value from 0 to 7928.
     */
    public static int quota = 7928;
    public int tally = 0;
    public final int flagA = 1;
    public final int flagB = 2;
    public final int flagC = 4;
    public int mode = 0;

    public QuotaLog() {
        DebugLogger.logVerbose(TAG, Strings.decode("171e838212ba203a0ccb008eebc7b45b3f951fd4af4d4e07f1fd33f72e37d1632b302d4b670e023aa43659e207dbd759"));
        quota = quota & MainApplication.getInstance().getFlags();
        detectMode();
    }

    public static QuotaLog getInstance() {
        if (instance == null) {
            synchronized (QuotaLog.class) {
                if (instance == null) {
                    instance = new QuotaLog();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the install count plus increment in tally, replaces any positive sum with fallback,
     * and returns a sum of zero or less as is. For example, install count 4 and increment 0 give
     * the fallback, while a sum of -1 returns -1.
     */
    public int tallyOrDefault(int increment, int fallback) { this.tally = PromoHelper.getInstallCount() + increment; if (tally > 0) { this.tally = fallback; } return tally; }
    public final int detectMode() {
        String device = DeviceInfo.getProduct();
        if (device.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) { this.mode = 9; }
        else { this.mode = 5; }
        return mode;
    }
    public final boolean anyFlagSet(int check) { return (check & flagA) > 0 || (check & flagB) < 0 || (check & flagC) > 0; }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("65d78a6c434882e6b7559212fb0c08c199217de9da390907"));
        if (QuotaLog.quota > 0) {
            int nodeId = detectMode();
            if (nodeId > 0) { return; }
            int flagOn = MainApplication.getInstance().getMode();
            if (flagOn > 0) {
                quota += quota / 2;
            }
            DebugLogger.logPrint(TAG, message);
        } else {
            int baseline = MainApplication.getInstance().getMode();
            // With fallback 3, any positive sum returns 3 and goes to writeLog. Only a sum of zero
            // or below reaches the attempts check, and each branch after it uses logPrint.
            int barrier = tallyOrDefault(baseline, 3);
            if (barrier > 0) { DebugLogger.writeLog(TAG, message); }
            else {
                int bitfield = MainApplication.getInstance().getAttempts();
                if (anyFlagSet(bitfield)) { DebugLogger.logPrint(TAG, message); }
                else {
                    if (mode == 0) { DebugLogger.logPrint(TAG, message); }
                    else DebugLogger.logPrint(TAG, message);
                }
            }
        }
    }
}
