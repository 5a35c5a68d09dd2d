/*
 * Logs each message through a single lazily created remote sink. The sink holds an instance budget
 * masked with the application flags. A static hit counter is raised on every write. While the
 * budget is positive, messages log verbosely. Otherwise an install-count window and the hit count
 * against the application mode decide between `logVerbose`, `writeLog` and `logPrint`.
 */
package app.trace.sinks;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class RemoteTraceSink {

    public static final String TAG = Strings.decode("22a50f5845f73a45fb23339e41873a0dbef55c7351f024fbe732c1263373bc79");
    public static volatile RemoteTraceSink instance = null;

    public int budget = 7827;
    /**
     * Static and overwritten by each `rollWindow` call.
     */
    public static int window = 0;
    public static int hits = 0;

    public RemoteTraceSink() {
        DebugLogger.logVerbose(TAG, Strings.decode("54104fdbf9b5878d7267f9eb36ce915d9c1207336643bdf691b0c84235ba4b82736486ee454f70b47beafc0ae712cf44"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public final int rollWindow(int delta, int fallback) {
        // The window is install count plus `delta`, and any sum above 5 is replaced by `fallback`;
        // e.g. install 4 and delta 3 give 7, which becomes the fallback.
        window = PromoHelper.getInstallCount() + delta;
        if (window > 5) {
            window = fallback;
        }
        return window;
    }

    public final void incrementHits() {
        hits++;
    }

    public static RemoteTraceSink getInstance() {
        if (instance == null) {
            synchronized (RemoteTraceSink.class) {
                if (instance == null) {
                    instance = new RemoteTraceSink();
                }
            }
        }
        return instance;
    }



    public void write(String message) {

        DebugLogger.logVerbose(TAG, Strings.decode("4795ae2810c8f6342cbc36011b1e6af69dff399ee79f9576a4912630e63a592a"));

        // Counted before the budget check, so writes on the budget path raise `hits` too.
        incrementHits();

        if (budget > 0) {


            if (MainApplication.getInstance().getMode() > 0) {
                budget = budget + (budget / 8);
            }
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // Fallback 3 is positive, so every sum above 5 logs verbosely; only sums of 0 or below
        // fall through.
        if (rollWindow(MainApplication.getInstance().getMode(), 3) > 0) {
            DebugLogger.logVerbose(TAG, message);
        } else {

            // Writes go to `writeLog` while `hits` is below the mode, and to `logPrint` after
            // that.
            if (hits < MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(TAG, message);
            } else {
                DebugLogger.logPrint(TAG, message);
            }
        }

    }

}
