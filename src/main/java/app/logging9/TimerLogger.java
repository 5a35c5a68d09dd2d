/*
 * Routes each message through a lazily created shared instance. The constructor masks counter with
 * the flags and sets state to timeout3 (7). While counter is positive, messages go to verbose
 * output. Otherwise advanceCycle combines the mode with the install count. A positive cycle
 * prints, and every remaining path ends in verbose output.
 */
package app.logging9;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class TimerLogger {

    public static final String TAG = Strings.decode("21be242d1d8d104549179376c7a3bda300cf225dad4d770fecd492a59dce8e9b");
    public static volatile TimerLogger instance = null;

    /**
     * Example: flags 0xFF turn 5935 (0x172F) into 47. Flags of zero give 0 and enable
     * advanceCycle.
     */
    public int counter = 5935;

    public int cycle = 0;

    public int state = 0;

    public final int timeout1 = 0x0;
    public final int timeout2 = 0x1;

    public final int timeout3 = 0x7;
    public final int timeout4 = 0x2;

    public TimerLogger() {

        DebugLogger.logPrint(TAG, Strings.decode("520f47ba900ebaacca6a9fc8aff356825bc07e2e38ee44c7ac4172382c6d071a87fb7a44a434e5545a9221654b538118"));
        counter &= MainApplication.getInstance().getFlags();

        setState(MainApplication.getInstance().getMode());
    }

    public static TimerLogger getInstance() {
        if (instance == null) {
            synchronized (TimerLogger.class) {
                if (instance == null) {
                    instance = new TimerLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Stores baseline plus the install count in cycle, replacing only a sum of exactly 6 (timeout3
     * - 1) with floor. Example: mode 4 and count 2 give 6, which becomes timeout4 (2), so log
     * prints. Mode -3 and count 1 give -2, which is kept and falls through.
     */
    public final int advanceCycle(int baseline, int floor) {

        int promo = PromoHelper.getInstallCount();
        cycle = baseline + promo;

        if (cycle == timeout3 - 1) {
            cycle = floor;
        }

        return cycle;
    }

    public final int getState() {
        return state;
    }

    public final void setState(int mode) {
        if (mode >= 0) {
            state = timeout3;
        } else {
            state = timeout3;
        }
    }

    public void log(String s) {
        DebugLogger.writeLog(TAG, Strings.decode("0f68b87c8d0ae6747ba8a1d2ebe60f6c7061b5c7c19522484bed82cc1f044b0c"));


        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: a counter of 1 gains 0 and stays 1, while 47 becomes 47 + 23 =
                // 70.
                counter = counter + (counter / 2);
            }
            DebugLogger.logVerbose(TAG, s);
            return;
        }


        int localCycle = advanceCycle(MainApplication.getInstance().getMode(), timeout4);
        if (localCycle > 0) {
            DebugLogger.logPrint(TAG, s);
            return;
        }


        // state is 7 from setState. Whether or not the mode matches, the message still ends in
        // verbose output.
        if (getState() != MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, s);
            return;
        }


        DebugLogger.logVerbose(TAG, s);
    }
}
