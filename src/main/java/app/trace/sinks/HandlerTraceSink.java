/*
 * Logs each message through a single lazily created handler sink. The constructor masks the static
 * `limit` with the application flags and picks `target` from the application mode. The static
 * `hits` counter is raised on every write, and again later on the main thread when a positive
 * limit grows. Once the limit is not positive, the hits, the mode, a scaled score and whether
 * `target` is empty choose between `logPrint` and `logVerbose`.
 */
package app.trace.sinks;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class HandlerTraceSink {

    public static final String TAG = Strings.decode("3da601994578db3d7a0e3972ce7a8fd8c6a4323f34c14cc4c7fc3590210c7a7b");
    public static volatile HandlerTraceSink instance = null;

    public double threshold = 30.42;
    public String target = null;
    /**
     * Stays null until the first `postAsync` call creates it.
     */
    public android.os.Handler handler = null;

    public final String textA = Strings.decode("32bb7ca06a130393cbfa29d13a6811bd0edf35da6b0ef704b39dd0402401e8db94eb1994df8069d72147b5d0f2a8f7cbc6c6c487ecb8eb4040a79c180eb82aa7");
    public final String textB = Strings.decode("317bd5768139fd9c85694214df9345bb3a0f1656ba3e0017");
    public final String textC = Strings.decode("276907b86d39b2b42e7a050fc27df43b78efe99f49fcf162f20fd6930923deff306d2cb882de100578cfb51b30771878cf29948c360f630a074dc87b6f668167");

    public static int limit = 9620;
    /**
     * Static and shared, updated from the caller's thread in `write` and from the main thread by
     * posted tasks, with no lock around the increment.
     */
    public static int hits = 0;


    public HandlerTraceSink() {
        DebugLogger.writeLog(TAG, Strings.decode("13959cba8b6285628e6ad04f785cb7e352231a31ffcf5d09fdde216ab479ea46d249cbddaa3258bb82b11ee9bdb9b330"));
        limit &= MainApplication.getInstance().getFlags();
        selectTarget(MainApplication.getInstance().getMode());
    }

    public static HandlerTraceSink getInstance() {
        if (instance == null) {
            synchronized (HandlerTraceSink.class) {
                if (instance == null) {
                    instance = new HandlerTraceSink();
                }
            }
        }
        return instance;
    }

    /**
     * Unlike the disk sink, mode 5 is not mapped here and gets the decoded default.
     */
    public void selectTarget(int value) {
        if (value == 1) {
            target = textA;
        } else if (value == 2) {
            target = textB;
        } else if (value == 6) {
            target = textC;
        } else {
            target = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final double computeScore(double value) {
        // The value squared over 31.97, times the app scale; e.g. value 4 and scale 2 give about
        // 1.0.
        return ((value * value) / 31.97f) * MainApplication.getInstance().getScale();
    }

    /**
     * synchronized so concurrent first callers create only one Handler. The Handler is bound to the
     * main Looper, so tasks run on the main thread whichever thread calls first.
     */
    public synchronized void postAsync(Runnable task) {
        if (handler == null) {
            handler = new android.os.Handler(android.os.Looper.getMainLooper());
        }
        handler.post(task);
    }

    public void incrementHits() {
        hits++;
    }



    public void write(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("75d994faef496de812b25b1868aadcfd759b852af7534f7d57c52f228038bf21"));

        incrementHits();

        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half, e.g. 10 becomes 15.
                limit += (limit / 2);

                // The posted increment runs later on the main thread, so `hits` seen by the next
                // write may not include it yet.
                postAsync(new Runnable() {
                    @Override
                    public void run() {
                        incrementHits();
                    }
                });
            }
            DebugLogger.logPrint(TAG, message);
            return;
        }

        // Reached only once `limit` is not positive; hits below the mode print, e.g. mode 2 and
        // the first write.
        if (hits < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
        } else if (computeScore(MainApplication.getInstance().getScale()) < 14.75) {
            DebugLogger.logVerbose(TAG, message);
        } else if (target.isEmpty()) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }

}
