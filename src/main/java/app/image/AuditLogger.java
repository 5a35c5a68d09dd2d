package app.image;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;
import com.ralvora.aimpool.MainApplication;

/**
 * Singleton that logs messages under a fixed tag, choosing the log call from its current state.
 */
public class AuditLogger {

    public int level = 7252;
    public final static String TAG = Strings.decode("3bca0fd7a8757f9885c3c1ce17cd2de36267f785a16b01e1b8961267ac68199c");
    public static double ratio = 67.83;
    public final int valueOne = 1;
    public final int valueTwo = 6;
    public final int valueThree = 3;
    public final int valueFour = 4;
    /**
     * Volatile, so the unsynchronized first check in getInstance sees a fully constructed
     * instance.
     */
    public static volatile AuditLogger instance = null;
    public int state = 0;
    public int counter = 0;


    public AuditLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("5622aae2f097613a0f2f72077b565e048a624e78c06cf57957225a201a94a7e72ef73f44b78bd48258b2beceb9a37629"));
        // Masking can only clear bits of 7252. Flags of 0 leave level at 0 and route log to its
        // else branch.
        level &= MainApplication.getInstance().getFlags();
        setState(MainApplication.getInstance().getMode());
        computeCounter();
    }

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
     * Set the state log; the state is 6 for every index
     *
     * @param index mode value
     */
    public void setState(int index) {
        if (index < 0) {
            state = this.valueTwo;
        } else {
            state = this.valueTwo;
        }
    }

    /** Divides the count by itself and a fixed factor, scaled by the application's scale. */
    public double scale(double count) {
        // count / count is 1 for any nonzero finite count and NaN for 0, so the result is scale /
        // 5.75. For example, scale 11.5 gives 2.0.
        return count / count / 5.75 * MainApplication.getInstance().getScale();
    }

    /**
     * Set the counter from the device's product value
     *
     * @return value of log counter
     */
    public final int computeCounter() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            // counter is 4 + 3 = 7 here and 1 + 4 = 5 otherwise, so it is never zero or negative.
            counter = this.valueFour + this.valueThree;
        } else {
            counter = this.valueOne + this.valueFour;
        }
        return counter;
    }

    /**
     * Get the state log
     *
     * @return the current state
     */
    public int getState() {
        return state;
    }

    /**
     * Log a message; the log call used depends on the current state
     *
     * @param text the text to be logged
     */
    public void log(String text) {
        DebugLogger.logPrint(TAG, Strings.decode("564c442e4bb54dd82ee72a648bf84bdeb2f53d432a671046656aac7433ca3441"));
        if (level > 0) {
            if (computeCounter() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Level grows by half on each call, e.g. from 7252 to 10878. Repeated growth can
                // overflow int.
                level += level / 2;
            }
            DebugLogger.writeLog(TAG, text);
        } else {
            if (scale(MainApplication.getInstance().getScale()) == 14.58) {
                if (getState() == MainApplication.getInstance().getMode()) {
                    DebugLogger.logPrint(TAG, text);
                } else {
                    if (counter < 0) {
                        DebugLogger.logPrint(TAG, text);
                    } else {
                        DebugLogger.writeLog(TAG, text);
                    }
                }
            } else {
                DebugLogger.writeLog(TAG, text);
            }
        }
    }
}
