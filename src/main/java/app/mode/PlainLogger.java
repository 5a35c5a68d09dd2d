/*
 * Lazily created singleton that logs messages to DebugLogger under a fixed tag; its only state is
 * a static budget. Construction masks the budget with the application flags. While the budget is
 * positive, log uses writeLog and grows it by a quarter when the app mode is positive; at zero it
 * switches to logPrint.
 */
package app.mode;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class PlainLogger {

    public static volatile PlainLogger instance = null;
    public static int budget = 0x1ad5;
    public static final String logTag = Strings.decode("280d74511ddc6a794bfc35863c64b759eb7727a1d537058f5ddde442c66b1cea");
    
    public PlainLogger() {
        DebugLogger.writeLog(logTag,
                Strings.decode("6a10def06427bd4be10db8060413191975f96e8a0eec1eb0d159997d9bf1a6e7885caa29aafc8b654abbabadca2ebba4"));

        budget &= MainApplication.getInstance().getFlags();
        
    }

    public static PlainLogger getInstance() {

        if (instance == null) {
            synchronized (PlainLogger.class) {
                if (instance == null) {
                    instance = new PlainLogger();
                }
            }
        }
        return instance;
    }

    public void log(final String message) {
        DebugLogger.writeLog(logTag,
                Strings.decode("26ab5d935eba4a5fb94cb357c5a5daaa260ab463f8d8cbf893f8b7c4bb149902"));
        
        if (budget > 0) {
            // Integer division, e.g. 6869 grows by 1717 to 8586.
            if (MainApplication.getInstance().getMode() > 0) budget += budget / 4;
            DebugLogger.writeLog(logTag, message);
        } else {
            {
                DebugLogger.logPrint(logTag, message);
            }
        }

    }
}
