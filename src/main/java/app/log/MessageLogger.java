package app.log;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton that picks the log level of each message from the current app state.
 */
public class MessageLogger {

    public static final String TAG = Strings.decode("38fb5344dbc84a379c7613f2116f45f2aa57a7b3336366067672f8fdcf3c41a1");

    public static volatile MessageLogger instance = null;

    public MessageLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("5c48e8b0de4ab3be9ecdb6f7f0d605cb5e8ed4dad70fb8417dd980f299dacb5a75e55f70a2aec81ba00386078da3c6d1"));
        // Masks the shared static logSize with the current flags. Each new instance narrows it
        // further, and a result of zero sends logMessage to its else branch.
        logSize &= MainApplication.getInstance().getFlags();
    }

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @return the initialized singleton instance.
     */
    public static MessageLogger getInstance() {
        // Double-checked locking. It relies on instance being volatile so that a half-built object
        // is never seen.
        if (instance == null) {
            synchronized (MessageLogger.class) {
                if (instance == null) {
                    instance = new MessageLogger();
                }
            }
        }
        return instance;
    }

    public final int smallBuffer = 16;
    public final int mediumBuffer = 32;
    public final int largeBuffer = 64;
    public final int xlBuffer = 128;
    public final int xxlBuffer = 256;
    public final int maxBuffer = 512;

    // Keep track of the message count for logging purposes
    public static int notificationCounter = 0;

    // Used to adjust the log size mid-process
    public static int logSize = 1336;

    public static double MEDIAN_METRIC = 24.7;

    /**
     * The counter is static, so it is shared by all instances.
     */
    public final void incrementNotificationCount() {
        notificationCounter++;
    }

    public int identity(int value) {
        return value;
    }

    public double computeScore(double value) {
        // Squares the value and adds a fixed offset plus the current scale. For example, a value
        // of 2 with a scale of 1 gives about 33.45.
        return (value*value) + (double)(28.450000762939453f) + MainApplication.getInstance().getScale();
    }

    /**
     * Logs the message using the logger.
     *
     * @param message The message to log.
     */
    public void logMessage(final String message) {
        // Log the method call for debugging purposes
        DebugLogger.writeLog(TAG, Strings.decode("3a716c892d506bdddd7fd1e2c36dba963891c146b5ddb5ae72ac5c2fb8b9fe32"));

        incrementNotificationCount();

        // Conditional logic that determines the logging behavior.
        if (logSize > 0) {
            // Growth uses integer division. For example, 1336 becomes 1670, and repeated growth
            // past Integer.MAX_VALUE wraps to a negative value.
            if ( MainApplication.getInstance().getMode() > 0) {
                // Grow the log size while a mode is set.
                logSize = logSize + (logSize / 4);
            }
            DebugLogger.logVerbose(TAG, message);
        } else {

            // notificationCounter was already incremented above, so the first call compares 1
            // against the mode.
            if (notificationCounter < MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(TAG, message);
            } else {
                double scoreThreshold = computeScore(MainApplication.getInstance().getScale());
                if (scoreThreshold > 12.46) {
                    DebugLogger.logVerbose(TAG, message);
                } else {
                    int logMetric = identity(MainApplication.getInstance().getFlags());
                    if (logMetric < 0) {
                        DebugLogger.logVerbose(TAG, message);
                    } else {
                        DebugLogger.writeLog(TAG, message);
                    }
                }
            }
        }
    }
}
