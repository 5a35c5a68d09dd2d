/*
 * Keeps one lazily created shared instance that sends messages to DebugLogger via writeLog,
 * logPrint or logVerbose. The choice uses a static counter masked with the application flags, the
 * mode, a label picked from the mode, and a platform code from the device product string. The
 * constructor sets the label and platform code before any write can run. counter and state are
 * static, so they are shared across the class.
 */
package app.log2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

/** Writes log entries through DebugLogger, depending on the platform and configuration. */
public class NetworkLogger {

    public static final String TAG = Strings.decode("2b72f26b96726faa1303f6f85a897f6b73373fa6286659fd99ea1d73190e3982");
    public static volatile NetworkLogger instance = null;

    public String label;
    public final String primaryName = Strings.decode("30de28507a22566ecf1e3fc1f7a99dcd5b4eef64e67a976970e87197a7efaf1342dff062590e3c1c7f27af0a092a71603c547ea6cb8fe5d95237f8c3eb1541310f32dee4ee527ae5bf6d8a244aa7cc83b75beedca2ce40292d18e2dfdda37dd9383cd7ff92de4454");

    /**
     * Static, so the constructor's mask and write's growth act on one class-wide value.
     */
    public static int counter = 7531;
    public int platformCode = 0;
    public static int state = 0;

    public NetworkLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("786c891df56d92881bf70ecf48f7bd49e8efe66cdb1e18d576c223212fbee5ac04b70ca5fdff407495d378265ec2fe0c"));
        counter = counter & MainApplication.getInstance().getFlags();
        selectLabel(MainApplication.getInstance().getMode());
        detectPlatform();
    }

    public static NetworkLogger getInstance() {
        if (instance == null) {
            synchronized (NetworkLogger.class) {
                if (instance == null) {
                    instance = new NetworkLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Sums below 8 become default1; e.g. mode 2 with 3 installs gives 5, which is replaced, while
     * a sum of 9 is kept.
     */
    public int advanceState(int arg1, int default1) {
        state = arg1 + PromoHelper.getInstallCount();
        if (state < 8) {
            state = default1;
        }
        return state;
    }

    public final void selectLabel(int mode) {
        if (mode == 1) {
            label = primaryName;
            return;
        }
        label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public int detectPlatform() {
        // Calls equals on the product value, so a null product would throw NullPointerException.
        // Every run leaves platformCode at 9 or 5, never zero.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            platformCode = 9;
        } else {
            platformCode = 5;
        }
        return platformCode;
    }

    public void write(String msg) {
        String tag = TAG;
        DebugLogger.logVerbose(tag, Strings.decode("51d1fde9628f71588e69d7b9bd570e24dfc54b33e16c9a9d"));

        if (counter > 0) {
            // detectPlatform() is always positive, so this returns early
            int platform = detectPlatform();
            // The platform code also stays stored in the field for the later branches.
            if (platform > 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                counter = counter + (counter / 8);
            }
            DebugLogger.writeLog(tag, msg);
            return;
        }

        // state is static, so this overwrites the value seen through every instance.
        int stateVal = advanceState(MainApplication.getInstance().getMode(), 0);
        if (stateVal < 0) {
            DebugLogger.logPrint(TAG, msg);
            return;
        }

        // label was set in the constructor, so it is non-null by the time write runs.
        if (label.isEmpty()) {
            DebugLogger.logPrint(TAG, msg);
            return;
        }

        // platformCode holds the value set by the constructor's detectPlatform call, or by the
        // call in the counter branch.
        if (platformCode > 0) {
            DebugLogger.logVerbose(TAG, msg);
        } else {
            DebugLogger.logPrint(TAG, msg);
        }
    }
}
