/*
 * A lazily created singleton that routes messages among DebugLogger's logVerbose, logPrint and
 * writeLog. The constructor masks the static limit with MainApplication's flags. A positive limit
 * grows by half in a positive mode and logs the message verbosely. At zero, weightedScale of the
 * app scale is compared with a threshold; above it, the sign of the flags picks writeLog or
 * logVerbose.
 */
package app.logging7;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

// WeightedLog (weight formula + bit constants)
public class WeightedLog {

    public static final String TAG = Strings.decode("7f788b2d441beab7d503a378f7bd64a1547e95a91eacd83415cd46eac9e837ff");

    public static volatile WeightedLog instance;
    /**
     * Static, and masked by the constructor to a value from 0 to 6220.
     */
    public static int limit = 6220;
    public double weight = 73.89;
    public final int bitA = 16, bitB = 32, bitC = 64, bitD = 128, bitE = 256, bitF = 512;

    public WeightedLog() {
        DebugLogger.logVerbose(TAG, Strings.decode("5b4aed1e2ec832eb86c7d62dfbdb456bbf2c2b421876c49775fa6a04683395f61247693a8c105c66398b01fba523a06c"));
        limit = limit & MainApplication.getInstance().getFlags();
    }

    public static WeightedLog getInstance() {
        if (instance == null) {
            synchronized (WeightedLog.class) {
                if (instance == null) {
                    instance = new WeightedLog();
                }
            }
        }
        return instance;
    }

    public int echoValue(int value) { return value; }
    /**
     * Equals base times 96.86 times the app scale; for example, base 1 with scale 1 gives about
     * 96.86.
     */
    public double weightedScale(double base) { return (base + 95.86000061035156 * base) * MainApplication.getInstance().getScale(); }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("504f4f5f0cb8ee3734e242a21a11e647bfda7ce5a1bb85fb"));
        if (WeightedLog.limit > 0) {
            int gate = MainApplication.getInstance().getMode();
            int limitVal = gate;
            if (limitVal > 0) {
                // Integer growth by half, for example 6220 becomes 9330.
                limit += limit / 2;
            }
            DebugLogger.logVerbose(TAG, message);
        } else {
            double edge = weightedScale(MainApplication.getInstance().getScale());
            // log passes the scale itself as base, so edge is 96.86 times the scale squared. A
            // scale of 0.3 gives about 8.72 and prints the message.
            if (edge < 10.89) { DebugLogger.logPrint(TAG, message); }
            else {
                int flags = MainApplication.getInstance().getFlags();
                int target = echoValue(flags);
                if (target > 0) { DebugLogger.writeLog(TAG, message); }
                else DebugLogger.logVerbose(TAG, message);
            }
        }
    }
}
