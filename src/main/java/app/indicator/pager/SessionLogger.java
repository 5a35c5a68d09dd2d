/*
 * Singleton logger that keeps a static count of log calls and a target string chosen from the app
 * mode at construction. The constructor masks the static budget with the flags, selects the target
 * and sets envMode, in that order. While the budget is positive, log() returns as soon as
 * detectEnvMode reports a positive value, which it always does. Once the budget is zero or less,
 * the call count, a score derived from the app scale and the target decide between writeLog,
 * logPrint and logVerbose.
 */
package app.indicator.pager;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class SessionLogger {
    public static final String TAG = Strings.decode("023dbde9c5a544f1399e461cf2ae7ae090f596b18a60ed0d73f24d76abf1f289");
    public volatile static SessionLogger instance = null;
    public static int budget = 0x1c88;

    public String target;
    /**
     * The counter is static and counts every log() call in the process, including calls that
     * return early.
     */
    public static int counter = 0;

    public final String primaryTarget = Strings.decode("46b239692fa62e0be96b1f013473e990115e7c6ecc6248d49bc4493134142992387213c2397e1e16764b15f07b06f9ea5fdb4bce5d278ad26b764fa798214a8f85ee56cb7f18a0ed4e74cb5aca9792acf56d2a4ee1484c9d059fb832ba59f383");
    public final String secondaryTarget = Strings.decode("42f4a009eca7118eccd14996e76b77761257e3850cca52c786a829d6cfa8c486997ff1422c1848213c7153401ebe7c98d1568d19fbb1a458693754f4070c8a7c3701ca475ac889e5ddbbfc468d53793d799190f9717693e141b44a9403dc8a11bef89a7d180b5febd707279942506d337a5b17d1dfea7b59e803b3fa3bccc227");
    public final String fallbackTarget = Strings.decode("658b8ea58a4c5af2408f98ff234181f91797a0789ed65a1be9bef8cfcba31d6f7981584e4f750d86");

    public static double ratio = 42.9;

    /**
     * Squares the value, adds 81.31 and divides by the app scale. For example, a value and scale
     * of 2.0 give (4 + 81.31) / 2 ≈ 42.65, and a scale of 0 gives infinity.
     */
    public final double computeScore(double value) {
        double intermediate = value;

        intermediate = intermediate * intermediate;
        intermediate += 81.30999755859375;

        return intermediate / MainApplication.getInstance().getScale();
    }

    public int envMode = 0;

    /**
     * Returns 6 on a product match and 3 otherwise, so callers always get a positive value.
     */
    public final int detectEnvMode() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            envMode = 0x6;
        } else {
            envMode = 0x3;
        }

        return envMode;
    }

    public SessionLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("487c12756dc4dc73471dee3da9753dfdee8e77d0de9a6d4bb96260107e7ad4a5c366a392e67e60ff6e6d4c35de0b24fc"));
        budget &= MainApplication.getInstance().getFlags();
        selectTarget(MainApplication.getInstance().getMode());
        envMode = detectEnvMode();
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

    /**
     * Only modes 1, 4 and 6 map to the three named targets. Every other mode, including 0 and
     * negatives, gets the default string.
     */
    public final void selectTarget(int mode) {
        if (mode == 0x1) {
            target = primaryTarget;
        } else if (mode == 0x4) {
            target = secondaryTarget;
        } else if (mode == 0x6) {
            target = fallbackTarget;
        } else {
            target = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }

    }

    public void incrementCounter() {
        counter++;
    }

    public void log(String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("6a62073585381cb14bfc5ce368ca08733f9af9d802aa4fc7072e0ee69815fb0e"));
        // The counter rises before the budget check, so calls that return early still count.
        incrementCounter();

        if (budget > 0) {
            if (detectEnvMode() > 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 0x4;
            }

            DebugLogger.logVerbose(TAG, msg);
        } else {
            // The first test that holds wins. A count below the app mode (e.g. count 2 with mode
            // 3), a score above 14.46 or a non-empty target each lead to writeLog. Only with an
            // empty target does envMode choose, and logPrint needs it to be negative.
            if (counter < MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(TAG, msg);
            } else if (computeScore(MainApplication.getInstance().getScale()) > 14.46) {
                DebugLogger.writeLog(TAG, msg);
            } else if (!target.isEmpty()) {
                DebugLogger.writeLog(TAG, msg);
            } else {
                if (envMode < 0) {
                    DebugLogger.logPrint(TAG, msg);
                } else {
                    DebugLogger.logVerbose(TAG, msg);
                }
            }
        }
    }
}
