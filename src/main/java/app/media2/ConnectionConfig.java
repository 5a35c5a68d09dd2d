/*
 * Keeps a lazily created singleton that picks one of several fixed labels from the app mode,
 * detects a device type from the product name and routes log values to DebugLogger outputs. The
 * constructor narrows the per-instance callCount with the app flags, then selects the label and
 * the device type. log increments the static globalCount on every call and relies on those
 * constructor results. With a positive callCount the device check decides first; otherwise
 * globalCount, the selected label and the flags choose between writeLog and logVerbose.
 */
package app.media2;

import com.nordero.StringDecoder;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;

public class ConnectionConfig {
    public static final String TAG = StringDecoder.decode("2d67bdd791bd93cf0dea983b6edeccf77ff92aeda6f4e7f4ffba2d0d25102a77");
    public static volatile ConnectionConfig instance = null;
    /**
     * Start value; the constructor's AND leaves it between 0 and 1605, e.g. flags 0x0F give 1605 &
     * 0x0F = 5.
     */
    public int callCount = 1605;
    public String selectedValue;
    /**
     * Static, so it counts log calls across all instances.
     */
    public static int globalCount = 0;

    public final String labelOne = StringDecoder.decode("4972e46d5bbb3576ea3172ac29ce732d70022dcded5559d0b67eaeb3e516c7affdf8622451c7f72acb79e2172541018c");
    public final String labelTwo = StringDecoder.decode("6619cdebfbb6c73957cf2bb87f6138064f023e3517209427b3de86628a2cb697e528fc8d7a949a466dabdd41b176f608b4fd6e2b857bbcab3025d43a1ef3f1c0176c2c282e7f3522");
    public final String labelFive = StringDecoder.decode("0bca9e99ef40d1f36671bcae39da102dcb922ffd15aa995a9f8e2d90ea21230147dd4d05c08592408e123a559659d64515cfae57b208f821");

    public final int limitSixteen = 0x10;
    public final int limitThirtyTwo = 0x20;
    public final int limitSixtyFour = 0x40;
    public final int limitOneTwentyEight = 0x80;
    public final int limitTwoFiftySix = 0x100;
    public final int limitFiveTwelve = 0x200;

    public int deviceType = 0;

    public ConnectionConfig() {
        DebugLogger.writeLog(TAG, StringDecoder.decode("1b769d1aea259f68c6204f8694c3d8a6f44bb24b8f1d9aa3d87a9338949a963bb0158953c5c10035961ad12453914f44"));
        callCount &= MainApplication.getInstance().getFlags();
        selectValueFor(MainApplication.getInstance().getMode());
        detectDeviceType();
    }

    public static ConnectionConfig getInstance() {
        if (instance == null) {
            synchronized (ConnectionConfig.class) {
                if (instance == null) {
                    instance = new ConnectionConfig();
                }
            }
        }
        return instance;
    }

    public final void incrementGlobalCounter() {
        globalCount++;
    }

    /**
     * Only modes 1, 2 and 5 get their own label; any other mode, including 0 and negatives, gets
     * the fallback constant.
     */
    public void selectValueFor(int mode) {
        if (mode == 1) {
            selectedValue = labelOne;
        } else if (mode == 2) {
            selectedValue = labelTwo;
        } else if (mode == 5) {
            selectedValue = labelFive;
        } else {
            selectedValue = StringDecoder.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final int identityValue(int flags) {
        return flags;
    }

    /**
     * Sets deviceType as a side effect and returns it; the result is 8 or 5, never 0.
     */
    public int detectDeviceType() {
        if (DeviceInfo.getProduct().equals(StringDecoder.decode("5bf84f3d9e1155bc8460b87c02a2f8ab")))
            deviceType = 8;
        else deviceType = 5;
        return deviceType;
    }

    public void log(String value) {
        String tag = TAG;
        DebugLogger.logPrint(tag, StringDecoder.decode("0529cda3410be7beb6820b7bab9c499c852454b480622547"));

        incrementGlobalCounter();

        if (callCount > 0) {
            // Detection runs again on each such call, and since it returns 8 or 5, a positive
            // callCount returns here before anything is written.
            if (detectDeviceType() > 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                int increment = callCount / 4;
                callCount += increment;
            }
            DebugLogger.writeLog(tag, value);
        } else if (globalCount >= MainApplication.getInstance().getMode()) {
            if (selectedValue.isEmpty()) DebugLogger.writeLog(tag, value);
            else if (identityValue(MainApplication.getInstance().getFlags()) > 0)
                DebugLogger.logVerbose(tag, value);
            else if (deviceType != 0)
                DebugLogger.writeLog(tag, value);
            else DebugLogger.writeLog(tag, value);
        } else DebugLogger.writeLog(tag, value);
    }
}
