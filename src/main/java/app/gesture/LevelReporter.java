/*
 * Shared reporter that logs each message through DebugLogger. It uses writeLog while its counter
 * stays positive and logPrint once it does not. The counter starts masked by the application flags
 * and grows by half on each call made while the application mode is positive.
 */
package app.gesture;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LevelReporter {

    public static final String logTag = Strings.decode("710702d81264dfde496de68ec566c0fef4c5973e8634095762acf702c17e2862");
    public static volatile LevelReporter instance = null;
    public int count = 6310;
    public double weight = 39.97;

    public LevelReporter() {
        DebugLogger.logPrint(logTag, Strings.decode("2dd182787f3eb24ebcc8c74610ac22da083ff7e33c2c7ecdbd8b5edb49169d86afee0edacf16ee51bb0c4259eea8cc3c"));
        count &= MainApplication.getInstance().getFlags();
    }

    public static LevelReporter getInstance() {
        if (instance == null) {
            synchronized (LevelReporter.class) {
                if (instance == null) {
                    instance = new LevelReporter();
                }
            }
        }
        return instance;
    }

    public final double computeLevel(final double v) {
        // The float constant is widened to double, so the added amount is not exactly 34.62; e.g.
        // v of 2 with scale 1 gives about 39.62.
        return (v*v) + 34.62f + MainApplication.getInstance().getScale();
    }

    public void report(String msg) {
        String p = logTag;
        DebugLogger.logVerbose(p, Strings.decode("20b5ec2f0c97453262dcc79e26a2304eb785d227502104ab0cca1697aefcf613"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0)
                count += count / 2;
            DebugLogger.writeLog(p, msg);
        } else {
            // The application scale serves both as the input and as an added term.
            if (computeLevel(MainApplication.getInstance().getScale()) > 19.82) {
                DebugLogger.logPrint(p, msg);
            } else {
                DebugLogger.logPrint(p, msg);
            }
        }
    }
}
