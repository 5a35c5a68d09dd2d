/*
 * A lazily created singleton that sends each message to one of DebugLogger's logVerbose, writeLog
 * or logPrint. The constructor masks count with MainApplication's flags. While count stays
 * positive, log grows count by half whenever the mode is positive and logs verbosely. Once count
 * is zero or below, the choice falls through three checks in order: hits against the mode, then
 * scaleValue of the app scale, then the attempts bits tested by hasAnyBit.
 */
package app.logging7;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

// CountingLog (counter + scale check + bit mask)
public class CountingLog {

    public static final String TAG = Strings.decode("33ae38b0ef4234c18579b231aa9fa00947fe8230839d765da447bf824ddbb0e5");

    /**
     * getInstance uses double-checked locking, which relies on this field being volatile so other
     * threads see a fully built instance.
     */
    public static volatile CountingLog instance;
    public int count = 9322;
    public int hits = 0;
    public final int flag1 = 1;
    public final int flag2 = 2;
    public final int flag4 = 4;
    public static double ratio = 55.72;

    public CountingLog() {
        DebugLogger.writeLog(TAG, Strings.decode("11ded59aaec21d1992b8b2774491f7f77d5b54d9a6d843d5b4d780fd2667dbb9aa61bf284eb0e239a49ef46f744483c2"));
        // 9322 has no sign bit, so ANDing with any flags value leaves count between 0 and 9322.
        // Zero flags send every log call to the else branch.
        count = this.count & MainApplication.getInstance().getFlags();
    }

    public static CountingLog getInstance() {
        if (instance == null) {
            synchronized (CountingLog.class) {
                if (instance == null) {
                    instance = new CountingLog();
                }
            }
        }
        return instance;
    }

    /**
     * True when any of the low three bits is set; for example, 6 gives true through flag2 and 8
     * gives false.
     */
    public final boolean hasAnyBit(int bits) { return (bits & flag1) > 0 || (bits & flag2) > 0 || (bits & flag4) > 0; }
    public void recordHit() { hits++; }
    public double scaleValue(double base) { return base * base + 88.58999633789062 + MainApplication.getInstance().getScale(); }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("2fc19c4a3b86c5086f90d728e55b0173fc9423547edc9c6ef11c11571ea6bcbf"));
        recordHit();
        if (this.count > 0) {
            int mod = MainApplication.getInstance().getMode();
            int addFlag = mod;
            if (addFlag > 0) {
                // Integer growth by half, for example 9322 becomes 13983. Once positive, count
                // keeps growing on each call in a positive mode until int arithmetic wraps.
                this.count = count + count / 2;
            }
            DebugLogger.logVerbose(TAG, message);
        } else {
            int validator = MainApplication.getInstance().getMode();
            // recordHit has already run above, so the first call compares 1 against the mode.
            if (hits < validator) {
                DebugLogger.writeLog(TAG, message);
            } else {
                // This local shadows the static ratio field, which log does not read.
                double ratio = scaleValue(MainApplication.getInstance().getScale());
                if (ratio < 18.96) { DebugLogger.logVerbose(TAG, message); }
                else {
                    int ref = MainApplication.getInstance().getAttempts();
                    if (hasAnyBit(ref)) {
                        DebugLogger.logPrint(TAG, message);
                    } else {
                        DebugLogger.logVerbose(TAG, message);
                    }
                }
            }
        }
    }
}
