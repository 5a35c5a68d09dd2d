/*
 * A lazily created singleton that routes each message between DebugLogger's logVerbose and
 * writeLog through a chain of checks. The constructor masks level with MainApplication's flags and
 * sets step through setStep. A positive level grows by a quarter in a positive mode, and the
 * message is logged verbosely. At zero, updateWindow combines the install count with the mode into
 * the static window. After that, scaleFactor of the app scale and a comparison of step with the
 * mode decide the output.
 */
package app.logging7;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

// WindowedLog (window + step check)
public class WindowedLog {

    public static final String TAG = Strings.decode("7dac605230f02f0a4e0c719ed6927c1f45a16b38bdd6b02756ce348903f1e326");

    public static volatile WindowedLog instance;
    /**
     * Instance field masked by the constructor to a value from 0 to 1869. Zero sends log to the
     * window path.
     */
    public int level = 1869;
    public int step = 0;
    public final int slot1 = 1;
    public final int slot2 = 6;
    public final int slot3 = 3;
    public final int slot4 = 16;
    public final int slot5 = 32;
    public final int slot6 = 64;
    public final int slot7 = 128;
    public final int slot8 = 256;
    public final int slot9 = 512;
    /**
     * Static, so every instance shares it, and each updateWindow call overwrites it.
     */
    public static int window = 0;
    public static double factor = 36.78;

    public WindowedLog() {
        DebugLogger.writeLog(TAG, Strings.decode("37aa109e99a98b92b5bad3f4ac01b960b10ef8e35ca3e1cc56960323a77b02ececeddf93d3aec04bdfb64d99cd09eddf"));
        this.level = level & MainApplication.getInstance().getFlags();
        // setStep stores 6 whatever the mode, so step is 6 after construction.
        setStep(MainApplication.getInstance().getMode());
    }

    public static WindowedLog getInstance() {
        if (instance == null) {
            synchronized (WindowedLog.class) {
                if (instance == null) {
                    instance = new WindowedLog();
                }
            }
        }
        return instance;
    }

    public int getStep() { return step; }
    /**
     * Adds base divided by about 31.21 to base and multiplies by the app scale; for example, base
     * 31.21 with scale 1 gives about 32.21.
     */
    public double scaleFactor(double base) { return (base + base / 31.209999084472656) * MainApplication.getInstance().getScale(); }
    public final void setStep(int value) { if (value < 0) { this.step = 6; } else { this.step = 6; } }
    public int echoValue(int value) { return value; }
    /**
     * Sums below 6 become the fallback. For example, install count 2 and base 1 give 3, which is
     * replaced by the fallback, while install count 10 and base 1 give 11.
     */
    public final int updateWindow(int base, int fallback) { window = PromoHelper.getInstallCount() + base; if (window < 6) { window = fallback; } return window; }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("2b794c74766abfcd146f98be47949c30c6c3e36e5c8afcf0ef04a40cd473e04f"));
        if (level > 0) {
            int mod = MainApplication.getInstance().getMode();
            if (mod > 0) {
                // Quarter growth with integer division, for example 1869 becomes 2336.
                level += level / 4;
            }
            DebugLogger.logVerbose(TAG, message);
        } else {
            int priority = MainApplication.getInstance().getMode();
            int conf = updateWindow(priority, 6);
            if (conf > 0) { DebugLogger.logVerbose(TAG, message); }
            else {
                double factorChecked = scaleFactor(MainApplication.getInstance().getScale());
                if (factorChecked < 11.83) { DebugLogger.writeLog(TAG, message); }
                else {
                    int stepChecked = getStep();
                    // step is 6 here, so this tests whether the mode is 6.
                    if (stepChecked == MainApplication.getInstance().getMode()) {
                        DebugLogger.logVerbose(TAG, message);
                    } else {
                        int filterVal = MainApplication.getInstance().getFlags();
                        int echoed = echoValue(filterVal);
                        if (echoed < 0) { DebugLogger.writeLog(TAG, message); }
                        else DebugLogger.writeLog(TAG, message);
                    }
                }
            }
        }
    }
}
