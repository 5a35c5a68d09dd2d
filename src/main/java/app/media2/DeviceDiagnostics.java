/*
 * Provides a lazily created singleton that chooses a label from the app mode and routes log input
 * to one of DebugLogger's outputs. The constructor shrinks the static quota with the app flags and
 * selects the label. log checks quota first; once quota is zero, a score built from the app scale,
 * then the attempts bits and whether the label is empty, choose the output.
 */
package app.media2;

import com.nordero.StringDecoder;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;

public class DeviceDiagnostics {
    public static final String TAG = StringDecoder.decode("6488ca563abe4cc816c56f3be9f248e7e13093d546065bd1d691e5419e46389a");
    public static volatile DeviceDiagnostics instance = null;
    /**
     * Static start value; after the constructor's AND it lies between 0 and 5397, and log grows it
     * by half while the app mode is positive.
     */
    public static int quota = 5397;
    public String selectedLabel;
    public static double ratio = 58.4;

    public final int flagOne = 0x1;
    public final int flagTwo = 0x2;
    public final int flagFour = 0x4;

    public final String labelOne = StringDecoder.decode("644bb84fbe90a8d45ef59193a953efb99ad163537b2151646d990c784343422e01e2251c06c1d9e6e72a799c0bdf0d1ae6c4f3f44d278b59e4a53a4d2d12c81d89541b9eea87ef737df89a43225fdfe79b3e5ed4ba5c713d15d5decd2c4bc41ce3b5c918397bdec234ed76556faee82f023d14a479422320c7fbd4eca79d471ff298976c5c40784f");
    public final String labelTwo = StringDecoder.decode("24fa9cb162215bda20413f9c705048de1bab95cd48697dcd7cbdde0a565b569421fe0d5652d99f21d5396ef337fb1e9d03c19782db7085766d76f485987b5c0b");

    public DeviceDiagnostics() {
        DebugLogger.logPrint(TAG, StringDecoder.decode("23789b42ed579c97b974fde68a4d193bace79c9a729e93c8bb550915b9edce66d949d66d009b3affb1124c87e8fbc528"));
        quota &= MainApplication.getInstance().getFlags();
        selectLabel(MainApplication.getInstance().getMode());
    }

    public static DeviceDiagnostics getInstance() {
        if (instance == null) {
            synchronized (DeviceDiagnostics.class) {
                if (instance == null) {
                    instance = new DeviceDiagnostics();
                }
            }
        }
        return instance;
    }

    /**
     * Modes 1 and 4 pick a label; zero, negatives and every other mode fall through to the
     * fallback constant.
     */
    public final void selectLabel(int mode) {
        if (mode > 0) {
            if (mode == 1) {
                selectedLabel = labelOne;
                return;
            } else if (mode == 4) {
                selectedLabel = labelTwo;
                return;
            }
        }
        selectedLabel = StringDecoder.decode("4015b9a472359f0a700fe13419af917c");
    }

    public final boolean isMasked(int flags) {
        return (flags & flagOne) < 0 || (flags & flagTwo) < 0 || (flags & flagFour) < 0;
    }

    public double computeScore(double input) {
        // Called with the scale as input, this is about 42.33 times the scale, e.g. scale 1.0
        // gives 1 + 40.33000183105469 + 1 = 42.33000183105469.
        return input + 40.33000183105469 * input + MainApplication.getInstance().getScale();
    }

    public void log(String input) {
        String tag = TAG;
        DebugLogger.logVerbose(tag, StringDecoder.decode("101ac9317882f63553fa71469eb9989331cb13d222e548d1b03e5e01b836706b"));

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division, e.g. 5397 grows by 2698 to 8095, while a quota of 1 stays 1.
                int growth = quota / 2;
                quota += growth;
            }
            DebugLogger.logPrint(tag, input);
        } else if (computeScore(MainApplication.getInstance().getScale()) != 10.21) {
            int flags = MainApplication.getInstance().getAttempts();
            if (isMasked(flags)) DebugLogger.writeLog(tag, input);
            else if (selectedLabel.isEmpty())
                DebugLogger.writeLog(tag, input);
            else DebugLogger.logPrint(tag, input);
        } else DebugLogger.writeLog(tag, input);
    }
}
