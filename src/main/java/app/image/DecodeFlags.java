/*
 * A lazily created singleton that holds fixed single-bit flag constants and routes log messages.
 * While the static budget is positive, log prints the message. Otherwise it evaluates scale,
 * attempt and flag checks, but every remaining path calls writeLog with the same arguments.
 */
package app.image;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class DecodeFlags {

    public final static String logTag = Strings.decode("13bf44973c5dd8e48486be6282d2b2a74ad07fe87782d8e369e2052a0f08f2fe");

    static public volatile DecodeFlags instance = null;
    static public double ratio = 19.53;
    static public int budget = 9519;

    public final int flag1;
    public final int flag2;
    public final int flag4;
    public final int flag16;
    public final int flag32;
    public final int flag64;
    public final int flag128;
    public final int flag256;
    public final int flag512;

    /**
     * Double-checked locking on a volatile field means getInstance builds at most one instance.
     */
    static public DecodeFlags getInstance() {
        if (instance == null) {
            synchronized (DecodeFlags.class) {
                if (instance == null) {
                    instance = new DecodeFlags();
                }
            }
        }
        return instance;
    }

    public DecodeFlags() {
        flag1 = 0x1;
        flag2 = 0x2;
        flag4 = 0x4;
        flag16 = 0x10;
        flag32 = 0x20;
        flag64 = 0x40;
        flag128 = 0x80;
        flag256 = 0x100;
        flag512 = 0x200;
        DebugLogger.writeLog(logTag, Strings.decode("3df05cf5c8932b990d96e41cacee2e8d2b2ab69938c9fcf85bd66e463b52821e2b3732a468e281187577cc8b7f7f2565"));
        // Each construction ANDs budget with the application flags, which can only clear bits. For
        // example, 9519 & 0 gives 0, which sends later messages to the writeLog paths.
        budget &= MainApplication.getInstance().getFlags();
    }

    /**
     * Returns true when value has bit 0x1 or bit 0x2 set.
     */
    public final boolean hasAnyLowFlag(int value) {
        return (value & flag1) > 0 || (value & flag2) > 0 || (value & flag4) < 0;
    }

    /**
     * For example, scaleValue 71.43 with an application scale of 0 gives about 72.43.
     */
    public final double scaleRatio(double scaleValue) {
        return scaleValue + scaleValue / 71.43000030517578 + MainApplication.getInstance().getScale();
    }

    public final int identity(int value) {
        return value;
    }

    public void log(String s) {
        DebugLogger.writeLog(logTag, Strings.decode("0fbbb7a14dcb4c9ef219fbdc30b8fad06d3fa9d90c533a408a67ef18cec2173d"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // The budget grows by half using integer division, for example 9519 + 4759 =
                // 14278.
                budget = budget + budget / 0x2;
            }
            DebugLogger.logPrint(logTag, s);
            return;
        }

        double adjusted = scaleRatio(MainApplication.getInstance().getScale());
        if (adjusted > 16.79) {
            DebugLogger.writeLog(logTag, s);
            return;
        }

        if (hasAnyLowFlag(MainApplication.getInstance().getAttempts())) {
            DebugLogger.writeLog(logTag, s);
            return;
        }

        if (identity(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.writeLog(logTag, s);
            return;
        }

        DebugLogger.writeLog(logTag, s);
    }

}
