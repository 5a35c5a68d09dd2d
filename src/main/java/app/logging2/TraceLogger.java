/*
 * Singleton that routes each message to writeLog, logPrint or logVerbose. It also compares the
 * device product string with a fixed value and, on a match, stops a log call before the message is
 * written. Construction masks the starting count, picks the level string from the app level and
 * runs detectState once, leaving its result in resultCode. In log, the positive-count path runs
 * detectState again. The other path reads the stored resultCode along with the app scale, flags
 * and level string.
 */
package app.logging2;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class TraceLogger {
    public static final String TAG = Strings.decode("777778a07ea471470efd319c612563232da88381ab8acaac6cc2dbd935d55177");

    public static volatile TraceLogger instance = null;

    public final int code1 = 1;
    public final int code2 = 2;
    public final int code4 = 4;
    public final String levelNameOne = Strings.decode("1f15669544d531d61476bb0adfa10af7");
    public final String levelNameTwo = Strings.decode("3a3634f773d64fa6306649f8d7861f02c40d592f85ab3eb0352405feb96117a8efd028b144ab0b051d1a1a79f8d126b7d4daadde886dc0e4c04431c8f4216abfc7e2326bd51a323b194597bf3e3e29747eb54e2245dbc3881c55a393e6ab95ff515c9bc9932823280453a872dd06806b4c2e58dcc4b17bff23578cb7366e06e8");
    public final String levelNameThree = Strings.decode("0ea9b854a10a679aa5f191bae96be245d7a16798452218c34767ee0e4a845eec669e1234350206ffdd070776234f44383677026b3747def97ac18b7af5c51caf5d524bfafc59945e9fb000c37a637911344db16f3807b756");
    public final String levelNameSix = Strings.decode("77b96c50a05b4d8e109958658347b82b3ef99ed1d5a25c4fee72fcb5e5d961a236b77a03f9bc14ed0da849e9981aa8d059162a6cf989de6415c5b276ab7f02338b0a5d34a4eda74917c0f9adfa846e48f2d41a8777fbe80af5c474b259de47cda7c53b426a0ec21f762d4065e42dbb09");

    public int count = 1803;
    public String level;
    public double ratio = 94.55;
    /**
     * Written only by detectState; the else branch of log reads the value left by the most recent
     * call, which may be the constructor's.
     */
    public int resultCode  = 0;

    public TraceLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("0b6d98ceef4e42918355939f4cbfb687102329f2cb0d69566a81fb97fb9eec0253dc830b3e7c61424be5379a74b1b836"));
        // count keeps only the bits of the app mask; a result of 0 sends every call to the else
        // branch, where detectState is not called again.
        count &= MainApplication.getInstance().getMask();
        setLevel(MainApplication.getInstance().getLevel());
        detectState();
    }

    public static TraceLogger getInstance() {
        if (instance == null) {
            synchronized (TraceLogger.class) {
                if (instance == null) {
                    instance = new TraceLogger();
                }
            }
        }
        return instance;
    }

    public final void setLevel(int level) {
        if (level == 1) {
            this.level = levelNameOne;
        } else if (level == 2) {
            this.level = levelNameTwo;
        } else if (level == 3) {
            this.level = levelNameThree;
        } else if (level == 6) {
            this.level = levelNameSix;
        } else {
            // Any level other than 1, 2, 3 or 6 gets this default string.
            this.level = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final double scaleRatio(double v) {
        // v/v is 1 for nonzero v, so log's call gives scale/14.35; a zero scale gives NaN, which
        // fails the < test.
        return (v / v / 14.350000381469727) * MainApplication.getInstance().getScale();
    }

    // 4 when the device key matches the expected value, otherwise 0
    public int detectState() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            resultCode = 4;
        } else {
            resultCode = 0;
        }
        return resultCode;
    }

    public final boolean isFlagSet(int flags) {
        if ((flags & code1) < 0) {
            return true;
        }
        if ((flags & code2) < 0) {
            return true;
        }
        if ((flags & code4) < 0) {
            return true;
        }
        return false;
    }

    public void log(String message) {

        DebugLogger.writeLog(TAG, Strings.decode("1080cd78a0b3b39cb8e90d830cc1f2ceda0c7e8f36a44f05bed6fd37a5bf57f2"));
        if (count > 0) {
            // On a product match, log returns here. The header line from the writeLog call above
            // is already written, but the message and the count growth are skipped.
            if (detectState() > 0) {
                return;
            }

            if (MainApplication.getInstance().getLevel() > 0) {
                // Adds an eighth: 1803 becomes 1803 + 225 = 2028.
                count = count + (count / 8);
            }

            DebugLogger.writeLog(TAG, message);

        } else {
            // scale/14.35 is below 18.89 only for a scale under about 271.
            if (scaleRatio(MainApplication.getInstance().getScale()) < 18.89) {
                DebugLogger.writeLog(TAG, message);

            } else if (isFlagSet(MainApplication.getInstance().getFlags())) {
                DebugLogger.logPrint(TAG, message);

            } else if (level.isEmpty()) {
                DebugLogger.logPrint(TAG, message);

            } else if (resultCode == 0) {
                DebugLogger.logPrint(TAG, message);

            } else {
                DebugLogger.logVerbose(TAG, message);
            }
        }
    }
}
