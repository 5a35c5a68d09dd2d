/*
 * Keeps one lazily created shared instance that logs a decoded marker and then the message, both
 * through DebugLogger.logPrint. A static budget is masked with the application flags in the
 * constructor and grows by half on each write while it and the mode are positive.
 */
package app.log2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/** Writes every message through DebugLogger.logPrint. */
public class SimpleLogger {

    public static final String TAG = Strings.decode("1360bf604578b587dee5f6d8ff4076e3c93d87046d2a9acf0f655c9f8e13e56a");
    public static volatile SimpleLogger instance = null;

    /**
     * Static, so every SimpleLogger shares it; repeated growth can overflow it to a negative
     * value.
     */
    public static int budget = 8790;

    public SimpleLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("3498808a318cb69a20d8e77ed16508e3711ac2f8c37a8f1798226d8ed9d28c7564e539413dc3cbc2e51af68438131a44"));
        budget = budget & MainApplication.getInstance().getFlags();
    }

    public static SimpleLogger getInstance() {
        if (instance == null) {
            synchronized (SimpleLogger.class) {
                if (instance == null) {
                    instance = new SimpleLogger();
                }
            }
        }
        return instance;
    }

    public void write(String msg) {
        String tag = TAG;
        DebugLogger.logPrint(tag, Strings.decode("72b797a457322b261878cfc069a580fbae56c332d7ff88f9ae20a10263046d9f"));

        // both branches write the same way
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division makes 8790 become 13185.
                budget = budget + (budget / 2);
            }
            DebugLogger.logPrint(TAG, msg);
        } else {
            DebugLogger.logPrint(TAG, msg);
        }
    }
}
