/*
 * Lazily created singleton that sends each log message to one of several DebugLogger outputs. The
 * constructor masks the static budget with the application flags and derives level and target from
 * the application mode. log then picks an output by testing, in order, the budget, the call
 * counter against the mode, the level against the mode, and whether the target is non-empty.
 * Because budget is static, it is shared by every instance.
 */
package app.log2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LogRouter {
    public static final String TAG = Strings.decode("079e6a39985b3aea16618de2037c9cc0450e6756abf58a5c604650852f2df2a7");

    /**
     * Double-checked locking in getInstance relies on volatile so other threads see a fully built
     * instance.
     */
    public static volatile LogRouter instance = null;
    public int counter = 0;
    public int level = 0;
    /**
     * Static, so it is masked again by any later construction and grown by every log call.
     */
    public static int budget = 8812;

    public String target;

    public final int bufferLimit = 7;
    public final int retryCount = 2;
    public final String primaryTarget = Strings.decode("74f15f73982aeb3ec723eded6b54b095fe905432c1da70a12a13d52d5b7a8c3f5c807e3a32bd00a880f59ce97b38a620200918cb8016e23007bec5108881cd16f09cae17d6cecad94176f16f34dfa125f53e546bbd6ecbf61949251a0c993a2ac8711da4dffb79c3");

    public final String secondaryTarget = Strings.decode("0a523652b42a0d1d1e31a443c94cbed3b3b79046d86004dafc4bdd02d234d038767eb9184c8fc8072a9ca1b846f52ac4874aec07f9a73280");

    public final String tertiaryTarget = Strings.decode("31463dc5edff26e74b39140839f000b78d6fdb0f0bfcb44e");

    public LogRouter() {
        DebugLogger.logVerbose(TAG, Strings.decode("2eb479d1cc8bcfde2c6a5f73d206a1741191723db4f0c9afd1d4aeefd25af0662834a79b0c9024e3ea61270da60bb9df"));
        // AND keeps only bits also set in flags; flags of 0 leaves 0, so log never takes its
        // budget branch.
        budget &= MainApplication.getInstance().getFlags();
        applyLevel(MainApplication.getInstance().getMode());
        selectTarget(MainApplication.getInstance().getMode());
    }

    public static LogRouter getInstance() {
        if (instance == null) {
            synchronized (LogRouter.class) {
                if (instance == null) {
                    instance = new LogRouter();
                }
            }
        }
        return instance;
    }

    public int getLevel() {
        return level;
    }

    public final void incrementCounter() {
        counter = counter + 1;
    }

    /**
     * Both branches compute 7 + 2 - 2 = 7, so level is 7 for every mode.
     */
    public void applyLevel(int mode) {
        if (mode > 0) {
            level = bufferLimit + retryCount - 2;
        } else {
            level = bufferLimit + retryCount - 2;
        }
    }

    /**
     * Modes 1, 3 and 4 pick a named target and any other mode gets the fallback, so target is
     * always assigned once the constructor has run.
     */
    public void selectTarget(int mode) {
        if (mode == 1) {
            target = primaryTarget;
        } else if (mode == 3) {
            target = secondaryTarget;
        } else if (mode == 4) {
            target = tertiaryTarget;
        } else {
            target = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("51b8aa18cf19976d397c353379003379fe0a67a0eda08755957969b0e1940e84"));
        // The counter is raised before the check below, so with mode 3 the first two calls give
        // counts 1 and 2, both below 3.
        incrementCounter();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // With mode above zero, 8812 grows to 8812 + 2203 = 11015; repeated growth
                // eventually passes the int maximum and wraps negative, and the later branches
                // then apply.
                budget = budget + (budget / 4);
            }
            DebugLogger.logPrint(TAG, message);
        } else if (counter < MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, message);
        } else if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(TAG, message);
        } else if (!target.isEmpty()) {
            DebugLogger.writeLog(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }
}
