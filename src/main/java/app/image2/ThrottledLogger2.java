/*
 * Lazily created singleton that writes log messages under its own tag. It uses a static limit that
 * the constructor masks with the application flags when the single instance is built. Each
 * logMessage first writes a fixed entry and then the message. While the limit is positive and the
 * mode is above zero, the limit grows by half on each call.
 */
package app.image2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class ThrottledLogger2
{
    public static final String TAG;
    public static volatile ThrottledLogger2 instance;
    /**
     * Static, so the constructor masks the shared value. Because getInstance builds only one
     * instance, this masking happens once.
     */
    public static int limit;
    public int counter;
    
    static {
        TAG = Strings.decode("01514fddd3265ad7923b446b92dfd18c36198bf869648ff3290971d897e2f899");
        ThrottledLogger2.instance = null;
        ThrottledLogger2.limit = 1667;
    }
    
    public ThrottledLogger2() {
        this.counter = 0;
        DebugLogger.logPrint(ThrottledLogger2.TAG, Strings.decode("0cd5491dd85e12118deff0626f7ee1d05afc76b6d6592af1b023c6d2f0e9919d656c13ae11d4b85fe4a785b25f9c51fc"));
        // The AND with the flags keeps the limit between 0 and 1667.
        ThrottledLogger2.limit &= MainApplication.getInstance().getFlags();
    }
    
    public static ThrottledLogger2 getInstance() {
        if (ThrottledLogger2.instance == null) {
            synchronized (ThrottledLogger2.class) {
                if (ThrottledLogger2.instance == null) {
                    ThrottledLogger2.instance = new ThrottledLogger2();
                }
            }
        }
        return ThrottledLogger2.instance;
    }
    
    /**
     * Keeps n plus the install count only when that sum is exactly 1; otherwise it uses n2. For
     * example, mode 0 with one install gives 1, while mode 2 with one install gives n2.
     */
    public int computeCounter(final int n, final int n2) {
        this.counter = n + PromoHelper.getInstallCount();
        if (this.counter != 1) {
            this.counter = n2;
        }
        return this.counter;
    }
    
    public void logMessage(final String s) {
        final String tag = ThrottledLogger2.TAG;
        DebugLogger.writeLog(tag, Strings.decode("1ee382609a757cabe66970b413320a3516309e496000ff66bb68b8d3ebe9c90c"));
        if (ThrottledLogger2.limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the limit by half using integer division. For example, 10 becomes 15 and 1
                // stays 1.
                ThrottledLogger2.limit += ThrottledLogger2.limit / 2;
            }
            DebugLogger.writeLog(tag, s);
        }
        else {
            final int computeCounter = this.computeCounter(MainApplication.getInstance().getMode(), 7);
            if (computeCounter > 0) {
                DebugLogger.writeLog(tag, s);
            }
            else {
                DebugLogger.writeLog(tag, s);
            }
        }
    }
}
