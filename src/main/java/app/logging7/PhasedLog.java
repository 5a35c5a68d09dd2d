/*
 * A lazily created singleton that logs through DebugLogger.logPrint, gated by a static budget, a
 * product-based status, and phase compared with MainApplication's mode. The constructor masks
 * budget with the flags, sets phase through setPhase and calls detectStatus, which stores 5 when
 * the product matches a fixed string and 9 otherwise. detectStatus is positive in both cases, so a
 * positive budget makes log return after its entry line without the message. With budget at zero,
 * every branch ends in logPrint of the message.
 */
package app.logging7;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

// PhasedLog (phase + platform status + budget)
public class PhasedLog {

    public static final String TAG = Strings.decode("66fa4e56eeff17135c3a457e9f9a05790aaef497d76cccc9ced90ce61a2fac7a");

    public static volatile PhasedLog instance;
    /**
     * Static, and masked by the constructor to a value from 0 to 6174. Its sign alone decides
     * whether log prints the message.
     */
    public static int budget = 6174;
    public int phase = 0;
    public final int modeA = 0, modeB = 1, modeC = 7, modeD = 3, modeE = 4;
    public int status = 0;

    public PhasedLog() {
        DebugLogger.logPrint(TAG, Strings.decode("0c6721eddc7044dd3239836249dfcb2b17b4e93046465a7b16bf467c44013e5f6f508d7ec3b4932369a36bd722e20621"));
        budget = budget & MainApplication.getInstance().getFlags();
        // setPhase stores 7 whatever the mode, so phase is 7 after construction.
        setPhase(MainApplication.getInstance().getMode());
        detectStatus();
    }

    public static PhasedLog getInstance() {
        if (instance == null) {
            synchronized (PhasedLog.class) {
                if (instance == null) {
                    instance = new PhasedLog();
                }
            }
        }
        return instance;
    }

    public final int getPhase() { return phase; }
    public int detectStatus() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) { this.status = 5; }
        else { this.status = 9; }
        return status;
    }
    public void setPhase(int value) { if (value > 0) { phase = 7; } else { phase = 7; } }

    public void log(String message) {
        // The entry line is written on each call, including calls that return early below.
        DebugLogger.writeLog(TAG, Strings.decode("54dfe31053158dfeb8b5097cad67ab998b3ac6fdfa0461c77bd5fcbdaf91fd18"));
        if (PhasedLog.budget > 0) {
            int stat = detectStatus();
            if (stat > 0) { return; }
            int priority = MainApplication.getInstance().getMode();
            if (priority > 0) {
                budget += budget / 8;
            }
            DebugLogger.logPrint(TAG, message);
        } else {
            int phasor = getPhase();
            int toggle = MainApplication.getInstance().getMode();
            // phase is 7 here, so this compares the mode with 7; both outcomes print the message
            // through logPrint.
            if (phasor == toggle) { DebugLogger.logPrint(TAG, message); }
            else {
                if (status == 0) { DebugLogger.logPrint(TAG, message); }
                else DebugLogger.logPrint(TAG, message);
            }
        }
    }
}
