/*
 * A lazily created singleton logger. Its constructor masks a starting budget with the application
 * flags and records a level that depends on the product string. Each log call first writes a fixed
 * marker, then uses the budget and that level to choose between DebugLogger.logPrint and
 * DebugLogger.writeLog.
 */
package app.indicator.util;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

// 单例Logger类
public class DeviceLogger {

    // 实例对象（单例模式）
    public static volatile DeviceLogger instance = null;
    /**
     * The flags mask in the constructor can only clear bits of 3428, never add any; a result of
     * zero sends every log call to the else branch.
     */
    public int budget = 3428;
    public int deviceValue = 0;
    public static final String logTag = Strings.decode("7fbe8b37ded28dff1a65a7e50565f0bee6dbf2e316ca6189ae747152a9e325da");

    public DeviceLogger() {
        DebugLogger.logPrint(logTag, Strings.decode("0b56124ee37a39e18f65670d0b06745d6c9f343819b9137cee46eef86802e5fd344942eceb8d3f226dcc04c84dcd9266"));
        budget &= MainApplication.getInstance().getFlags();
        detectLevel();
    }

    public static DeviceLogger getInstance() {
        if (instance == null) {
            synchronized (DeviceLogger.class) {
                if (instance == null) {  // 双重检查
                    // Double-checked locking relies on instance being volatile, so other threads
                    // never see a half-built logger.
                    instance = new DeviceLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 7 when the product equals the decoded constant and 5 otherwise, storing it in
     * deviceValue for the else branch of log.
     */
    public final int detectLevel() {
        String mode = DeviceInfo.getProduct();
        if (mode.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            deviceValue = 7;
        } else {
            deviceValue = 5;
        }
        return deviceValue;
    }

    public void log(String input) {
        DebugLogger.writeLog(logTag, Strings.decode("0307d1effb989e7cd6750df335e0ebee7a5d417d7de1d87f"));

        if (budget > 0) {
            if(detectLevel() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth by an eighth: a budget of 3428 becomes 3856, while budgets below
                // 8 do not change.
                budget += (budget / 8);
            }
            DebugLogger.logPrint(logTag, input);
        } else {
            if(deviceValue > 0) {
                DebugLogger.logPrint(logTag, input);
            } else {
                DebugLogger.writeLog(logTag, input);
            }
        }
    }
}
