package app.log3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Wrapper for logging output.
 * Singleton pattern
 */
public class WarnLogger {
    public static final String TAG = Strings.decode("279c0848f8f2f0773dc67b9f7351788f3fe8601306eb38576aa6d1702f8a71b4");
    public static volatile WarnLogger instance = null;
    public String message;

    public WarnLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("6e73d1924015dee3881e1abc2f1b416e21021c90ea071717a71670878d658c72972732e72f6ba3bf2bfd654dff8c1f5a"));
        // callCount is static and set to 9259 when the class loads. Each new instance masks the
        // value currently shared, not the literal.
        callCount &= MainApplication.getInstance().getFlags();
        // Field initializers run before this body, so flagE, prefix and suffix already hold their
        // values for these two calls.
        setState(MainApplication.getInstance().getMode());
        setMessage(MainApplication.getInstance().getMode());
    }

    /** Returns as singleton instance of the class. */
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

    /** Increase the call counter. */
    public int count = 0;
    public void incrementCount() {
        count++;
    }


    public final int flagA = (1 << 0);
    public final int flagB = (1 << 1);
    public final int flagC = (1 << 2);


    public final int flagD =  0;
    public final int flagE = (1 << 2) + 1;
    public final int flagF = (1 << 1);
    public int state = 0b00000000000000;

    /**
     * Prepare the class.
     * @param level Mode value; the state is set the same way for any value
     */
    public final void setState(final int level) {
        // Both branches set state to flagE (5).
        if (level > 0) {
            state = flagE;
        } else {
            state = flagE;
        }
    }

    public final String prefix = Strings.decode("4d6b409f0fe493780cca49243b985702eb7e6f4cfb7a8c6855d10bb6718d1ab8c1e9ad9dd52a57b0dc22db8556665217");
    public final String suffix = Strings.decode("21c6e0f89d765ca45c8af6f980b97bb290b57e07708fcec0d2031a5213e4122eeb1a6aeaa90a7c61");

    /**
     * Select the message for the given term.
     * @param term Active term for logging
     */
    public void setMessage(final int term) {
        // Only terms 1 and 6 pick a named message. Every other term, including 0 and negatives,
        // gets the default string, so message is never null after construction.
        if        (term == 1) {
            message = prefix;
        } else if (term == 6) {
            message = suffix;
        } else {
            message = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }


    /**
     * Test if the specified bit is set.
     * @param flag Bit mask to check
     * @return True if bit is set
     */
    public boolean isFlagSet(final int flag) {
        // Each term masks with a positive constant and tests for below zero. So this returns false
        // for every input, and the branch that uses it never logs.
        return (flag & flagA) < 0 || (flag & flagB) < 0 || (flag & flagC) < 0;
    }


    /** Retrieve the current state. */
    public final int getState() {
        return state;
    }


    public static int callCount = 9259;

    /**
     * Log a string.
     * @param msg This is the string to write.
     */
    public void log(final String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("58d2db6fa9f71ec4bbb9ce85abac42eda18543287b26d5c6"));
        incrementCount();

        final int localState = getState();
        // callCount is shared by all instances. While the mode is positive it grows by a quarter
        // per call: 9259 becomes 11573. Values 1 to 3 stay put.
        if (callCount > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                callCount += (callCount / 4);
            }
            DebugLogger.logPrint(TAG, msg);
        } else if (count < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, msg);
        } else if (isFlagSet(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(TAG, msg);
        } else if (localState == MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, msg);
        } else if (message.isEmpty()) {
            DebugLogger.logPrint(TAG, msg);
        } else {
            DebugLogger.logPrint(TAG, msg);
        }
    }
}
