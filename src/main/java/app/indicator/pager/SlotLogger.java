/*
 * Singleton logger whose log() writes with writeLog while the static budget is positive, growing
 * it by an eighth when the app mode is above zero. Otherwise it uses logVerbose. mapIndex returns
 * its input unchanged, and both arms of the final test make the same logVerbose call.
 */
package app.indicator.pager;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class SlotLogger {

    public static final String TAG = Strings.decode("0271920ce7cf8238a65f6249718ac6055ea6cf8106ed36549b8a2230fd218280");

    public volatile static SlotLogger instance = null;

    /**
     * The budget is static and each constructor call masks it with the flags. For example, flags
     * 0x0A8 turn 0x12a8 into 0x0A8.
     */
    public static int budget = 0x12a8;

    public final int slotA = 0x10, slotB = 0x20, slotC = 0x40, slotD = 0x80, slotE = 0x100, slotF = 0x200;

    public SlotLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("4ec59f6118e15603d99ed2373182298ee6deb7b861631a5f147dad6a2544d89c45e5a40f1378efc05e004222d32b738a"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static SlotLogger getInstance() {
        if (instance == null) {
            synchronized (SlotLogger.class) {
                if (instance == null) {
                    instance = new SlotLogger();
                }
            }
        }
        return instance;
    }

    public final int mapIndex(int value) {
        return value;
    }

    public void log(String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("464532d49d0a4ae36351102f979a21a758c0259c8dea5c1d31f096300e951310"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // This is integer division by 8, so a budget of 0x40 grows to 0x48 and any budget
                // under 8 stays the same.
                budget += budget / 0x8;
            }

            DebugLogger.writeLog(TAG, msg);
        } else {
            if (mapIndex(MainApplication.getInstance().getFlags()) < 0) {
                DebugLogger.logVerbose(TAG, msg);
            } else {
                DebugLogger.logVerbose(TAG, msg);
            }
        }
    }
}
