/*
 * Chooses a DebugLogger call for each message. The constructor ANDs a static rate budget with the
 * application flags, picks a label from the application mode and records a platform level. While
 * the budget is positive, log returns when detectPlatform is positive, or else may grow the budget
 * and write the message. With no budget it tests, in order, a value resolved from the install
 * count and mode, a scaled score, the label and the platform level.
 */
package app.trace3;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * Logger singleton that picks a label from the runtime mode and routes messages through
 * a budget, a resolved value, a scaled score, the label and the platform level.
 */
public class LabelLogger {

    public static final String TAG = Strings.decode("764f7d2b11873219c45a010e4941347eee656501ef3ab4796ceec440b21fa0e6");
    public volatile static LabelLogger instance = null;

    /**
     * Static and shared by all instances. Masked in the constructor and grown by the positive
     * branch of log.
     */
    public static int rateBudget = 4648;
    /**
     * Static; holds the most recent result of resolveValue.
     */
    public static int lastValue = 0;
    /**
     * Set by selectLabel; log checks it for emptiness.
     */
    public String label;
    public final String labelLow = Strings.decode("12362f98b7b47c1c75ebb1dc8ef5881676107f2968466e8e8b86519537d8924c1c2bd9d6d15514361e100b7cd96b0fc089d0939add103e26");
    public final String labelMid = Strings.decode("51d45133b2d53a00cae71d197646c28d5c624451110b752c2b9d0ff67d755ed2da06ddeae2a154d87d6efd1464c4db2b");
    public final String labelHigh = Strings.decode("577df3a1a7cb18c02bc8f287bc867e7c2e05e6a0d611268d34d388092f15b775ab8dc4db4d019c9a26223e408695b94da15225bb8009780dfd894dec308594718055257e8eb290679e1ae5551aac42b1782a467b7b282eb5");
    public int platformLevel = 0;

    public static double ratio = 94.21;

    public static LabelLogger getInstance() {
        if (instance == null) {
            synchronized (LabelLogger.class) {
                if (instance == null) {
                    instance = new LabelLogger();
                }
            }
        }
        return instance;
    }

    public LabelLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("145fd1e8296421ad8832dd4e01bbc11bb07a9549b812b585ad6830a9be727400d06ed3118e42917a1924d6719f5827e6"));
        rateBudget = rateBudget & MainApplication.getInstance().getFlags();
        selectLabel(MainApplication.getInstance().getMode());
        detectPlatform();
    }

    /**
     * Stores the install count plus {@code value}; a result above 4 is replaced by {@code limit}.
     */
    public int resolveValue(int value, int limit) {
        lastValue = PromoHelper.getInstallCount() + value;
        if (lastValue > 4) {
            lastValue = limit;
        }
        return lastValue;
    }

    /**
     * metricsScore / metricsScore is 1 for nonzero finite input, so the result is 66.0 plus
     * getScale(); a scale of 1.0 gives 67.0.
     */
    public final double computeScaled(double metricsScore) {
        return ((metricsScore / metricsScore) * 66.0f + MainApplication.getInstance().getScale());
    }

    /**
     * Only codes 1, 4 and 5 have their own label; every other code, 2 and 3 included, gets the
     * fixed decoded default.
     */
    public final void selectLabel(int performanceCode) {
        if (performanceCode == 1) {
            label = labelLow;
        } else if (performanceCode == 4) {
            label = labelMid;
        } else if (performanceCode == 5) {
            label = labelHigh;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * A product match stores 6; any other product stores 9. The value is also returned.
     */
    public final int detectPlatform() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            platformLevel = 1 * 6;
        } else {
            platformLevel = 3 * 3;
        }
        return platformLevel;
    }

    public void log(String debugMessage) {
        DebugLogger.writeLog(TAG, Strings.decode("0a5c50986fc5ba7241aaef6dff9010c49b74b3a47ae8453437c84326b9917ef7"));

        if (rateBudget > 0) {
            // detectPlatform gives 6 or 9, so with a positive budget log returns here.
            if (detectPlatform() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Adds a quarter by integer division: 8 becomes 10, and a budget of 3 or less
                // stays the same.
                rateBudget = rateBudget + rateBudget / 4;
            }
            DebugLogger.writeLog(TAG, debugMessage);
        } else if (resolveValue(MainApplication.getInstance().getMode(), 2 * 2) < 0) {
            DebugLogger.logVerbose(TAG, debugMessage);
        } else if (computeScaled(MainApplication.getInstance().getScale()) > 19.89) {
            DebugLogger.writeLog(TAG, debugMessage);
        } else if (label.isEmpty()) {
            DebugLogger.writeLog(TAG, debugMessage);
        } else if (platformLevel > 0) {
            DebugLogger.logPrint(TAG, debugMessage);
        } else {
            DebugLogger.logPrint(TAG, debugMessage);
        }
    }
}
