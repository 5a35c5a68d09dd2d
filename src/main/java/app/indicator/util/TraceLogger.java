/*
 * A singleton logger that prints a fixed marker with logPrint on every call and then writes the
 * message with writeLog on both branches. The budget, masked by the application flags, only
 * decides whether it first grows by a quarter when the mode is positive.
 */
package app.indicator.util;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class TraceLogger {

    // 实例对象（单例模式）
    public static volatile TraceLogger instance = null;

    public int budget = 8499;

    public static final String logTag = Strings.decode("2866f4adbc4570cfaded556cd5b1c5d218a7774f14581c6bc9f5f0fe8ae51c88");

    public TraceLogger() {
        DebugLogger.writeLog(logTag, Strings.decode("5b7e35e522b536493bc160f5485da4506b6bba5a45054f78b176121ce2a85ee90f06928513bed0f54dca0c1addf841f8"));
        budget &= MainApplication.getInstance().getFlags();
    }

    public static TraceLogger getInstance() {
        if (instance == null) {
            synchronized (TraceLogger.class) {
                if (instance == null) {  // 双重检查
                    instance = new TraceLogger();
                }
            }
        }
        return instance;
    }

    public void log(String input) {
        DebugLogger.logPrint(logTag, Strings.decode("4d2f5277048b6ebe7cf553b24f6f1a9ecca3899ddfc936d04f4a538f74584d7c"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // A budget of 8499 becomes 10623.
                budget += (budget / 4);
            }
            DebugLogger.writeLog(logTag, input);
        } else {
            DebugLogger.writeLog(logTag, input);
        }
    }
}
