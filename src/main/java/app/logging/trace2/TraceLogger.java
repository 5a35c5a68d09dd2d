/*
 * Lazily created singleton logger that counts every log call and writes the message under a fixed
 * tag through DebugLogger.writeLog, logVerbose or logPrint. The constructor masks quota with the
 * application flags and sets level; log then uses quota first, and only once quota is zero or
 * negative compares callCount and level with the application mode. quota, callCount and level are
 * per-instance state, shared through the one instance getInstance returns.
 */
package app.logging.trace2;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class TraceLogger {

    public static final String tag = Strings.decode("2719b8de996ed27fad60d4f53efb357ecf866b747b3b3d5e3aef8157abbe0b34");
    public volatile static TraceLogger instance = null;
    public final int levelLow = 7;
    public final int levelHigh = 4;
    /**
     * Masked by the application flags in the constructor and grown by an eighth per log call while
     * positive and the mode is above zero.
     */
    public int quota = 1969;
    public int callCount = 0;
    public int level = 0;
    public TraceLogger() {
        DebugLogger.logPrint(tag,
                Strings.decode("1a534d2ea99cd4a30e83d5ca52b4b7cb548821b07e76b060595a2de6f4fa2699cee3a085ee50d0918ac404ec274a56b8"));
        quota &= MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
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

    public void incrementCount() {
        // Incremented on every log call, before the quota check.
        callCount++;
    }

    /**
     * level becomes levelLow (7) for any argument.
     */
    public void setLevel(int flags) {
        if (flags > 0) {
            level = levelLow;
        } else {
            level = levelLow;
        }
    }

    public int getLevel() {
        return level;
    }

    public void log(String s) {
        DebugLogger.writeLog(tag, Strings.decode("692046517b2781562f90a3110b4529c04870210c3b6e47bb000cfd56b6745791"));
        incrementCount();
        if (quota > 0) {
            int v = MainApplication.getInstance().getMode();
            if (v > 0) {
                // Integer division: 16 becomes 18, while 7 stays 7.
                quota += quota / 8;
            }
            DebugLogger.writeLog(tag, s);
        } else {
            // Verbose output while fewer calls than the mode value have been made; after that,
            // print output only when level (7) equals the mode, otherwise writeLog.
            if (callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logVerbose(tag, s);
            } else {
                if (getLevel() == MainApplication.getInstance().getMode()) {
                    DebugLogger.logPrint(tag, s);
                } else {
                    DebugLogger.writeLog(tag, s);
                }
            }
        }
    }
}
