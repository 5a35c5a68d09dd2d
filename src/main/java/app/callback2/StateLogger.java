/*
 * Lazily created singleton that counts its log calls and sends each message to DebugLogger under a
 * fixed tag. The constructor masks an instance budget with the application flags and stores a mode
 * string chosen from the application mode. log uses logPrint while the budget is positive, growing
 * it by a quarter when the app mode is positive. Otherwise it picks logPrint or writeLog from the
 * call count.
 */
package app.callback2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class StateLogger {

    public int callCount = 0;
    public String mode;

    public static volatile StateLogger instance = null;
    public static final String logTag = Strings.decode("4f610f5ccdbc861cc6150ba4fe8d9a88800042ed2648a2a0cd1b4f3abb48e970");
    public int budget = 0x1130;
    public final String stateOne = Strings.decode(
            "14945ee75c3faca8708e3db73456c85f27ba7c0a297aea754423903e8ef0a224372037276dfa398df11e646c016eb9dea0197a8be83be765807672764fca1116d2277ef341716fb3653829bb8069f0db05735ec9c927e627a9e14df5fffb36dd");
    public final String stateTwo = Strings.decode(
            "49c1af478ac88033d497c5e355b4270d8d9d3f8bb2d9b6866f045d17709542c98f5dee5967f10598");

    public StateLogger() {
        DebugLogger.logVerbose(logTag,
                Strings.decode("7d3f614ea7b9dbc72cd00641e48c34acb2f1a4380b104f8f40643f07e15f6c9a8b4364283f1bae94c0eff7e7ebf8936c"));

        budget &= MainApplication.getInstance().getFlags();

        selectMode(MainApplication.getInstance().getMode());
    }

    public static StateLogger getInstance() {
        if (instance == null) {
            synchronized (StateLogger.class) {
                if (instance == null) {
                    instance = new StateLogger();
                }
            }
        }
        return instance;
    }

    public final void recordCall() {
        callCount++;
    }

    /**
     * Modes 1 and 4 each pick a stored string; any other value gets the default string, so mode is
     * never null once the constructor has run.
     */
    public final void selectMode(int mode) {
        if (mode == 1) {
            this.mode = stateOne;
        } else if (mode == 4) {
            this.mode = stateTwo;
        } else {
            this.mode = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(final String message) {
        DebugLogger.logVerbose(logTag,
                Strings.decode("040cc87c69ec5cdd5eb368f0a0f4622520f86bf4bb86b5ff973c28da9ffc6aeb"));

        recordCall();
        if (budget > 0) {
            // Quarter growth using integer division, e.g. 4400 becomes 5500.
            if (MainApplication.getInstance().getMode() > 0) budget += budget / 4;
            DebugLogger.logPrint(logTag, message);
        } else {
            // callCount already includes this call, so with app mode 2 only the first call reaches
            // logPrint here.
            if (callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(logTag, message);
            } else if (!mode.isEmpty()) {
                DebugLogger.writeLog(logTag, message);
            } else {
                DebugLogger.writeLog(logTag, message);
            }
        }
    }
}
