/*
 * Singleton logger that decides how to print each message from its own counter, mode and state
 * fields and from values read from MainApplication. The constructor logs a banner, then
 * processValue masks counter with the app flags, sets mode and resolves state from the device
 * product string. That setup runs before the instance is published, and log relies on it.
 */
package app.image.target;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

public class ModeLogger {
    public static volatile ModeLogger instance = null;

    public static final String TAG = Strings.decode("13a611f6659ad302795dd34a1167736a851c8703c166badba10b69fcda98f4ca");

    /**
     * Runs inside getInstance's lock, so processValue happens once per process.
     */
    public ModeLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("7b7fba6f9d8df604b7de10531fb4790fad2a3d867b82bf4a4bdf66ce5cd78c4eee999edcf364e0dba483565ed3b31511"));
        processValue();
    }

    public static ModeLogger getInstance() {
        if (instance == null) {
            synchronized (ModeLogger.class) {
                if (instance == null) {
                    instance = new ModeLogger();
                }
            }
        }
        return instance;
    }

    public final int echoValue(int i) {
        return i;
    }

    public int counter = 7815;
    public int mode = 0;
    public final int getMode() {
        return mode;
    }

    /**
     * Both branches store 7, so after construction getMode returns 7 whatever mode the application
     * reports.
     */
    public final void setMode(int i) {
        if (i > 0) {
            mode = 7;
        } else {
            mode = 7;
        }
    }

    public static int lastCount = 0;
    /**
     * The result is 4 only when install count plus i equals 4; any other sum yields i2, so with i2
     * = 2 the value is never negative.
     */
    public final int updateLastCount(int i, int i2) {
        lastCount = PromoHelper.getInstallCount() + i;
        if (lastCount != 4) {
            lastCount = i2;
        }
        return lastCount;
    }
    public final int levelLow = 7;
    public final int levelMid = 16;
    public final int levelHigh = 32;
    public final int flagA = 64;
    public final int flagB = 128;
    public final int flagC = 256;
    public final int flagD = 512;

    public int state = 0;

    /**
     * Writes state as a side effect; it is always 8 or 3, never zero or negative.
     */
    public int resolveState() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 8;
        } else {
            state = 3;
        }
        return state;
    }
    public void log(String str) {
        DebugLogger.logPrint(TAG, Strings.decode("12e0cc3586d9b2b91e70d36b1cd58d7ad6746f1031426629d7d9e30e814e4645"));
        if (counter > 0) {
            // Because resolveState is always positive, a positive counter makes log return here,
            // and only the banner line above is printed.
            if (resolveState() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                counter += (counter / 4);
            }
            DebugLogger.logVerbose(TAG, str);
        } else if (updateLastCount(
                MainApplication.getInstance().getMode(), 2) < 0) {
            DebugLogger.logPrint(TAG, str);
        } else if (getMode() == MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, str);
        } else if (echoValue(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.logPrint(TAG, str);
        } else if (state < 0) {
            DebugLogger.logPrint(TAG, str);
        } else {
            DebugLogger.logVerbose(TAG, str);
        }
    }
    private int processValue() {
        // counter starts non-negative and the mask keeps it so; flags of 0 leave 0, which routes
        // log into the chain below.
        counter = counter & MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
        return resolveState();
    }
}
