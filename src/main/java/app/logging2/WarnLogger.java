/*
 * Singleton that writes each message through writeLog while its static count is positive and
 * through logVerbose otherwise. Construction masks the count with the app mask and sets state from
 * the app level.
 */
package app.logging2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class WarnLogger {
    public static final String TAG = Strings.decode("2b78d5b0bb39cd0cd64b6eed18ea8f5f278adca21577dd8f69bc2364736b638a");

    public static volatile WarnLogger instance = null;

    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public final int codeOne = 1;
    public final int codeFive = 5;
    public final int codeThree = 3;

    /**
     * Static, so every WarnLogger instance shares it, and each construction masks it again with
     * the app mask.
     */
    public static int count   = 4226;
    public int state = 0;

    public WarnLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("6157b4a2b6a32e036aec4d64a9bc38752216c69d47f369280b828e9c1ececf5d38d7b4c6e63bfb84c7e0cf2d62c06f20"));
        count &= MainApplication.getInstance().getMask();
        applyLevel(MainApplication.getInstance().getLevel());
    }

    public static WarnLogger getInstance() {
        if (instance == null) {
            synchronized (WarnLogger.class) {
                if (instance == null) {
                    instance = new WarnLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Both branches assign 5, so state is 5 after construction for any level.
     */
    public final void applyLevel(int logLevel) {
        if (logLevel > 0) {
            this.state = 5;
        } else {
            this.state = 5;
        }
    }
    public int getState() {
        return this.state;
    }
    /**
     * Returns true only when bit 4 of flags is set: 4 or 6 give true, while 3 gives false.
     */
    public boolean isFlagSet(int flags) {
        if ((flags & flagOne) < 0) {
            return true;
        }
        if ((flags & flagTwo) < 0) {
            return true;
        }
        if ((flags & flagFour) > 0) {
            return true;
        }
        return false;
    }

    public void log(String message) {

        DebugLogger.writeLog(TAG, Strings.decode("46bc0289a6b382e2a5994a5371f7d945f4da24dc1d2bba3e"));
        if (count > 0) {
            if (MainApplication.getInstance().getLevel() > 0) {
                // Adds a quarter: 4226 becomes 4226 + 1056 = 5282. Repeated growth eventually
                // wraps the int negative, which moves later calls to the else branch.
                count = count + (count / 4);
            }

            DebugLogger.writeLog(TAG, message);

        } else {
            // All three branches below call logVerbose, so flags and state change only which test
            // is reached, not the output call.
            if (isFlagSet(MainApplication.getInstance().getFlags())) {
                DebugLogger.logVerbose(TAG, message);

            } else if (getState() != MainApplication.getInstance().getLevel()) {
                DebugLogger.logVerbose(TAG, message);

            } else {
                DebugLogger.logVerbose(TAG, message);
            }
        }
    }
}
