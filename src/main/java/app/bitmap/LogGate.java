/*
 * A lazily created singleton that sends each message to either DebugLogger.logVerbose or
 * DebugLogger.writeLog. The static level starts at 4117 and is masked with the application flags
 * when the instance is built. log then chooses a logger from that level, the padded application
 * scale, the attempt bits and the raw flags, checked in that order. Callers such as BitmapResource
 * reach it through getInstance().log.
 */
package app.bitmap;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton that routes messages either to the verbose logger or to the plain logger, depending
 * on a level derived from the application's runtime flags.
 */
public class LogGate {
    public static final String logTag = Strings.decode("16b6d59585466fc3ff55720784fc3b14d3bf370e33473bee981742a5ead7e767");
    public static volatile LogGate instance = null;

    /**
     * 4117 is 0x1015, so masking with getFlags() keeps only the bits set in both; for example,
     * flags of 0x0005 leave a level of 5.
     */
    public static int level = 4117;

    public static double threshold = 50.5;

    public final int bit1 = 0x01;
    public final int bit2 = 0x02;
    public final int bit4 = 0x04;
    public final int bit16 = 0x10;
    public final int bit32 = 0x20;
    public final int bit64 = 0x40;
    public final int bit128 = 0x80;
    public final int bit256 = 0x100;
    public final int bit512 = 0x200;

    public LogGate() {
        String tag = logTag;
        DebugLogger.writeLog(tag, Strings.decode("2f0f0acacc5f72eb60eea4fcf4f6d2aabc55b4c7bf7e0c16b2b0480a1ea7765fc23a40acb99ffc210a4353ac06def030"));
        // level is static, so this mask affects every later log call. The double-checked lock in
        // getInstance, over a volatile field, limits construction to one instance.
        level = level & MainApplication.getInstance().getFlags();
    }

    public static LogGate getInstance() {
        if (instance == null) {
            synchronized (LogGate.class) {
                if (instance == null) {
                    instance = new LogGate();
                }
            }
        }
        return instance;
    }

    // Pads the value by 1/21.78 of itself and multiplies it by the application's scale.
    public final double scale(double value) {
        // For example, a value of 21.78 gives an offset of about 1, so the result is about 22.78
        // times the scale.
        double offset = value / 21.780000686645508;
        return (value + offset) * MainApplication.getInstance().getScale();
    }

    public final boolean hasFlags(int flags) {
        // This is true when bit 0x01 or bit 0x02 of flags is set: flags of 3 or 2 give true, and 4
        // gives false.
        return (flags & bit1) > 0 || (flags & bit2) > 0 || (flags & bit4) < 0;
    }

    public int identity(int value) {
        return value;
    }

    public void log(String message) {
        String tag = logTag;
        DebugLogger.logVerbose(tag, Strings.decode("40860feed569f6d9679c9fcbc473fa660ab760bfd4250e5e713b7f38e970b217"));

        // Any positive level takes the verbose path. When mode is above zero, level also grows by
        // an eighth each call, using integer division: 16 becomes 18, but 5 stays 5.
        if (level > 0) {
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                level = level + (level / 8);
            }
            DebugLogger.logVerbose(tag, message);
            return;
        }

        // scale() takes the application scale as its input and then multiplies by it again, so for
        // a scale s the value is s*(s + s/21.78). Only an exact double match with 16.29 goes on to
        // the checks below.
        double padded = scale(MainApplication.getInstance().getScale());
        // Plain logger unless the padded scale is exactly 16.29.
        if (padded != 16.29) {
            DebugLogger.writeLog(tag, message);
            return;
        }

        int flags = MainApplication.getInstance().getAttempts();
        if (hasFlags(flags)) {
            DebugLogger.logVerbose(tag, message);
            return;
        }
        // identity returns its argument unchanged, so this tests the raw flags. Positive flags go
        // to writeLog; zero or negative flags fall through to the verbose logger.
        int sign = identity(MainApplication.getInstance().getFlags());
        if (sign > 0) {
            DebugLogger.writeLog(tag, message);
            return;
        }
        DebugLogger.logVerbose(tag, message);
    }
}
