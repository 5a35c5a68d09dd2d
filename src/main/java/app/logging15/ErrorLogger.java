/*
 * Lazily built singleton logger with one counter. The constructor logs a notice and masks count
 * with the application flags. log writes an entry notice, then uses logPrint while count is
 * positive, growing count by an eighth when the mode is positive. Once count is 0 or less, log
 * uses logVerbose.
 */
package app.logging15;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ErrorLogger {

    public static final String TAG = Strings.decode("3f1130e764df86914c5079888f526235a314123a3767333b4c089b1189ca56af");
    public static volatile ErrorLogger instance = null;
    public int count = 0x049D;
    public final int FLAG_A = 0x10;
    public final int FLAG_B = 0x20;
    public final int FLAG_C = 0x40;
    public final int FLAG_D = 0x80;
    public final int FLAG_E = 0x100;
    public final int FLAG_F = 0x200;

    public ErrorLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("6b0b55c2686bcffb640b2777018d1a32c59edcd79da05e71edc45edb4eead3ced7ad4b4bc1ebd971895ed5290fe3878b"));
        // ANDs the starting value 0x049D with the application flags; flags sharing none of its
        // bits leave 0, which sends every log call past the first branch.
        count &= MainApplication.getInstance().getFlags();
    }

    public static ErrorLogger getInstance() {
        if (instance == null) {
            synchronized (ErrorLogger.class) {
                if (instance == null) {
                    instance = new ErrorLogger();
                }
            }
        }
        return instance;
    }

    public int passThrough(int value) {
        return value;
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("0c103ef25e708ce2a59add62aeee795ee56b37b57d88f035"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division means a count below 8 does not grow; 16 becomes 18.
                count += count / 8;
            }
            DebugLogger.logPrint(TAG, message);
        } else if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
