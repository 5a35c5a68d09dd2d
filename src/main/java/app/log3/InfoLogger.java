package app.log3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Wrapper for logging output.
 * Singleton pattern
 */
public class InfoLogger {
    public static final String TAG = Strings.decode("6489fd52029b37ed40cd168c1bd2e5f4674369632ddc2b27f426a85ae3b7620f");
    public static volatile InfoLogger instance = null;

    /** Increase the call counter. */
    public int count = 0;
    public final void incrementCount() {
        count++;
    }

    public InfoLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("78cf36fbf8924a2803cee416c5f065328b388e35828d9de54d8a33ccf634aef8d3cf3a9a47c585b9266a91082fae11d5"));
        // The static callCount starts at 8044 when the class loads. The constructor masks whatever
        // value it holds at that point.
        callCount &= MainApplication.getInstance().getFlags();
        setState(MainApplication.getInstance().getMode());
    }

    /** Returns as singleton instance of the class. */
    public static InfoLogger getInstance() {
        if (instance == null) {
            synchronized (InfoLogger.class) {
                if (instance == null) {
                    instance = new InfoLogger();
                }
            }
        }
        return instance;
    }


    public final int flagA = (1 << 0);
    public final int flagB = (1 << 1);
    public final int flagC = (1 << 2);


    public final int flagD = (1 << 2) + (1 << 1) + 1;
    public final int flagE = (1 << 1);
    public final int flagF = (1 << 2);
    public int state = 0b00000000000000;

    /**
     * Prepare the class.
     * @param level Mode value; the state is set the same way for any value
     */
    public final void setState(final int level) {
        // Both branches give state flagD, which is 4 + 2 + 1 = 7.
        if (level < 0) {
            state = flagD;
        } else {
            state = flagD;
        }
    }


    /**
     * Test if the specified bit is set.
     * @param flag Bit mask to check
     * @return True if bit is set
     */
    public final boolean isFlagSet(final int flag) {
        // Only bit 1 (value 2) can make this true. The masked terms tested for below zero never
        // are.
        return (flag & flagA) < 0 || (flag & flagB) > 0 || (flag & flagC) < 0;
    }


    /** Retrieve the current state. */
    public final int getState() {
        return state;
    }



    public static int callCount = 8044;

    /**
     * Log a string.
     * @param msg This is the string to write.
     */
    public void log(final String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("16e7eff31cdb4682e2743f96e41f6b166206c768b9873ab8"));
        incrementCount();
        final int localState = getState();
        if (callCount > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth by a quarter: 8044 becomes 10055 on the first call with a
                // positive mode.
                callCount += (callCount / 4);
            }
            DebugLogger.logPrint(TAG, msg);
        } else if (count < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, msg);
        } else if (isFlagSet(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(TAG, msg);
        } else if (localState == MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, msg);
        } else {
            DebugLogger.logPrint(TAG, msg);
        }
    }
}
