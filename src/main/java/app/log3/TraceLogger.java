package app.log3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Wrapper for logging output.
 * Singleton pattern
 */
public class TraceLogger {
    public static final String TAG = Strings.decode("25e95343440a5b9fd28d25961519be827766ac74c59f16ac4f9a4f85aa4c6206");

    public static volatile TraceLogger instance = null;

    /**
     * Bits 11, 10, 8 and 0 are set (3329). The constructor ANDs this with the flags, so only these
     * bits can remain set.
     */
    public int level = 0b00110100000001;

    public TraceLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("0a90d34d99fdc19bdf36bf503f1dc2009c74fbc5b0fef57878c5b93274d8580ea3b9045d2b98ad1cf902c93aaee6750d"));
        level &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    /** Returns as singleton instance of the class. */
    public static TraceLogger getInstance() {
        // Double-checked locking. The field is volatile, so a thread outside the lock never sees a
        // half-built instance.
        if (instance == null) {
            synchronized (TraceLogger.class) {
                if (instance == null) {
                    instance = new TraceLogger();
                }
            }
        }
        return instance;
    }

    /** Increase the call counter. */
    public static int callCount = 0;
    public final void incrementCalls() {
        callCount++;
    }


    public final int flagA = (1 << 0);
    public final int flagB = (1 << 1);
    public final int flagC = (1 << 2);

    /**
     * Prepare the class.
     * @param level Mode value; the state is set the same way for any value
     */
    public void setLevel(final int level) {
        // Both branches set state to flagD (5). Field initializers have already run when the
        // constructor calls this, so flagD holds 5 here.
        if (level > 0) {
            state = flagD;
        } else {
            state = flagD;
        }
    }


    /**
     * Test if the specified bit is set.
     * @param flag Bit to check
     * @return True if bit is set
     */
    public boolean isFlagSet(final int flag) {
        // Masking with a positive constant never gives a negative value, so only bit 1 (value 2)
        // decides: attempts 3 gives true, attempts 5 gives false.
        return (flag & flagA) < 0 || (flag & flagB) > 0 || (flag & flagC) < 0;
    }


    public final int flagD = (1 << 2) + 1;
    public final int flagE = (1 << 1);
    public final int flagF = (1 << 1) + 1;
    public final int flagG = (1 << 2);
    public int state = 0b00000000000000;

    /** Retrieve the current state. */
    public final int getState() {
        return state;
    }


    /**
     * Log a string.
     * @param msg This is the string to write.
     */
    public void log(final String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("2d1fd7d282d9b056ee52d5e7e3abe763de88abb6ea778d9716da3f7fd70c005a"));
        incrementCalls();

        final int localLevel = getState();
        if (level > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // While the mode is positive, level grows by an eighth per call, using integer
                // division: 3329 becomes 3745. A level below 8 no longer grows.
                level += (level / 8);
            }
            DebugLogger.writeLog(TAG, msg);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, msg);
        } else if (isFlagSet(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(TAG, msg);
        } else if (localLevel == MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, msg);
        } else {
            DebugLogger.logVerbose(TAG, msg);
        }
    }
}
