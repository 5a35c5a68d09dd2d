package app.throttle;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class Sampler {

    public static final String tag = Strings.decode("4f0de90dcc3113464d73397138c444c794c965fb1dfba2b547407e1ceb3e4a09");

    public static volatile Sampler instance;

    public Sampler() {
        DebugLogger.writeLog(tag, Strings.decode("43c87a90177c37aef6cef395891ea0b2225156c9928a19679b9b689eeea20710a8048c887885460de9699b4393a31449"));
        quota &= MainApplication.getInstance().getFlags();
        resetMode();
    }

    public static Sampler getInstance() {
        if (instance == null) {
            synchronized (Sampler.class) {
                if (instance == null) {
                    instance = new Sampler();
                }
            }
        }
        return instance;
    }

    public int quota = 4252;

    public int hits = 0;

    public final int flag16 = 0x10;

    public final int flag32 = 0x20;

    public final int flag64 = 0x40;

    public final int flag128 = 0x80;

    public final int flag256 = 256;

    public final int flag512 = 512;

    public final int passThrough(int n) {
        return n;
    }

    public final void countHit() {
        // hits is per instance and is incremented on every report call before any branch.
        hits += 1;
    }

    public int mode = 0;

    public int resetMode() {
        // Both branches assign 0, so the early return in report is never taken.
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            mode = 0;
        } else {
            mode = 0;
        }
        return mode;
    }

    public void report(String event) {
        DebugLogger.logPrint(tag, Strings.decode("3dfd9e0548b343846642891b421217990a4e8af19870194b1d01d46a60cb7542"));
        // state is captured before this call's growth, so a change to quota takes effect on the
        // next call.
        boolean state = quota > 0;
        countHit();
        if (state) {
            if (resetMode() > 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer quarter: 4252 grows by 1063 to 5315.
                quota += quota / 4;
            }
            DebugLogger.logPrint(tag, event);
        } else {
            // Once quota is spent, hits below the mode and every other combination all reach
            // writeLog.
            switch (hits < MainApplication.getInstance().getMode() ? 1 : 0) {
            case 0:
                switch (passThrough(MainApplication.getInstance().getFlags()) < 0 ? 1 : 0) {
                case 0:
                    DebugLogger.writeLog(tag, event);
		break;
                default:
                    switch (mode > 0 ? 0 : 1) {
                    case 0:
                        DebugLogger.writeLog(tag, event);
			break;
                    default:
                        DebugLogger.writeLog(tag, event);
                }
                }
		break;
            default:
                DebugLogger.writeLog(tag, event);
            }
        }
    }
}
