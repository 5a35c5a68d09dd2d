/*
 * A lazily created singleton whose write method forwards a message to writeLog, logPrint or
 * logVerbose, depending on bufferSize, a score computed from MainApplication's scale, the level
 * string and state. The constructor masks bufferSize with the application flags, picks level from
 * the mode through setLevel and sets state from the device product.
 */
package app.logging11;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class ReleaseLogger {
    public static final String TAG = Strings.decode("0aec12b9283ec3ce2c040b33c2ade05835d0094157620481ed73677656d9c770");
    public volatile static ReleaseLogger instance = null;
    public final String sysTagA = Strings.decode("59579a66e9781f2352359d3c124e4ee5320412d81ca45625ce45aaf6a830f62d71130007e420cba4");
    public final String sysTagB = Strings.decode("28176a607ec3676d63ee41de27470cdd103d4b272a770781bb2c817eef9b3383");
    public String level;
    public int bufferSize = 8013;
    public double scale = 75.16;
    public int state = 0;

    public ReleaseLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("2db8e01234684f50f5b9d11091b6d4e9f9ded280d9b53051b376578572036c18850a73afa6910de516ee62002664fb7a"));
        bufferSize &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());

        detectEnvironment();
    }


    public static ReleaseLogger getInstance() {
        if (instance == null) //check if its instantiated
        {
            synchronized (ReleaseLogger.class) //synchronized to avoid 2 instances
            {
                if (instance == null) //if it wasnt instantiated in the mean time
                {
                    instance = new ReleaseLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Squares the factor, then divides by 85.43 and by the application scale. write passes that
     * same scale, so the score is about scale / 85.43, e.g. 2.0 gives about 0.0234, and a scale of
     * 0 gives 0/0, which is NaN.
     */
    public final double computeScale(double scaleFactor) {
        return (scaleFactor * scaleFactor) / 85.43000030517578 / MainApplication.getInstance().getScale();
    }

    public int detectEnvironment() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 0x7;
        } else {
            state = 0x6;
        }
        return state;
    }

    public final void setLevel(int stateConnectFlag) {
        // Mode 1 picks sysTagA, mode 3 picks sysTagB, and any other mode picks the string decoded
        // below.
        if (stateConnectFlag == 0x1)
            level = sysTagA;
        else if (stateConnectFlag == 0x3)
            level = sysTagB;
        else
            level = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public void write(String msg) {
        DebugLogger.logVerbose(ReleaseLogger.TAG, Strings.decode("0b6130ad91d97ee6c3579e254550813b26018c76a2c8e60a8c160220d93c8cbc"));

        if (bufferSize > 0) {
            // detectEnvironment returns 6 or 7, so a positive size always goes on to log. It also
            // refreshes state on every call.
            if (detectEnvironment() <= 0)
                return;

            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half while mode is positive, e.g. 8013 to 12019. Repeated writes can
                // wrap the int to a negative value, after which the score checks run.
                bufferSize += bufferSize / 0x2;
            }
            DebugLogger.writeLog(TAG, msg);
            return;
        }
        double score = computeScale(MainApplication.getInstance().getScale());
        // This is an exact double comparison: any score other than exactly 16.09, NaN included,
        // takes writeLog.
        if (score != 16.09) {
            DebugLogger.writeLog(TAG, msg);
            return;
        }

        if (!level.isEmpty()) {
            DebugLogger.logPrint(TAG, msg);
            return;
        }

        if (state < 0) {
            DebugLogger.logPrint(TAG, msg);
            return;
        }

        DebugLogger.logVerbose(TAG, msg);

    }

}
