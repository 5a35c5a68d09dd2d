/*
 * Logs each message through a single lazily created socket sink. The constructor masks an instance
 * quota with the application flags and picks `pathTarget` from the application mode. A positive
 * quota sends messages to `writeLog` and grows by a quarter on positive mode. Otherwise the
 * attempt count's low bit, an empty `pathTarget` and the sign of the flags pick the level.
 */
package app.trace.sinks;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class SocketTraceSink {

    public static final String TAG = Strings.decode("5fbf9c8a414f09941f604a23b2b96e3f81d3abffa85a997fdbec1d0c40660332");
    public static volatile SocketTraceSink instance = null;

    public int quota = 9698;
    /**
     * The constructor assigns this through `selectTarget`, so it is non-null during `write`.
     */
    public String pathTarget;


    public final int codeA = 1;
    public final int codeB = 2;
    public final int codeC = 4;
    public final String textA = Strings.decode("68f785fd55cd76b90f468873ce73b5ce0269101b20da4a7cebbda224bf01196667a1de57b6ea3aca8d038929ebbb83621fdc9c2201698992a3044f957eea46b6d3487a8f32020d6cbf6aa135f2c3a51597eb238d5ff878b4");
    public final String textB = Strings.decode("79b9544c38279e9cc69730fb3f9145cc67e3ba27d58a60ce9af61de15f36b8ee513664e0ad82c3572ee27f09b73d6b2a1fe320af6bf9aca12fe0ed3a972240be561a29a4496faa029e63c4c24d985879ba853f27bdd3d58761c7c0fc068add1555370a602d28a262");
    public final String textC = Strings.decode("0cfe21ef044ac82c4f744ecab60988a00a8194d24e9d5d09cce051645acc682c6a18abcc851283731e7923dcfbcd2fd0df9fd8e59e4046c43e97486662b1f5189ec8bdef24808c0a3c7f3127f0df440c075ecff1ab94020f2c7e55bbafa15563");
    public final int sizeA = 16;
    public final int sizeB = 32;
    public final int sizeC = 64;
    public final int sizeD = 128;
    public final int sizeE = 256;
    public final int sizeF = 512;

    public SocketTraceSink() {
        DebugLogger.logVerbose(TAG, Strings.decode("3452f4229a4a4cff15c0b67ac872d63ae2b3e419ef26701ac18e8fa0212737f7a12550583648f85aaab4aff7b56840e5"));
        quota &= MainApplication.getInstance().getFlags();
        selectTarget(MainApplication.getInstance().getMode());
    }

    public static SocketTraceSink getInstance() {
        if (instance == null) {
            synchronized (SocketTraceSink.class) {
                if (instance == null) {
                    instance = new SocketTraceSink();
                }
            }
        }
        return instance;
    }

    public final int identity(int value) {
        return value;
    }

    public boolean isFlagged(int flags) {
        // `flags & 2` is only 0 or 2 and `flags & 4` is only 0 or 4, so neither is ever negative;
        // the result is true exactly when the lowest bit is set, e.g. 3 gives true and 6 gives
        // false.
        return ((flags & codeA) > 0) || ((flags & codeB) < 0) || ((flags & codeC) < 0);
    }



    /**
     * Codes 1 and 2 match `codeA` and `codeB`, and 5 is compared literally; 4 (`codeC`) is not
     * matched and gets the default.
     */
    public final void selectTarget(int code) {
        if (code == codeA) {
            pathTarget = textA;
        } else if (code == codeB) {
            pathTarget = textB;
        } else if (code == 5) {
            pathTarget = textC;
        } else {
            pathTarget = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void write(String message) {

        DebugLogger.logVerbose(TAG, Strings.decode("25b4bf34fa78f5ddf4876f7a6f46c5b3929c1b3c2c58200a"));

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth: quotas below 4 do not change, and 8 grows to 10.
                quota = quota + (quota / 4);
            }
            DebugLogger.writeLog(TAG, message);
            return;
        }

        // Tested against the application's attempt count, not its flags.
        if (isFlagged(MainApplication.getInstance().getAttempts())) {
            DebugLogger.logPrint(TAG, message);
        } else if (pathTarget.isEmpty()) {
            DebugLogger.logPrint(TAG, message);
        } else if (identity(MainApplication.getInstance().getFlags()) < 0) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.writeLog(TAG, message);
        }
    }

}
