/*
 * Lazily created singleton that sends messages to verbose debug logging. Construction reads the
 * flags and mode from MainApplication, so MainApplication.getInstance() must be ready before the
 * first getInstance call. report ends in one logVerbose of the message on every branch. The
 * branches differ only in whether counter grows.
 */
package app.util;

import com.ralvora.aimpool.MainApplication;

public class LevelTracker {
    public static final String tag = Strings.decode("689a6218fe49d7ae3dc5c3754572b4785de3b016544171416be42d2016e87db9");
    public static volatile LevelTracker instance = null;

    public final int highLevel;
    public final int lowLevel;

    public final int midLevel;
    public final int topLevel;
        public int counter = 5994;
    public int level = 0;

    public LevelTracker() {
        lowLevel = 1;
        highLevel = 6;
        midLevel = 2;
        topLevel = 4;
        DebugLogger.logPrint(tag, Strings.decode("48320de11da0e4baa6dfccaa18c1f1ed871b9a2c1fb539a808fa0c14cc45f6047cdd23a4ecd8f6a6d791a3d855ce05ea"));
        // counter starts at 5994 and keeps only the bits also set in the application flags. If the
        // two share no bits, counter becomes zero, and report then takes its else branch.
        counter &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    /**
     * Double-checked locking: the unlocked null test avoids synchronizing once the instance
     * exists, and it relies on instance being volatile so that no thread sees a partly built
     * object.
     */
    public static LevelTracker getInstance() {
        if (instance == null) {
            synchronized (LevelTracker.class) {
                if (instance == null) {
                    instance = new LevelTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Both branches assign 6, so level is 6 after construction for any mode value.
     */
    public final void setLevel(int mode) {
        if (mode > 0) {
            level = 6;
        } else {
            level = 6;
        }
    }

    public final int getLevel() {
        return level;
    }

    public void report(String message) {
        DebugLogger.writeLog(tag, Strings.decode("097e74748d0acfcce0b8193a7a3137996240f9cb1baea0d903636890d9281497"));

        if (counter > 0) {
            if (MainApplication.getInstance().getMode() <= 0) {
                DebugLogger.logVerbose(tag, message);
            } else {
                // While mode is positive, each report grows counter by half, using integer
                // division; for example 8 becomes 12, then 18. Enough calls overflow int to a
                // negative value, after which the else branch runs.
                counter = counter + (counter / 2);
                DebugLogger.logVerbose(tag, message);
            }
        } else {
            // Compares the stored level, which is 6, with the current application mode. Both
            // outcomes log the message the same way.
            if (getLevel() == MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(tag, message);
            } else {
                DebugLogger.logVerbose(tag, message);
            }
        }
    }


}
