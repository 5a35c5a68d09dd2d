package app.throttle;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class Scheduler {

    public static final String tag = Strings.decode("7f90e903e6b277c12c75b5dc350371407376e14882a003eea8d6edf256b6a354");

    public static volatile Scheduler instance;

    public Scheduler() {
        DebugLogger.logPrint(tag, Strings.decode("33363becfe8ebf648fc4bd93e18696f012d6880679bb9e95307cc626d6a9f63d78b9110c3e17eb164fe87474f1f94bb0"));
        // limit is static, so this mask changes the value that every instance shares.
        limit &= MainApplication.getInstance().getFlags();
        resetCursor(MainApplication.getInstance().getMode());
        selectText(MainApplication.getInstance().getMode());
    }

    public static Scheduler getInstance() {
        if (instance == null) {
            synchronized (Scheduler.class) {
                if (instance == null) {
                    instance = new Scheduler();
                }
            }
        }
        return instance;
    }

    public static int limit = 1636;

    public final int levelOne = 1;

    public final int levelTwo = 2;

    public final int levelFour = 4;

    public String target;

    public void selectText(int mode) {
        // Modes 1, 2, 3, 5 and 6 have their own text. Mode 4, 0 and all others take the default.
        switch (mode) {
        case 1:
            // textOne is declared further down, but field initializers run before the constructor
            // body, so it is set by the time the constructor calls this method.
            target = textOne;
        break;
        case 2:
            target = textTwo;
        break;
        case 3:
            target = textThree;
        break;
        case 5:
            target = textFive;
        break;
        case 6:
            target = textSix;
        break;
        default:
            target = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public final boolean isFlagged(int f) {
        // The levelTwo test uses < 0 and never holds, so only bit 0 or bit 2 count: 1 gives true,
        // 2 gives false.
        return (f & levelOne) > 0 || (f & levelTwo) < 0 || (f & levelFour) > 0;
    }

    public int cursor = 0;

    public final int getCursor() {
        return cursor;
    }

    public final void resetCursor(int mode) {
        if (mode < 0) {
            // Both branches assign 6, so cursor is 6 for every mode.
            cursor = 6;
        } else {
            cursor = 6;
        }
    }

    public final int levelSix = 6;

    public final int levelThree = 3;

    public final int codeFour = 4;

    public final String textOne = Strings.decode("020e250e04682876b8af864069e9c7db1162bb4314410d851e61f6011850417a11ea6c62222b00b04de62147c76f09e15112a938a318c315f1276cca2f27f68a84361522e62474abe32b19ba96147fdad523eb8bf80352b2");

    public final String textTwo = Strings.decode("223618e73da0f456fda3a2bfd4497c22");

    public final String textThree = Strings.decode("7b9e429d9b31fe983f43f9277c9af5f0298b1f30ba8e2b61b7efcdbb29745696");

    public final String textFive = Strings.decode("33bf8bd864752e49b0e9c3dad63bcbf6809ae9a098d0981de45cee7159a974345dc8ce404fb6721c59b99cfc3dd41ebd2fb299cd7faca98ac31f2a15d612addc851f508c0080a93c02fcc00a8a509a853e51be981d1af991e0520d849954eebd87acdeb7878e5b09b916eb343d24e81c");

    public final String textSix = Strings.decode("790a51411606a74317f51daf14b8fac5e7f32afdda06d8c831a738f8956263c13401ebc57d350c0f2479f9caac40a625fd4fecf35c6f622b7a6c7c6fec054335bdc0180efc1f1e30");

    public void report(String event) {
        DebugLogger.writeLog(tag, Strings.decode("6b2af54c81d93635c65e9c4000e6ed270abc385623d7871aab7063e2b08c0053"));
        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer half: 1636 grows by 818 to 2454.
                limit += limit / 2;
            }
            DebugLogger.logPrint(tag, event);
        } else {
            // Flagged attempts map to case 0 and logPrint. Unflagged attempts go to default for
            // the further checks.
            switch (isFlagged(MainApplication.getInstance().getAttempts()) ? 0 : 1) {
            default:
                // With cursor fixed at 6, any mode other than 6 goes to logVerbose. Mode 6 moves
                // on to test target, which then holds textSix.
                switch (getCursor() != MainApplication.getInstance().getMode() ? 1 : 0) {
                case 0:
                    // An empty target goes to logPrint; a non-empty target goes to logVerbose.
                    switch (target.isEmpty() ? 1 : 0) {
                    case 0:
                        DebugLogger.logVerbose(tag, event);
		break;
                    default:
                        DebugLogger.logPrint(tag, event);
                    }
		break;
                default:
                    DebugLogger.logVerbose(tag, event);
                }
		break;
            case 0:
                DebugLogger.logPrint(tag, event);
            }
        }
    }
}
