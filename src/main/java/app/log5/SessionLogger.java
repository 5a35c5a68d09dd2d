/*
 * Counts log calls in hits and routes messages through a lazily created singleton, ending mostly
 * at logPrint. The constructor masks the per-instance quota with the application's flags, sets
 * lastCode to 7 and sets platformLevel by comparing the device product name with a decoded string.
 * Each log call re-runs detectPlatform, which yields 8 or 6. As a result, while the quota is
 * positive a call returns early; otherwise pickCode and later tests all end in writeLog or
 * logPrint.
 */
package app.log5;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

public class SessionLogger {
    public static volatile SessionLogger instance = null;
    public static final String TAG = Strings.decode("27335ee59065c23bc5e3894876d0f05ac18c065f43378babc02c3a420565f70e");

    public int quota = 1534;

    public int platformCode = 0;
    public int hits = 0;
    public int lastCode = 0;

    public final int zeroCode = 0;
    public final int oneCode = 1;
    public final int sevenCode = 7;
    public final int twoCode = 2;
    public final int threeCode = 3;

    /**
     * Starts at 0 and is overwritten with 8 or 6 by detectPlatform during construction.
     */
    public int platformLevel = zeroCode + 0;

    public SessionLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("485bcb4475036a6d7987ff3247653d1fd6663e83fae40b534d12af2e4e4e48dfc27dafdb82a8b52e07e5f706e99070f1"));
        quota &= MainApplication.getInstance().getFlags();
        resetCode(MainApplication.getInstance().getMode());
        detectPlatform();
    }

    public static SessionLogger getInstance() {
        if (instance == null) {
            synchronized (SessionLogger.class) {
                if (instance == null) {
                    instance = new SessionLogger();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("217472bdd16a5f088f2b2a45a92a5b963fe8897034a0e889ea0ab0c038194af8"));
        // Runs before the early return, so hits counts every call, including those that log
        // nothing.
        recordHit();
        if (quota > 0) {
            // detectPlatform returns 8 or 6, both positive, so with a positive quota the call
            // returns here without growing the quota or logging.
            if (detectPlatform() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                quota += (quota / 8);
            }
            DebugLogger.logPrint(TAG, message);
        } else if (pickCode(MainApplication.getInstance().getMode(), sevenCode) < 0) {
            DebugLogger.writeLog(TAG, message);
        } else if (hits < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
        } else if (currentCode() == MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
        } else if (platformLevel < 0) {
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }

    public final void recordHit() {
        hits++;
    }

    public final int detectPlatform() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            platformLevel = oneCode + 7;
        } else {
            platformLevel = oneCode + 5;
        }
        return platformLevel;
    }

    public int currentCode() {
        return lastCode;
    }

    /**
     * Both branches assign 7, so the argument never changes lastCode.
     */
    public final void resetCode(int val) {
        if (val < 0) {
            lastCode = sevenCode;
        } else {
            lastCode = sevenCode;
        }
    }

    /**
     * Example: an install count of 3 with base 2 gives 5; an install count of -10 with base 2
     * gives -8, which is replaced by alt.
     */
    public final int pickCode(int base, int alt) {
        platformCode = PromoHelper.getInstallCount() + base;
        if (!(platformCode >= 0)) {
            platformCode = alt;
        }
        return platformCode;
    }
}
