/*
 * Routes each message to one DebugLogger output, chosen from a per-instance budget and shared
 * application state. The singleton constructor masks the budget with the application flags, then
 * sets depth and picks a label from the current mode, so name is set before log runs. While the
 * budget is positive, log grows it in a positive mode and logs verbosely. Once it is not, log
 * falls back through advance, a depth-versus-mode check and whether the label is empty.
 */
package app.logging4;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class FileLogWriter {

    public static final String TAG = Strings.decode("1a39d934e3ac1dc57aceda4a73d662dd0616275f3118e0f91857704b3f2ee7db");

    public static volatile FileLogWriter instance = null;
    /**
     * Held per instance, not static. Masking with the application flags keeps only bits already
     * present in 6037.
     */
    public int budget = 6037;
    public int count = 0;

    public int depth = 0;

    public final int flagZero = 0, flagOne = 1, flagFive = 5;
    public final String labelOne = Strings.decode("3a5993201dd0e5ceaa1ff2ed190bbb6e66974e78343e223fc6f6176696c683c6");
    public final String labelTwo = Strings.decode("4d5119799dac8e017736630e07a358b316ebe829b7e2bdce946c16499505a6f02fbb507924f586960bd291e69723bc2d");
    public final String labelThree = Strings.decode("1e0294b505750ce3378f4878e5d9ef56fea49157fdf0012040fb6e216e3643fc8564c2564ff4b31212e6fa26b2e64e970a52a3757bb986e9770bc74a736286e3d95d016eb8fa1b6a2add36cf264dcbd9036c3fbfa6a11b27116d73bc2548942681658180c722fb2a");
    public final String labelSix = Strings.decode("6218d1900127ebfedcd6f0f3091609447388b98db9996276a2f8dddd16a6fb5c16153d1455d5eec7892c4f56dbbbb459396331e0994a957a669e78a8f3159a0da0a75cfd1ebd0ef2cd6fe837850683ea");

    public String name;
    public final int flagSixteen = 16, flagThirtyTwo = 32, flagSixtyFour = 64, flagOneTwentyEight = 128;
    public final int flagTwoFiftySix = 256, flagFiveTwelve = 512;

    public FileLogWriter() {
        DebugLogger.writeLog(TAG, Strings.decode("53a044cc77df56ebbca1f75997591695f0036e94e9ff87b1078d79cf03b8ad85f522894ff3c51eb9017b3cf87c4e7465"));
        budget &= MainApplication.getInstance().getFlags();
        setDepth(MainApplication.getInstance().getMode());
        // log calls name.isEmpty() without a null check, so this assignment during construction is
        // what keeps that call from failing.
        selectLabel(MainApplication.getInstance().getMode());
    }

    public static FileLogWriter getInstance() {
        if (instance == null) {
            synchronized (FileLogWriter.class) {
                if (instance == null) {
                    instance = new FileLogWriter();
                }
            }
        }
        return instance;
    }

    public int advance(int value, int fallback) {
        // Writes the count field. Only a sum of exactly zero (flagZero) is replaced by fallback,
        // so negative sums pass through unchanged.
        count = PromoHelper.getInstallCount() + value;
        if (count == flagZero) {
            count = fallback;
        }
        return count;
    }

    public int passThrough(int value) {
        return value;
    }

    /**
     * Both branches assign flagFive, so depth is 5 for any index.
     */
    public void setDepth(int index) {
        if (index < 0) {
            depth = flagFive;
        } else {
            depth = flagFive;
        }
    }

    public final int getDepth() {
        return depth;
    }

    /**
     * Modes 1, 2, 3 and 6 pick their stored label. Any other value, including 0 and negatives,
     * gets a fixed default decoded string.
     */
    public final void selectLabel(int index) {
        if (index == flagOne) {
            name = labelOne;
        } else if (index == 2) {
            name = labelTwo;
        } else if (index == 3) {
            name = labelThree;
        } else if (index == 6) {
            name = labelSix;
        } else {
            name = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String s) {
        DebugLogger.logVerbose(TAG, Strings.decode("5b88ceada402688c09e5a50fb9f4f6a59fbe795b60d79beeb2ef85e369641b4e"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the budget by half, rounding down: 100 becomes 150. Repeated growth can
                // overflow int to a negative value, which moves later calls to the else branch.
                budget = budget + budget / 2;
            }
            DebugLogger.logVerbose(TAG, s);
        } else {
            // With fallback 5, a zero sum becomes 5, so this test fails only when mode plus
            // install count is negative.
            if (advance(MainApplication.getInstance().getMode(), flagFive) > 0) {
                DebugLogger.writeLog(TAG, s);
            } else {
                // Because depth is always 5, this matches only when the application mode is 5.
                if (getDepth() == MainApplication.getInstance().getMode()) {
                    DebugLogger.logVerbose(TAG, s);
                } else {
                    // name was fixed by selectLabel at construction, so a later change of mode
                    // does not affect this test.
                    if (name.isEmpty()) {
                        if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
                            DebugLogger.writeLog(TAG, s);
                        } else {
                            DebugLogger.logVerbose(TAG, s);
                        }
                    } else {
                        DebugLogger.logPrint(TAG, s);
                    }
                }
            }
        }
    }
}
