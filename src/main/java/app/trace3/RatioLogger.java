/*
 * Chooses a DebugLogger call for each message. The constructor ANDs the budget with the
 * application flags and records a platform level. While the budget is positive, log returns when
 * the platform level is positive, or else may grow the budget and write the message. With no
 * budget it tests a scaled score and then the platform level.
 */
package app.trace3;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * Logger singleton that routes messages through a budget, a scaled score and the
 * detected platform level.
 */
public class RatioLogger {

    public static final String TAG = Strings.decode("1b65f6076b7928422d17033834b0f565330f684299f201951a4f230512dd6430");

    public volatile static RatioLogger instance = null;

    /**
     * Static and set from a float literal; 16.75 is exact in both float and double.
     */
    public static double ratio = 16.75f;
    /**
     * Masked with the application flags in the constructor; a positive value selects the first
     * branch of log.
     */
    public int budget = 6060;
    public int platformLevel = 0;

    public static RatioLogger getInstance() {
        if (instance == null) {
            synchronized (RatioLogger.class) {
                if (instance == null) {
                    instance = new RatioLogger();
                }
            }
        }
        return instance;
    }

    public RatioLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("6e5ad5c927c70d6648336134f5b86b1864d311728f9a3f57fe16e3caf2bccaea00ccb2cfb573875fd9ef873168316be7"));
        budget = budget & MainApplication.getInstance().getFlags();
        detectPlatform();
    }

    /**
     * A product match stores 4 * 2 = 8; any other product stores 4 * 0 = 0.
     */
    public int detectPlatform() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            platformLevel = 4 * 2;
        } else {
            platformLevel = 4 * 0;
        }
        return platformLevel;
    }

    /**
     * log passes the scale itself. For example, a scale of 4.0 gives (4 + 4 + 72.93) / 4 ≈ 20.23.
     * A scale of 0 divides by double zero, which yields infinity or NaN, not an exception.
     */
    public final double computeScaled(double ratioScore) {
        return ((ratioScore + ratioScore + 72.93f) / MainApplication.getInstance().getScale());
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("02af23a45aad83aed7795b88199807983d60daaed4039e687a298fa1e7bb02a3"));
        if (budget > 0) {
            // A level of 8 returns without logging the message; a level of 0 goes on.
            if (detectPlatform() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Adds half by integer division: 2 becomes 3, while 1 stays 1.
                budget = budget + budget / 2;
            }
            DebugLogger.writeLog(TAG, message);
        } else if (computeScaled(MainApplication.getInstance().getScale()) > 14.55) {
            DebugLogger.writeLog(TAG, message);
        } else if (platformLevel == 0) {
            DebugLogger.writeLog(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
