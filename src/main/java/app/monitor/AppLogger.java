/*
 * A lazily created singleton that prints messages under a fixed tag; its constructor narrows the
 * shared static throttle by the application flags.
 */
package app.monitor;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class AppLogger {
    public static final String TAG = Strings.decode("4e5370fa14265aaf19f8c23dac43731b8e2e265b7842a320702f4bfd92c18759");
    /**
     * volatile lets getInstance's double-checked locking publish a fully built object.
     */
    public static volatile AppLogger instance = null;
    public static int throttle = 9709;

    public AppLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("3f1cc01af4c1e9eb3061edc66bb0be8423cfb0151cdbabccc4fcb092a7cfd94987765e999e75c595f702f4b38698be2a"));
        throttle &= MainApplication.getInstance().getFlags();
    }

    public static AppLogger getInstance() {
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }

    public void log(String msg) {
        DebugLogger.logVerbose(TAG, Strings.decode("2c9072e03a2ed9021cec468df06cd2cc4c0d21d9dee21a88c20f03c908c193e2"));
        // Both branches print the message. A positive throttle also grows by an eighth in a
        // positive mode, for example from 9709 to 10922.
        if (throttle > 0) {
            int state = MainApplication.getInstance().getMode();
            if (state > 0) {
                throttle += throttle / 8;
            }
            DebugLogger.logPrint(TAG, msg);
        } else {
            DebugLogger.logPrint(TAG, msg);
        }
    }
}
