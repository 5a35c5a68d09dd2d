/*
 * Keeps one shared logger that sends each entry to DebugLogger's logPrint or logVerbose, choosing
 * between them from a static budget, a call counter and values read from MainApplication. The
 * constructor masks budget with the application flags and picks label from the mode. log grows
 * budget while it stays positive. Once budget is zero or below, log compares callCount with the
 * mode and then tests a score from scaleValue. MainApplication.getInstance() must be usable before
 * the first getInstance call here, because construction reads it.
 */
package app.boot;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class AuditLogger {
    public static volatile AuditLogger instance = null;

    public static final String logTag = Strings.decode("57a86abd829b929ed7f28594a5574f07c195cb27f12afd56df7cfa69c94a2f84");

    /**
     * Static, so it is shared by every instance. The constructor ANDs it with the application
     * flags: 2925 (0xB6D) masked by 0xFF leaves 109, and flags of 0 leave 0, which routes log to
     * its else branch.
     */
    public static int budget = 2925;
    public String label;

    public final String modeOne = Strings.decode("48879ca130087371c81f0044741a63ee7a7426e735fbe459");
    public final String modeFour = Strings.decode("082581a0bc5d840ff63e20b9bf86a65c79ab8f48b39a1dbab177625aef985b0d09b61e6dde7e7df09743c0091a096a3c4232cc3bd6af1c24a877765bdb6bc78b1feea8b58e5bac1556572827124786fbc7ec5ad694afe2b597f24c03ee8aa0e9c58ef7e2579a7993");
    public double ratio = 37.93;
    public int callCount = 0;

    public AuditLogger() {
        DebugLogger.logPrint(logTag, Strings.decode("1fae8a0a87b55da14170d8843d6a747127b52aeb63a7b5b3a5f811b14e050444ce72f398225c979c12959afa91e132b9"));
        budget &= MainApplication.getInstance().getFlags();
        int flags = MainApplication.getInstance().getMode();
        setLabel(flags);
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the instance is set. The
     * second null test inside the lock stops two threads that both saw null from building two
     * loggers.
     */
    public static AuditLogger getInstance() {
        if (instance == null) {
            synchronized (AuditLogger.class) {
                if (instance == null) {
                    instance = new AuditLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Squares value, adds 63.6f and divides by the application scale; the float literal is widened
     * to double, so it is not exactly 63.6. log passes the scale itself, so a scale of 2 gives (4
     * + 63.6) / 2, about 33.8.
     */
    public final double scaleValue(double value) {
        double base = value * value;
        double adjusted = base + 63.6f;
        return adjusted / MainApplication.getInstance().getScale();
    }

    /**
     * Mode 1 and mode 4 select the matching final string; any other mode, including 0 and
     * negatives, gets a third decoded string.
     */
    public void setLabel(int scenario) {
        if (scenario == 1) {
            label = modeOne;
        } else if (scenario == 4) {
            label = modeFour;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void incrementCount() {
        this.callCount++;
    }

    public void log(String entry) {
        DebugLogger.logPrint(logTag, Strings.decode("3997df29f749211ec8cf06a5c067ae1877787488352e1c5a2fea701a23726599"));
        incrementCount();
        // Each call with a positive budget and a positive mode grows budget by an eighth using
        // integer division, so 109 becomes 122. Int overflow would wrap it negative and switch
        // later calls to the else branch.
        if (budget > 0) {
            int scenario = MainApplication.getInstance().getMode();
            if (scenario > 0) {
                budget += budget / 8;
            }
            DebugLogger.logVerbose(logTag, entry);
        } else {
            int scenario = MainApplication.getInstance().getMode();
            // callCount was already incremented above, so with mode 3 the first two calls go to
            // logVerbose here.
            if (this.callCount < scenario) {
                DebugLogger.logVerbose(logTag, entry);
            } else {
                double scoreRaw = MainApplication.getInstance().getScale();
                double score = scaleValue(scoreRaw);
                // This is an exact double comparison, so only a score of precisely 10.91 reaches
                // the label test, and both outcomes of that test use logPrint.
                if (score != 10.91) {
                    DebugLogger.logVerbose(logTag, entry);
                } else if (!label.isEmpty()) {
                    DebugLogger.logPrint(logTag, entry);
                } else {
                    DebugLogger.logPrint(logTag, entry);
                }
            }
        }
    }
}
