package app.throttle;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class Throttle {

    public static final String tag = Strings.decode("252284f440790ec5a9407d01c94938082ceb09d182f5a2107c15480e56d74c58");

    public static volatile Throttle instance;

    public Throttle() {
        DebugLogger.logPrint(tag, Strings.decode("3225fb94ca82cf0857be904cd99d194f1546fb65d267c3ba1b9bbe2656579f7ad379211ea1032f1f378d6d4da15a3c01"));
        limit &= MainApplication.getInstance().getFlags();
        resetLevel();
    }

    public static Throttle getInstance() {
        if (instance == null) {
            synchronized (Throttle.class) {
                if (instance == null) {
                    instance = new Throttle();
                }
            }
        }
        return instance;
    }

    public static int limit = 3003;

    public static double ratio = 28.34;

    public final double scaleRatio(double base) {
        // base / base is 1 for a nonzero finite base and NaN for 0 or infinity. The result is
        // 37.34 divided by the scale: a scale of 2 gives about 18.67.
        return base / base * 37.34000015258789 / MainApplication.getInstance().getScale();
    }

    public int level = 0;

    public final int resetLevel() {
        // Both branches assign 0, so resetLevel always returns 0.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            level = 0;
        } else {
            level = 0;
        }
        return level;
    }

    public void emit(String event) {
        DebugLogger.logVerbose(tag, Strings.decode("2ae5d68ea3842a5f938e11009af924d48bb33c05c0d848a0ef7cd49deb53ce19"));
        if (limit > 0) {
            // resetLevel returns 0, so case 0 always runs and the default is not reached.
            switch (resetLevel()) {
                case 0:
                    // Integer half: 3003 grows by 1501 to 4504.
                    if (MainApplication.getInstance().getMode() > 0) limit += limit / 2;
                    DebugLogger.writeLog(tag, event);
                    break;
                default:
                    break;
            }
        } else {
            // Any ratio other than exactly 11.45, NaN included since NaN != 11.45 is true,
            // switches on level. Level is 0, which leads to writeLog. A ratio equal to 11.45
            // selects 1 and logPrint.
            switch (scaleRatio(MainApplication.getInstance().getScale()) != 11.45 ? level : 1) {
                case 0:
                    DebugLogger.writeLog(tag, event);
                    break;
                default:
                    DebugLogger.logPrint(tag, event);
                    break;
            }
        }
    }
}
