/*
 * Static helpers, most of them gated by the counter and levels in SmAckBrillyTasewins. Each call
 * advances the counter and compares it with getLevel(n). When the counter is below that level, the
 * helper writes a fixed decoded message and resets the counter. The helpers indexOfTag and verify
 * only compare a level with a constant, while checkContext and notifyMissing read the device
 * serial. When the serial is empty, checkContext forwards a message to the BufferedLogger
 * singleton and notifyMissing forwards one to the LevelLogger singleton, creating the singleton on
 * first use.
 */
package app.log5;

import com.nordero.SmAckBrillyTasewins;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

import java.util.concurrent.atomic.AtomicInteger;

import app.util.DebugLogger;
import app.util.DeviceInfo;

public final class LogUtils {

    /**
     * Tags longer than this are shortened by truncate.
     */
    public static final int MAX_LENGTH = 127;
    public static final boolean ENABLED = false;
    public static final AtomicInteger counter = null;

    /**
     * The constructor uses level 1, while truncate and trace use level 0 and reportError uses
     * level 3.
     */
    public LogUtils() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.writeLog(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("58b43307c65cd15c25b734e194fe6bbe3d63211398e6799ba81417d76f3037a8fa41705953c408285b73468673ac67c1cc7b72cd741a7ed6b67d1f418aaec147361812479cbe3e95700086424cddda8e7ee56ed6aaf8f038f52809be05747c9a")
            );
            SmAckBrillyTasewins.resetCounter();
        }
    }

    /**
     * A 200-character tag is cut to substring(0, 126), which is 126 characters. A tag of exactly
     * 127 characters is returned unchanged, and a null tag throws NullPointerException at
     * length().
     */
    public static String truncate(String tag) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.writeLog(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("387dd21a805b296d495bfa16168bf322fbae74e84d0ef23b7e8e4f04be6cd24e673ae481f1b54a6e")
            );
            SmAckBrillyTasewins.resetCounter();
        }
        return tag.length() > MAX_LENGTH ? tag.substring(0, MAX_LENGTH - 1) : tag;
    }

    /**
     * Always returns -1 whatever the tag; it only logs when level 0 equals 2.
     */
    public static int indexOfTag(String tag) {
        if (SmAckBrillyTasewins.getLevel(0) == 2) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("692c6f63fcbf5fe6215324d6208c596cadec10516b3cf404f9eb23e4fe6b38ed2c2356b5a73a9bbca7da3ad3d7dffc950e66a1d64d2c8c3a82c13a512503ec6e3ea06e012efd255c0abf1aa747758ab0d1173a7fe4c421896e9a8c25ff80f59f6f59ec1908b8e7be600d44a4d2fde24d")
            );
        }
        return -1;
    }

    /**
     * Has no effect except a verbose log when level 0 equals 7.
     */
    public static void verify() {
        if (SmAckBrillyTasewins.getLevel(0) == 7) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("00df86f8e7065f68fb9e457515355432dd9a391e29b5d58cf86c173e3ffbfb1899187755ceb1ccaa55bfc74476c947775a706749a4a645d4f05311e367d02d81")
            );
        }
    }

    /**
     * None of the arguments are read; the call only advances the counter and resets it when the
     * counter is below level 0.
     */
    public static void trace(String tag, Object arg1, Object arg2, Object arg3) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
    }

    /**
     * Neither tag nor depth is read; only the serial decides whether anything is logged.
     */
    public static void checkContext(String tag, int depth) {
        String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            BufferedLogger.getInstance().log(StringDecoder.decode("4b93b52c019089c2e30f9b634e6cbe0dc09ab358f3926ee2"));
        }
    }

    /**
     * Empty body, so the call has no effect.
     */
    public static void ignore(String label) {
    }

    /**
     * Gated by level 3, unlike the level-0 checks in truncate and trace.
     */
    public static void reportError(String tag, Object error, Object extra) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("1032a4f0a8044c7c4de53b81313c34a87f8c85a93cbe17ea973245c48296e367558848a0c59083eee2328ed8bc4c2e2ac7160a84b7472a55305e63fa5352bc85")
            );
            SmAckBrillyTasewins.resetCounter();
        }
    }

    /**
     * Follows the same steps as checkContext but logs through LevelLogger instead of
     * BufferedLogger.
     */
    public static void notifyMissing(String tag, Object value) {
        String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            LevelLogger.getInstance().log(StringDecoder.decode("2e32eb491824464806c43270084b1043cc351cfca2c7b11a67bbcade0f85fa4277dad0c1ef7ef1c6"));
        }
    }
}
