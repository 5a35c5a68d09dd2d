/*
 * Logs each message through a single lazily created sink. The static `limit` is masked with the
 * application flags at construction. While `limit` is positive, messages go to `writeLog` and the
 * limit grows by an eighth on positive mode. Otherwise a scaled score and the sign of the flags
 * choose the level.
 */
package app.trace.sinks;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

public class NullTraceSink {

    public static final String TAG = Strings.decode("230e69d440850caf8026d93d56240d0aaca452d12aeb1ce5ad90f4436215a19f");
    public static volatile NullTraceSink instance = null;

    public static int limit = 5457;
    public static double factor = 69.38;


    public final int sizeA = 16;
    public final int sizeB = 32;
    public final int sizeC = 64;
    public final int sizeD = 128;
    public final int sizeE = 256;
    public final int sizeF = 512;

    public NullTraceSink() {
        DebugLogger.logVerbose(TAG, Strings.decode("3435b8b43f9b4723e5979da400205b7d8c52a2c4ffaed925ddab661d98e630a74c7f07d60a85c6459385793b79920dfa"));
        limit &= MainApplication.getInstance().getFlags();
    }

    public static NullTraceSink getInstance() {
        if (instance == null) {
            synchronized (NullTraceSink.class) {
                if (instance == null) {
                    instance = new NullTraceSink();
                }
            }
        }
        return instance;
    }

    public int identity(int value) {
        return value;
    }

    public double computeScore(double value) {
        // Twice the value plus 2, times the app scale; e.g. value 1 and scale 1 give 4, which is
        // below 14.25.
        return (value + value + 2.0) * MainApplication.getInstance().getScale();
    }



    public void write(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("30e064bd0a4580addc69df16b2d5af1307e6db66f21bc162895b2e3bbc35fa99"));

        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth: limits below 8 do not change, because `limit / 8` is 0.
                limit = limit + (limit / 8);
            }
            DebugLogger.writeLog(TAG, message);
            return;
        }

        // Only a score of at least 14.25 together with non-positive flags reaches `logPrint`;
        // every other case uses `writeLog`.
        if (computeScore(MainApplication.getInstance().getScale()) < 14.25) {
            DebugLogger.writeLog(TAG, message);
        } else if (identity(MainApplication.getInstance().getFlags()) > 0) {
            DebugLogger.writeLog(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }

    }

}
