/*
 * Keeps one lazily created shared instance that routes each message to DebugLogger's writeLog,
 * logVerbose or logPrint. The choice uses a flag-masked budget, the mode, a static tick count from
 * advanceState, a static call count and a label chosen by mode. In the budget branch with a
 * positive mode, write also posts a Runnable to an android.os.Handler that calls recordCall. That
 * bumps the same static deferredCount that write already increments directly, so the count rises
 * again when the posted task runs.
 */
package app.logging.session;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * HandlerLogger — writes log entries through DebugLogger and may post
 * call counting to a Handler.
 */
public class HandlerLogger {
    public static final String TAG = Strings.decode("5ac0c628e19b8213018f0eef92673be270c3941bdcb03086022f117835ff4fbf");
    public static volatile HandlerLogger instance = null;

    /**
     * Created on the first post rather than in the constructor, so it exists only after a write
     * with positive budget and mode.
     */
    public Handler handler = null;

    public final String primaryLabel = Strings.decode("539a8a5cfdd34b9f159eafd2df430cadfbd0f412d79173a528800016a86ed598");
    public final String secondaryLabel = Strings.decode("1adb4c32e5ca65adae070099ec46dd9560b2f5bb7a52c0f250cab437e6dc84d627ce246e78b46d632656e8f4332251a7a79322793f9f7610a94c084c5d218407");
    public final String tertiaryLabel = Strings.decode("51b985439635e68ebd8ea3fc7d1453e0e10631dba0a67e07dffd47d66d568f86801e35df792f35a3829138ca59eeb1f3");

    public String label;

    public int budget = 2015;
    public static int tickCount = 0;
    /**
     * Static and incremented with a plain ++, both by write on the calling thread and by tasks run
     * through the handler.
     */
    public static int deferredCount = 0;

    public HandlerLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("5ff451e46cdbe0ecfcea8f9ae606d6ea8050489383dde9c17dee8f170d305934e058e4022cd173440d97a4520b4edc21"));
        budget = budget & MainApplication.getInstance().getFlags();
        selectLabel(MainApplication.getInstance().getMode());
    }

    public final void countCall() {
        deferredCount++;
    }

    /**
     * Static entry used by the posted Runnable, which passes HandlerLogger.this.
     */
    public static void recordCall(HandlerLogger logger) {
        logger.countCall();
    }

    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }

    public int advanceState(int length, int defaultVal) {
        // Sums below 4 become defaultVal; e.g. mode 1 with 2 installs gives 3, which is replaced,
        // while a sum of 6 is kept.
        tickCount = length + PromoHelper.getInstallCount();
        if (tickCount < 4) {
            tickCount = defaultVal;
        }
        return tickCount;
    }

    // lazily creates the handler on first use
    public final synchronized void postToHandler(Runnable r) {
        // The method is synchronized on the instance, so concurrent callers share the one Handler
        // created here.
        if (handler == null) {
            // The no-argument Handler binds to the current thread's Looper and throws if that
            // thread has none.
            handler = new Handler();
        }
        handler.post(r);
    }

    public final void selectLabel(int mode) {

        // Modes 1, 3 and 5 select the three labels; any other mode gets the decoded fallback.
        if (mode == 1) {
            label = primaryLabel;
            return;
        }
        if (mode == 3) {
            label = secondaryLabel;
            return;
        }
        if (mode == 5) {
            label = tertiaryLabel;
            return;
        }
        label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public void write(String msg) {
        String tag = TAG;
        DebugLogger.logVerbose(tag, Strings.decode("573ce5796881652b3ff87d8513e256d2ec8cfabaf9f55d6e8bbdc00bd71bfa63"));
        countCall();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division by 8 turns 2015 into 2266.
                budget = budget + (budget / 8);
                
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        HandlerLogger.recordCall(HandlerLogger.this);
                    }
                });
            }
            DebugLogger.writeLog(tag, msg);
            return;
        }

        int modeOk = advanceState(MainApplication.getInstance().getMode(), 1);
        if (modeOk > 0) {
            DebugLogger.logVerbose(tag, msg);
            return;
        }

        // Includes this write's increment plus any posted increments that have already run.
        if (deferredCount < MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(tag, msg);
            return;
        }

        if (!label.isEmpty()) {
            DebugLogger.logPrint(tag, msg);
        } else {
            DebugLogger.writeLog(tag, msg);
        }
    }
}
