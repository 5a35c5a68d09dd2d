/*
 * Routes messages to DebugLogger outputs through a lazily created shared instance. The instance
 * holds a label chosen from the application's mode and a mode value set from the device product.
 * The constructor masks a static sample count with the application's flags before setting both. A
 * positive count makes log re-resolve the mode and return early when it is positive. Otherwise a
 * score computed from the application's scale picks writeLog or, through the label and stored
 * mode, verbose output.
 */
package app.logging12;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

/**
 * ProfileLogger — singleton logger that picks a label from the
 * configured mode and gates messages on a sampling counter and
 * a device-dependent mode.
 */
public class ProfileLogger {

    public static final String TAG =
            Strings.decode("32439e044bd897a2b01fb0b8929b32788b508de3604e1975ba90e74086d0f93a");

    public static volatile ProfileLogger instance = null;
    /**
     * This count is static and shared across instances, and the constructor masks it with the
     * flags. Flags of 0 make it 0 and route every call to the score path.
     */
    public static int sampleCount = 9892;
    public static double threshold = 60.65;

    public String label;

    public final String labelA = Strings.decode(
            "506cf1a6ec955bc13c1d4f30302328db49a908eac0cd6df5eba58cc7c17635ed460ec078feffd9cc1d63f985c06db9cd");
    public final String labelB = Strings.decode(
            "4b49220a8bc67011149c66e9866699281b730eea15b8a8e9f70fb8c739848ca14e761c96ab1879373da229d9cb8166a97cafa8e6da627420d652b26f76fb8e92701d521966d6eec3943e1f60d7d4b4f99d2676440bdece04ac4c346bdd201746");
    public final String labelC = Strings.decode(
            "69b43a79722285e1a94ae38472c8611bf37802040e253c378dbdd16444ff1646eb8cc21f4b8dd163d02d6c723967b9c25561624b3c21014e8f8c360b11fa913aa10ca5df7bd5603baa33844c541035de32bb323e2919101fb0519fd5ac8b3ba4b2bbc034e7593ece7281d6bdee928514a08ba3e6d4c486cf");

    /**
     * resolveMode sets this to 2 or 9. The else branch of log reads this field, not the local
     * variable of the same name in the other branch.
     */
    public int mode = 0;

    public static ProfileLogger getInstance() {
        if (instance == null) {
            synchronized (ProfileLogger.class) {
                if (instance == null) {
                    instance = new ProfileLogger();
                }
            }
        }
        return instance;
    }

    public ProfileLogger() {
        DebugLogger.logPrint(TAG,
                Strings.decode("1273d5bba74a4591296e428227dd52fa44356781b43ca7b50627c3d27a9a83d987c42308d3286ec76a6f4b2bfb89926d"));
        int flags = MainApplication.getInstance().getFlags();
        sampleCount = sampleCount & flags;
        setLabel(MainApplication.getInstance().getMode());
        resolveMode();
    }

    public int resolveMode() {
        String pkg = DeviceInfo.getProduct();
        if (pkg.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            // Either result is positive, so the early return in log is taken whenever the sample
            // count is positive.
            mode = 1 + 1;
        } else {
            mode = (1 + 2) * 3;
        }
        return mode;
    }

    /**
     * Modes other than 1, 2 and 6 get the default label, so label is set before log reads it.
     */
    public void setLabel(int md) {
        if (md == 1) {
            label = labelA;
        } else if (md == 2) {
            label = labelB;
        } else if (md == 6) {
            label = labelC;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final double computeScore(double scale) {
        // Squares the argument, multiplies by about 88.31 and adds the application's scale. Since
        // log passes that same scale, a scale of 0.4 gives 0.16 * 88.31 + 0.4 = 14.53.
        return scale * scale * 88.30999755859375 + MainApplication.getInstance().getScale();
    }

    public void log(String line) {
        DebugLogger.writeLog(TAG, Strings.decode("73e408366b21b4fce9d5e3f41d9de4e7536f9c0696d2b84b"));
        if (sampleCount > 0) {
            int gate = resolveMode();
            if (gate > 0) {
                return;
            }
            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                int grow = sampleCount / 4;
                // Grows the count by a quarter using integer division, so 9892 becomes 9892 + 2473
                // = 12365.
                sampleCount = sampleCount + grow;
            }
            DebugLogger.logVerbose(TAG, line);
        } else {
            double score = MainApplication.getInstance().getScale();
            double computed = computeScore(score);
            // Scores below 19.63, including the 0 that a scale of 0 produces, write the line
            // directly.
            if (computed < 19.63) {
                DebugLogger.writeLog(TAG, line);
            } else {
                if (label.isEmpty()) {
                    // This field is 2 or 9 after construction, so an empty label leads to verbose
                    // output here.
                    if (mode != 0) {
                        DebugLogger.logVerbose(TAG, line);
                    } else {
                        DebugLogger.writeLog(TAG, line);
                    }
                } else {
                    DebugLogger.writeLog(TAG, line);
                }
            }
        }
    }
}
