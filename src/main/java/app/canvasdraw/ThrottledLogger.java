/*
 * Singleton logger whose static mask is ANDed once with the application flags in the constructor
 * and then decides between two routes in log. level is set to 5, and stage is set to 6 or 5 from
 * the device product. With a positive mask, log reruns selectStage, which is positive, so the call
 * ends after the entry line. With a zero mask, scaleValue, level and the application mode choose
 * between writeLog, logVerbose and logPrint.
 */
package app.canvasdraw;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;
import com.ralvora.aimpool.MainApplication;

public class ThrottledLogger {
    public static volatile ThrottledLogger instance = null;
    public static final String LOG_TAG = Strings.decode("468a39f64e49146742291cde663d509bcd86aa88cc4134304668a466f7774301");
    /**
     * The mask is static, so every instance shares it, and the constructor's AND changes it for
     * all of them.
     */
    public static int mask = 7984;
    public final int primaryCode = 1;
    public final int secondaryCode = 5;
    public final int tertiaryCode = 2;
    public final int quaternaryCode = 3;
    public final int quinaryCode = 4;
    public static double ratio = 35.36;
    public int stage = 0;
    public int level = 0;

    public ThrottledLogger() {
        DebugLogger.logVerbose(LOG_TAG, Strings.decode("0bd6ec7752655331f80fc18899abe78afd8c5ba09bb7148cb177da0139e6170fe867cd21fc7f436ed5053e639f392074"));
        // 7984 has a clear sign bit, so the AND keeps the mask at zero or above.
        mask &= MainApplication.getInstance().getFlags();
        int mode = MainApplication.getInstance().getMode();
        setLevel(mode);
        selectStage();
    }

    public static ThrottledLogger getInstance() {
        if (instance == null) {
            synchronized (ThrottledLogger.class) {
                if (instance == null) {
                    instance = new ThrottledLogger();
                }
            }
        }
        return instance;
    }

    public void setLevel(int value) {
        // Both branches store 5, so level is 5 for every mode.
        if (value > 0) {
            level = 5;
        } else {
            level = 5;
        }
    }

    public int selectStage() {
        // A match with the decoded product constant gives 6; any other product gives 5.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            stage = 6;
        } else {
            stage = 5;
        }
        return stage;
    }

    public final int getLevel() {
        return level;
    }

    public double scaleValue(double value) {
        // The float literal is widened to double; for example, value 1 with scale 2 gives about
        // 201.22.
        return (value + value + 98.61f) * MainApplication.getInstance().getScale();
    }

    public void log(String message) {
        DebugLogger.logVerbose(LOG_TAG, Strings.decode("2aac9b3cd32330583a0f7493c258efba71bbe9a6b11d231cfbadafb2fd935fdf"));
        String tag = LOG_TAG;
        if (mask > 0) {
            // selectStage returns 5 or 6, so a positive mask ends the call here.
            if (selectStage() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                mask = mask + (mask / 4);
            }
            DebugLogger.writeLog(tag, message);
        } else {
            double scaleResult = this.scaleValue(MainApplication.getInstance().getScale());
            int tracker = getLevel();
            // Exact double equality, so only a result of exactly 13.96 takes this branch.
            if (scaleResult == 13.96) {
                DebugLogger.writeLog(tag, message);
            } else if (tracker != MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(tag, message);
            } else if (stage < 0) {
                DebugLogger.logVerbose(tag, message);
            } else {
                DebugLogger.logPrint(tag, message);
            }
        }
    }
}
