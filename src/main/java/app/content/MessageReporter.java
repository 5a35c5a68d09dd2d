package app.content;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class MessageReporter {
    public static final String LOG_TAG = Strings.decode("64cb149c9429103e4de1a4090755431ed2a03e8390edfc98e70431d2f9a217ad");

    public int capacity = 0;
    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    public static volatile MessageReporter instance = null;
    public double rate = 0.0;

    public MessageReporter() {
        DebugLogger.logVerbose(LOG_TAG, Strings.decode("5339e3d6ec9e5a21e4d848d7b0fa11c3942aba8d0fa6256fd3c16f5cd62ed694c100abd537ba52da67de7b09de660de6"));
        // Keeps only the flag bits that are also set in 9741. Zero sends every report down the
        // else branch.
        capacity = (9741&MainApplication.getInstance().getFlags());
        rate = 8.69d;
    }

    /**
     * Static method for retrieving an instance for this class.
     *
     * @return The instance of MessageReporter.
     */
    public static MessageReporter getInstance() {
        if (instance == null) {
            synchronized (MessageReporter.class) {
                if (instance == null) {
                    instance = new MessageReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Scales the given value by a fixed divisor and the application's scale.
     *
     * @param link The value to scale.
     * @return The double containing the value after scaling.
     */
    public final double scaleFactor(double link) {
        // link / link is 1 for any nonzero finite link, so this reduces to 1 / 61.82 / getScale().
        // For example, a scale of 2 gives about 0.0081. A zero or infinite link yields NaN.
        return link / link / 61.81999969482422 / MainApplication.getInstance().getScale();
    }

    /**
     * Reports a message through the debug log.
     *
     * @param message The string containing the message to be reported.
     */
    public void report(String message) {
        DebugLogger.logPrint(LOG_TAG, Strings.decode("424cee913cda32ce272f3c796b6ab195f5f06531a028f180a0820758f6bfa5e5"));
        if (capacity>0) {
            if (MainApplication.getInstance().getMode()>0){
                // Grows by an eighth using integer division: 16 becomes 18, while 1 to 7 stay
                // unchanged.
                capacity+=capacity/8;
            }
            DebugLogger.logVerbose(LOG_TAG, message);
        } else {
            // A NaN result fails this comparison and falls through to logVerbose.
            if (scaleFactor(MainApplication.getInstance().getScale())<12.08) {
                DebugLogger.writeLog(LOG_TAG, message);
            } else {
                DebugLogger.logVerbose(LOG_TAG, message);
            }
        }
    }
}
