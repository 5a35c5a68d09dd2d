/*
 * Lazily created shared logger that passes each message to one of three DebugLogger calls. The
 * call is chosen from a static counter masked by the application flags, then from the application
 * scale, the stored level compared with the mode, and the mode-selected message. While the counter
 * is positive and the mode is above zero, each call grows the counter and posts a level reset onto
 * a Handler made on first use.
 */
package app.log3;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Wrapper for logging output.
 * Singleton pattern
 */
public class HandlerLogger {
    public static final String TAG = Strings.decode("0602a877d548e263b23e9befa217c1989a72e85f077e3d1ad88e4636a1f66dd7");
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile HandlerLogger instance = null;
    public String message;
    public double ratio = 63.96;
    public Handler handler = null;

    public HandlerLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("44309cdd30617bbf19059f4eea26c86d6b69b032652dc59e3ed26f397050c722bd1dc1c9bdeb8ba51154f4746f16a3c9"));
        // The static count already holds 6814 here; the AND keeps only bits also set in the flags,
        // so flags of 0 leave count at 0 and log skips its first branch.
        count &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        setMessage(MainApplication.getInstance().getMode());
    }

    /** Returns as singleton instance of the class. */
    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                // Checked again under the class lock so two threads that both saw null build only
                // one instance.
                if (instance == null) {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }

    public static int count = (0b1101010011110);

    /**
     * Post the runnable on a handler that is created on first use.
     */
    public synchronized void post(Runnable r) {
        if (handler == null) {
            // Handler() binds to the Looper of the thread making the first post, so every later
            // runnable runs on that thread; a thread without a Looper makes this throw.
            handler = new Handler();
        }
        handler.post(r);
    }


    public final String nameA = Strings.decode("56848628b064f4e44241e7136199c32a673ac4d323cb23376be6e5747ebbac93b547d24335037592f002be1be85663ef");
    public final String nameB = Strings.decode("11f9fe92b1ad73ee660efdd5caccd96b6a382a6c9935e9419931a3f153af31b3c53b5e2d7c07d97e8a7b49132396b8980d5afd799dea8f2337880205a0da3e2ec73537deb4263f522ace16071729b86f96b15a5e2656da033d30348c98bca794615bc8e5eb07d60cc5176905414b3a52b2e9e4f429f8d8d5");
    public final String nameC = Strings.decode("5e070c917de82f6d77840326405b0e8657fed0c33b6fc0d3ff57fe991fa1b1acd6e8e7e027e65cdca7bc0129a97494207ec269fb47c85d2eb2fbac416efa78dfc8ecb9aaf930c85c721947f7f2e6e59386f9b43db1eae349b79dc0bad2264b8ab35c1be41c860378240244fe695611e3");

    public void setMessage(final int term) {
        if (term == 1) {
            message = nameA;
        } else if (term == 2) {
            message = nameB;
        } else if (term == 5) {
            message = nameC;
        } else {
            message = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public int level = 0;
    public final int levelB = (1 << 1);
    public final int levelC = (3);
    public final int levelA = (1 << 2) + (2);

    public final int getLevel() {
        return this.level;
    }

    /**
     * Both branches assign levelA, (1 << 2) + 2 = 6, so level is 6 after any call.
     */
    public void setLevel(final int level) {
        if (level < 0) {
            this.level = levelA;
        } else {
            this.level = levelA;
        }
    }

    /**
     * log passes the application scale s, giving (s + s / 91.22) / s, about 1.011 for any nonzero
     * finite s; a zero scale yields NaN, which fails the comparison there.
     */
    public double scale(final double level) {
        return (level + level / 91.22000122070312) / MainApplication.getInstance().getScale();
    }


    /**
     * Log a string.
     * @param msg This is the string to write.
     */
    public void log(final String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("0ac7d97ee7b19a042027ba914af96eb52988f04ea9d46e1052a30b978203afa1"));

        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division, e.g. 6814 becomes 8517; repeated
                // growth eventually overflows int to a negative value, after which calls fall to
                // the other branches.
                count += (count / 4);
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the handler's thread, not within this log call.
                        setLevel(MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.writeLog(TAG, msg);
        } else if (scale(MainApplication.getInstance().getScale()) < 12.79) {
            DebugLogger.logPrint(TAG, msg);
        } else if (getLevel() != MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, msg);
        } else if (message.isEmpty()) {
            DebugLogger.logPrint(TAG, msg);
        } else {
            DebugLogger.writeLog(TAG, msg);
        }
    }
}
