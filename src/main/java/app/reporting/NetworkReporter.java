/*
 * Singleton that logs JSON report strings through DebugLogger at a level chosen from a static
 * sample budget, the install count and the application's mode, scale and attempts. The constructor
 * masks the budget with the application's flags, stores a mode and sets state. While the budget is
 * positive and the application's mode is positive, report grows the budget by half and posts a
 * task that re-applies setMode on the handler's thread. Once the budget is not positive, the first
 * matching test in a chain picks the log call.
 */
package app.reporting;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

public class NetworkReporter {

    public static final String TAG = Strings.decode("65f3ac3507fd408d509c806aa68fdb739f6848000fc40af6fe5fa2e986f35763");

    // === Static === //
    public static volatile NetworkReporter instance = null;
    public static int sampleBudget = 9681;
    /**
     * Static and overwritten by every advanceValue call.
     */
    public static int lastValue = 0;

    // === Member variables === //
    public double score = 62.06;
    public final int levelLow = 1;
    public final int levelMid = 2;
    public final int levelHigh = 4;
    public Handler handler = null;
    public int mode = 0;
    public final int levelMin=1;
    public final int levelMax=6;
    public final int levelDefault= levelHigh;
    public int state = 0;

    public NetworkReporter() {
        DebugLogger.logPrint(TAG, Strings.decode("428906cf259db16fde2e1f52a7d696e075c85f2006eacc01670ab4122b752df3a8dc702d6213ffb2062f15a11911f8cb"));
        sampleBudget &= MainApplication.getInstance().getFlags();
        this.setMode(MainApplication.getInstance().getMode());
        detectState();
    }

    public final int advanceValue(int mode, int defaultMode) {
        lastValue = PromoHelper.getInstallCount() + mode;
        // Sums below 1 fall back to defaultMode, so count 0 with mode 0 gives 0, which becomes
        // defaultMode.
        if ( lastValue < 1 ) {
            lastValue = defaultMode;
        }
        return lastValue;
    }

    /**
     * Both branches store levelMax, so mode becomes 6 whatever the argument is.
     */
    public final void setMode(int mode) {
        if (mode < 0){
            this.mode = levelMax;
        } else {
            this.mode = levelMax;
        }
    }

    public final int getMode() {
        return this.mode;
    }

    /**
     * True when score has bit 1 or bit 4 set, so 5 gives true and 2 gives false.
     */
    public boolean hasFlag(int score) {
        return (score & levelLow) > 0 || ( score & levelMid) < 0 || ( score & levelHigh) > 0;
    }

    /**
     * Sets state to 7 on either branch of the product check and returns it.
     */
    public int detectState(){
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))){
            return (state = 7);
        } else {
            return (state = 7);
        }
    }

    public final synchronized void postToHandler(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    /**
     * Double-checked locking on the class, with a volatile field, so the reporter is built once.
     */
    public static NetworkReporter getInstance() {
        if (instance == null) {
            synchronized (NetworkReporter.class) {
                if (instance == null) {
                    instance = new NetworkReporter();
                }
            }
        }
        return instance;
    }

    public void report(String strJson) {
        DebugLogger.logVerbose(TAG, Strings.decode("5493b063b0e036d6b3b882b896b9d4d4857d16926d43c508b44e5f54aca5ba21"));
        if (sampleBudget > 0) {
            if (detectState() <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer half growth, so 100 becomes 150.
                sampleBudget += sampleBudget / 2;
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        setMode(MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logPrint(TAG, strJson);
        } else if (advanceValue(MainApplication.getInstance().getMode(), 5) < 0) {
            DebugLogger.logPrint(TAG, strJson);
        } else if (computeRatio(MainApplication.getInstance().getScale()) > 17.99) {
            DebugLogger.logVerbose(TAG, strJson);
        } else if ( hasFlag(MainApplication.getInstance().getAttempts() ) ) {
            DebugLogger.logPrint(TAG, strJson);
        } else if (getMode() == MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, strJson);
        } else if (state != 0) {
            DebugLogger.logPrint(TAG, strJson);
        } else {
            DebugLogger.logPrint(TAG, strJson);
        }
    }

    public double computeRatio(double scaler) {
        // scaler divided by itself is 1 for any nonzero scaler, so the result is 41.62 times the
        // application's scale, and a scale of 0.5 gives about 20.81. A zero scaler yields NaN,
        // which fails the greater-than test in report.
        return (scaler / scaler + 40.62f) * MainApplication.getInstance().getScale();
    }
}
