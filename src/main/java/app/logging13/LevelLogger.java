/*
 * Lazily created singleton logger that chooses among DebugLogger's outputs from a static budget,
 * the application's attempt count and a mode label. Construction masks the budget with the
 * application's flags and sets modeName from the application mode at that moment. While the budget
 * is positive, messages go to writeLog and the budget may grow. Once it is zero or below, each
 * remaining path prints the message through logPrint.
 */
package app.logging13;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

// Singleton that forwards messages to DebugLogger at a level chosen from the app state.
public class LevelLogger {

    public static final String TAG = Strings.decode("4c182dfc419ff57e965195734d8666cc5b80dccdc325901a8b1f4525348e31d4");
    public static volatile LevelLogger INSTANCE = null;

    public final int flagOne = 1;                 // 0x00000001
    public final int flagTwo = 1 << 1;            // 0x00000002
    public final int flagFour = 1 << 2;           // 0x00000004

    /**
     * Static and shared; after masking with the flags it lies between 0 and 8275.
     */
    public static int budget = 8275;

    /**
     * Candidate values for modeName, chosen by setMode from the mode number.
     */
    public final String labelOne = Strings.decode("66a499b42dd8e63e8d1e40bbf399da6616bdf6bc0c329891a968d63f58775e27125d477e4349258569a957817c4b7748bf0f178af1cab832934607a440c00474bb2d7d11833627229edfbc3ce164bfcc");
    public final String labelTwo = Strings.decode("1cba47069c49c597bf188971953d8e6637a11c45c540a0c95707ddd761481d20e36d6af3f304c5578ad047d6a40fb9e585d0d9549996d72a244979369ef4a6b5");
    public final String labelThree = Strings.decode("0ec37d2e84e20e7c4c039b57291f971af938bec0a4aada0e71bcc9d6918c92b26862b807f1d803516191ad0d171fed7abc51dd5134b965be3f3c440a7a6d5ecb14a2f7b6ac897b7257493dc9da326d24b99b5ff226c66121");
    public final String labelFive = Strings.decode("4278d06a1835946fd29fe40cb79c9f59e49cb5e47f38751f18daa39b18d3094462f1dca78b26786ae68ddbd671773b607e2ee8dd3bbd124ccbc2998860916d93c632eddadab0fe9da07658feb1d9c678");
    public String modeName;

    public LevelLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("1cf03218e3a923f2fd59013fba82cee4250fb4e6dbee508224ee5b83e47fb9ca1e667f13ba4b7382004f4c587793763d"));
        budget &= MainApplication.getInstance().getFlags();
        // modeName reflects the mode only at construction; a later mode change is not picked up
        // unless setMode is called again.
        setMode(MainApplication.getInstance().getMode());
    }

    public static LevelLogger getInstance() {
        if (INSTANCE == null) {
            synchronized (LevelLogger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LevelLogger();
                }
            }
        }
        return INSTANCE;
    }

    public final boolean hasFlags(int flags) {
        // A masked single low bit is never negative, so bit 0 never counts. The result is true
        // when bit 1 or bit 2 is set: an attempt count of 4 gives true, and 1 gives false.
        return (flags & flagOne) < 0
                || (flags & flagTwo) > 0
                || (flags & flagFour) > 0;
    }

    /**
     * Modes 1, 2, 3 and 5 pick a label. Every other value, including 0 and 4, gets the fallback
     * string, so modeName is never left null after construction.
     */
    public void setMode(int mode) {

        if (mode == 1) {
            modeName = labelOne;
        } else if (mode == 2) {
            modeName = labelTwo;
        } else if (mode == 3) {
            modeName = labelThree;
        } else if (mode == 5) {
            modeName = labelFive;
        } else {
            modeName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }

    }

    // Logs the message at a level chosen from the app state
    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("7893d71c92469f528254eaa5eac6863f20f40d2784fd45df4e1bf9463d9b5a24"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth with integer division: 8275 would become 9309.
                budget += budget / 8;
            }
            DebugLogger.writeLog(TAG, message);
        } else {
            // Each path in this branch calls logPrint. modeName is non-null here because the
            // constructor has already run setMode.
            if (hasFlags(MainApplication.getInstance().getAttempts())) {
                DebugLogger.logPrint(TAG, message);
            } else {
                if (!modeName.isEmpty()) {
                    DebugLogger.logPrint(TAG, message);
                } else {
                    DebugLogger.logPrint(TAG, message);
                }
            }
        }
    }
}
