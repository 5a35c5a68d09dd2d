/*
 * Gates log messages through a lazily created singleton, sending each one to DebugLogger's
 * writeLog, logPrint or logVerbose. The constructor masks the static limit with the application's
 * flags, then sets stage through applyLevel and level from the device product through updateLevel.
 * log() counts each call in the static callCount. While limit is positive it writes and may grow
 * the limit; otherwise callCount, the attempts bits, stage and level decide the sink in that
 * order.
 */
package app.logging15;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

public class LogGate {
    public final int priorityLow = 1;
    public final int priorityMid = 2;
    public final int priorityHigh = 4;
    public int stage = 0;

    public static final String logTag = Strings.decode("096f413ec5c8eebea279aaf850d0971b1ae7a73aaa1b29c8e2cae331d3b7e955");

    public static volatile LogGate instance = null;

    /**
     * Static and shared: the constructor narrows it with the flags mask and log() widens it, so
     * which branch log() takes depends on both.
     */
    public static int limit = 8711;

    public static LogGate getInstance() {
        if (instance == null) {
            synchronized (LogGate.class) {
                if (instance == null) {
                    instance = new LogGate();
                }
            }
        }
        return instance;
    }

    public final int priorityMin = 1;
    public final int priorityMax = 6;
    public final int priorityBase = 4;
    public static int callCount = 0;
    public int level = 0;

    public LogGate() {
        DebugLogger.logPrint(logTag, Strings.decode("79e3879db3278fa305a3d052df676b6c2a3643311472683ffbec3be0964916a9262a1fd6882935d713ee5c52ca57b2f0"));

        limit &= MainApplication.getInstance().getFlags();

        applyLevel(MainApplication.getInstance().getMode());

        updateLevel();
    }

    /**
     * True when bit 1 or bit 4 of flags is set: 5 gives true, 2 gives false.
     */
    public boolean isFlagged(int flags) {
        return (flags & priorityLow) > 0 || (flags & priorityMid) < 0 || (flags & priorityHigh) > 0;
    }

    public final void incrementCalls() {
        callCount++;
    }

    /**
     * Both branches store priorityMax, so stage is 6 for any value.
     */
    public void applyLevel(int value) {
        if (value > 0) {
            stage = priorityMax;
        } else {
            stage = priorityMax;
        }
    }

    public final int getStage() {
        return stage;
    }

    /**
     * Yields 9 when the product equals the decoded string and 6 otherwise, storing it in level and
     * returning it.
     */
    public int updateLevel() {
        String prd = DeviceInfo.getProduct();
        if (prd.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            level = 9;
        } else {
            level = priorityMax;
        }
        return level;
    }

    public void log(String message) {
        DebugLogger.logPrint(logTag, Strings.decode("249ae4e268764d9dabe3a5057f968a6dc17f58a5c1450909"));

        incrementCalls();

        if (limit > 0) {
            // Re-reads the device product on each call in this branch. A positive level goes on
            // to write.
            int levelVal = updateLevel();
            if (levelVal <= 0) return;

            if (MainApplication.getInstance().getMode() > 0) {
                // Adds an eighth by integer division, e.g. 800 becomes 900; the write below runs
                // either way.
                limit += limit / 8;
            }
            DebugLogger.writeLog(logTag, message);
        } else {
            // callCount is static and already incremented, so with mode 3 the first two calls
            // print.
            if (callCount < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(logTag, message);
            } else {
                if (isFlagged(MainApplication.getInstance().getAttempts())) {
                    DebugLogger.writeLog(logTag, message);
                } else {
                    int st = getStage();

                    // applyLevel sets stage to 6, so this takes the verbose path when the
                    // application mode is 6.
                    if (st == MainApplication.getInstance().getMode()) {
                        DebugLogger.logVerbose(logTag, message);
                    } else {
                        // level holds the value from the last updateLevel(), 9 or 6 unless
                        // reassigned, so this branch writes.
                        int levelVal = level;
                        if (levelVal > 0) {
                            DebugLogger.writeLog(logTag, message);
                        } else {
                            DebugLogger.logPrint(logTag, message);
                        }
                    }
                }
            }
        }
    }
}
