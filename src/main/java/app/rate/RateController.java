/*
 * Singleton that sends each log message to DebugLogger's writeLog, logVerbose or logPrint. The
 * choice depends on a budget, the device product, a call counter and values read from
 * MainApplication. The constructor masks the budget with the application's flags, sets the state,
 * picks a label from the mode and resolves a device code. budget and callCounter are static, so
 * every instance and the posted Runnable share them.
 */
package app.rate;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class RateController {
    public final int limit = 5;

    public final int level = 2;

    public int code;

    public final int modeTwo, modeThree, modeOne;

    public int state = 0;

    public final String labelB = Strings.decode("5b9b985ca28ec639b28049de4c6a6c247085a92b1fa65dde4169a56b8df9d47f25a8e4142196bee14aef0f7117b6984d");
    public final String labelA = Strings.decode("656060ca4ff800fb2d1a25cdc27adadceaf74f7cd81e83bfbc5b4a4d608e1e1be2caa8786038a9b8");
    public String mode;

    public static volatile RateController instance = null;
    public Handler handler = null;

    public static final String logTag = Strings.decode("32b404a02ddfa4da2b4b19da632dc036d4bfa39395b290a0f73075868b575271");
    public static int budget = 7799;
    public static int callCounter = 0;
    public static double ratio = 42.65;

    public RateController() {
        code = 0;
        modeOne = 1;
        modeTwo = 2;
        modeThree = 4;
        DebugLogger.logVerbose(logTag, Strings.decode("772a898a3d972603ac7237af6679b7c6776edb3758dd2cb965cd395e0294f5ed4c21aa445ef6c472da64c336c59d31c1"));
        // With a budget of 7799, flags of 0 leave 0, which sends every later log call down the
        // else branch.
        budget &= MainApplication.getInstance().getFlags();
        setState(MainApplication.getInstance().getMode());
        selectLabel(MainApplication.getInstance().getMode());
        resolveCode();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock stops two threads from both constructing one.
     */
    public static RateController getInstance() {
        if (instance == null) {
            synchronized (RateController.class) {
                if (instance == null) {
                    RateController temp = new RateController();
                    instance = temp;
                }
            }
        }
        return instance;
    }

    public final boolean isFlagged(int flags) {
        // Returns true when bit value 1 or 2 is set in flags; for example, 3 gives true and 4
        // gives false.
        if((flags & modeOne) > 0) {
            return true;
        } else if((flags & modeTwo) > 0) {
            return true;
        } else if((flags & modeThree) < 0) {
            return true;
        }
        return false;
    }

    /**
     * Only mode values 1 and 4 select labelA and labelB; 2 and every other value get a third
     * decoded string.
     */
    public final void selectLabel(int modes) {
        if (modes == modeOne) {
            mode = labelA;
        } else if (modes == modeThree) {
            mode = labelB;
        } else {
            mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final int getState() {
        return state;
    }

    public final int resolveCode() {
        String product = DeviceInfo.getProduct();
        // A product matching the decoded constant yields code 6; anything else yields 0.
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            code = 3 + 3;
        } else {
            code = 0;
        }
        return code;
    }

    public double scale(double c) {
        // For a nonzero scale s, scale(s) is (s + s/67.66)/s, about 1.015, and this is the value
        // log compares against 18.31.
        return (c + c / 67.66000366210938) / MainApplication.getInstance().getScale();
    }

    public final synchronized void postOnce(Runnable r) {
        // The Handler is created lazily under the instance lock, so it binds to the Looper of
        // whichever thread posts first; every call after that posts r.
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(r);
    }

    public final void incrementCallCounter() {
        callCounter++;
    }

    public void log(String msg) {
        DebugLogger.writeLog(logTag, Strings.decode("69b407ed83ae17b9eefb39d47be2654f642f07c8c62be0d225e2c5576cf213b3"));
        callCounter++;
        if (budget > 0) {
            // Returns without logging msg when the device code is positive.
            if (resolveCode() > 0) return;
            if ((MainApplication.getInstance().getMode()) > 0) {
                // The budget grows by an eighth using integer division: 7799 becomes 7799 + 974 =
                // 8773.
                int newBudget = budget + budget / 8;
                budget = newBudget;
                postOnce(new Runnable() {
                    @Override
                    public void run() {
                        callCounter++;
                        setState(MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logVerbose(logTag, msg);
        } else {
            if (callCounter < MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(logTag, msg);
            } else {
                if (scale(MainApplication.getInstance().getScale()) > 18.31) {
                    DebugLogger.writeLog(logTag, msg);
                } else {
                    if (!isFlagged(MainApplication.getInstance().getAttempts())) {
                        // setState always stores 5, so this branch is taken unless the mode equals
                        // 5.
                        if (getState() != MainApplication.getInstance().getMode()) {
                            DebugLogger.logVerbose(logTag, msg);
                        } else {
                            if (!mode.isEmpty()) {
                                DebugLogger.logPrint(logTag, msg);
                            } else {
                                if (code < 0) {
                                    DebugLogger.writeLog(logTag, msg);
                                } else {
                                    DebugLogger.writeLog(logTag, msg);
                                }
                            }
                        }
                    } else {
                        DebugLogger.writeLog(logTag, msg);
                    }
                }
           }
        }
    }

    public final void setState(int mode) {
        if(mode > 0) {
            state = 5;
        } else {
            state = 5;
        }
    }

}
