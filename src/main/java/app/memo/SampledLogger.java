/*
 * Writes messages under one tag through DebugLogger, printing them while a flag-masked budget is
 * positive and otherwise choosing print or verbose output from the application mode; one lazily
 * created instance is shared.
 */
package app.memo;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class SampledLogger {

    public static final String logTag = Strings.decode("094d3f7f766d29f947a120bf4cac5b325c7f5ad32d7b69225257e8e481793537");

    public static volatile SampledLogger instance = null;
    public static int state = 0;

    public final int minLevel = 0;
    public final int midLevel;
    public final int stepLevel = 3;
    /**
     * Starting budget; the constructor ANDs it with the application flags, so it ends between 0
     * and 2403.
     */
    public int budget = 2403;
    public int level = minLevel;
    public final int maxLevel;


    public SampledLogger(){

        // With minLevel 0 and stepLevel 3 this gives maxLevel 6.
        maxLevel = minLevel + stepLevel * 2;
        midLevel = 2;

        DebugLogger.logPrint(logTag, Strings.decode("3b3bb2466886d768cd920ceafd94538f9f4115c063d76b85265ce539cc33c5d4983fc2552fe95d4cc8c0ae853f4c0168"));
        budget &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    public static SampledLogger getInstance() {


        if (instance == null) {
            synchronized (SampledLogger.class) {
                // double-checked semantics fail without volatile
                if (instance == null) {
                    instance = new SampledLogger();
                }
            }
        }

        return instance;
    }

    /**
     * Stores installCount plus mode in the shared static state and returns it, except that a sum
     * of exactly 3 is replaced by valueElse; for example 1 install and mode 2 return 8.
     */
    public final int selectState(int mode, int valueElse) {
        if ((state = (PromoHelper.getInstallCount() + mode)) == 3) {
            state = valueElse;
        }

        return state;
    }

    public int getLevel() {

        return level;
    }

    /**
     * Both branches assign maxLevel, so level becomes 6 whatever mode is passed.
     */
    public final void setLevel(int mode) {

        if (mode < 0) {

            level = maxLevel;
        } else {

            level = maxLevel;
        }
    }

    public void log(String message) {
        DebugLogger.writeLog(logTag, Strings.decode("085a4d5495517774090081c2100bd3c03ad291da6a1daffc9ed4dc2ba344c95a"));

        if (budget > 0) {

            if (MainApplication.getInstance().getMode() > 0) {
                // Grows a positive budget by a quarter while the mode is positive, e.g. 100
                // becomes 125.
                budget += (budget / 4);
            }

            DebugLogger.logPrint(logTag, message);

        } else if (selectState(MainApplication.getInstance().getMode(), 8) < 0) {
            DebugLogger.logPrint(logTag, message);

        } else if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(logTag, message);

        } else {
            DebugLogger.logVerbose(logTag, message);
        }
    }

}
