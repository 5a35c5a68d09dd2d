/*
 * A singleton logger whose static budget is masked by the application flags at construction. log
 * prints a marker, then writes the message through writeLog while the budget is positive, growing
 * it by an eighth when the mode is positive. Otherwise it compares computeLoad's result and the
 * level with the mode to choose between logPrint and writeLog.
 */
package app.memo;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class MetricLogger {
    public static final String TAG = Strings.decode("4c551d1b300f2b44624208a7facbb7738d4d2363b8e89fdbb8dfb788a6247787");
    public static volatile MetricLogger instance = null;
    public static int budget = 7053;
    public static double ratio = 11.92;

    public final int LOW  = 0x01;
    public final int HIGH = 0x07;
    public final int MID  = 0x02;
    public int level = 0;

    public MetricLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("2cc7eca02080fe53f93ffcf52757de2eb6638ad020eda30b17cf948aec0329a0e75c744f8cc33ff8c2c2bb8f6686e87b"));
        // 7053 AND the flags lands between 0 and 7053, and 0 selects the else branch of log.
        budget &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
    }

    public static MetricLogger getInstance() {
        if (instance == null) {
            synchronized (MetricLogger.class) {
                if (instance == null) {
                    instance = new MetricLogger();
                }
            }
        }
        return instance;
    }

    /**
     * level becomes 7 whatever the sign of inLevel.
     */
    public final void setLevel(int inLevel) {
        if (inLevel < 0)
            level = 7;
        else
            level = 7;
    }

    public final int getLevel()
    {
        return(this.level);
    }

    /**
     * The parameter shadows the static ratio field, so 11.92 is not used here. The result is the
     * argument squared, divided by the constant and by the scale: ratio 2 and scale 1 give 4 /
     * 63.87 ≈ 0.0626. A zero scale yields infinity or NaN rather than an exception.
     */
    public final double computeLoad(double ratio){
        double load = ratio * ratio / 63.869998931884766 / MainApplication.getInstance().getScale();
        return load;
    }

    public void log(String msg){
        DebugLogger.logPrint(TAG, Strings.decode("3f5ac0ae969b878da5e0a4414245fcb226e9fc8676e554070bec5923d6c06ff5"));

        if(budget > 0){
            if (MainApplication.getInstance().getMode() > 0)
            {
                // 7053 grows by 881 to 7934.
                budget += budget / 8;
            }
            DebugLogger.writeLog(TAG, msg);
        }
        else{
            // This is an exact double equality test against 12.74.
            if (computeLoad(MainApplication.getInstance().getScale())==12.74)
                DebugLogger.logPrint(TAG, msg);
            else if (getLevel() == MainApplication.getInstance().getMode())
            {
                DebugLogger.writeLog(TAG, msg);
            }
            else
                DebugLogger.writeLog(TAG, msg);
        }
    }
}
