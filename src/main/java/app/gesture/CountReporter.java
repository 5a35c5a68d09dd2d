/*
 * Lazily creates one shared reporter that forwards each message to DebugLogger at a level picked
 * by its counter. The constructor masks the counter with the application flags, and each report
 * call grows the counter while the application mode is positive.
 */
package app.gesture;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class CountReporter {

    public static final String logTag = Strings.decode("0eaef7f679d43177720624356052b5ba65017539dee042680e3b884ded114110");
    public static volatile CountReporter instance = null;
    public int count = 7564;

    public CountReporter() {
        DebugLogger.logPrint(logTag, Strings.decode("76e431cbe5f4e2e369148bda79f87ceac081a82074c1ad91f183f310102f7b1c783d9efbb67c779786b10944fbfd0a94"));
        // Flags that share no bits with 7564 leave count at 0, so report takes the verbose branch.
        count &= MainApplication.getInstance().getFlags();
    }

    /**
     * Double-checked locking on the volatile field makes concurrent first calls build a single
     * instance.
     */
    public static CountReporter getInstance() {
        if (instance == null) {
            synchronized (CountReporter.class) {
                if (instance == null) {
                    instance = new CountReporter();
                }
            }
        }
        return instance;
    }

    public void report(String msg) {
        String p = logTag;
        DebugLogger.logPrint(p, Strings.decode("044f9241fd8fa3b853cf631a222a5e6e362b1bfb39ef5a99141ea0086b27d89c"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0)
                count += count/8;
            DebugLogger.writeLog(p, msg);
        } else {
            DebugLogger.logVerbose(p, msg);
        }
    }
}
