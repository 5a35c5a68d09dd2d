/*
 * Routes log messages through a lazily created singleton to DebugLogger, choosing between writeLog
 * and logPrint. The constructor masks the static sampleLimit with the application's flags, then
 * derives threshold and mode from the application's mode. While sampleLimit is positive, log()
 * prints each message, and when the application mode is also positive it grows the limit and posts
 * a Runnable that bumps callCount and resets threshold on the Handler's looper. Otherwise
 * callCount against the application mode picks print or write. callCount can therefore change both
 * on the caller's thread and on the Handler's thread.
 */
package app.logging15;

import android.os.Handler;
import android.os.Looper;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LogDispatcher {

    public static final String logTag = Strings.decode("1fe4323a730f36e7065b8274e5225363083b82291c9ea228cbb56686bc4d2564");

    /**
     * Read outside the lock in getInstance(), so it is volatile to publish a fully constructed
     * instance.
     */
    public static volatile LogDispatcher instance = null;

    /**
     * Static, so the mask in the constructor and the growth in log() act on one value across all
     * instances.
     */
    public static int sampleLimit = 6260;

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from constructing twice.
     */
    public static LogDispatcher getInstance() {
        if (instance == null) {
            synchronized (LogDispatcher.class) {
                if (instance == null) {
                    instance = new LogDispatcher();
                }
            }
        }
        return instance;
    }

    public final int codeA = 6;
    public final int codeB = 2;
    public final int codeC = 3;

    public final String labelOne = Strings.decode("01ce0b76be5514cca14a3fb4fabacf90287990d92b22a942e0ec8a83ed4d179728b8e387499e6c815d79433ba76aef2763f2907516bf0e421276439b7e8a3cfe38e634a797b2e8f9eec06a9b85ca2aa80e02f9fb020bdea8");
    public final String labelTwo = Strings.decode("16b1a0be0f55cc8fd3388daeed82e71337641a69994b8e1060b385617bc1edff4171e8fb4c7cece971983be5a01db3ef3c372b5a655ded287665ba2e96f3c4c4");
    public final String labelThree = Strings.decode("707806a19b1061a50a9f593285904ef0bb94dae01b9aa92870fcc6bb12bba5074935c8828929ffbc590522c04f0887453fc88b94880e6d062019f1052b30ad81ea475436aebf65e22f9a5b36e48b969f566c8d0503bdc8da5918f5018d1579c5");
    public final String labelSix = Strings.decode("7d48a23dafec50750de8bd585e41ad77f60a84779abdf09f0a512fea48d83ce5b28ea0417e056369b37f44ea78f454341b04ada73bd3840fb00ace49d1b4f82b");

    public int callCount = 0;
    public String mode;
    public int threshold;
    public Handler handler = null;

    /**
     * Creates the Handler lazily on the first caller's thread. It binds that thread's Looper, or the
     * main Looper when the thread has none, so later runnables run there.
     */
    public final synchronized void postToHandler(Runnable r) {
        if (handler == null) {
            Looper looper = Looper.myLooper();
            handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        }
        handler.post(r);
    }

    /**
     * Maps 1, 2, 3 and 6 to their labels; any other value, including 0 or a negative mode, gets
     * the fallback string.
     */
    public void selectLabel(int value) {
        if (value == 1) {
            mode = labelOne;
        } else if (value == codeB) {
            mode = labelTwo;
        } else if (value == codeC) {
            mode = labelThree;
        } else if (value == codeA) {
            mode = labelSix;
        } else {
            mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Both branches store codeA, so threshold becomes 6 whatever v is.
     */
    public void setThreshold(int v) {
        if (v < 0) {
            threshold = codeA;
        } else {
            threshold = codeA;
        }
    }

    public void incrementCount() {
        callCount++;
    }

    public int getThreshold() {
        return threshold;
    }

    public LogDispatcher() {
        threshold = 0;
        DebugLogger.writeLog(logTag, Strings.decode("3e8ef9a6666db511a422985bf900d773122da1053dad597df5ee087afc27eb917537f89023295e5f0c9e8dad05c63771"));

        // Keeps only the bits set in both values; flags of 0 make sampleLimit 0, which sends every
        // later log() call to the callCount branch.
        sampleLimit &= MainApplication.getInstance().getFlags();

        setThreshold(MainApplication.getInstance().getMode());

        selectLabel(MainApplication.getInstance().getMode());
    }

    public void log(String message) {
        DebugLogger.writeLog(logTag, Strings.decode("4c3b3633d9776707fdb61f4800562a8333da65f9694b237f8de8592abda6e8fb"));

        incrementCount();

        if (sampleLimit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the limit by half using integer division, e.g. 6260 becomes 9390 on one
                // call.
                sampleLimit += sampleLimit / codeB;
                // The Runnable runs later on the Handler's looper, so its updates aren't ordered
                // with this call's logPrint.
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        incrementCount();
                        setThreshold(MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logPrint(logTag, message);
        } else {
            // callCount was already incremented above, so with mode 6 the first five calls print
            // and the sixth and later ones write.
            if (callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(logTag, message);
            } else {
                // Each remaining case, whether threshold matches the mode or mode is empty, ends
                // in writeLog.
                if (getThreshold() == MainApplication.getInstance().getMode()) {
                    DebugLogger.writeLog(logTag, message);
                } else {
                    if (mode.isEmpty()) {
                        DebugLogger.writeLog(logTag, message);
                    } else {
                        DebugLogger.writeLog(logTag, message);
                    }
                }
            }
        }
    }
}
