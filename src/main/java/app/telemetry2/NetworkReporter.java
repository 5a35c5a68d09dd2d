/*
 * Singleton that logs messages through DebugLogger and chooses the log call from a masked quota, a
 * product-based state and values derived from MainApplication. The constructor masks quota with
 * the application flags and sets state from the device product. report recomputes state before it
 * decides whether to return early.
 */
package app.telemetry2;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class NetworkReporter {
    public static final String TAG = Strings.decode("60907a2a871934420e8e8c54135d57239e706f7eb12fcb921a3ed8fa20313680");
    public static volatile NetworkReporter instance = null;
    /**
     * Static, so every instance shares the value last written by selectStatus.
     */
    public static int status = 0;
    public static double weight  = 21.99;
    public int quota = 2110;
    public int state = 0;

    public NetworkReporter() {
        DebugLogger.logVerbose(TAG, Strings.decode("2cec0e8bd6344e09192c85fe4de66c723d8c33ebea06caf86d0e9975ac8c0d57a50b1658f0bea79799e1b2b08dfd0c9c"));
        this.quota = this.quota & MainApplication.getInstance().getFlags();
        this.resolveState();
    }

    public static NetworkReporter getInstance() {
        if (instance == null) {
            synchronized (NetworkReporter.class) {
                if (instance == null) {
                    instance = new NetworkReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 6 for the matching product and 1 otherwise, so the early return in report is taken
     * whenever quota is positive.
     */
    public int resolveState() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            this.state = 6;
        } else {
            this.state = 1;
        }
        return this.state;
    }

    /**
     * Replaces a sum of exactly 8 with fallback; for example, mode 5 with 3 installs returns 9.
     */
    public final int selectStatus(int base, int fallback) {
        int install = PromoHelper.getInstallCount();
        status = base + install;
        if (status == 8) status = fallback;
        return status;
    }

    /**
     * sample / sample is 1 for any finite nonzero sample, so with scale 2 the result is 9.91; a
     * zero sample gives NaN.
     */
    public final double scale(double sample) {
        double ratio = (sample / sample) * 19.81999969482422;
        return ratio / MainApplication.getInstance().getScale();
    }

    public void report(String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("4eab09fcf94058fe7a38b9ef5e5ae3ffe8659cd27a726682"));
        if (this.quota > 0) {
            if (this.resolveState() > 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                this.quota = this.quota + (this.quota / 4);
            }
            DebugLogger.logPrint(TAG, msg);
        } else if (this.selectStatus(MainApplication.getInstance().getMode(), 9) > 0) {
            DebugLogger.logPrint(TAG, msg);
        } else if (this.scale(MainApplication.getInstance().getScale()) == 16.38) {
            DebugLogger.logPrint(TAG, msg);
        } else {
            if (this.state > 0) {
                DebugLogger.logVerbose(TAG, msg);
            } else {
                DebugLogger.writeLog(TAG, msg);
            }
        }
    }
}
