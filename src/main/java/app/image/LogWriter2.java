package app.image;

import app.util.DebugLogger;
import app.util.Strings;
import com.ralvora.aimpool.MainApplication;

/**
 * Singleton that logs messages under a fixed tag, choosing the log call from its current state.
 */
public class LogWriter2 {

    /**
     * Volatile, so that the unsynchronized first check in getInstance sees a fully constructed
     * instance published by another thread.
     */
    public static volatile LogWriter2 instance = null;
    public int level = 9430;
    public final String prefix = Strings.decode("37b0ca11350e278892e18b2a4e69c8cbcf7906c896ee4e616696fc7f0d7cf7d1add77d453e23fc8a081120460422e5278cd75f71ac985512428fbaa9b9484975225a6502ff2dd8f597ba85c352af7ad11b47cceef43f8fed88a337c5db92418447e04e1fc0498b2902d7ba67a9228cbf05e40d1c2af56664");
    public final static String TAG = Strings.decode("67d40372ddacb9d171515d6e973eea9d4b0d56d90c26f5509cc5eac54f38660b");
    public static double ratio = 81.98;
    public final int valueOne = 1;
    public final int valueTwo = 2;
    public String label;
    public final int valueFour = 4;


    public LogWriter2() {
        DebugLogger.logVerbose(TAG, Strings.decode("373c9ce85712969a7244e6b166aa20a24ed2e54289ee6f063e00d830d684173e95419e82fdc219d0cf576e25125663b2"));
        // Masking with the application flags can only clear bits of 9430. With flags of 0, level
        // becomes 0 and log takes its else branch.
        level &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    public static LogWriter2 getInstance() {
        // Double-checked locking: the second test inside the lock keeps two racing threads from
        // both constructing an instance.
        if (instance == null) {
            synchronized (LogWriter2.class) {
                if (instance == null) {
                    instance = new LogWriter2();
                }
            }
        }
        return instance;
    }

    /**
     * Set log mode
     *
     * @param progress mode value; 1 selects the prefix as label
     */
    public void setMode(int progress) {
        if (progress == 1) {
            label = this.prefix;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /** Scales the operand by a fixed factor and the application's scale. */
    public double scale(double operand) {
        // This equals about 38.56 * operand * scale. For example, operand 2 with scale 1 gives
        // about 77.12.
        return (operand + 37.560001373291016 * operand) * MainApplication.getInstance().getScale();
    }

    /**
     * Check the flag bits one, two and four
     *
     * @param value set flags, can be combination of one, two and/or four(e.g 3 = 1 + 2)
     * @return true, if bit one or bit two is set
     */
    public final boolean hasFlags(int value) {
        return (value & valueOne) > 0 || (value & valueTwo) > 0 || (value & valueFour) < 0;
    }

    /**
     * Log a message; the log call used depends on the current state
     *
     * @param text the text to be logged
     */
    public void log(String text) {
        DebugLogger.logVerbose(TAG, Strings.decode("0f32c0043499e36b5607ef69d9e002698b685a40de740a887be47123a0517bdf"));
        if (level > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Each call grows level by an eighth, e.g. from 9430 to 10608. Repeated growth can
                // overflow int and turn level negative, which sends later calls to the else
                // branch.
                level += level / 8;
            }
            DebugLogger.logVerbose(TAG, text);
        } else {
            if (scale(MainApplication.getInstance().getScale()) == 10.29) {
                DebugLogger.logPrint(TAG, text);
            } else if (hasFlags(MainApplication.getInstance().getAttempts())) {
                DebugLogger.writeLog(TAG, text);
            } else {
                if (label.isEmpty()) {
                    DebugLogger.logPrint(TAG, text);
                } else {
                    DebugLogger.writeLog(TAG, text);
                }
            }
        }
    }
}
