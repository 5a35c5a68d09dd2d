/*
 * Logs under one tag, but returns early while the static limit is positive, because resolveLevel
 * always yields 1 or 6. Once the masked limit is zero or negative, log computes a mode from the
 * install count and the app mode. It then picks logPrint or logVerbose from that mode and from
 * level.
 */
package logging2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Budget-based logger whose fallback output depends on a computed mode and a
 * level derived from the device product.
 */
public class ModeLogger {

    public static volatile ModeLogger instance = null;

    public static final String tag = Strings.decode("554ffcab468f3ddf7649671bcbf39b3fcca17de90b4a813d799c0d36c27e04f9");
    /**
     * Static, and masked with the app flags on each constructor run, so it stays within 0..9072
     * and is shared by all instances.
     */
    public static int limit = 9072;

    public int level = 0;
    /**
     * Static, so the last result of computeMode is visible to every instance.
     */
    public static int mode = 0;

    public ModeLogger() {
        DebugLogger.logVerbose(tag, Strings.decode("286732c7fc7000027c6d8276643bdbfd35a0764402d3993dfa54c09bfd8595fee9555e5f7b720bce6d0992a6970c1566"));
        limit &= MainApplication.getInstance().getFlags();
        resolveLevel();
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

    // Stores the sum in the shared mode field; a sum of 6 is replaced by the second argument.
    public int computeMode(int okMod, int indicatorIcoOrOther) {
        mode = PromoHelper.getInstallCount() + okMod;
        if (mode == 6) {
            mode = indicatorIcoOrOther;
        }
        return mode;
    }

    public int resolveLevel() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            level = 6;
        } else {
            level = 1;
        }
        return level;
    }

    public void log(String message) {
        DebugLogger.writeLog(tag, Strings.decode("7474efdc1d22330186c44562f04749cbe22e5ab022a81a15"));

        if (limit > 0) {
            if (resolveLevel() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                limit += limit / 8;
            }
            DebugLogger.logPrint(tag, message);
        } else {
            // For example, an install count of 2 and an app mode of 4 sum to 6, which computeMode
            // swaps for 7, so logPrint is used; a sum of 0 or less falls through to the level
            // check.
            if (computeMode(MainApplication.getInstance().getMode(), 7) > 0) {
                DebugLogger.logPrint(tag, message);
            } else if (level > 0) {
                DebugLogger.logVerbose(tag, message);
            } else {
                DebugLogger.logPrint(tag, message);
            }
        }
    }
}
