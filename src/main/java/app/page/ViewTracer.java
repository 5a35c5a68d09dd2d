/*
 * Keeps one lazily created instance that logs through DebugLogger under its own tag, and can post
 * work to a lazily created Handler. The constructor masks budget with the application flags and
 * sets mode. When budget and the application mode are both positive, log grows the budget and
 * posts a runnable that raises the static counter and reapplies the mode. Otherwise offsetValue
 * overwrites offset from the install count, and the counter and mode comparisons follow.
 */
package app.page;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class ViewTracer {
    public int budget = 6556;
    public static int counter = 0;
    public int offset = 0;
    public static final String TAG = Strings.decode("374a64a37809018eebae59b600bb8c153b5deca9b22e80d4f15397466eaf44f9");

    public static volatile ViewTracer instance = null;


    public Handler handler = null;


    /**
     * labelB (6) is the only value setMode ever stores.
     */
    public final int labelA = 0x00000001;
    public final int labelB = 0x00000006;


    public int mode = 0x00000000;

    public ViewTracer() {
        DebugLogger.logVerbose(TAG, Strings.decode("3ec6841242b84d4fa0fa184ae7242a9341902033a2d69425af32c33c3780d5f765dd23645534f1107bd3a3aa1bd67615"));

        budget = budget & MainApplication.getInstance().getFlags();

        setMode(MainApplication.getInstance().getMode());
    }

    /**
     * Stores the install count plus val in offset and replaces any sum above 2 with default_val: 1
     * install and val 3 give 4, which becomes 4. With default 4, as log passes, the result is
     * positive whenever the sum exceeds 2.
     */
    public final int offsetValue(int val, int default_val) {
        offset = PromoHelper.getInstallCount() + val;
        if (offset > 2) offset = default_val;
        return offset;
    }

    public final int getMode() {
        return mode;
    }

    /**
     * Both branches store labelB, so mode is 6 whatever the argument.
     */
    public final void setMode(int value) {
        if (value > 0) {
            mode = labelB;
        } else {
            mode = labelB;
        }
    }

    public static ViewTracer getInstance() {
        if (instance == null) {
            synchronized (ViewTracer.class) {
                if (instance == null) {
                    instance = new ViewTracer();
                }
            }
        }
        return instance;
    }

    /**
     * The no-argument Handler binds to the first caller's Looper, and the lock stops a second
     * Handler from being created.
     */
    public final synchronized void postToUi(Runnable runnable) {
        if (null == handler) {
            handler = new Handler();
        }
        handler.post(runnable);

    }

    public void incrementCounter() {
        counter += 0x01;
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("439b5cc6dbd119d2881c9e928d381126a1d2c1788f71293ad9d7f5e2ad4dd069"));

        incrementCounter();

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 0x08;
                // The runnable runs later on the handler's thread, raises the static counter a
                // second time and reapplies the mode through applyMode.
                postToUi(new Runnable() {
                    @Override
                    public void run() {
                        incrementCounter();
                        applyMode(ViewTracer.this, MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logVerbose(TAG, message);
        } else if (offsetValue(MainApplication.getInstance().getMode(), 4) > 0) {
            DebugLogger.writeLog(TAG, message);
        } else if (counter < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
        } else if (getMode() == MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }

    /**
     * Static helper that lets the posted runnable set the mode on the tracer it was created for.
     */
    public static void applyMode(ViewTracer tracer, int value) {
        tracer.setMode(value);
    }
}
