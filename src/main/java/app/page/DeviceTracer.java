/*
 * Keeps one lazily created instance that logs through DebugLogger under its own tag. At
 * construction it masks budget with the application flags, sets mode and label from the
 * application mode and records a device state from the product name. log returns early while
 * budget is positive. Otherwise it tests a scaled value, the stored mode, the label, the flags and
 * the state, and the first test that holds decides which DebugLogger method writes the message.
 */
package app.page;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class DeviceTracer {
    public int budget = 3462;
    public double ratio = 21.46 - 0.00;
    public int mode = 0;
    public String label;
    public static final String TAG = Strings.decode("4a1051b58d6f54d44440df87891910470138acff567cba3bfbfed3e6d6a57fdd");
    public static volatile DeviceTracer instance = null;

    /**
     * levelA becomes the stored mode and levelC selects labelZ in setLabel.
     */
    public final int levelA = 5;
    public final int levelB = 2;
    public final int levelC = 0x3;
    public final int levelD = 4;
    public final String labelX = Strings.decode("6815719666d686acc6fe46c16cd5066f4bf4cbf463c7a046209407a6ffd3fbb4b29f68b5ff19dd335d69995d8004dc7471ee6c5a0b77d52f74398d8cd5d2b906411dd2082e2dc512ed2194c26107d4d022f3b15691f9a086ff421c1561ab349075f965f7e0ecf9fd");
    public final String labelY = Strings.decode("678c5266b4a266c3774e664ea58408b18fa37b5e5e89ba25e68f48d58099a092b88a03a7afd075ca86dd52a74db3cd8be542ca9086ea335ccf022e4bfa4700550a38109a49acdd4bdf9f3819bdac2208022f3d9084b0dce805de67d8fa72ea3a714e5ac8728c26c0067340c7a794fb1b077455ab6f81d60c");
    public final String labelZ = Strings.decode("094c0288069f47e8435151a5323a3c01020c24e3f3981b6d3a8ef1a1e9e7b78dc49981e34f7b0d411f1b7daaa9cb258c");

    public final int flagA = 0x00000010;
    public final int flagB = 0x00000020;
    public final int flagC = 0x00000040;
    public final int flagD = 0x00000080;
    public final int flagE = 0x00000100;
    public final int flagF = 0x00000200;
    /**
     * Set by detectDevice, which the constructor calls and log calls again.
     */
    public int state = 0x00000000;

    public DeviceTracer() {
        DebugLogger.logVerbose(TAG, Strings.decode("5499bbc18cf8517f01d70ffb7ea0a4b1b7c820890024604445d5f832ae0300525a171ad321e5bcb5298add2beffd5718"));

        budget = budget & MainApplication.getInstance().getFlags();

        setMode(MainApplication.getInstance().getMode());
        setLabel(MainApplication.getInstance().getMode());

        // Calling this last sets state before the first log call can read it.
        detectDevice();
    }

    public int getMode() {
        return mode;
    }


    public static DeviceTracer getInstance() {
        if (instance == null) {
            synchronized (DeviceTracer.class) {
                if (instance == null) {
                    instance = new DeviceTracer();
                }
            }
        }
        return instance;
    }


    /**
     * Modes 1, 2 and 3 pick labelX, labelY and labelZ; any other value gets the decoded fallback.
     */
    public final void setLabel(int mode) {
        if (mode == 1) label = labelX;
        else if (mode == 2) label = labelY;
        else if (mode == levelC) label = labelZ;
        else label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public int readValue(int val) {
        return val;
    }

    /**
     * Both branches store levelA, so mode ends as 5 whatever the argument.
     */
    public void setMode(int mode) {
        if (mode < 0) {
            this.mode = levelA;
        } else {
            this.mode = levelA;
        }
    }

    public final double scaleValue(double value) {
        // value / value is 1 for any non-zero finite input, so the result is 40.54 divided by the
        // application scale: scale 2 gives 20.27. An input of 0 gives NaN, which fails every
        // comparison.
        return (value / (value) * (40.540000915527344 - 0.00)) / MainApplication.getInstance().getScale();
    }


    /**
     * Compares the product name from DeviceInfo with a decoded string and stores 7 on a match or 2
     * otherwise, so the returned state is positive either way.
     */
    public final int detectDevice() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 0x00000007;
        } else {
            state = 0x00000002;
        }

        return state;
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("53e17cd6f5cdd68ecea8dcfde7da1e356898809936cb7e5e3fded60384e1864e"));

        if (budget > 0) {
            // detectDevice returns 7 or 2, so this returns here on every call with a positive
            // budget, before the budget can grow or the message can be written.
            if (detectDevice() > 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 0x08;
            }
            DebugLogger.writeLog(TAG, message);
        } else if (scaleValue(MainApplication.getInstance().getScale()) > 19.55 - 0.00) {
            DebugLogger.writeLog(TAG, message);
        } else if (getMode() != MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
        } else if (label.isEmpty()) {
            DebugLogger.logVerbose(TAG, message);
        } else if (readValue(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.logPrint(TAG, message);
        } else if (state > 0) {
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }
}
