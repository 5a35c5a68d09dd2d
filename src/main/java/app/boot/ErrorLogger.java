/*
 * Keeps one shared error logger that sends each entry to DebugLogger's logVerbose, writeLog or
 * logPrint. The constructor masks an instance budget with the application flags and sets state.
 * log grows the budget by half while it is positive. Otherwise it chooses by a score from
 * scaleValue and then by comparing state with the application mode.
 */
package app.boot;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ErrorLogger {
    public static volatile ErrorLogger instance = null;

    public static final String logTag = Strings.decode("1a9f6a620a9b3bd2d84630a8fe552acfb14168180fc7bd3373d35dcd1258104d");

    public int budget = 7535;
    public double ratio = 75.60;
    public int state = 0;

    public ErrorLogger() {
        DebugLogger.writeLog(logTag, Strings.decode("3fa353d8515d33136c3bed320ab94f901b3a51837558d05da55ef79b90b7540a46f13d400a17f23eb7327c91cb77ef9b"));
        budget &= MainApplication.getInstance().getFlags();
        int flags = MainApplication.getInstance().getMode();
        setState(flags);
    }

    public static ErrorLogger getInstance() {
        if (instance == null) {
            synchronized (ErrorLogger.class) {
                if (instance == null) {
                    instance = new ErrorLogger();
                }
            }
        }
        return instance;
    }

    /**
     * value / value is 1 for any nonzero finite input and NaN for 0, so the result is the
     * application scale divided by 20.04f. log passes the scale, so a scale of 100 gives about
     * 4.99.
     */
    public double scaleValue(double value) {
        double step = value / value;
        double step2 = step / 20.04f;
        return step2 * MainApplication.getInstance().getScale();
    }

    public final int modeZero = 0;
    public final int modeOne = 1;
    public final int modeFive = 5;
    public final int modeTwo = 2;
    public final int modeFour = 4;

    public final int getState() {
        return state;
    }

    /**
     * Both branches store modeFive, so state is 5 after construction whatever the mode. Instance
     * field initializers run before the constructor body, so modeFive already holds 5 here.
     */
    public void setState(int modeFlag) {
        if (modeFlag > 0) {
            state = modeFive;
        } else {
            state = modeFive;
        }
    }

    public void log(String entry) {
        DebugLogger.logPrint(logTag, Strings.decode("215fda29ccd70a0ee2d1c5f72f4dfdb1014ce64a5ab9de4043d5a82be3e141de"));
        if (budget > 0) {
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // Integer division by 2 grows the budget by half on each call, so 100 becomes 150.
                budget += budget / 2;
            }
            DebugLogger.logVerbose(logTag, entry);
        } else {
            double scoreRaw = MainApplication.getInstance().getScale();
            double score = scaleValue(scoreRaw);
            // Scores under 15.69 go to logVerbose. Since the score is about scale / 20.04, that
            // holds for scales below roughly 314.
            if (score < 15.69) {
                DebugLogger.logVerbose(logTag, entry);
            } else {
                int currentState = getState();
                int target = MainApplication.getInstance().getMode();
                // state is 5, so writeLog is used unless the application mode is exactly 5, in
                // which case logPrint is used.
                if (currentState != target) {
                    DebugLogger.writeLog(logTag, entry);
                } else {
                    DebugLogger.logPrint(logTag, entry);
                }
            }
        }
    }
}
