/*
 * Keeps one lazily created instance that writes messages to DebugLogger under a fixed decoded tag.
 * The constructor logs a notice, masks the shared static counter with the application's flags and
 * picks a mode label from the application mode. Each log call writes its own notice first. It then
 * grows counter while counter is positive and the application mode is positive, and writes the
 * message at verbose level.
 */
package app.game;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ErrorTracer {
    /**
     * Decoded once when the class loads and shared by every log call of this tracer.
     */
    public static final String TAG = Strings.decode("258caff853441c5d594447ca973bde53715daf842b161d24ab0dad64cf4e502c");
    public static volatile ErrorTracer instance = null;
    /**
     * Static, so each instance and caller sees the same value. The constructor masks it with
     * getFlags, so it ends between 0 and 1791: flags 0xFF give 1791 & 255 = 255.
     */
    public static int counter = 1791;
    public String mode;

    public final String labelOne = Strings.decode("2aef3f15bafae9e91bd4cd60e0d62f1682a2246916d3bcee90b61146836b019fb19c00ba6f9e2395");
    public final String labelTwo = Strings.decode("58bfe5586b28c5b92af07af28d80cfa348025d374501b7152b42165afe61d18a");
    public final String labelThree = Strings.decode("77da3ea5745aadd1d6d9b4e361d1d9fc");

    public ErrorTracer() {
        DebugLogger.writeLog(TAG, Strings.decode("00d9e9a3d0be83f5aaa21f05794bffb4becd729ccd8318aa33ae91b803f19c4e754faffb26230ea39f14c209548e8297"));

        counter = counter & MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
    }

    /**
     * The volatile field lets the unlocked first check see a fully built object, and the second
     * check inside the lock stops two threads from each constructing one.
     */
    public static ErrorTracer getInstance() {
        if (instance == null) {
            synchronized (ErrorTracer.class) {
                if (instance == null) {
                    instance = new ErrorTracer();
                }
            }
        }
        return instance;
    }


    /**
     * Mode values 1, 5 and 6 pick the three labels; every other value, including 0 and negatives,
     * gets a separate decoded fallback.
     */
    public void setMode(int mode) {
        if (mode == 1) this.mode = labelOne;
        else if (mode == 5) this.mode = labelTwo;
        else if (mode == 6) this.mode = labelThree;
        else this.mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("099a45477e67f9040aff2818923ee36e1b372ab9c92aeb7ca1e90d97cd354878"));

        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division grows counter by a quarter, so 255 becomes 255 + 63 = 318,
                // while values 1 to 3 stay the same.
                counter += counter / 0x04;
            }
            DebugLogger.logVerbose(TAG, message);
        } else if (mode.isEmpty()) {
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
