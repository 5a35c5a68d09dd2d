package app.logger;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton logger that counts every call and chooses verbose or print output.
 */
public class CountingLogger {

    public static final String TAG = Strings.decode("361d683c4592eb60ba7a65c5f1770bce7903d216130a8bd85d61cc4a6d51b7df");

    public static volatile CountingLogger instance = null;

    /**
     * The count is static, so it is shared by all instances and is never reset.
     */
    public static int count = 0;

    public int quota = 9764;

    public CountingLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("2829582abed779e64d19916fedf44e3b610e7560ca4b8fc10ae8841c79694560da18b2d0d8059dae6c37464d9c8633d1"));
        // quota becomes 0 when the config flags share no bits with the starting value.
        quota = quota & MainApplication.getInstance().getFlags();
    }

    public static CountingLogger getInstance() {
        if (instance == null) {
            synchronized (CountingLogger.class) {
                if (instance == null)
                    instance = new CountingLogger();
            }
        }
        return instance;
    }

    public void countSend() {
        count++;
    }

    public void log(final String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("5c8b6e92c03c0dd864ffd6289c5e69f9c3a81e9a399e88f7"));

        countSend();

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the quota by an eighth, for example 64 to 72.
                quota = quota + quota / 8;
            }

            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // count includes this call. With mode 3, the first two calls log verbose and later calls
        // print.
        if (count < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        DebugLogger.logPrint(TAG, message);
    }

}
