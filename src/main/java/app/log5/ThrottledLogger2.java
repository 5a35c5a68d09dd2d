/*
 * A lazily created singleton that counts every log call and routes each message to DebugLogger by
 * its budget, the product name, the application mode and flags, and state. The constructor masks
 * the budget with the flags and sets state from the product. While the budget is positive, log
 * re-derives state on each call and prints. Otherwise it chooses between writeLog and logPrint.
 */
package app.log5;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class ThrottledLogger2 {

    public static final String tag = Strings.decode("301c5539e281f390be3dcdd38d67b0b90a481af2b5e92a9c7b65bba1bd01b329");

    public static volatile ThrottledLogger2 instance = null;

    /**
     * Per instance, unlike AsyncLogger's static budget; masking with the flags can reduce it to 0.
     */
    public int budget = 9487;    // throttle quota
    public int count = 0;     // call counter
    public final int limit16 = 16;
    public final int limit32 = 32;
    public final int limit64 = 64;
    public final int limit128 = 128;
    public final int limit256 = 256;
    public final int limit512 = 512;

    public int state = 0;

    public ThrottledLogger2() {
        DebugLogger.logPrint(tag, Strings.decode("416b29ae891a54f1e22380d7164d4516eb939c07a4de0968524fdbdb1debd6590c8fc8e531ce047fcbee5e2a6592d933"));
        budget &= MainApplication.getInstance().getFlags();
        resolveState();
    }

    public static ThrottledLogger2 getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger2.class) {
                if (instance == null) {
                    instance = new ThrottledLogger2();
                }
            }
        }
        return instance;
    }

    public void incrementCount() {
        count++;
    }

    // Returns the value unchanged
    public int identity(int v) { return v; }

    // 7 for the matching product, else 1
    public int resolveState() {
        String id = DeviceInfo.getProduct();
        if (id.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 7;
        } else {
            state = 1;
        }
        return state;
    }

    public void log(String msg) {
        DebugLogger.logVerbose(tag, Strings.decode("0bdf10001f8d340c5baa779390bbe508e7a52e79d077ed4ec51afe1901539213"));
        // Counted before any branch, so calls that return early are still counted.
        incrementCount();

        if (budget > 0) {
            if (resolveState() <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division: 9487 becomes 9487 + 2371 = 11858.
                budget += budget / 4;
            }
            DebugLogger.logPrint(tag, msg);
        } else {
            // While the count is below the mode value, messages go to writeLog; with mode 5, the
            // first four calls go there, since count is already incremented.
            if (count < MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(tag, msg);
            } else {
                int nonZero = identity(MainApplication.getInstance().getFlags());
                if (nonZero > 0) {
                    DebugLogger.writeLog(tag, msg);
                } else if (state > 0) {
                    DebugLogger.writeLog(tag, msg);
                } else {
                    DebugLogger.logPrint(tag, msg);
                }
            }
        }
    }
}
