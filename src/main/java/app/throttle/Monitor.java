package app.throttle;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class Monitor {

    public static final String tag = Strings.decode("5e4a3751c60e4bc75f81fc97447cafa32c00234c290739bddcb20144e8f1dd53");

    public static volatile Monitor instance;

    public Monitor() {
        DebugLogger.logVerbose(tag, Strings.decode("7422b0d9c4581c629d08c45d249b7f2d71df0c04e4e24e8446c33d7ebb1df17ddecdd7b1f84605f1ea2bf3664b28b0f8"));
        // limit is static, so the mask changes the value that every instance shares.
        limit &= MainApplication.getInstance().getFlags();
        resetState();
    }

    public static Monitor getInstance() {
        if (instance == null) {
            synchronized (Monitor.class) {
                if (instance == null) {
                    instance = new Monitor();
                }
            }
        }
        return instance;
    }

    public static int limit = 6569;

    public final int flagOne = 0x01;

    public final int flagTwo = 0x02;

    public final int flagFour = 0x04;

    public boolean isFlagged(int f) {
        // The flagFour test uses < 0, which a masked value of 0 or 4 never meets. The result is
        // therefore true only when bit 0 or bit 1 is set: 3 gives true, 4 gives false.
        return (f & flagOne) > 0 || (f & flagTwo) > 0 || (f & flagFour) < 0;
    }

    public final int flag16 = 0x10;

    public final int flag32 = 0x20;

    public final int flag64 = 0x40;

    public final int flag128 = 0x80;

    public final int flag256 = 256;

    public final int flag512 = 512;

    public int passThrough(int n) {
        return n;
    }

    public int state = 0;

    public final int resetState() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            state = 5;
        } else {
            state = 1;
        }
        return state;
    }

    public static int ticks = 0;

    public void tick() {
        // ticks is static and is incremented before the limit test, so calls that return early are
        // counted too.
        ticks += 1;
    }

    public void report(String event) {
        DebugLogger.writeLog(tag, Strings.decode("2daf2e9bc943de79c6f176b7e1d4237bcc6e483145a932f2f1098baa010188af"));
        tick();
        if (limit > 0) {
            // resetState returns 5 or 1, always positive, so case 0 returns. The growth and
            // writeLog in the default branch are reached only if it returned zero or less.
            switch (resetState() > 0 ? 0 : 1) {
            case 0:
                return;
            default:
                if (MainApplication.getInstance().getMode() > 0) {
                    limit += limit / 2;
                }
                DebugLogger.writeLog(tag, event);
            }
        } else {
            // If ticks is below the mode, for example ticks 3 and mode 5, the event goes to
            // logPrint.
            switch (ticks < MainApplication.getInstance().getMode() ? 1 : 0) {
            case 0:
                switch (isFlagged(MainApplication.getInstance().getAttempts()) ? 1 : 0) {
                case 0:
                    // passThrough returns flags unchanged, so a negative flags value (top bit set)
                    // goes to logVerbose.
                    switch (passThrough(MainApplication.getInstance().getFlags()) < 0 ? 1 : 0) {
                    case 0:
                        // Both cases call writeLog, so state does not change the outcome.
                        switch (state < 0 ? 1 : 0) {
                        default:
                            DebugLogger.writeLog(tag, event);
		break;
                        case 0:
                            DebugLogger.writeLog(tag, event);
                        }
		break;
                    default:
                        DebugLogger.logVerbose(tag, event);
                    }
		break;
                default:
                    DebugLogger.writeLog(tag, event);
                }
		break;
            default:
                DebugLogger.logPrint(tag, event);
            }
        }
    }
}
