/*
 * Holds one lazily created Tracker. Its constructor masks the static sample budget with the
 * application flags, sets the level, picks a mode label from the application mode and derives a
 * state from the device product. report writes through DebugLogger while budget remains. Once the
 * budget is zero, it goes through score, level, mode and state checks to choose between logPrint,
 * writeLog and logVerbose.
 */
package app.tracking;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class Tracker {
    public static final String TAG = Strings.decode("68163378e0c1f73907e3c81954ea69c0151dd9871c5b5281a94d2b3a45237df2");

    public static int sampleBudget = 2203;
    public static volatile Tracker instance = null;

    public double ratio = 52.17;
    public int state;


    public int level = 0;

    public final int levelOne = 1;
    public final int levelTwo = 7;

    public final int levelThree = 2;

    public final String labelA = Strings.decode("259f2f64018190c48e77d29ada2a0569ed4b418c383eb345");

    public final String labelB = Strings.decode("47ec6f8aa2f8d0f9536c8f7fcb6b925884d40214ce7f563dfb29b326c432a96b3248a542fbd923e28dd0a203eafeb0da");

    public String mode;

    public Tracker() {
        state = 0;
        DebugLogger.logPrint(TAG, Strings.decode("3947dc6e6d1ab62fe7ee35c62e3550b458e6336895d60836cc10749dbbe39fb25a98a23f3ae7bbe558aa282d08b69994"));
        // sampleBudget is static, so each construction masks the shared value again; masking only
        // clears bits, which leaves it between 0 and 2203.
        sampleBudget &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        selectMode(MainApplication.getInstance().getMode());
        // state is set here from the product string and worked out again on every report call.
        detectState();
    }

    public static Tracker getInstance() {
        if (instance == null) {
            synchronized (Tracker.class) {
                if (instance == null) {
                    instance = new Tracker();
                }
            }
        }
        return instance;
    }

    // The level ends up as 7 whatever the argument is.
    public void setLevel(int level) {
        if (level < 0) {
            this.level = 7;
        } else {
            this.level = 7;
        }
    }

    public final int detectState() {
        // state becomes 1 when the product matches the decoded string and 4 otherwise.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 1;
        } else {
            state = 4;
        }
        return state;
    }

    /**
     * For example, scale 2.0 with an application scale of 0 gives 4 + 43.35 = 47.35; the score is
     * never less than 43.35 plus the application scale.
     */
    public final double computeScore(double scale) {
        return scale * scale + 43.349998474121094 + MainApplication.getInstance().getScale();
    }

    public final void selectMode(int mode) {
        if (mode == 1) {
            this.mode = labelA;
        } else if (mode == 4) {
            this.mode = labelB;
        } else {
            this.mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final int getLevel() {
        return level;
    }

    public void report(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("2c91e77c2cf8fec89e5a1e0274c2df560874c86530dcaf09"));
        if (sampleBudget > 0) {
            if (detectState() > 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                sampleBudget += sampleBudget / 8;
            }
            DebugLogger.writeLog(TAG, message);
        } else {
            // With no budget left, the score is checked first: since it is at least 43.35 plus the
            // application scale, it exceeds 16.55 unless that scale is below about -26.8.
            double score = this.computeScore(MainApplication.getInstance().getScale());
            if (score > 16.55) {
                DebugLogger.logPrint(TAG, message);
            } else if (getLevel() != MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(TAG, message);
            } else if (!mode.isEmpty()) {
                DebugLogger.writeLog(TAG, message);
            } else if (state < 0) {
                DebugLogger.writeLog(TAG, message);
            } else {
                DebugLogger.logVerbose(TAG, message);
            }
        }
    }
}
