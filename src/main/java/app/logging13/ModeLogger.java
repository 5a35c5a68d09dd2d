/*
 * Lazily created singleton logger that chooses among DebugLogger's outputs through a chain of
 * tests on application state. Construction masks a static budget with the flags, sets modeName
 * from the mode and runs detectStatus. Because detectStatus leaves status at 1 on both branches, a
 * positive budget makes log return after its own verbose line. With a budget of zero or below, the
 * message is routed by updateLevel, computeScale, the attempt bits, modeName and the sign of the
 * flags.
 */
package app.logging13;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.Strings;

// Singleton that forwards messages to DebugLogger at a level chosen from the app state.
public class ModeLogger {

    public static final String TAG = Strings.decode("09171004805ac878b859ac4109aea2c4c7ab9cf2f0e7dd5b585fa74c4a80f9a4");
    public static volatile ModeLogger INSTANCE = null;

    public final int flagOne = 1;                 // 0x00000001
    public final int flagTwo = 1 << 1;            // 0x00000002
    public final int flagFour = 1 << 2;           // 0x00000004

    /**
     * budget and level are static and shared by all callers; status belongs to the instance.
     */
    public static int budget = 2161;
    public int status = 0;
    public static int level = 0;
    public static double scale = 80.34;

    /**
     * Labels for modes 1, 2, 4 and 6, assigned by setMode.
     */
    public final String labelOne = Strings.decode("69b3636dbe8dc6b03f259ae583e0670a0ba6410a33d5aabccc7474ec772c5f874b0a1a1c481d4219cd1f5996705ed17ef0aee2ad422cb0c7f29bf7730cbfb74acab13ac62f2122a8b45b8d54708d6aff59ebadeb219a9666c6b29033e759bc7861db9c4469bc9789");
    public final String labelTwo = Strings.decode("1b86391c7584a458992420d3732140f76c9deb3ef2da5e2aafb708ee12a7e5146468f86e237136dcfe5042b563a71824e5fed90db3b98f13adc66b799c2c16291816bf434b58510f");
    public final String labelFour = Strings.decode("539843175d47211140f8987c31d5b53c221966cabcdd1ba1");
    public final String labelSix = Strings.decode("364d089b852016da9dd160faa166c71c21b4e2009fa070cfba6dccd2a723a64fa06eb48a1c91d8896a4ded3510457bf23a2255b3fa79b3739d91f2c723a7b1919fc7f92d560f4758d2586a1c4ecbe4245b21f91e2e5103b642481d0331bac007");
    public String modeName;

    public final int mask16 = 16;
    public final int mask32 = 32;
    public final int mask64 = 64;
    public final int mask128 = 128;
    public final int mask256 = 256;
    public final int mask512 = 512;

    public ModeLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("097b7d8c262e20ebea4640c60a1193bc339d9084eadfee935c745981d835eee0019536f8cce1d062191d7eeb35780ad8"));
        budget &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
        // status is set before the first log call, and log runs detectStatus again on each
        // positive-budget call.
        detectStatus();
    }

    public static ModeLogger getInstance() {
        if (INSTANCE == null) {
            synchronized (ModeLogger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ModeLogger();
                }
            }
        }
        return INSTANCE;
    }

    public final boolean hasNegativeFlags(int flags) {
        // Masked low bits are never negative, so this is true exactly when bit 1 of flags is set.
        return (flags & flagOne) < 0
                || (flags & flagTwo) > 0
                || (flags & flagFour) < 0;
    }

    /**
     * Any mode other than 1, 2, 4 or 6 gets the fallback string.
     */
    public final void setMode(int mode) {

        if (mode == 1) {
            modeName = labelOne;
        } else if (mode == 2) {
            modeName = labelTwo;
        } else if (mode == 4) {
            modeName = labelFour;
        } else if (mode == 6) {
            modeName = labelSix;
        } else {
            modeName = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }

    }

    public int updateLevel(int pipeval, int stepSize) {
        // Sums the given value and the install count into the static level, replacing any sum
        // above 3 with stepSize. Example: mode 2 with 5 installs gives 7, which becomes 1.
        level = pipeval + PromoHelper.getInstallCount();
        if (level > 3) level = stepSize;
        return level;
    }

    public double computeScale(double itemval) {
        // itemval / itemval is 1 for a nonzero finite input and NaN for 0. The result is therefore
        // 1 / 99.44 / appScale. For a positive app scale above about 0.000585 it falls below
        // 17.19; NaN fails every comparison.
        return itemval / itemval / 99.44000244140625 / MainApplication.getInstance().getScale();
    }

    public final int passThrough(int num) {
        return num;
    }

    public final int detectStatus() {
        // getProduct must be non-null for equals to be called. Both branches store 1, so the
        // method returns 1 on every call.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            status = 1;
        } else {
            status = 1;
        }
        return status;
    }

    // Logs the message at a level chosen from the app state
    public void log(String message) {

        // Verbose print
        DebugLogger.logVerbose(TAG, Strings.decode("1a4ac8c423366153c67a7c8adaa4e06e158fc34da86cafaaf0ac6ff0e05df71a"));

        if (budget > 0) {
            // detectStatus returns 1 here, so this positive-budget path ends without writing the
            // message or growing the budget.
            if (detectStatus() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                budget += budget / 2;
            }
            DebugLogger.logPrint(TAG, message);
        } else {
            // With stepSize 1, only a negative sum of mode and install count returns a negative
            // level.
            if (updateLevel(MainApplication.getInstance().getMode(), 1) < 0) {
                DebugLogger.logPrint(TAG, message);
            } else {
                if (computeScale(MainApplication.getInstance().getScale()) < 17.19) {
                    DebugLogger.writeLog(TAG, message);
                } else {
                    if (hasNegativeFlags(MainApplication.getInstance().getAttempts())) {
                        DebugLogger.writeLog(TAG, message);
                    } else {
                        // modeName cannot be null here because setMode ran in the constructor.
                        if (modeName.isEmpty()) {
                            DebugLogger.logVerbose(TAG, message);
                        } else {
                            if (passThrough(MainApplication.getInstance().getFlags()) < 0) {
                                DebugLogger.logVerbose(TAG, message);
                            } else {
                                if (status < 0) {
                                    DebugLogger.writeLog(TAG, message);
                                } else {
                                    DebugLogger.writeLog(TAG, message);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
