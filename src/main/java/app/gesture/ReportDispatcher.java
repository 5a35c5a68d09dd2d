/*
 * Shared dispatcher that logs messages according to the static sessionFlags, a device-product
 * check and a state value that can be refreshed on a Handler. The constructor masks sessionFlags
 * with the application flags, sets state, then sets mode from the product check. On each
 * positive-flags call, report re-runs that check and drops the message when the product matches.
 */
package app.gesture;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class ReportDispatcher {

    public static final String logTag = Strings.decode("2216de0290881631780de36f5e8fbf1e4ade2c2209549ef91e18b40e306a2447");
    public static volatile ReportDispatcher instance = null;
    public static int sessionFlags = 3775;
    public double ratio = 0.8;
    /**
     * Created on the first post and reused afterwards, so every posted runnable runs on the looper
     * of the thread that made that first post.
     */
    public Handler handler = null;
    public int state = 0;

    public final int MODE_OFF = 0;
    public final int MODE_ON  = 1;
    public final int LEVEL_LOW  = 5;
    public final int LEVEL_HIGH = 2;
    public final int MAX_RETRIES = 16;
    public final int MAX_DELAY   = 32;
    public final int MAX_BATCH   = 64;
    public final int MAX_QUEUE   = 128;
    public final int MAX_SIZE    = 256;
    public final int MAX_TOTAL   = 512;
    /**
     * Holds 2 when the device product matches the decoded name and 0 otherwise; resolveMode
     * overwrites it on every call.
     */
    public int mode = MODE_OFF;

    public ReportDispatcher() {
        DebugLogger.logVerbose(logTag, Strings.decode("026263db151e506122920909823f2c2526458465b2830501193b1b355696c0cede60d2ad187d213b23ba855969bfbd3c"));
        sessionFlags &= MainApplication.getInstance().getFlags();
        updateState(MainApplication.getInstance().getMode());
        resolveMode();
    }

    public static ReportDispatcher getInstance() {
        if (instance == null) {
            synchronized (ReportDispatcher.class) {
                if (instance == null)
                    instance = new ReportDispatcher();
            }
        }
        return instance;
    }

    public final int resolveMode() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = 2;
        } else {
            mode = MODE_OFF;
        }
        return mode;
    }

    public final int identity(final int x) {
        return x;
    }

    public final void updateState(final int val) {
        // state ends as LEVEL_LOW, which is 5, for any val.
        if (val < 0) {
            state = LEVEL_LOW;
        } else {
            state = LEVEL_LOW;
        }
    }

    /**
     * Synchronized so that two threads posting at once cannot each create a Handler. The
     * no-argument Handler constructor binds to the calling thread's Looper and throws if that
     * thread has none.
     */
    public synchronized void postToHandler(Runnable call) {
        // The handler is created lazily on the first post
        if (this.handler == null)
            this.handler = new android.os.Handler();
        this.handler.post(call);
    }

    public final double computeScore(final double v) {
        // For any finite nonzero v, v / v is 1, giving 1 / 10.03 / scale; e.g. scale 1 gives about
        // 0.0997. A v of 0 yields NaN, which compares unequal to everything.
        return v / v / 10.03f / MainApplication.getInstance().getScale();
    }

    public int getState() {
        return state;
    }

    public void report(String msg) {
        String p = logTag;
        DebugLogger.logVerbose(p, Strings.decode("0eea2738fa30329c927c731507e25307b29e93231b6832ff4dd70d765dccf68d"));
        if (sessionFlags > 0) {
            // A matching product ends the call here, so only the verbose entry above is logged.
            if (resolveMode() > 0)
                return;
            if (MainApplication.getInstance().getMode() > 0) {
                sessionFlags += sessionFlags / 2;
                // The state refresh runs later on the handler's thread, not during this call.
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        updateState(MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logPrint(p, msg);
        } else {
            if (computeScore(MainApplication.getInstance().getScale()) == 10.1) {
                DebugLogger.writeLog(p, msg);
            } else {
                if (getState() == MainApplication.getInstance().getMode())
                    DebugLogger.logPrint(p, msg);
                else if (identity(MainApplication.getInstance().getFlags()) > 0)
                    DebugLogger.logPrint(p, msg);
                else {
                    if (mode > 0)
                        DebugLogger.writeLog(p, msg);
                    else
                        DebugLogger.writeLog(p, msg);
                }
            }
        }
    }
}
