/*
 * Singleton logger that picks a DebugLogger output for each message from a static budget, a mode
 * read from the device product and a score derived from the app scale. The constructor masks
 * budget with the app flags and sets detectedMode. log prints an entry line, then either returns
 * early when budget is positive or works through score, flag and mode checks.
 */
package image.transcode;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class SizeTracer {
    public static final String tag = Strings.decode("66afafdbb443f346918e672ca86827832e02659d0add61529c8bcd510d354c16");
    public static volatile SizeTracer instance = null;

    public static int budget = 4994;
    public double ratio = 15.79;

    public final int tinySize = 16;
    /**
     * Each size doubles the one before it: 32 here, then 64, 128, 256 and 512.
     */
    public final int smallSize = tinySize + tinySize;
    public final int mediumSize = smallSize + smallSize;
    public final int largeSize = mediumSize + mediumSize;
    public final int xlargeSize = largeSize + largeSize;
    public final int xxlargeSize = xlargeSize + xlargeSize;

    public int detectedMode = 0;

    public SizeTracer() {
        DebugLogger.logPrint(tag, Strings.decode("5c9ed2309554a649db47197e89bc289ae7a05b1c36e1ec8fa8a7b516e3656ecf99b4c1eafc785c3e9e3d128772b9c445"));
        // A zero flag value makes budget 0, which sends every log call down the score branch.
        budget &= MainApplication.getInstance().getFlags();
        detectMode();
    }

    public static SizeTracer getInstance() {
        if (instance == null) {
            synchronized (SizeTracer.class) {
                if (instance == null) {
                    instance = new SizeTracer();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 7 for a matching product and 4 otherwise, and rewrites detectedMode on every call.
     */
    public final int detectMode() {
        boolean shouldAdd = DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"));

        if (shouldAdd) {
            detectedMode = 7;
        } else {
            detectedMode = 4;
        }

        return detectedMode;
    }

    public final int passThrough(int value) {
        return value;
    }

    public double computeRatio(double x) {
        double calibration = 88.76000213623047;
        // For x = 1 and a scale of 1 this gives 89.76. A scale of 0 gives positive infinity under
        // double division, which still counts as above 11.3.
        return (x * x + calibration) / MainApplication.getInstance().getScale();
    }

    public void log(String s) {
        final String t = tag;
        String args = Strings.decode("3011e6b1e2a77584a3680f9c2334744ba71ce02137f9b0439991e5c27e3bf527");
        DebugLogger.logDebugTag(t, args);


        if (budget > 0) {
            // detectMode is always 7 or 4, so a positive budget ends the call after the entry
            // line; the call also refreshes detectedMode.
            if (detectMode() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 8;
            }
            DebugLogger.logPrint(t, s);
        } else {

            double scenario = MainApplication.getInstance().getScale();
            double baseline = computeRatio(scenario);
            double target = 11.3;
            // Scores above 11.3 go to writeLog. The later checks run only for smaller scores, such
            // as those from a negative scale.
            boolean isBaseline = (baseline > target);

            if (isBaseline) {
                DebugLogger.writeLog(t, s);
            } else {
                int flags = MainApplication.getInstance().getFlags();
                // passThrough returns flags unchanged, so this is a plain sign test on the app
                // flags.
                boolean left = passThrough(flags) > 0;

                if (left) {
                    DebugLogger.logPrint(t, s);
                } else {
                    if (detectedMode > 0) {
                        DebugLogger.writeLog(t, s);
                    } else {
                        DebugLogger.logPrint(t, s);
                    }
                }
            }
        }
    }
}
