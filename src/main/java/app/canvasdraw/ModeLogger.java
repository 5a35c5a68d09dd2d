/*
 * Singleton logger that, on construction, masks its counter with the application flags, picks a
 * mode name from the application mode and sets buildKind from the device product. log then chooses
 * between DebugLogger's writeLog and logPrint. resolveBuild stores 6 or 9, both positive. Because
 * of this, a positive counter ends each log call right after the entry line. A zero counter always
 * ends in logPrint with the caller's tag and message.
 */
package app.canvasdraw;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;
import com.ralvora.aimpool.MainApplication;

public class ModeLogger {
    public static volatile ModeLogger instance = null;
    public static final String LOG_TAG = Strings.decode("6855f1d2e4ea0e57b194309a0c1130fbf8fd024d3fc0c13046c7d0b7ad204379");
    public final int bitSixteen = 16;
    public final String modeNameOne = Strings.decode("6ecfd8dbb839236ff3738e90c307e1f87c639983799f49bd6fd615a586e4d6e241b8bd09ad45f08b");
    public final String modeNameTwo = Strings.decode("3786afed6af1390f1104fc058e54cae89844d26303258ebe5ee51e842de7508eb7342b0b4ea742fa11f80d7da7cb62c4955f65533fdaf776211dce7669adc7d9c296f9cd8f6443e310e513663da36476a3a03d85c11da52f");
    public final String modeNameThree = Strings.decode("09701d7adf6464ca4c3d8ddd26b2a50d039092a32e447568");
    public final int bitThirtyTwo = 32;
    public final int bitSixtyFour = 64;
    public final int bitOneTwentyEight = 128;
    public final int bitTwoFiftySix = 256;
    public final int bitFiveTwelve = 512;
    public int counter = 5853;
    public int buildKind = 0;
    public String modeName;

    public ModeLogger() {
        DebugLogger.logPrint(LOG_TAG, Strings.decode("1a416172b03cc0d205bed93bfa1a0f05c783733cb26e80dec0df9c5615956e67ea38de14c4146432192f393e6e2327d3"));
        // 5853 has a clear sign bit, so the AND keeps the counter at zero or above; zero routes
        // log to its else branch.
        counter &= MainApplication.getInstance().getFlags();
        int mode = MainApplication.getInstance().getMode();
        // setMode and resolveBuild each read only application or device state, so their order does
        // not change either field.
        setMode(mode);
        resolveBuild();
    }

    public static ModeLogger getInstance() {
        // Double-checked locking on the class; the volatile field makes the unlocked first test
        // see a complete instance.
        if (instance == null) {
            synchronized (ModeLogger.class) {
                if (instance == null) {
                    instance = new ModeLogger();
                }
            }
        }
        return instance;
    }

    public int resolveBuild() {
        // The product string is compared with a decoded constant: a match gives 6 and anything
        // else gives 9.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            buildKind = 6;
        } else {
            buildKind = 9;
        }
        return buildKind;
    }

    public final void setMode(int value) {
        // Only modes 1, 4 and 6 have their own names; any other value, including 0 and negatives,
        // gets the fallback string.
        if (value == 1) {
            modeName = modeNameOne;
        } else if (value == 4) {
            modeName = modeNameTwo;
        } else if (value == 6) {
            modeName = modeNameThree;
        } else {
            modeName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final int passThrough(int i) {
        return i;
    }

    public void log(String message) {
        DebugLogger.logPrint(LOG_TAG, Strings.decode("2fc9c323bbcc71fa6e41a941621392ffa1b6cbca1031989c9ef0b068b13579fc"));
        String tag = LOG_TAG;
        if (counter > 0) {
            // The local shadows the field, but resolveBuild also rewrites the field. Since the
            // result is 6 or 9, a positive counter ends the call here.
            int buildKind = resolveBuild();
            if (buildKind > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                counter = counter + (counter / 2);
            }
            DebugLogger.writeLog(tag, message);
        } else {
            // With a zero counter, every path below calls logPrint with the same tag and message;
            // the checks only choose which statement runs.
            if (modeName.isEmpty()) {
                DebugLogger.logPrint(tag, message);
            } else {
                int flags = this.passThrough(MainApplication.getInstance().getFlags());
                if (flags < 0) {
                    DebugLogger.logPrint(tag, message);
                } else {
                    if (buildKind == 0) {
                        DebugLogger.logPrint(tag, message);
                    } else {
                        DebugLogger.logPrint(tag, message);
                    }
                }
            }
        }
    }
}
