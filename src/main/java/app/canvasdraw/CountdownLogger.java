/*
 * Singleton logger that sends messages to DebugLogger under one tag and picks the output call from
 * an instance counter, the application mode and the application flags. The counter starts at 5482
 * and is masked once, in the constructor, by the application flags, so its value after
 * construction decides which branch log takes. A positive counter gives verbose output and, in a
 * positive mode, grows by half on each call. A counter of zero goes through updateCounter, which
 * rewrites the static sharedCounter, and then chooses between writeLog and logVerbose.
 */
package app.canvasdraw;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;
import com.ralvora.aimpool.MainApplication;

public class CountdownLogger {
    public static volatile CountdownLogger instance = null;
    public static final String LOG_TAG = Strings.decode("54461a3b3b1e3ef772abe3dcae4190df6f40701c23c1d7c6c5149ef0a7bdce07");
    public static int sharedCounter = 0;
    public final int baseA = 16;
    public final int baseB = 32;
    public final int baseC = 64;
    public final int baseD = 128;
    public final int baseE = 256;
    public final int baseF = 512;
    public int counter = 5482;

    public CountdownLogger() {
        DebugLogger.logVerbose(LOG_TAG, Strings.decode("7f47d07b817fee909c42d193727db38c14033614b8505c8a0437b2121b8da3fc3a58d08ae6e4f14eb036bd942bb03fd8"));
        // 5482 has a clear sign bit, so the AND can never make the counter negative; flags of 0
        // leave it at 0, which sends log to its else branch.
        counter &= MainApplication.getInstance().getFlags();
    }

    public static CountdownLogger getInstance() {
        // Double-checked locking: the volatile field lets the first, unlocked test see a fully
        // built instance, and the second test inside the lock stops two threads from both
        // constructing one.
        if (instance == null) {
            synchronized (CountdownLogger.class) {
                if (instance == null) {
                    instance = new CountdownLogger();
                }
            }
        }
        return instance;
    }

    public final int passThrough(int i) {
        return i;
    }

    public final int updateCounter(int s, int i) {
        // The static field is shared by every caller. A sum below 8 is replaced by i, so an
        // install count of 3 with s of 2 gives 5, and the method returns i.
        sharedCounter = PromoHelper.getInstallCount() + s;
        if (sharedCounter < 8) {
            sharedCounter = i;
        }
        return sharedCounter;
    }

    public void log(String message) {
        DebugLogger.logVerbose(LOG_TAG, Strings.decode("3367bed9708ae94df30443d1da45f57d936d6f5da83482a07e949f107c28b754"));
        String tag = LOG_TAG;
        int slot = 1;
        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division truncates, so 5482 becomes 8223; repeated calls keep growing it
                // until int overflow turns it negative.
                counter = counter + (counter / 2);
            }
            DebugLogger.logVerbose(tag, message);
        } else {
            int value = MainApplication.getInstance().getMode();
            int fc = updateCounter(value, slot);
            if (!(fc < 0)) {
                int value_two = MainApplication.getInstance().getFlags();
                int second_flags = this.passThrough(value_two);
                if (second_flags < 0) {
                    DebugLogger.writeLog(tag, message);
                } else {
                    DebugLogger.logVerbose(tag, message);
                }
            } else {
                DebugLogger.writeLog(tag, message);
            }
        }
    }
}
