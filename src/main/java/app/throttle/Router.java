package app.throttle;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class Router {

    public static final String tag = Strings.decode("38784c83ade0975d563dfb7941be2037549261d27287df8f05d27f53d2ec4d1e");

    public static volatile Router instance;

    public Router() {
        DebugLogger.logVerbose(tag, Strings.decode("44ff4ac6140523422b6b73bfe63c212104eeb7d65097b104416cdf2b632235cd461de8dbc8b91da5c58863a89974d00b"));
        quota &= MainApplication.getInstance().getFlags();
        applyLevel(MainApplication.getInstance().getMode());
        selectRoute(MainApplication.getInstance().getMode());
        resetMode();
    }

    public static Router getInstance() {
        if (instance == null) {
            synchronized (Router.class) {
                if (instance == null) {
                    instance = new Router();
                }
            }
        }
        return instance;
    }

    public int quota = 6422;

    public void applyLevel(int mode) {
        if (mode < 0) {
            // Both branches assign 6, so count is 6 for every mode.
            count = 6;
        } else {
            count = 6;
        }
    }

    public int count = 0;

    public final int kindOne = 1;

    public final int kindSix = 6;

    public final int kindTwo = 2;

    public final int kindThree = 3;

    public String route;

    public void selectRoute(int mode) {
        // Only modes 1, 3 and 4 have their own text. Every other mode, 6 included, takes the
        // default.
        switch (mode) {
        case 1:
            // textOne is declared further down, but instance field initializers run before the
            // constructor body, so it is already set when the constructor calls this method.
            route = textOne;
        break;
        case 3:
            route = textThree;
        break;
        case 4:
            route = textFour;
        break;
        default:
            route = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final String textOne = Strings.decode("1aa44ce3e69ddc32bdb007051f4ec59ffd3fb0a6f7920ff1a52a9b637eb5ba925d36446729d3ef1e0b3dd39a8f6af1e4");

    public final String textThree = Strings.decode("3b2af06bbdca553731072f3b85a6bc6b1a0562eb363312684ff68b2a4fecdd1add150be19d46f6dabaf813ab2adc8d8eaaa8e1d0f66639dfaa09bc8d3ef5b4fd8b4ace39e0242ee9b24927d7fe926d3a145676ece03422c13fc0b3016aa614e0ec8692b9f94ade385d10d1b974f0f779");

    public final String textFour = Strings.decode("7e5d3624c25311aa4801e1c802ac1f66b234f1f58cd6f379df45197cb336137eef5be070a36e77bbd811ae528d83c1caed2ab7d73f0f8dc2f750f3f473961ac85fe10b00fd2abe11");

    /**
     * Static, so it is shared by every instance and overwritten by each clampTarget call.
     */
    public static int target = 0;

    public final int getCount() {
        return count;
    }

    public int passThrough(int input) {
        return input;
    }

    public int clampTarget(int base, int limit) {
        // For example, base 1 plus 0 installs gives 1 and is kept, while 1 plus 1 gives 2, which
        // is above 1 and becomes the limit argument, 9 in report.
        target = base + PromoHelper.getInstallCount();
        if (target > 1) {
            target = limit;
        }
        return target;
    }

    public int mode = 0;

    public final int flag16 = 0x10;

    public final int flag32 = 0x20;

    public final int flag64 = 0x40;

    public final int flag128 = 0x80;

    public final int flag256 = 256;

    public final int flag512 = 512;

    public final int resetMode() {
        // Both branches assign 0, so resetMode always returns 0.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = 0;
        } else {
            mode = 0;
        }
        return mode;
    }

    public void report(String event) {
        DebugLogger.logPrint(tag, Strings.decode("058efef6d6e5cb75a41c5745c384bf790430eee067a3332d4461da327a46e5db"));
        boolean state = quota > 0;
        if (state) {
            // resetMode returns 0, so this return is never taken, though each call rewrites the
            // mode field.
            if (resetMode() > 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer quarter: 6422 grows by 1605 to 8027.
                quota += quota / 4;
            }
            DebugLogger.writeLog(tag, event);
        } else {
            // A negative result, which needs mode plus installs below zero, goes to case 0. Every
            // other result goes to default. Both paths end in logPrint.
            switch (clampTarget(MainApplication.getInstance().getMode(), 9) < 0 ? 0 : 1) {
            default:
                // count is 6, so any mode other than 6 logs here directly.
                switch (getCount() != MainApplication.getInstance().getMode() ? 1 : 0) {
                case 0:
                    switch (route.isEmpty() ? 1 : 0) {
                    case 0:
                        switch (passThrough(MainApplication.getInstance().getFlags()) < 0 ? 1 : 0) {
                        case 0:
                            switch (mode != 0 ? 1 : 0) {
                            case 0:
                                DebugLogger.logPrint(tag, event);
                        break;
                            default:
                                DebugLogger.logPrint(tag, event);
                            }
                    break;
                        default:
                            DebugLogger.logPrint(tag, event);
                        }
                break;
                    default:
                        DebugLogger.logPrint(tag, event);
                    }
            break;
                default:
                    DebugLogger.logPrint(tag, event);
                }
            break;
            case 0:
                DebugLogger.logPrint(tag, event);
            }
        }
    }
}
