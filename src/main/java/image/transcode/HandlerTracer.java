/*
 * Singleton logger that sends each message to one of the DebugLogger outputs based on level, app
 * mode, install count, scale and attempt flags. log always prints an entry line and bumps a static
 * call counter before branching. With a positive level it may grow level and post a runnable to a
 * lazily created Handler, and that runnable bumps the counter again and refreshes mode. The
 * constructor masks level with the app flags once, so the first getInstance call decides which
 * branch log starts in.
 */
package image.transcode;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class HandlerTracer {
    public static final String tag = Strings.decode("292317b8cf3e97c4243251e4104275341d164a30a3999a3785c2f4374e03ad44");

    public final int flagOne = 1;
    /**
     * Evaluates to 2, and flagFour to 4; together with flagOne these are the bits hasAnyFlag tests
     * and flagFour is the cap passed to pickLevel.
     */
    public final int flagTwo = flagOne << 1;
    public final int flagFour = flagOne << 2;

    public volatile static HandlerTracer instance = null;
    public static int staticCallCount = 0;

    public static double ratio = 72.52;
    public int level = 6391;
    public int mode = 0;

    public final int baseLevel = 0;
    public final int maxLevel = 7;
    public final int minLevel = 2;
    public final int stepLevel = 3;
    public int result = baseLevel;

    public Handler handler = null;

    public HandlerTracer() {
        DebugLogger.logDebugTag(tag, Strings.decode("5c8ef4e0be4078b97c80c04bee7fc653c1b28f84d768e99cd36739503d161c44dc15bfe05907005f85725047312ba8f7"));
        // Starts from 6391 masked with the app flags. With flags of zero, level becomes 0 and log
        // takes its else branch.
        level &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static HandlerTracer getInstance() {
        if (instance == null) {
            synchronized (HandlerTracer.class) {
                if (instance == null) {
                    instance = new HandlerTracer();
                }
            }
        }
        return instance;
    }

    public void recordCall() {
        staticCallCount++;
    }

    public final int getMode() {
        return mode;
    }

    public void setMode(int incoming) {
        if (incoming > 0) {
            mode = maxLevel;
        } else {
            mode = maxLevel;
        }
    }

    public int pickLevel(int base, int threshold) {
        // Adds the install count to base and caps any sum above stepLevel (3) at threshold. For
        // example, an install count of 2 and base 3 sum to 5, which exceeds 3, so threshold is
        // returned. The value is also left in the result field.
        result = PromoHelper.getInstallCount() + base;
        if (result > stepLevel) {
            result = threshold;
        }
        return result;
    }

    public boolean hasAnyFlag(int flags) {
        boolean predicate = (flags & flagOne) < 0
                || (flags & flagTwo) < 0
                || (flags & flagFour) < 0;
        return predicate;
    }

    public double computeScore(double x) {
        double calibration = 11.430000305175781;
        // For example, x = 2 with a scale of 1 gives (4 + 11.43) * 1, about 15.43.
        return (x * x + calibration) * MainApplication.getInstance().getScale();
    }

    /**
     * Synchronized so that concurrent first callers create only one Handler.
     */
    public synchronized void postOnHandler(Runnable runnable) {
        if (handler == null) {
            // The no-argument Handler binds to the Looper of the thread that first calls this, and
            // every later post runs on that thread.
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public void log(String s) {
        final String t = tag;
        String args = Strings.decode("6fbaee9ea7ed50e87abf842b5e60da80c96b4fbb50841ffd15892b5a27b315cc");
        DebugLogger.logPrint(t, args);

        recordCall();

        if (level > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows level by an eighth using integer division: 6391 + 798 gives 7189.
                level += level / 8;
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        recordCall();
                        setMode(MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.writeLog(t, s);

        } else {
            // flagFour (4) is the cap, so whenever install count plus mode exceeds 3 the gate is 4
            // and the message goes to logDebugTag.
            int installGate = pickLevel(MainApplication.getInstance().getMode(), flagFour);
            if (installGate > 0) {
                DebugLogger.logDebugTag(t, s);
            } else if (staticCallCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(t, s);
            } else {
                double scenario = MainApplication.getInstance().getScale();
                double baseline = computeScore(scenario);
                double target = 11.27;
                boolean isBaseline = (baseline != target);
                if (isBaseline) {
                    DebugLogger.writeLog(t, s);
                } else {
                    if (hasAnyFlag(MainApplication.getInstance().getAttempts())) {
                        DebugLogger.logDebugTag(t, s);
                    } else {
                        int m = getMode();
                        int baseLevelInt = MainApplication.getInstance().getMode();
                        if (m == baseLevelInt) {
                            DebugLogger.writeLog(t, s);
                        } else {
                            DebugLogger.writeLog(t, s);
                        }
                    }
                }
            }
        }
    }
}
