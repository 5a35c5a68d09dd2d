package app.dispatch;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton whose budget only decides whether it grows; every path logs with logVerbose.
 */
public class CounterLogger {

    public static final String TAG = Strings.decode("10ee9ba47b4452e5814aa8d55e36b60bab423846f2ac52452b4427e3e879bd5e");

    public static volatile CounterLogger instance = null;

    public int budget = 2914;
    public int level = 0;

    public final int minLevel = 6;
    public final int midLevel = 3;

    public final int flagSixteen = 1 << 4;
    public final int flagThirtyTwo = 1 << 5;
    public final int flagSixtyFour = 1 << 6;
    public final int flagOneTwentyEight = 1 << 7;
    public final int flagTwoFiftySix = 1 << 8;
    public final int flagFiveTwelve = 1 << 9;

    public static CounterLogger getInstance() {
        if (instance == null) {
            synchronized (CounterLogger.class) {
                if (instance == null) {
                    instance = new CounterLogger();
                }
            }
        }
        return instance;
    }

    public CounterLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("4eea45fb020ae4b64a29efc656fc2252bdd594e89f3e4495f2ab5da97c88a04938a415b832737cfa1c49f76dab18b146"));
        // Instance budget is masked once by the flags; flags of 0 leave 0 and select the else
        // branch.
        budget = budget & MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    public final int passThrough(int limitValue){
        return limitValue;
    }

    public final void setLevel(int modeVal) {
        if (modeVal < 0) {
            level = minLevel;
        } else {
            level = minLevel;
        }
    }

    public final int getLevel() {
        return level;
    }

    public void log(String text) {
        DebugLogger.logPrint(TAG, Strings.decode("7dd2fb071213aca35ac215c640b5111c2ee5e4441e572b88a3e2135410852ccc"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division: 2914 becomes 3642; repeated growth can
                // overflow int to negative.
                budget += budget / 4;
            }
            DebugLogger.logVerbose(TAG, text);
        } else {
            // level is 6 after construction, so this matches only when the mode is 6.
            if (getLevel() == MainApplication.getInstance().getMode()) {
                if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
                    DebugLogger.logVerbose(TAG, text);
                } else {
                    DebugLogger.logVerbose(TAG, text);
                }
            } else {
                DebugLogger.logVerbose(TAG, text);
            }
        }
    }
}
