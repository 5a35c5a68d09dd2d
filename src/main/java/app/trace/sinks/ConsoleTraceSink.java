/*
 * Logs each message through a single lazily created console sink. The constructor masks the static
 * `maxSize` with the application flags and sets the instance mode. A positive `maxSize` sends
 * messages to `logVerbose` and grows on positive application mode. Otherwise a chain of checks
 * picks the level in order: an install-count rollover, a scaled score, a comparison of the sink's
 * mode with the application's, and the flags sign.
 */
package app.trace.sinks;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

public class ConsoleTraceSink {

    public static final String TAG = Strings.decode("35c22c82c2172440d862c0bb85da51ff2594db18f15b8a209010e1b53261afce");
    public static volatile ConsoleTraceSink instance = null;

    public int count = 0;
    /**
     * `setMode` stores `levelB` for every input, so after construction this is always 5.
     */
    public int mode = 0;
    public static int maxSize = 8640;
    public static double scale = 81.76;


    public final int levelA = 1;
    public final int levelB = 5;
    public final int levelC = 4;
    public final int bufferSmall = 16;
    public final int bufferMedium = 32;
    public final int bufferLarge = 64;
    public final int bufferXLarge = 128;
    public final int bufferHuge = 256;
    public final int bufferMax = 512;

    public ConsoleTraceSink() {
        DebugLogger.writeLog(TAG, Strings.decode("72834c2b27decd36a09c246fdc477ba31ba57126550249997bff5614a305a732438b6aecf89d8cfd34c09cf1160da13b"));
        maxSize &= MainApplication.getInstance().getFlags();
        this.setMode(MainApplication.getInstance().getMode());
    }

    public static ConsoleTraceSink getInstance() {
        if (instance == null) {
            synchronized (ConsoleTraceSink.class) {
                if (instance == null) {
                    instance = new ConsoleTraceSink();
                }
            }
        }
        return instance;
    }

    public final int rollover(int delta, int fallback) {
        // The count is install count plus `delta`, and a sum of exactly 2 is swapped for
        // `fallback`; e.g. install 1 and delta 1 give `fallback`.
        count = PromoHelper.getInstallCount() + delta;
        if (count == 2) {
            count = fallback;
        }
        return count;
    }

    public final int identity(int value) {
        return value;
    }

    public double computeScore(double value) {
        // Twice the value plus about 72.37, times the app scale; e.g. value 1 and scale 1 give
        // about 74.37.
        return (value + value + 72.37f) * MainApplication.getInstance().getScale();
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setMode(int value) {
        if (value > 0) {
            this.mode = levelB;
        } else {
            this.mode = levelB;
        }
    }


    public void write(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("7464fd99db2940fdd8242b3a0ce9e3a27b5f1206c99e2339"));

        if (maxSize > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                maxSize = maxSize + (maxSize / 2);
            }
            DebugLogger.logVerbose(TAG, message);
        } else if (rollover(MainApplication.getInstance().getMode(), 9) < 0) {
            DebugLogger.writeLog(TAG, message);
        } else if (this.computeScore(MainApplication.getInstance().getScale()) < 12.1) {
            DebugLogger.logVerbose(TAG, message);
        } else if (getMode() == MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, message);
        } else if (identity(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.writeLog(TAG, message);
        } else {
            DebugLogger.logVerbose(TAG, message);
        }
    }

}
