/*
 * Lazily creates one shared event logger whose budget starts as 1592 masked by the application
 * flags. Each logEvent writes a fixed marker line and then the message, both at print or verbose
 * level. While the budget is positive, it grows by a quarter for each call made in a positive
 * mode. The message is written at verbose level whichever branch runs.
 */
package app.game;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class EventLogger {
    public static final String TAG = Strings.decode("4ecab8c736a7f4bfb713c4e67073db96c043952f0da8fda811ae48deefb356d7");
    public static volatile EventLogger instance = null;

    public int budget = 1592;

    public EventLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("013d507779bb51238c27dcd283f6108bdd93b1a700583ffb96936f25fe48c49ffa01f583a1b69c6d03583162a4c27eb5"));
        // If the flags clear every set bit of 1592, budget is 0 and it never grows.
        budget &= MainApplication.getInstance().getFlags();
    }

    public static EventLogger getInstance() {
        if (instance == null) {
            synchronized (EventLogger.class) {
                if (instance == null) {
                    instance = new EventLogger();
                }
            }
        }
        return instance;
    }

    public void logEvent(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("7610e02aadb082ae0cd86489ce8b1fb9f0a4188d07d874e8"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth by a quarter: 1592 becomes 1990. A budget of 1 to 3 adds 0, so it
                // stays the same.
                budget += budget / 4;
            }
            DebugLogger.logVerbose(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }
}
