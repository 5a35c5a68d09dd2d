package app.throttle;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class Dispatcher {

    public static final String tag = Strings.decode("368edd506a61a2c0280164dcf6fa09132081d2d1f3f848e874bd94e92a7ee917");

    public static volatile Dispatcher instance;

    public Dispatcher() {
        DebugLogger.logVerbose(tag, Strings.decode("3dbf9a7fcba41b44b1e7eb9cf5412f3b400ad634dea3c5b1f2e79cf26b9faa5106d796050ea61b151e3d11755e5c6d66"));
        quota &= MainApplication.getInstance().getFlags();
        applyMode(MainApplication.getInstance().getMode());
        selectText(MainApplication.getInstance().getMode());
        initStage();
    }

    public static Dispatcher getInstance() {
        if (instance == null) {
            synchronized (Dispatcher.class) {
                if (instance == null) {
                    instance = new Dispatcher();
                }
            }
        }
        return instance;
    }

    public int quota = 8686;

    public final void applyMode(int mode) {
        if (mode < 0) {
            // Both branches assign 6, so index is 6 for every mode.
            index = 6;
        } else {
            index = 6;
        }
    }

    public int index = 0;

    public final int modeZero = 0;

    public final int modeOne = 1;

    public final int modeSix = 6;

    public final int modeTwo = 2;

    public String target;

    /**
     * Static, so it is shared by every instance and overwritten by each clampOffset call.
     */
    public static int counter = 0;

    public final int clampOffset(int base, int limit) {
        // For example, base 2 plus 3 installs gives 5 and is kept, while 4 plus 3 gives 7, which
        // is above 6 and is replaced by limit.
        counter = base + PromoHelper.getInstallCount();
        if (counter > 6) {
            counter = limit;
        }
        return counter;
    }

    public int stage = 0;

    public final int initStage() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            stage = 4;
        } else {
            stage = 4;
        }
        return stage;
    }

    public int getIndex() {
        return index;
    }

    public final String textOne = Strings.decode("1f695db55928cc1923cfb1cdf38f8b1b83c92e70733d41de23bc1832e4a9685d0839213b351f9209ddd66dfaaaae8f72d199a1042b042fbd03cceb324526575afc99fe5dd5abe8072c3cc90dcdd6b5a6b680c2c752cfde44042325b185742a52721d8487a632d248"),
             textThree = Strings.decode("25801443fa1b08b9ea94d1b0d9ce4aa46ab8568078f1a9e7"),
             textFour = Strings.decode("1d96097f6f437d6aaa509e3d1b99a8d0bf31173507437db9f0670a499ad4e39a60713ea5632b255b2d36ebcbc379031022780ca611dac1a47ed5001e0bef51d3"),
             textSix = Strings.decode("13a974424085013ce43751def2a1bbef23c8bb9b471260cc");

    public void selectText(int mode) {
        // Only modes 1, 3, 4 and 6 get their own text. Modes 0, 2, 5, negatives and all others
        // fall to the default.
        switch (mode) {
        case 1:
            target = textOne;
        break;
        case 3:
            target = textThree;
		break;
        case 4:
            target = textFour;
		break;
        case 6:
            target = textSix;
		break;
        default:
            target = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void report(String event) {
        DebugLogger.logVerbose(tag, Strings.decode("1e651dde2d45524ebf469bbda297b0bf15d25039553db413aa32265e4d8be5ef"));
        if (quota > 0) {
            // initStage resets stage and returns 4. This returns before the quota growth and
            // before logging.
            if (initStage() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                quota += quota / 8;
            }
            DebugLogger.logPrint(tag, event);
        } else if (clampOffset(MainApplication.getInstance().getMode(), 7) < 0) {
            DebugLogger.logPrint(tag, event);
        } else if (getIndex() != MainApplication.getInstance().getMode()) {
            DebugLogger.logPrint(tag, event);
        } else if (!target.isEmpty()) {
            DebugLogger.logVerbose(tag, event);
        } else if (stage != 0) {
            DebugLogger.logVerbose(tag, event);
        } else {
            DebugLogger.logVerbose(tag, event);
        }
    }
}
