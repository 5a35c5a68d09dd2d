/*
 * Singleton logger under a fixed tag. The constructor masks the static flags with the app flags.
 * While flags stay positive, log writes the message and, in positive mode, grows flags by an
 * eighth. After flags reach zero, it writes when scaleLatency of the app scale exceeds 16.65 and
 * prints otherwise.
 */
package app.logging.platform;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import com.nordero.StringDecoder;

public class TraceLogger {
    public static final String tag = StringDecoder.decode("20fb93cc58d35853e18ca64bf15e8476c23f3db5f5252871ab7b96ce8cd75acd");
    public static volatile TraceLogger instance = null;
    public static int flags = 5437;
    public static double delay = 60.73d;

    public TraceLogger() {
        DebugLogger.logVerbose(tag,
                StringDecoder.decode("282d269da03db8ebf8f4e2e492630f9163578bd8efbddb4f898111c798f7d43d282df871ef40101c672d4cabc86f05df"));
        int i = flags;
        flags = i & MainApplication.getInstance().getFlags();
    }

    public static TraceLogger getInstance() {
        if (instance == null) {
            synchronized (TraceLogger.class) {
                if (instance == null) {
                    instance = new TraceLogger();
                }
            }
        }
        return instance;
    }

    public void log(String str) {
        DebugLogger.logVerbose(tag, StringDecoder.decode("60081072b33639e637f158054e97967d57f34b2058ca0ee95c3c57db9c6ba49f"));
        if (flags > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // For example, 5437 / 8 = 679 gives 6116.
                flags += flags / 8;
            }
            DebugLogger.writeLog(tag, str);
            return;
        }
        if (scaleLatency(MainApplication.getInstance().getScale()) > 16.65d) {
            DebugLogger.writeLog(tag, str);
        } else {
            DebugLogger.logPrint(tag, str);
        }
    }

    public double scaleLatency(double d) {
        // Returns (2d + 28.13) times the app scale, which is read again here. For example, scale 1
        // gives 30.13, so log takes the write branch.
        return (d + d + 28.1299991607666d) * MainApplication.getInstance().getScale();
    }
}
