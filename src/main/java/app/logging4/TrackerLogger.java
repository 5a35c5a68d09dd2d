/*
 * Lazily created singleton logger that counts calls and picks a log level for each message. The
 * constructor masks the static limit with the application flags, then sets depth, a label chosen
 * by mode and a platform code from the product name. log walks a chain of checks over these values
 * and the current mode, count and scale. detectPlatform runs again inside log and only yields 5 or
 * 8, so a positive limit ends the call before the message is written.
 */
package app.logging4;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Логгер-одиночка, выбирающий уровень записи сообщения
 * по лимиту, текущему режиму и метке, заданной номером режима.
 * */
public class TrackerLogger {

    /**
     * volatile is needed for the double-checked locking in getInstance.
     */
    public static volatile TrackerLogger instance = null;
    public static final String LOG_TAG = Strings.decode("667883819335fea636637f078d15bc106dc73f1f8d2723c784cded50229bac95");
    public String label;
    public final String labelOne;
    public final String labelTwo;
    public final String labelFour;
    public final String labelSix;
    /**
     * Named constants; two, four and six are compared with the mode in selectLabel, and six also
     * serves as depth and as the threshold in adjust.
     */
    public final int two = 2;
    public final int four = 4;
    public final int sixteen = 16;
    public final int thirtyTwo = 32;
    public final int sixtyFour = 64;
    public final int oneTwentyEight = 128;
    public final int twoFiftySix = 256;
    public final int fiveTwelve = 512;
    public int adjusted = 0;
    public int count = 0;
    public double factor = 1.12d;
    @SuppressWarnings("FieldCanBeLocal")
    public final int six = 6;
    @SuppressWarnings("FieldCanBeLocal")
    public int platformCode = 0;
    /**
     * Static, and masked with the flags by the constructor, which runs once through getInstance.
     */
    public static int limit = 5945;
    public int depth = 0;
    
    public TrackerLogger() {
        labelOne = Strings.decode("0d0fe0e9c919bae33a245654efbf2bf8151fe0616a69c7e0b2a17186e62b8d237a41cdbbc1eb26fcdf0d01a8a5b758aa683bc261965b9e0ae07d3e3be8d23fc0");
        labelTwo = Strings.decode("1885eaa0908372a661eb9b420665e3836959fc7103530b5ff2a66d28a1f1c4b39bfcbe344074e9ebddddc2aa261a2d3192d7aa9406a23d9a56bdc24a11940cd8768b5dcf775ba5c96ca542b5782d212afb54b7cb69fb3524773c9d645055c4be34305e5757d2d1a1a0399a22aa83636abbe437726dbd443b");
        labelFour = Strings.decode("18c2643bc24d081bb264f6b2ddd3037da6e0c8898f1aa9ffbc2cb2ea9ed1d35b1833ff80929226f22a83a16b819233cbdd6f3d92a254b7cf");
        labelSix = Strings.decode("6cd3addc94362b8df6374370b8b1ca51c0e046e6b56ddae4ecab99c4d1ab6f81");
        DebugLogger.logVerbose(LOG_TAG,Strings.decode("1e5dfc1d2f7fa6252194a5d235a8dacd6a3441fc8b0e30a6927d6094573ff040d13f9667e56450761945c9be3c900b23"));
        limit &= MainApplication.getInstance().getFlags();
        updateDepth(MainApplication.getInstance().getMode());
        selectLabel(MainApplication.getInstance().getMode());
        detectPlatform();
    }
    
    public static TrackerLogger getInstance() {
        if (instance == null) {
            synchronized(TrackerLogger.class) {
                if (instance == null) {
                    instance = new TrackerLogger();
                }
            }
        }
        return instance;
    }
    
    /**
     * Both branches assign six, so depth is 6 for every mode.
     */
    public final void updateDepth(int mode) {
        if (mode > 0) {
            depth = six;
        } else {
            depth = six;
        }
    }
    
    public int getDepth() {
        return depth;
    }
    
    /**
     * Example: scale 0.5 gives 0.5 + 76.49 * 0.25, about 19.62.
     */
    public final double score(double input) {
        double scale = MainApplication.getInstance().getScale();
        return scale + (76.48999786376953d * (input * input));
    }
    
    /**
     * Example: an install count of 2 plus mode 1 gives 3, which is below 6, so spare is returned;
     * a count of 10 gives 11. The result is kept in the adjusted field.
     */
    public final int adjust(int mode, int spare) {
        adjusted = PromoHelper.getInstallCount() + mode;
        if (adjusted < six) {
            adjusted = spare;
        }
        return adjusted;
    }
    
    public int passthrough(int value) {
        return value;
    }

    /**
     * Modes 1, 2, 4 and 6 map to their labels; every other mode gets the default string.
     */
    public void selectLabel(int mode) {
        if(mode == 1) {
            label = labelOne;
        } else if(mode == two) {
            label = labelTwo;
        } else if(mode == four) {
            label = labelFour;
        } else if (mode == six) {
            label = labelSix;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public int detectPlatform() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            platformCode = 5;
        } else {
            platformCode = 8 ;
        }
        return platformCode;
    }

    /**
     * Записывает сообщение, выбирая уровень логгирования по текущему режиму.
     * */
    public void log(String message) {
        DebugLogger.writeLog(LOG_TAG, Strings.decode("33765f3f9670f4eab2a200aaaa94e173756c15879bd58d02a7d7c590459be87f"));
        incrementCount();
        if (limit > 0) {
            if (detectPlatform() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the limit by a quarter, rounded down: 5945 + 1486 = 7431.
                limit = limit + (limit / 4);
            }
            DebugLogger.writeLog(LOG_TAG, message);
        } else {
            // Here the mode is passed with a spare of 3, so a sum below 6 yields 3.
            if (adjust(MainApplication.getInstance().getMode(), 3) > 0) {
                DebugLogger.writeLog(LOG_TAG, message);
            } else {
                if (count < MainApplication.getInstance().getMode()) {
                    DebugLogger.logVerbose(LOG_TAG, message);
                } else {
                    // log passes the scale itself, so the test is s + 76.49 * s * s > 15.46: s =
                    // 0.5 gives about 19.62 and passes, while s = 0.4 gives about 12.64 and fails.
                    if (score(MainApplication.getInstance().getScale()) > 15.46d) {
                        DebugLogger.logPrint(LOG_TAG, message);
                    } else {
                        // depth is always 6, so this check matches only when the mode is 6.
                        if (getDepth() == MainApplication.getInstance().getMode()) {
                            DebugLogger.logPrint(LOG_TAG, message);
                        } else {
                            if (!label.isEmpty()) {
                                DebugLogger.writeLog(LOG_TAG, message);
                            } else {
                                if (passthrough(MainApplication.getInstance().getFlags()) < 0) {
                                    DebugLogger.logVerbose(LOG_TAG, message);
                                } else {
                                    // platformCode was set by the detectPlatform call at the top
                                    // of log.
                                    if (platformCode == 0) {
                                        DebugLogger.writeLog(LOG_TAG, message);
                                    } else {
                                        DebugLogger.logVerbose(LOG_TAG, message);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A plain, non-atomic increment of the instance counter that log compares with the mode.
     */
    public final void incrementCount() {
        count++;
    }
    
}
