/*
 * Logs a message at verbose, print or write level, counting every call in a static counter. The
 * constructor masks a static limit with the application flags, picks currentMode from the
 * application mode and stores resolveStatus's result in status. log then tests limit, status,
 * resolve's value, the counter against the mode, currentMode and status in turn. The first test
 * that decides returns.
 */
package app.pool3;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Singleton logger that counts its calls and picks the log level from
 * the counter, a mode string and a device-dependent status.
 */

public class StateLogger {
    public static volatile StateLogger instance = null;
    public static final String TAG = Strings.decode("549c59c2ecdb0f9fdcb899bc8352b119f8745df857db75b365939a652ea12f3c");

    // Masked with the application flags on construction
    public static int limit = 6660;
    // Last value computed by resolve
    public static int result = 0;
    /**
     * Static, so all instances share one count. It is raised before any test in log, so it is at
     * least 1 when compared with the mode.
     */
    public static int counter = 0;

    // Mode strings selected by setMode
    public final String modeOne = Strings.decode("6c2a26e0b00572418c4923baa7f2d96dd1b0b67316a1cd837be7df7bb2ba893a777c2648e9559200a4f070853df9aa7e");
    public final String modeTwo = Strings.decode("7c740b66ec71ca698a3f6f65b0b054486c327aca268af60ec4ba71a5af40c1f5fb4a46faa6b9aa97911027e0f5e8b6fd982c2af15f82c66f5668f0ab1482ce25c322c700793c819c72cb038e1dab45c2b3b9ca21b808842c");

    public String currentMode;
    public int status = 0;

    public static StateLogger getInstance() {
        if (instance == null) {
            synchronized(StateLogger.class) {
                if (instance == null) {
                    instance = new StateLogger();
                }
            }
        }
        return instance;
    }

    public StateLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("3df6da3e6e0f7b1d52ebafaad39ca0bbc18f542f84764e7c47b742d436e58aacc12f6c2e1cc2722d4751d613940eda77"));

        // The shared limit is masked again on each construction and stays between 0 and 6660.
        limit &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());

        // resolveStatus assigns status itself as well as returning it.
        status = resolveStatus();
    }

    // Compares the device product; both outcomes give status 0
    public int resolveStatus() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            return status = 0;
        }

        return status = 0;
    }

    // Stores install count plus k, replaced by threshold when nonzero
    public int resolve(int k, int threshold) {
        // result is static and shared. The value is 0 only when install count plus k is 0, and
        // threshold otherwise.
        result = PromoHelper.getInstallCount() + k;
        if (result != 0) {
            result = threshold;
        }
        return result;
    }

    /**
     * Field initializers run before the constructor body, so modeOne and modeTwo are already set
     * here. Modes other than 1 and 2 get the fixed default string.
     */
    public final void setMode(int x) {
        if (x == 1) {
            currentMode = modeOne;
            return;
        }

        if (x == 2) {
            currentMode = modeTwo;
        } else {
            currentMode = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final void increment() {
        counter++;
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("59178514598d6b8c225a8f7b5775ab7f129433d9c17be83ca9b14c0eb63a5cbc"));

        increment();

        if (limit > 0) {
            // A positive status ends the call without logging, and resolveStatus rewrites status
            // on every call.
            if (resolveStatus() > 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                // Half growth with integer division: 1 stays 1 and 40 becomes 60. Enough growth
                // overflows int to a negative value and moves log to the later tests.
                limit += limit / 2;
            }

            DebugLogger.logVerbose(TAG, message);

            return;
        }

        int k = MainApplication.getInstance().getMode();

        k = resolve(k, 6);
        // Only install count plus mode equal to 0 continues, for example install count 3 with mode
        // -3.
        if (k > 0) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // counter is at least 1 here, so with mode -3 this is false and the mode string is checked
        // next.
        if (counter < MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        String modeName = this.currentMode;
        // For modes other than 1 and 2, currentMode is the default string, so whether that string
        // is empty decides between print and the status test.
        if (!modeName.isEmpty()) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        int scenarioMode = status;
        if (scenarioMode != 0) {
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.writeLog(TAG, message);
        }
    }
}
