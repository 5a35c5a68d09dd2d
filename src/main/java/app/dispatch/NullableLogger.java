package app.dispatch;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton whose label is picked from the mode at construction and whose output depends on budget
 * and a computed score.
 */
public class NullableLogger {

    public static final String TAG = Strings.decode("208276196b0c3ba94d2bce8f9d572cbab19cc69d0dfd6e1cd4706698816678d0");

    public static volatile NullableLogger instance = null;

    public static int budget = 5153;
    public static double ratio = 21.52;

    public final String defaultLabel = Strings.decode("650df09e6960c951b9c10b97f27636d40f13dfda663c447dc70118629354626aef2509761d48682d63b3361f49ef85019e9f48f61fb6b06790e66e7fc99b18bc8012c9d5713ac7812b1fdf053071c2768df4c8459babbbaf94d20d2abcf8fe72a3a9e280147a9a3d4306122182c2d0e3");
    public final String fallbackLabel = Strings.decode("650c508f18d77766fde1b357668fe6fccb77dcf84324872e860940eb4ac1ad379481312c5ebb32a71b7f265848117abfe5de0462b8c85243e80712e8bf66192ab15fb250b0b66c1b335513b51630b5cbca83c510a91c35387ca91d31363e347f86fa9b5d04e70f0425b2d1dfbb74dbf0");

    /**
     * Set by the constructor through setLabel, so it is non-null once getInstance returns.
     */
    public String label;

    /**
     * 28.92f is widened from float; for example, base 3 gives about 0.311 plus the scale.
     */
    public final double computeScore(double baseValue) {
        return (baseValue * baseValue) / 28.92f + MainApplication.getInstance().getScale();
    }

    /**
     * Mode 1 selects defaultLabel and mode 6 selects fallbackLabel; any other mode, including
     * negatives, selects the third value.
     */
    public void setLabel(int modeVal) {
        if (modeVal == 1) {
            label = defaultLabel;
        } else if (modeVal == 6) {
            label = fallbackLabel;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public static NullableLogger getInstance() {
        if (instance == null) {
            synchronized (NullableLogger.class) {
                if (instance == null) {
                    instance = new NullableLogger();
                }
            }
        }
        return instance;
    }

    public NullableLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("55bf9d4570e6300640d885f9422555eaded25204eabf1a9595bb5559893faa6d333d1306a95ec910ca6daa59408b76dd"));
        // Static budget is masked again by each new instance.
        budget = budget & MainApplication.getInstance().getFlags();
        setLabel(MainApplication.getInstance().getMode());
    }

    public void log(String text) {
        DebugLogger.logPrint(TAG, Strings.decode("61a86aa6cb4174680cf1eca7a4f808d1e810590b3586c35fab751ef73e9d70ac"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: 5153 grows to 5797; repeated growth can overflow int to
                // negative and switch branches.
                budget += budget / 8;
            }

            DebugLogger.logVerbose(TAG, text);
        } else {
            // Exact double equality, sensitive to the float literal in computeScore.
            if (computeScore(MainApplication.getInstance().getScale()) == 19.17) {
                DebugLogger.logVerbose(TAG, text);
            } else {
                // Calls isEmpty on label, so label must have been set by setLabel.
                if (label.isEmpty()) {
                    DebugLogger.logPrint(TAG, text);
                } else {
                    DebugLogger.logPrint(TAG, text);
                }
            }
        }
    }
}
