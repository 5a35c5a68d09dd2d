/*
 * Lazily created singleton that logs messages to DebugLogger under a fixed tag, keeping a mode
 * label chosen from the application mode at construction. Each construction masks the static
 * budget with the application flags. While the budget is positive, log prints with logPrint and
 * grows the budget by a quarter when the app mode is positive. Once the budget is zero, every
 * branch of log writes through writeLog, whatever the mode label or flags.
 */
package app.mode;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class ModeLogger {

    public String mode;
    public static volatile ModeLogger instance = null;

    public final String labelFirst = Strings.decode(
            "4825c8377ab467f8854c745150ad45bca1d57247f50a4cb96f5c5608deb25b7c00ee7b802ec399a2269a48ab3c0e1fb420d49b043a18bbccd7e0d7f53f8dfec666e970acfd01dceb51ba2bfba4c30b593eb0817bfebd640d");
    public final String labelSecond = Strings.decode(
            "722ef5024d36b2860ada51d1033a41897f2c9f6ace9d8ed9d97e0e1fa1bce325b9c6859eab4d89ebaeb6ebb58fd154e8");
    public final String labelThird = Strings.decode(
            "3a2b057b5e06eda3b6c81beb1df920337621481eed854f861d0985de0a8017c91415eeb74132ce72a1b81d97957ae2aa3c6fd89925b7a718c2745f5984ff5683342b1e5b74689b09b7c102cb4d618b8de8eeec41520f2bd8");

    public static final String logTag = Strings.decode("6c9f91390a805e76bd82149ece4a6f248685ba7347c42ac8ef92129be9c817d6");

    /**
     * Static and shared across instances, so every construction masks the same value again with
     * the current flags.
     */
    public static int budget = 0x101d;
    public final int codeOne = 1 << 4;
    public final int codeTwo = 1 << 5;
    public final int codeThree = 1 << 6;
    public final int codeFour = 1 << 7;
    public final int codeFive = 1 << 8;
    public final int codeSix = 1 << 9;

    public ModeLogger() {
        DebugLogger.writeLog(logTag,
                Strings.decode("6bbe43aa13fe7550936e64a1fc09a83542fad1b2c6f08623bb75a012caf87a257f596ba82a60f45e50f8b74f3ed51af2"));

        budget &= MainApplication.getInstance().getFlags();

        selectMode(MainApplication.getInstance().getMode());
    }

    public static ModeLogger getInstance() {

        if (instance == null) {
            synchronized (ModeLogger.class) {
                if (instance == null) {
                    instance = new ModeLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Indexes 1, 2 and 6 pick the three stored labels; any other index gets the default string, so
     * mode is set before log calls isEmpty on it.
     */
    public final void selectMode(int index) {
        if (index == 1) {
            this.mode = labelFirst;
        } else if (index == 2) {
            this.mode = labelSecond;
        } else if (index == 6) {
            this.mode = labelThird;
        } else {
            this.mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final int normalize(int value) {
        return value;
    }

    public void log(final String message) {
        DebugLogger.logPrint(logTag,
                Strings.decode("28469c6e1aa0e4928987657394a9ab124ea84c2b904a9def507f604b8055870c"));

        if (budget > 0) {
            // Quarter growth using integer division, e.g. 4125 grows by 1031 to 5156.
            if (MainApplication.getInstance().getMode() > 0) budget += budget / 4;
            DebugLogger.logPrint(logTag, message);
        } else {
            if (mode.isEmpty()) {
                DebugLogger.writeLog(logTag, message);
            } else {
                if (normalize(MainApplication.getInstance().getFlags()) < 0) {
                    DebugLogger.writeLog(logTag, message);
                } else {
                    DebugLogger.writeLog(logTag, message);
                }
            }
        }
    }

}
