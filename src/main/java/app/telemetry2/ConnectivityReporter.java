/*
 * Singleton that logs a message through DebugLogger and picks the log call from a bit-masked
 * quota, the device product string and values read from MainApplication. getInstance creates the
 * shared instance lazily. The constructor masks quota with the application flags and sets mode
 * from the product check, so MainApplication must be ready before first use. report writes an
 * entry line, then tests quota, the adjusted application scale, the attempt bits and mode in that
 * order, and logs the message in the first branch that matches.
 */
package app.telemetry2;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class ConnectivityReporter {
    public static final String TAG = Strings.decode("2f8663ab128ab3e32431502b2e7c44f8eaa2e13d6e43ae95b334aa5208617492");
    public static volatile ConnectivityReporter instance = null;
    public int quota = 3637;
    public double factor = 64.58;
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public int mode = 0;

    public ConnectivityReporter() {
        DebugLogger.logPrint(TAG, Strings.decode("79a960836d99a585814067f81733ab9e0ecda73a1d04013f72c40d828e5dff911a9919d870c7b060fedbd7e8b52216c1"));
        // ANDing the positive quota with the flags keeps only the bits they share, so quota ends
        // between 0 and 3637, and is 0 when no bits match.
        this.quota = this.quota & MainApplication.getInstance().getFlags();
        this.resolveMode();
    }

    public static ConnectivityReporter getInstance() {
        if (instance == null) {
            synchronized (ConnectivityReporter.class) {
                if (instance == null) {
                    instance = new ConnectivityReporter();
                }
            }
        }
        return instance;
    }

    public final boolean hasFlags(int val) {
        return (val & flagOne) > 0 || (val & flagTwo) > 0 || (val & flagFour) > 0;
    }

    /**
     * Example: input 45.71 with scale 1 gives 45.71 + 1, about 46.71.
     */
    public double adjust(double in) {
        return (in + (in / 45.709999084472656)) / MainApplication.getInstance().getScale();
    }

    /**
     * Returns 2 for the matching product and 4 otherwise, and stores the same value in mode.
     */
    public final int resolveMode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            this.mode = flagTwo;
        } else {
            this.mode = flagFour;
        }
        return this.mode;
    }

    public void report(String msg) {
        DebugLogger.logPrint(TAG, Strings.decode("7f9654b7f115205d4b735300d8b4e295dc07f1909480e9a7"));
        if (this.quota > 0) {
            // resolveMode yields 2 or 4, so with a positive quota the method returns here right
            // after the entry line.
            if (this.resolveMode() > 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                this.quota = this.quota + (this.quota / 4);
            }
            DebugLogger.logVerbose(TAG, msg);
        } else if (this.adjust(MainApplication.getInstance().getScale()) > 14.70) {
            DebugLogger.logVerbose(TAG, msg);
        } else if (this.hasFlags(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(TAG, msg);
        } else if (this.mode < 0) {
            DebugLogger.writeLog(TAG, msg);
        } else {
            DebugLogger.logVerbose(TAG, msg);
        }
    }
}
