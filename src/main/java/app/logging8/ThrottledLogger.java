/*
 * Singleton logger that routes messages by several inputs: a flag-masked budget, a device-product
 * check, a shared call count, the application mode, and a label chosen from the mode. It can also
 * post work to the main thread. The constructor fills limit, the mode label and state, and
 * logMessage later reads all three. While budget remains, logMessage drops the message when the
 * device check sets state to 6. Otherwise it may post a Runnable that counts again and resets the
 * limit on the main looper.
 */
package app.logging8;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class ThrottledLogger {

    public static final String tag = Strings.decode("71cc89fb63ba3ab8c2dc34a1c86a28e1ca8807ea17d23ee0aa45e0b5d44ea244");

    public static volatile ThrottledLogger instance = null;
    public int budget = 3735;
    /**
     * Static count. Each logMessage call bumps it once, and each posted Runnable bumps it again on
     * the main thread.
     */
    public static int callCount = 0;

    public final int priorityHigh = 7;
    public final int priorityLow = 3;
    public android.os.Handler handler = null;
    public int limit = 0;
    public final String labelPrimary = Strings.decode("1cdf2715481369445ec42c40d50c5e60129ed538cc9b0196");
    public final String labelSecondary = Strings.decode("29f35b1b3f55807948136dca504f93e22476c654dc30f0082622badab86d8f1290641139cf1a4067eb210cb15dd8ce267f21a84b5d156f7d88adcb40f5536ed545b198f81cedf5879da00a73c5e10f07e841e0d8594c965a805dac0559e40a9d67aaa122dd5adb05");
    /**
     * Holds a label string, not a number. selectLabel sets it, and logMessage checks only whether
     * it is empty.
     */
    public String mode;

    public ThrottledLogger() {
        DebugLogger.logVerbose(tag, Strings.decode("6b25b932b382aa163055fb1f0b0e1322e12d256b5b47b87269690cca2102744620ec551f05d12cb14c116be2b9bf50b2"));
        this.budget = this.budget & MainApplication.getInstance().getFlags();
        this.setLimit(MainApplication.getInstance().getMode());
        this.selectLabel(MainApplication.getInstance().getMode());
        this.resolveState();
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public final void incrementCount() {
        callCount++;
    }

    public int passThrough(int input) {
        return input;
    }

    public final int bufferSmall = 16;
    public final int bufferMedium = 32;
    public final int bufferLarge = 64;
    public final int bufferXLarge = 128;
    public final int bufferHuge = 256;
    public final int bufferMax = 512;

    public void setLimit(int mode) {
        if (mode > 0) {
            this.limit = priorityHigh;
        } else {
            this.limit = priorityHigh;
        }
    }

    public int state = 0;

    public final int resolveState() {
        // state becomes 6 when the device product equals a fixed decoded string, and 0 otherwise.
        // logMessage calls this again while budget remains, so state is refreshed there.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            this.state = 6;
        } else {
            this.state = 0;
        }
        return this.state;
    }

    public final void selectLabel(int mode) {
        // Mode 1 picks the primary label and mode 4 the secondary label. Any other mode picks a
        // third decoded string, which keeps the field non-null for the isEmpty check.
        if (mode == 1) {
            this.mode = labelPrimary;
        } else if (mode == 4) {
            this.mode = labelSecondary;
        } else {
            this.mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * The Handler binds to the main Looper, so any calling thread may post, and every later
     * post runs there. Synchronized so only
     * one Handler is created.
     */
    public synchronized void postOnHandler(Runnable action) {
        if (handler == null) {
            handler = new android.os.Handler(android.os.Looper.getMainLooper());
        }
        handler.post(action);
    }

    public void logMessage(String message) {
        String logTag = tag;
        DebugLogger.logVerbose(logTag, Strings.decode("5323091ff38cd2214bcc468323cd9848d415231b601bfde5faf2e3282c360094"));
        incrementCount();
        if (budget > 0) {
            // A positive state returns before any logging, so nothing is written on the matching
            // device while the budget lasts.
            if (resolveState() > 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division, so 3735 becomes 4668 (3735 / 4 = 933).
                budget += budget / 4;
                // The Runnable runs later on the main thread, after this call returns. Its
                // setLimit call leaves limit at 7 whatever mode it sees.
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        incrementCount();
                        setLimit(MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.writeLog(logTag, message);
        } else {
            // Once the budget is spent, writeLog is used while callCount is below the mode. After
            // that, logVerbose runs if the limit (7) equals the mode, and logPrint runs if the
            // label is empty. Otherwise negative flags choose writeLog, and the other cases choose
            // logVerbose.
            if (callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(logTag, message);
            } else if (getLimit() == MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(logTag, message);
            } else {
                if (mode.isEmpty()) {
                    DebugLogger.logPrint(logTag, message);
                } else {
                    if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
                        DebugLogger.writeLog(logTag, message);
                    } else if (state < 0) {
                        DebugLogger.logVerbose(logTag, message);
                    } else {
                        DebugLogger.logVerbose(logTag, message);
                    }
                }
            }
        }
    }

    public int getLimit() {
        return limit;
    }
}
