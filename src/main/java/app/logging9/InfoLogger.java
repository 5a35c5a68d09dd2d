/*
 * Sends each message through a lazily created shared instance, to verbose output while counter is
 * positive and to writeLog otherwise. The constructor masks counter with the application's flags,
 * so flags of zero route every message to writeLog.
 */
package app.logging9;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class InfoLogger {

    public static final String TAG = Strings.decode("3b367a170dd233ae5437d047f214867c50eee61a71b5b26854be5cc352735e95");

    public static volatile InfoLogger instance = null;

    public int counter = 2437;

    public InfoLogger() {

        DebugLogger.logVerbose(TAG, Strings.decode("452b2fe20e847777462f9943197d132672f9852805ac3de6ff1269dea6bf3a60a65b7ee3f7355f72da560bebe6f0680b"));
        counter &= MainApplication.getInstance().getFlags();
    }

    public static InfoLogger getInstance() {
        if (instance == null) {
            synchronized (InfoLogger.class) {
                if (instance == null) instance = new InfoLogger();
            }
        }
        return instance;
    }

    public void log(String s){

        DebugLogger.logPrint(TAG, Strings.decode("31a8a8b655f5d2805a824b72dec3ea68e6a5eaacd6e20495bf4298335d447a17"));
        if (counter > 0)
        {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half with integer division while the mode is positive. Example: 5
                // becomes 5 + 2 = 7, and 1 stays 1.
                int step = counter / 2;
                counter = counter + step;
            }
            DebugLogger.logVerbose(TAG, s);
        }
        else
        {
            DebugLogger.writeLog(TAG, s);
        }
    }
}
