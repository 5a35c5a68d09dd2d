package app.image;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;
import app.util.ValueProvider;
import com.ralvora.aimpool.MainApplication;

/**
 * Singleton that logs messages under a fixed tag, choosing the log call from its current state.
 *
 */
public class TraceLogger {

    /**
     * Volatile, so the unsynchronized first check in getInstance sees a fully constructed
     * instance.
     */
    public static volatile TraceLogger instance = null;
    public static int threshold = 0x1136;
    public final String prefix = Strings.decode("5e8d6157bf3829e473e0a48d847e6edb");
    public final static String TAG = Strings.decode("3383b22f57e2034df3a52d9d5fa7df4fa3f514efdf6b1346a3e71f22f8b476c1");
    public double ratio = 81.87;
    public int flag = 0;
    public String mode;
    public static int computedValue = 0;
    public static int count = 0;
    public final int valueOne = 1;
    public final int valueTwo = 2;
    public final int valueFour = 4;


    public TraceLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("188a00d09570bfa3d4d8449e3ecaeb8542f8be635a509f658a750015ecc3fd7677c994dbd8364167c544a7d1127d65a9"));
        // 0x1136 is 4406. Masking with the flags can only clear bits, and flags of 0 send log to
        // its else branch.
        threshold &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
        computeFlag();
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

    /**
     * Check the flag bits one, two and four
     *
     * @param level set flags, can be combination of one, two and/or four(e.g 3 = 1 + 2)
     * @return true, if bit two is set
     */
    public final boolean isEnabled(int level) {
        return (level & 1) < 0 || (level & 2) > 0 || (level & 4) < 0;
    }

    /** Divides the number by itself and applies a fixed factor and the application's scale. */
    public final double scale(double num) {
        // num / num is 1 for nonzero finite num and NaN for 0, so the result is about 67.2 *
        // scale. For example, scale 0.25 gives about 16.8, below the 18.92 test in log.
        return num / num * 67.19999694824219 * MainApplication.getInstance().getScale();
    }

    /** Increments the shared log count. */
    public void increment() {
        // count is static, so it is shared across the class, and nothing in this class resets it.
        int counterTemp;
        counterTemp = count + 1;
        count = counterTemp;
    }

    /**
     * Stores the provided value plus the given value, or the fallback if that sum is not 9.
     *
     * @return the stored value
     */
    public final int computeValue(int value, int constValue) {
        // Only a sum of exactly 9 is kept. For example, provider value 4 with value 5 stores 9,
        // while provider value 4 with value 3 stores constValue.
        TraceLogger.computedValue = ValueProvider.getValue() + value;
        if (TraceLogger.computedValue != 9) {
            TraceLogger.computedValue = constValue;
        }
        return TraceLogger.computedValue;
    }

    /**
     * Set logger mode
     *
     * @param progress mode value; 1 selects the prefix as mode
     */
    public void setMode(int progress) {
        if (progress == 1) {
            mode = this.prefix;
        } else {
            mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Set the flag from the device's product value
     *
     * @return value of log flag
     */
    public final int computeFlag() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            // flag is 2 here and 4 + 1 = 5 otherwise, so it is never zero.
            flag = this.valueTwo;
        } else {
            flag = this.valueFour + this.valueOne;
        }
        return flag;
    }

    /**
     * Log a message; the log call used depends on the current state
     *
     * @param text the text to be logged
     */
    public void log(String text) {
        DebugLogger.logPrint(TAG, Strings.decode("6d231bf4ff4ce411626388e541027c8009f8016ad8e47b63bd271f569e0c3981"));
        // The count is taken before the threshold test, so it also rises when the method returns
        // below without writing.
        increment();
        if (threshold > 0) {
            if (computeFlag() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // threshold grows by a quarter on each call, e.g. from 4406 to 5507. Repeated
                // growth can overflow int.
                threshold += threshold / this.valueFour;
            }
            DebugLogger.logPrint(TAG, text);
        } else {
            if (computeValue(MainApplication.getInstance().getMode(), this.valueFour + this.valueOne) < 0) {
                DebugLogger.logVerbose(TAG, text);
            } else {
                if (count < MainApplication.getInstance().getMode()) {
                    DebugLogger.logPrint(TAG, text);
                } else {
                    if (scale(MainApplication.getInstance().getScale()) < 18.92) {
                        DebugLogger.logPrint(TAG, text);
                    } else {
                        if (isEnabled(MainApplication.getInstance().getAttempts())) {
                            DebugLogger.logPrint(TAG, text);
                        } else {
                            if (mode.isEmpty()) {
                                if (flag != 0) {
                                    DebugLogger.writeLog(TAG, text);
                                } else {
                                    DebugLogger.logPrint(TAG, text);
                                }
                            } else {
                                DebugLogger.logVerbose(TAG, text);
                            }
                        }
                    }
                }
            }
        }
    }
}
