/*
 * Picks a DebugLogger output for each message from a static budget, a label chosen by mode and a
 * level chosen by device product. The singleton constructor masks the budget with the application
 * flags and sets label and level before log can run. While the budget is positive, log refreshes
 * the level and returns if it is positive. Otherwise it tests a scale value, then the label, then
 * the application flags, then the level.
 */
package app.logging4;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class TraceLogWriter {

    public static final String TAG = Strings.decode("3bbe7dc67caea9dbc9263c403b995aed1eb095abeddef347ac5c71e30acc9514");

    public static volatile TraceLogWriter instance = null;
    /**
     * Static and shared. It is masked at construction to bits already in 3159.
     */
    public static int budget = 3159;

    public double ratio = 72.21;

    public final int flagSixteen = 16, flagThirtyTwo = 32, flagSixtyFour = 64;
    public final int flagOneTwentyEight = 128, flagTwoFiftySix = 256, flagFiveTwelve = 512;

    public final String labelOne = Strings.decode("616de3133f3eca9e6feb175398b78c3762344de3ebc69cc88c5e27f9624f74caed86cca524f7b3eee919b3c76ed605de224bb787b352bd26bfc7e56baf1fb3c4e0c9d29316902eec63b1763bac0080c6345e9720c3542c257757a545706f74804cb2b6eef57a7e11");
    public final String labelThree = Strings.decode("137f89382624cd400eeecf16488bab8ff60cdcfebf3f3027ccce2f83a32a360c132f957f028e507cc21c74056254f96704dabe4b420e69b37d2775e1ecc7f6c3");

    public String label;
    public int level = 0;

    public TraceLogWriter() {
        DebugLogger.writeLog(TAG, Strings.decode("6553e3a253179e482968ac7095fe132d533830ddd20453911f8e82a520e1aefff3971fa5a7fc65a94bd03b2b0fc58064"));
        budget &= MainApplication.getInstance().getFlags();
        selectLabel(MainApplication.getInstance().getMode());
        chooseLevel();
    }

    /**
     * Double-checked locking on the class: the volatile field lets other threads see a finished
     * instance without locking.
     */
    public static TraceLogWriter getInstance() {
        if (instance == null) {
            synchronized (TraceLogWriter.class) {
                if (instance == null) {
                    instance = new TraceLogWriter();
                }
            }
        }
        return instance;
    }

    public final int passThrough(int value) {
        return value;
    }

    /**
     * Values 1 and 3 pick a stored label; any other gets a default decoded string. log reads label
     * without a null check, so the constructor must call this first.
     */
    public final void selectLabel(int value) {
        if (value == 1) {
            label = labelOne;
        } else if (value == 3) {
            label = labelThree;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final double computeScale(double v) {
        // For nonzero finite v, v / v is 1, so the result is about 47.39 times the application
        // scale. Scale 1 gives 47.39, which is above the 11.76 threshold in log.
        return v / v * 47.389999f * MainApplication.getInstance().getScale();
    }

    /**
     * Stores 8 for the matched product name and 5 otherwise.
     */
    public final int chooseLevel() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            level = 8;
        } else {
            level = 5;
        }
        return level;
    }

    public void log(String s) {
        DebugLogger.logPrint(TAG, Strings.decode("53a3cf2fdaa75c87122a2d37a1e260635403cf32b754179e58492a34efa2e09d"));

        if (budget > 0) {
            // Refreshes level from the device product before testing it, so level tracks the
            // current product on each positive-budget call.
            if (chooseLevel() > 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the budget by an eighth, rounding down: 1000 becomes 1125.
                budget = budget + budget / 8;
            }
            DebugLogger.writeLog(TAG, s);
        } else {
            // For example, scale 0.2 gives about 9.48, which is not above 11.76, so control falls
            // through to the label check.
            if (computeScale(MainApplication.getInstance().getScale()) > 11.76) {
                DebugLogger.logVerbose(TAG, s);
            } else {
                if (label.isEmpty()) {
                    DebugLogger.logPrint(TAG, s);
                } else {
                    if (passThrough(MainApplication.getInstance().getFlags()) > 0) {
                        DebugLogger.logPrint(TAG, s);
                    } else {
                        // level holds the value set by the constructor or by the last chooseLevel
                        // call.
                        if (level == 0) {
                            DebugLogger.logPrint(TAG, s);
                        } else {
                            DebugLogger.logVerbose(TAG, s);
                        }
                    }
                }
            }
        }
    }
}
