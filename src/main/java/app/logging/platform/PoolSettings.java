/*
 * Singleton holding a state value and a flag mask that steer where its log messages go. The
 * constructor masks flags with the app flags and then calls setState, which stores 5 whatever mode
 * is passed. While flags stay positive, log writes directly, growing flags by a quarter in
 * positive mode. Once flags reach zero, the sink depends on the attempt bits, on whether state
 * equals the app mode, and on the sign of the app flags.
 */
package app.logging.platform;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import com.nordero.StringDecoder;

public class PoolSettings {
    public static final String tag = StringDecoder.decode("3faf2036ae093297c042f63ce4ff4bac6e3f4c31a41b7a7144a8d6f577602848");
    public int state;
    public int flags = 1616;
    public static volatile PoolSettings instance = null;
    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;
    public final int stateFive = 5;
    public final int altModeTwo = 2;
    public final int stepCount = 3;
    public final int bufferSmall = 16;
    public final int bufferMedium = 32;
    public final int bufferLarge = 64;
    public final int bufferHuge = 128;
    public final int bufferMax = 256;
    public final int bufferCap = 512;

    public PoolSettings() {
        DebugLogger.logVerbose(tag,
                StringDecoder.decode("739c59ac080c005ba548a0fcaf8a81157bb2a81e878cb1848e96d321e8d0ce6f2a4667b1e5cafa0cc0802128386b48c8"));
        int i = this.flags;
        this.flags = i & MainApplication.getInstance().getFlags();
        setState(MainApplication.getInstance().getMode());
    }

    public static PoolSettings getInstance() {
        if (instance == null) {
            synchronized (PoolSettings.class) {
                if (instance == null) {
                    instance = new PoolSettings();
                }
            }
        }
        return instance;
    }

    public final void setState(int i) {
        if (i < 0) {
            this.state = this.stateFive;
        } else {
            this.state = this.stateFive;
        }
    }

    public final int getState() {
        return this.state;
    }

    public void log(String str) {
        DebugLogger.writeLog(tag, StringDecoder.decode("74e9a0e752ff15b83701c7cadfb00e7e9bc5e75838a8be9f6994893e3d29a160"));
        if (this.flags > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Divides by modeFour (4), unlike the other loggers' 8: 1616 grows by 404 to 2020.
                this.flags += this.flags / modeFour;
            }
            DebugLogger.writeLog(tag, str);
            return;
        }
        if (anyFlagNegative(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logVerbose(tag, str);
        } else if (getState() == MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(tag, str);
        } else if (passThrough(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.writeLog(tag, str);
        } else {
            DebugLogger.logPrint(tag, str);
        }
    }

    public boolean anyFlagNegative(int i) {
        return (i & modeOne) < 0 || (i & modeTwo) < 0 || (i & modeFour) < 0;
    }

    public int passThrough(int i) {
        return i;
    }
}
