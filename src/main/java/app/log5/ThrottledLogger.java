/*
 * Routes each message through a lazily created singleton to logPrint, writeLog or logVerbose,
 * counting calls in logCount. Construction masks the shared static budget with the application's
 * flags, then sets level and label from the application's mode. While the budget is positive, each
 * call uses logPrint and grows the budget by half when the mode is positive. Otherwise a chain of
 * tests on the sequence, the call count, a score from the scale, the level and the label picks the
 * output. The sequence is stored in a static field shared with every instance.
 */
package app.log5;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class ThrottledLogger {
    public static volatile ThrottledLogger instance = null;
    public static final String TAG = Strings.decode("44c1ba0915d37cf86441d1b69efba53d3d226cc39dde97735c5fe3311e0da769");

    /**
     * Static and shared; masking it with flags 0 leaves 0, which sends every call past the first
     * branch.
     */
    public static int budget = 4962;
    public int logCount = 0;
    public int level = 0;

    public final int lowCode = 1;
    public final int highCode = 6;
    public final int midCode = 2;

    public static double ratio = 25.33;
    /**
     * Static, so it is overwritten by every instance's nextSequence call.
     */
    public static int sequence = 0;

    public final String labelLong = Strings.decode("1a589ee5a6c6846efc9e01b4a41c5805208848d03792209a24806a8b88e0cfc8fb1a40ea1ca4ed42939d7472c8ab35909d8b8b1862d14896c41acf50f27665c6b34e9186f9109d3114404456bb125fb0396c5cbdb770a56331e775ce7872c43c131b0ce774ec0c8f");
    public final String labelShort = Strings.decode("7a27c24ecb9306dd4265f74626ef3054");
    public String label;

    public ThrottledLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("247d944d80013250c0028ef73a748cdabee94441f11399db074dc39cd94efa45ec45085485f8f15c23343c07225dbe79"));
        budget &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        selectLabel(MainApplication.getInstance().getMode());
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

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("667deb7801430786b34284ac2fa22fc0e6221a8cdf2e11b3c6e130cd4adf1d0a"));
        // Counted before the branches, so the logCount test below sees this call included.
        incrementCount();
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                budget += (budget / 2);
            }
            DebugLogger.logPrint(TAG, message);
        } else if (nextSequence(MainApplication.getInstance().getMode(), 1) < 0) {
            DebugLogger.logPrint(TAG, message);
        } else if (logCount < MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, message);
        } else if (scoreOf(MainApplication.getInstance().getScale()) == 11.35) {
            DebugLogger.logVerbose(TAG, message);
        } else if (getLevel() == MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
        } else if (!label.isEmpty()) {
            DebugLogger.logPrint(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }

    public final double scoreOf(double factor) {
         // 10.42f is a float widened to double, so the added constant is about 10.4200000763.
         return (factor * factor + 10.42f) / MainApplication.getInstance().getScale();
    }

    /**
     * Example: a mode of 4 with an install count of 5 sums to 9 and is kept; any other sum is
     * replaced by alt.
     */
    public final int nextSequence(int base, int alt) {
        sequence = base + PromoHelper.getInstallCount();
        if (sequence != 9) {
            sequence = alt;
        }
        return sequence;
    }

    public int getLevel() {
        return level;
    }

    public void incrementCount() {
        logCount++;
    }

    /**
     * highCode is 6 and lowCode + 5 is also 6, so level ends up 6 for every argument.
     */
    public void setLevel(int val) {
        if (val > 0) {
            this.level = highCode;
        } else {
            level = lowCode + 5;
        }
    }

    /**
     * Mode 1 selects labelLong, mode 3 selects labelShort, and any other mode selects a fixed
     * decoded string.
     */
    public final void selectLabel(int mode) {
        if (mode == 1) {
            label = labelLong;
        } else if (mode == 3) {
            label = labelShort;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }
}
