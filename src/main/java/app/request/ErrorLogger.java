/*
 * Keeps one lazily created ErrorLogger that sends messages to DebugLogger under a fixed tag.
 * getInstance uses double-checked locking on the volatile instance field, and the constructor
 * trims the static budget against the application flags. log picks print or write output from the
 * budget, a static call counter and the application mode.
 */
package app.request;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ErrorLogger {

    public static final String tag = Strings.decode("6ebec92bbce09e101cf0d9a26d197ca836e60653245df0e4f189660256e572db");
    public static volatile ErrorLogger instance = null;
    public static int budget = 9574;
    public static int callCount = 0;
    public double ratio = 89.03;

    public ErrorLogger() {
        DebugLogger.writeLog(tag, Strings.decode("33fb92d3527b68796cd566ae1ac743555af2381f340cb91405505fa55c7849912ee56687130f54f791fe928376fbe2ba"));
        // Masking keeps only the bits set in both values: with flags 0xFF, 9574 & 255 gives 102,
        // and flags that share no bits leave budget at 0, so log takes its else path.
        budget = budget & MainApplication.getInstance().getFlags();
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

    public void incrementCallCount() {
        callCount++;
    }

    /**
     * base / base is 1 for any nonzero finite base, so the result reduces to 19.98 divided by the
     * app scale; a scale of 2 gives about 9.99.
     */
    public double scaleRate(double base){
        return base / base * 19.98f / MainApplication.getInstance().getScale();
    }

    public void log(final String msg) {
        DebugLogger.logDebugTag(tag, Strings.decode("0bcbd3ebf5a1d6b88042a26b625d9037a556522bc5b3cef9"));
        incrementCallCount();
        if (budget > 0) {
            if(MainApplication.getInstance().getMode() > 0) {
                // Grows budget by an eighth in integer steps, for example 102 to 114.
                budget = budget + (budget / 8);
            }
            DebugLogger.logPrint(tag, msg);
        } else {
            if(callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(tag, msg);
            } else{
                if (scaleRate(MainApplication.getInstance().getScale()) < 13.54) {
                    DebugLogger.writeLog(tag, msg);
                } else {
                    DebugLogger.writeLog(tag, msg);
                }
            }
        }
    }
}
