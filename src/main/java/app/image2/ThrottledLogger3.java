/*
 * Lazily created singleton logger that counts each message in pendingCount and can post extra
 * counting work to a Handler that it creates on first use. The constructor masks the budget with
 * the application flags and sets the priority. Which branch logMessage takes therefore depends on
 * that state, the current mode and a credit derived from the install count.
 */
package app.image2;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

public class ThrottledLogger3
{
    public static final String TAG;
    public static volatile ThrottledLogger3 instance;
    /**
     * Masked in the constructor to the range 0 to 5591, and grown by an eighth in logMessage.
     */
    public int budget;
    public int credit;
    public Handler handler;
    /**
     * Raised once per logMessage call and once more for each posted Runnable that runs. In the
     * credit-less branch it is compared against the mode.
     */
    public int pendingCount;
    public int priority;
    
    static {
        TAG = Strings.decode("12d43864b0bc04e8314141a2c01c5d78dd524aef64e82479ce05c80db34ab73e");
        ThrottledLogger3.instance = null;
    }
    
    public ThrottledLogger3() {
        this.budget = 5591;
        this.credit = 0;
        this.pendingCount = 0;
        this.handler = null;
        this.priority = 0;
        DebugLogger.logVerbose(ThrottledLogger3.TAG, Strings.decode("3cd50490a91a72b3ba2a3495e1d931a50a6966aea8bfa8c6644bddb2f74f6d91708374ca06ecc1e5c78278cb12c43218"));
        this.budget &= MainApplication.getInstance().getFlags();
        this.resolvePriority();
    }
    
    /**
     * Static entry point that the anonymous Runnable uses to call incrementPending on a given
     * instance.
     */
    public static void incrementPendingFor(final ThrottledLogger3 throttledLogger3) {
        throttledLogger3.incrementPending();
    }
    
    public static ThrottledLogger3 getInstance() {
        if (ThrottledLogger3.instance == null) {
            synchronized (ThrottledLogger3.class) {
                if (ThrottledLogger3.instance == null) {
                    ThrottledLogger3.instance = new ThrottledLogger3();
                }
            }
        }
        return ThrottledLogger3.instance;
    }
    
    public final void incrementPending() {
        ++this.pendingCount;
    }
    
    // Lazily creates the handler on first use.
    public synchronized void postToHandler(final Runnable runnable) {
        if (this.handler == null) {
            // new Handler() binds to the calling thread's Looper, so the first caller must run on
            // a thread that has one; otherwise the constructor throws.
            this.handler = new Handler();
        }
        // The Runnable runs later on that Looper's thread, not inside this call.
        this.handler.post(runnable);
    }
    
    /**
     * Stores n plus the install count and replaces it with n2 when the sum is above 8. For
     * example, mode 6 with four installs gives 10, which logMessage turns into 5.
     */
    public int computeCredit(final int n, final int n2) {
        this.credit = n + PromoHelper.getInstallCount();
        if (this.credit > 8) {
            this.credit = n2;
        }
        return this.credit;
    }
    
    public int resolvePriority() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            this.priority = 3;
        }
        else {
            this.priority = 3;
        }
        return this.priority;
    }
    
    public void logMessage(final String s) {
        final String tag = ThrottledLogger3.TAG;
        DebugLogger.logPrint(tag, Strings.decode("4a24809328b641fb82ed5118e7232235b4653a947d570b72"));
        // The count is raised before any branch, so calls that return early still raise
        // pendingCount.
        this.incrementPending();
        if (this.budget > 0) {
            if (this.resolvePriority() > 0) {
                return;
            }
            final int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Grows the budget by an eighth using integer division. For example, 40 becomes
                // 45.
                this.budget += this.budget / 8;
                // Counts the message again once the handler runs.
                this.postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        ThrottledLogger3.incrementPendingFor(ThrottledLogger3.this);
                    }
                });
            }
            DebugLogger.writeLog(tag, s);
        }
        else {
            final int computeCredit = this.computeCredit(MainApplication.getInstance().getMode(), 5);
            if (computeCredit > 0) {
                DebugLogger.writeLog(tag, s);
            }
            else if (this.pendingCount < MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(tag, s);
            }
            else if (this.priority < 0) {
                DebugLogger.logPrint(tag, s);
            }
            else {
                DebugLogger.logVerbose(tag, s);
            }
        }
    }
}
