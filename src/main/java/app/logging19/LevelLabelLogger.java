/*
 * Holds one shared logger that masks its budget with the application flags, picks a label from the
 * application mode and counts every write in a static counter. While the budget is positive,
 * writes go to logPrint and the budget grows by half when the mode is positive. Once it is not, a
 * chain of checks on the call count, the application attempts, the label and the flags chooses
 * between logVerbose and logPrint.
 */
package app.logging19;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class LevelLabelLogger {

    public static final String logTag = Strings.decode("41fb1aec9fe860a4b22f5ee0a63809cc26abf8a30765d770f9bb1a6d83f5b773");

    public static volatile LevelLabelLogger instance = null;

    public final int levelOne = 1;
    public final int levelTwo = 2;
    public final int levelFour = 4;

    public final String labelOne = Strings.decode("42b7c7386526ab01e30717bfe8c0f1bf86fb4ef93cd2f4e66fa703c02b0cbe84f691fae3c1d5017b");
    public final String labelTwo = Strings.decode("3ab3f0bdb0e67c5e86320ad882af8de5ac5b4f9f97b12193fa0165a36a2df06a24914c787d6cd8d888381491b080f8b0d825bf09993b737b8e41cce840be8f8632a9abce1cd3aebd264142b8666606a547d11ee5d0b5e4eedbe6ddd53f6676c23fc2dd8c5bc822b0ce7dd1ae63f75bb1");
    public final String labelFour = Strings.decode("27c3a81cf6b207d259b6d5fbc6c83cdce05be024e795b5e2db8a7769a330c245");
    public final String labelFive = Strings.decode("5964d5b0dc958dad74ddd145831e46ca");

    public final int bitSixteen = 16;
    public final int bitThirtyTwo = 32;
    public final int bitSixtyFour = 64;
    public final int bitOneTwentyEight = 128;
    public final int bitTwoFiftySix = 256;
    public final int bitFiveTwelve = 512;

    /**
     * Static, so it counts writes across every instance. It rises before the budget check, so the
     * first write already sees 1.
     */
    public static int callCount = 0;
    public String label;
    /**
     * After the constructor's mask, flags 255 turn 3877 into 37 and flags 0 turn it into 0.
     */
    public int budget = 3877;

    public LevelLabelLogger() {
        DebugLogger.logVerbose(logTag, Strings.decode("78a9e62667b25fe49bfc6dbb66e5bed2e834aa8bc09550d225142244ff1abf66d62ede55350da47798a867a88fe29f05"));
        // Mask the budget with the shared flags.
        budget &= MainApplication.getInstance().getFlags();

        setLabelForLevel(MainApplication.getInstance().getMode());
    }

    public static LevelLabelLogger getInstance() {
        if (instance == null) {
            synchronized (LevelLabelLogger.class) {
                if (instance == null) {
                    instance = new LevelLabelLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Returns its argument unchanged, so the flags test in write amounts to flags greater than
     * zero.
     */
    public final int identity(int candidate) {
        return candidate;
    }

    /**
     * Levels 1, 2, 4 and 5 pick a named label. 3 and every other value fall through to the
     * fallback string.
     */
    public void setLabelForLevel(int level) {
        if (level == levelOne) {
            label = labelOne;
        } else if (level == levelTwo) {
            label = labelTwo;
        } else if (level == levelFour) {
            label = labelFour;
        } else if (level == 5) {
            label = labelFive;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * True exactly when value has the 4 bit set, because masking with 1 or 2 yields 0 or a
     * positive number. Attempts of 6 give true and attempts of 3 give false.
     */
    public final boolean hasMixedBits(int value) {
        return ((value & levelOne) < 0) || ((value & levelTwo) < 0) || ((value & levelFour) > 0);
    }

    public final void incrementCalls() {
        callCount++;
    }

    public void write(String message) {
        DebugLogger.logVerbose(logTag, Strings.decode("31d37c9d1c55e49903f7fdbdf70cc7e4879826d3f1839f93071ee4a2c59ccf9d"));
        incrementCalls();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half, rounded down: 37 becomes 55, while a budget of 1 stays 1.
                budget += (budget / 2);
            }
            DebugLogger.logPrint(logTag, message);
        } else {
            // While fewer writes have been counted than the mode value, messages go to logVerbose.
            // With mode 3, writes counted 1 and 2 take this path.
            if (callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(logTag, message);
            } else {
                if (hasMixedBits(MainApplication.getInstance().getAttempts())) {
                    DebugLogger.logVerbose(logTag, message);
                } else {
                    if (!label.isEmpty()) {
                        DebugLogger.logVerbose(logTag, message);
                    } else {
                        // Reached only when the count has caught up with the mode, the 4 bit of
                        // attempts is clear and the label is empty. Positive flags then send the
                        // message to logPrint.
                        if (identity(MainApplication.getInstance().getFlags()) > 0) {
                            DebugLogger.logPrint(logTag, message);
                        } else {
                            DebugLogger.logVerbose(logTag, message);
                        }
                    }
                }
            }
        }
    }
}
