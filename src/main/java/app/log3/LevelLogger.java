/*
 * Lazily created shared logger that sends each message to DebugLogger, choosing the call from an
 * instance counter masked by the application flags. While the counter is positive each message is
 * printed, and the counter grows by an eighth whenever the mode is above zero; otherwise the
 * message is logged verbosely. The constructor also picks a stored message from the application
 * mode.
 */
package app.log3;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Wrapper for logging output.
 * Singleton pattern
 */
public class LevelLogger {
    public static final String TAG = Strings.decode("692602f79502d70e4d16351437170bfb76afc77f805cecf6200a2c0591e5e8de");
    public static volatile LevelLogger instance = null;
    public String message;

    public LevelLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("6ea0b9e0cd4581a66c1b48c90f421990aee18293e11ae54930e90a7a0729591aeb660e6884735e97eb3c482e27968e2b"));
        // count's initializer (7761) has already run before this body despite being declared
        // below; the AND keeps only bits shared with the flags, and flags of 0 send every later
        // call to the verbose branches.
        count &= MainApplication.getInstance().getFlags();
        setMessage(MainApplication.getInstance().getMode());
    }

    /** Returns as singleton instance of the class. */
    public static LevelLogger getInstance() {
        if (instance == null) {
            synchronized (LevelLogger.class) {
                if (instance == null) {
                    instance = new LevelLogger();
                }
            }
        }
        return instance;
    }

    public int count = 0b1111001010001;

    public final String nameA = Strings.decode("75120b4af9fa4e4d0124f6669558b8f317da392ca05e8ce58c88e0b4395d71db");
    public final String nameB = Strings.decode("1b392e1d41c805a5a77c791a734aa46718a19f61e15e9b92012ea7b346f6ddba3b59417df0582c64e20b20892a2328ce8b24be2ba400bfd9a39b82c0b0295d36dfa79b293b8040be97e27fb4f5dc7c4bdd02dd70d4f24b6eeda8ed1fdb902e240456b99807afbc772884e92edf300784");
    public final String nameC = Strings.decode("386b98a6ffa44b2af56636f1d40cda1c696f1a03d6f8884fc062d7c32954743957912869e03d01f3dd6b870504d5e485");
    public final String nameD = Strings.decode("043308209849244bb5eaccf7b57ac21c038ee66cce7e5df40a4f49a770846526c694cc5d511a6431935aee691822c352b21cd072f5a77116de1016a61a3adbe2deb5ecbc7eb010f34cb49d5ad87a037e391b63984921cd13");
    public final String nameE = Strings.decode("2eef1746ae5adf59121e54c9b87c07f4ca758a422638760e3eb45025497839ee5cd390879dede485f955c11fc0a4b2bc05bd6035ef19a5ecc8f64a5d30f440d2637c14f5a1107064596aca7a15034aa7d9bf8e9b19061a4e9ae9eca13b537b3f00ed3f86810e4f9b9e79ca8257f75f07c07d5a119d21079e");

    /**
     * Select the message for the given term.
     * @param term Active term for logging
     */
    public void setMessage(final int term) {
        // Modes 1, 2, 4, 5 and 6 each select a stored name; 3 and any other value get the fallback
        // string.
        if        (term == 1) {
            message = nameA;
        } else if (term == 2) {
            message = nameB;
        } else if (term == 4) {
            message = nameC;
        } else if (term == 5) {
            message = nameD;
        } else if (term == 6) {
            message = nameE;
        } else {
            message = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }


    /**
     * Log a string.
     * @param msg This is the string to write.
     */
    public void log(final String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("77b240ded79429732d1421a7b5170b2177c8c324cc3dcbd326e8285d0fd2e08d"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // 7761 / 8 = 970, so count becomes 8731; as it only grows, it eventually overflows
                // int to a negative value and later calls reach the verbose branches.
                count += (count / 8);
            }
            DebugLogger.logPrint(TAG, msg);
        } else if (!message.isEmpty()) {
            DebugLogger.logVerbose(TAG, msg);
        } else {
            DebugLogger.logVerbose(TAG, msg);
        }
    }
}
