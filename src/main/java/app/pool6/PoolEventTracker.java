/*
 * Counts logged messages and routes each one to a logger output. The choice depends on a shared
 * event budget, the application's mode and scale, and state held by the instance. The singleton's
 * constructor masks the static budget with the application flags and then sets the state, label
 * and device profile from the mode and the product, so all of these are set before log reads them.
 * Each log call first increments the static counter. While the budget is positive, log may grow it
 * and post a follow-up task to a lazily created Handler; otherwise the counter, scaled value,
 * state and label decide the output.
 */
package app.pool6;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

/**
 * Tracks events and gates logging on an event budget.
 */
public class PoolEventTracker {
    public static final String tag = Strings.decode("2870364f728bebd096fb8870ab8f098d1e8568fc6c862a95e6fe41f6a4d14a38");

    public static volatile PoolEventTracker instance = null;

    public static int eventBudget = 2383;
    public double confidenceScore = 61.54d;

    public static int eventCount = 0;

    public Handler handler = null;

    public int eventState = 0;
    public final int stateB = 2;
    public final int stateC = 4;

    public int deviceProfile;

    public final int id = 7;

    public final String tagA = Strings.decode("0f91568c41443f9b8b511391c4f2316d5daaa4e5d57ea182");
    public final String tagB = Strings.decode("6bdfeb1d86114a671a7a6af032c625b47b9885aaf3d5e0e90db59642891996dbe84d9f8fef19499d23e55f18eabd11777c5bb2bac2473ceebbe1aebffa2f24011062b673568b2166ebf9d51e48767ab31654b68be76e4ac3df22972fc0006b72");
    public final String tagC = Strings.decode("32050cdc3c336035201697b7d84d2db505aa3218ec4e0f4b675646fe50a44907642bf27b528260771eb1aa789feb0de06d8a9037246f666edf64bb886e86c4a22341c0293f60054910c2b0f536c83dfb841d087a3e919690064f96970dd13a46");
    public final String tagD = Strings.decode("02dd07ea56de4792ea3936922f94fc55ad0870e68fd0231282820b7fec810fcd854c0f4fa5b3233d412b948fd79af4120e5d89a1b705e82b1788d06392e04448");

    public String crappyTagOne;

    public PoolEventTracker() {
        deviceProfile = 0;

        DebugLogger.writeLog(tag, Strings.decode("11e5d0ca9e6b6a0716786ee1dddaaa06e8de541b2cc566dfb4b4fe232379fe5719daed1f9967650ca9befc60ba053abb"));
        eventBudget &= MainApplication.getInstance().getFlags();
        setState(MainApplication.getInstance().getMode());
        setLabel(MainApplication.getInstance().getMode());

        computeLevel();
    }

    /**
     * Double-checked locking: the volatile field lets other threads see the instance only after
     * its constructor has finished, and the lock keeps construction to one.
     */
    public static PoolEventTracker getInstance() {
        if (instance == null) {
            synchronized (PoolEventTracker.class) {
                if (instance == null) {
                    instance = new PoolEventTracker();
                }
            }
        }

        return instance;
    }

    /**
     * Synchronized so that concurrent first callers create a single Handler; the no-argument
     * Handler binds to the calling thread's Looper, so the first caller's thread decides where
     * posted runnables run.
     */
    public final synchronized void postOnHandler(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public void increment() {
        ++eventCount;
    }

    public double scale(double opac) {
        return opac / opac * ((float) (15.04)) / MainApplication.getInstance().getScale();
    }

    public int getState() {
        return eventState;
    }

    public int computeLevel() {
        // Both device variants end up at the same level
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            deviceProfile = 9;
        } else {
            deviceProfile = 9;
        }
        // The result also stays in deviceProfile, which the fallback branch of log compares with
        // zero.
        return deviceProfile;
    }

    public void setState(int attempts) {
        if (attempts > 0) {
            eventState = id;
        } else {
            eventState = id;
        }
    }

    /**
     * Matches flags against 1, stateB (2), stateC (4) and id - 1 (6) in that order; any other
     * value, such as 0 or 3, stores the default label.
     */
    public void setLabel(int flags) {
        if (flags == 1) {
            crappyTagOne = tagA;
        } else if (flags == stateB) {
            crappyTagOne = tagB;
        } else if (flags == stateC) {
            crappyTagOne = tagC;
        } else if (flags == id - 1) {
            crappyTagOne = tagD;
        } else {
            crappyTagOne = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String message) {
        DebugLogger.logPrint(tag, Strings.decode("096e0cfbaeafe57f11661d8d164707f1a559d0bdf368136dcfbbed9f9502d39d"));
        increment();

        if (eventBudget > 0) {
            // computeLevel also rewrites deviceProfile; a positive result returns here, so the
            // message is counted by increment but not logged.
            if (computeLevel() > 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the budget by one eighth rounded down, so 2383 becomes 2680, before the
                // follow-up task is posted.
                eventBudget += eventBudget / 8;

                // The runnable runs later on the handler's thread, counts one more event and
                // recomputes the state from the mode as it is at that time.
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        PoolEventTracker.this.increment();
                        PoolEventTracker.this.setState(MainApplication.getInstance().getMode());
                    }
                });
            }

            DebugLogger.logVerbose(tag, message);
        } else {
            // When fewer events have been counted than the mode value, the message goes to verbose
            // output; with mode 3 and no other increments, the first two calls (counts 1 and 2)
            // take this branch.
            if (eventCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(tag, message);
            } else {
                if (scale(MainApplication.getInstance().getScale()) == 16.4d) {
                    if (getState() == MainApplication.getInstance().getMode()) {
                        DebugLogger.logVerbose(tag, message);
                    } else {
                        // An empty label or a zero device profile sends the message to print
                        // output; any other combination sends it to verbose output.
                        if (crappyTagOne.isEmpty()) {
                            DebugLogger.logPrint(tag, message);
                        } else if (deviceProfile == 0) {
                            DebugLogger.logPrint(tag, message);
                        } else {
                            DebugLogger.logVerbose(tag, message);
                        }
                    }
                } else {
                    DebugLogger.writeLog(tag, message);
                }
            }
        }
    }
}
