/*
 * Creates one shared instance on first request and forwards event strings to the verbose debug
 * log. The constructor logs a decoded message and then ANDs quota with the application flags. Each
 * report call checks whether quota is still positive. If it is, quota grows by an eighth when the
 * application mode is positive. If it is not, the call weighs a scaled value, and both of those
 * branches log verbosely.
 */
package app.throttle;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class Balancer {

    public static final String tag = Strings.decode("2d7732148061fff52bdc5e7939c1cad5634c02d1a87f4a9173b66ba180ca1ba8");

    public static volatile Balancer instance;

    public Balancer() {
        DebugLogger.writeLog(tag, Strings.decode("48e7169d0b6e63498654231b24e3a9925bee97dbb2efde8aeb8d09411082e698a25013db20fe5bdab3dd31aae5205254"));
        // A bitwise AND keeps only the bits set in both values, so a flags value of 0 turns 2423
        // into 0 and every later report takes the else branch.
        quota &= MainApplication.getInstance().getFlags();
    }

    public static Balancer getInstance() {
        if (instance == null) {
            synchronized (Balancer.class) {
                if (instance == null) {
                    instance = new Balancer();
                }
            }
        }
        return instance;
    }

    public int quota = 2423;

    public double weight = 37.36;

    public final double scaleWeight(double input) {
        // input / input is 1 for any nonzero finite input and NaN for 0. The result is therefore
        // 53.18 times the scale, or NaN. NaN < 13.03 is false, so a NaN result selects case 0 in
        // report.
        return input / input * 53.18000030517578 * MainApplication.getInstance().getScale();
    }

    public void report(String event) {
        DebugLogger.writeLog(tag, Strings.decode("206327d5694ae21d78703ef73f7bb1c68c7e9af6efe22e3e2b1e3954454a11ee"));
        boolean state = quota > 0;
        if (state) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: 2423 grows by 302 to 2725. Repeated growth eventually wraps
                // past Integer.MAX_VALUE to a negative value, after which report takes the else
                // branch.
                quota += quota / 8;
            }
            DebugLogger.logVerbose(tag, event);
        } else {
            switch (scaleWeight(MainApplication.getInstance().getScale()) < 13.03 ? 1 : 0) {
            case 0:
                DebugLogger.logVerbose(tag, event);
		break;
            default:
                DebugLogger.logVerbose(tag, event);
            }
        }
    }
}
