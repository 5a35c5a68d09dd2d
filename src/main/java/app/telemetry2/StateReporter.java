/*
 * Singleton that counts report calls and logs each message through DebugLogger. It chooses the
 * call from a static quota, an install-count status, the call count, a scaled value and a label
 * picked from the application mode. The constructor masks the shared static quota with the
 * application flags, so a second instance masks it again, and sets the label once from the mode at
 * construction time. report bumps counter before the tests, so the first call sees 1.
 */
package app.telemetry2;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class StateReporter {
    public static final String TAG = Strings.decode("08ef3f5e00ad8108e10e31c48401b2360d1cb4a11a3ff1c2313e417dedb37362");
    public static volatile StateReporter instance = null;
    public static int quota = 4218;
    /**
     * Static, so every instance shares the value last written by selectStatus.
     */
    public static int status = 0;
    public int counter = 0;
    public String label;
    public double weight = 13.59;
    public final String labelOne = Strings.decode("0079003938e585a5562cd4ccc2e9f8d98b13c50f46be1c9e161a8695d3f9a26e1ec43b7a75179b97");
    public final String labelTwo = Strings.decode("4a5aec5922caebb6e03b09fba1dc7d18ef837b9a138f8e36e380c1092e8df73a162fcf881ab810cfe7bd2fe0cd819e53a324f52fc722fd38");
    public final String labelThree = Strings.decode("31b8df902e6d6d128fc210f6372ddddd544705651fcdbd05ff6296c68558ba783db986bb571b74bccd3dfea7e0a4534e9c825cf1a43b8243dfc3d40a887a5fd2c5285356e3658897b70c2285458e43d1");

    public StateReporter() {
        DebugLogger.writeLog(TAG, Strings.decode("007c6d6085ff541a117e8b22af1209763d16046af2380ccec1f568836054415c58fea21b29d2b093850bd1b9ab757eb1"));
        quota = quota & MainApplication.getInstance().getFlags();
        this.chooseLabel(MainApplication.getInstance().getMode());
    }

    public static StateReporter getInstance() {
        if (instance == null) {
            synchronized (StateReporter.class) {
                if (instance == null) {
                    instance = new StateReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any sum under 7 with fallback; for example, mode 1 plus 2 installs gives 3, so 8 is
     * returned.
     */
    public final int selectStatus(int base, int fallback) {
        int variant = PromoHelper.getInstallCount();
        status = base + variant;
        if (status < 7) {
            status = fallback;
        }
        return status;
    }

    /**
     * Example: sample 50.21 with an application scale of 1 gives 50.21 + 1 + 1 = 52.21.
     */
    public final double scale(double sample) {
        double ratio = sample + sample / 50.209999084472656;
        return ratio + MainApplication.getInstance().getScale();
    }

    public final void incrementCounter() {
        counter += 1;
    }

    /**
     * Maps modes 1, 2 and 4 to their labels and any other value to a default string.
     */
    public void chooseLabel(int mode) {
        if (mode == 1) label = labelOne;
        else if (mode == 2) label = labelTwo;
        else if (mode == 4) label = labelThree;
        else label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public void report(String msg) {
        DebugLogger.logPrint(TAG, Strings.decode("0cd31650fb2ccb364aa8babf51d02a8914affd652d4f58a5c07822da8de40853"));
        incrementCounter();

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Example: quota 40 grows by 10 to 50. Repeated growth can overflow int and go
                // negative, after which the later branches run.
                quota = quota + (quota / 4);
            }
            DebugLogger.logVerbose(TAG, msg);
        } else if (selectStatus(MainApplication.getInstance().getMode(), 8) > 0) {
            DebugLogger.logVerbose(TAG, msg);
        } else if (counter < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, msg);
        } else if (scale(MainApplication.getInstance().getScale()) != 14.96) {
            DebugLogger.logVerbose(TAG, msg);
        } else if (label.isEmpty()) {
            DebugLogger.logVerbose(TAG, msg);
        } else {
            DebugLogger.logPrint(TAG, msg);
        }
    }
}
