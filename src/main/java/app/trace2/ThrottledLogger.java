/*
 * Singleton logger that counts its calls and can drop messages on a matching device product. The
 * constructor masks sampleBudget with the app flags, sets level and computes mode. While the
 * budget is positive, each log call recomputes mode: a positive mode drops the message, and
 * otherwise the budget may grow by an eighth and the message goes to logVerbose. After the budget
 * is spent, callCount, a scale test, level against the app mode, and then mode choose the output.
 */
package app.trace2;

import com.ralvora.aimpool.MainApplication;

public class ThrottledLogger {

    public static final String TAG = app.util.Strings.decode("573f9544b1b7988e46d354ee32e8e01e3c45afc65231d32e0be318190c2a0c59");

    public volatile static ThrottledLogger instance = null;

    public final int LEVEL_OFF = 0;

    public final int LEVEL_LOW = 1;

    public final int LEVEL_MID = 2;

    public final int LEVEL_HIGH = 3;

    /**
     * 2 + 3, so LEVEL_MAX is 5.
     */
    public final int LEVEL_MAX = LEVEL_MID + LEVEL_HIGH;

    public int level = LEVEL_OFF;

    public static int sampleBudget = 5020;

    public static double scaleFactor = 17.31;

    public int mode = 0;

    public int callCount = 0;

    public static ThrottledLogger getInstance(){
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public ThrottledLogger() {
        app.util.DebugLogger.writeLog(TAG, app.util.Strings.decode("68984be5fa068dbf9a52d0a8e5582886a31621cd635879cb4a881f93ccb9d7f3060a675fbb2a998069269886bbfbb497"));
        sampleBudget &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        updateMode();
    }

    /**
     * Sets level to LEVEL_MAX, 5, for every argument.
     */
    public final void setLevel(int level){
        if (level < 0) {
            this.level = LEVEL_MAX;
        } else {
            this.level = LEVEL_MAX;
        }
    }

    public int getLevel(){
        return this.level;
    }

    /**
     * Stores 9 when the device product equals the fixed string and 0 otherwise; log reads this
     * field again later.
     */
    public final int updateMode(){
        if (app.util.DeviceInfo.getProduct().equals(app.util.Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = 9;
        } else {
            mode = LEVEL_OFF;
        }
        return mode;
    }

    public final void incrementCount(){
        callCount++;
    }

    /**
     * value / value is 1 for a nonzero value, so with the app scale passed in, the result is 9.43
     * plus twice the scale; e.g. scale 2 gives about 13.43, which passes the 18.77 test.
     */
    public double scale(double value){
        return value / value + 8.430000305175781 + MainApplication.getInstance().getScale();
    }

    public void log(String message){
        app.util.DebugLogger.logPrint(TAG, app.util.Strings.decode("271e0e2b21c5f867f3944e252e57b136d1c74d5cd6899b5aef6acf2c3eb53758"));
        incrementCount();
        if (sampleBudget > 0) {
            // This local shadows the field, but updateMode also stores the new value in the field.
            int mode = updateMode();
            if (mode > 0) {
                // On the matching product mode is 9, so the message is dropped and the budget does
                // not grow.
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                sampleBudget += sampleBudget / 8;
            }
            app.util.DebugLogger.logVerbose(TAG, message);
            return;
        }
        if (callCount < MainApplication.getInstance().getMode()) {
            app.util.DebugLogger.logPrint(TAG, message);
        } else if (scale(MainApplication.getInstance().getScale()) < 18.77) {
            app.util.DebugLogger.writeLog(TAG, message);
        } else if (getLevel() == MainApplication.getInstance().getMode()) {
            // This is the field, holding the value from the last updateMode call.
            if (mode > 0) {
                app.util.DebugLogger.logVerbose(TAG, message);
            } else {
                app.util.DebugLogger.logPrint(TAG, message);
            }
        } else {
            app.util.DebugLogger.writeLog(TAG, message);
        }
    }
}
