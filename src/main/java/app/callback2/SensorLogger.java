/*
 * Lazily created singleton that counts logged messages and sends each one to a DebugLogger output
 * under a fixed tag. Construction masks the shared static budget with the application flags and
 * picks a mode string from the application mode. While the budget is positive, log uses logPrint.
 * At zero, checks on the call count, a computed force and the mode string choose between writeLog
 * and logPrint.
 */
package app.callback2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class SensorLogger {

    public static volatile SensorLogger instance = null;
    public int count = 0;
    public double gain = 54.25;
    public String mode;
    public final String modeOne = Strings.decode(
            "209c04fc170ff33837fc87b72f88a42aa428c53d6bf0a146");
    public final String modeTwo = Strings.decode(
            "4bae079dedd8d1765bacd997683503180ba16355e994252b245980fd1f8c7b77e05ec97e3a5c8cc43b4e7b32353203f552ae00235013acf7a0fe2f778864e32b");
    public final String modeThree = Strings.decode(
            "1cd032a54856c8b007836d9e8ffce375e3670e1d8645cbc8c92a084042f8d94966a964cdd962086f27b665c05b31d59b");
    public static final String logTag = Strings.decode("3b95cd64cc261ee8a615383ccab091eddf12cb01aff1443653919c98725bdcb8");
    /**
     * Static, so it is shared by all instances; each construction ANDs it with the application
     * flags.
     */
    public static int budget = 0x1168;

    public SensorLogger() {
        DebugLogger.writeLog(logTag,
                Strings.decode("5137cfe8b7a234d42041b2ef420f2f79a6e2322c56e9359e44d52c9f9a40996d6413c52acbfc2a6c19f421fdc5f9273c"));

        budget &= MainApplication.getInstance().getFlags();

        selectMode(MainApplication.getInstance().getMode());
    }

    public static SensorLogger getInstance() {
        if (instance == null) {
            synchronized (SensorLogger.class) {
                if (instance == null) {
                    instance = new SensorLogger();
                }
            }
        }
        return instance;
    }

    public final void incrementCount() {
        count++;
    }

    /**
     * Modes 1, 5 and 6 select their own stored strings; every other value falls back to one
     * default string, so mode is set before log reads it.
     */
    public void selectMode(int mode) {
        if (mode == 1) {
            this.mode = modeOne;
        } else if (mode == 5) {
            this.mode = modeTwo;
        } else  if (mode == 6) {
            this.mode = modeThree;
        } else {
            this.mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Squares the input, then divides by 2.96 and by the application scale. All of this is double
     * arithmetic, so a scale of 0 yields infinity or NaN rather than an exception.
     */
    public final double computeForce(double value)  {
        return ((value * value) / 2.96f) / MainApplication.getInstance().getScale();
    }

    public void log(final String message) {
        DebugLogger.logPrint(logTag,
                Strings.decode("6f0d411aa7dffa9ad174b6cdc4f5aec0c7fc8ac14e529c2a"));
        incrementCount();

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) budget += budget / 8;
            DebugLogger.logPrint(logTag, message);
        } else {
            // count was already incremented above, so with app mode 3 the first two calls take
            // this branch and the third does not.
            if (count < MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(logTag, message);
            } else if (computeForce(MainApplication.getInstance().getScale()) != 10.63) {
                DebugLogger.writeLog(logTag, message);
            } else if (mode.isEmpty()) {
                DebugLogger.writeLog(logTag, message);
            } else {
                DebugLogger.logPrint(logTag, message);
            }
        }
    }
}
