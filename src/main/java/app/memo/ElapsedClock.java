/*
 * Static helpers that measure elapsed time on SystemClock.elapsedRealtimeNanos, a monotonic clock
 * that keeps counting through deep sleep. The constructor only logs when the application mode is
 * positive.
 */
package app.memo;

import com.nordero.SmAckBrillyTasewins;

import android.annotation.TargetApi;
import android.os.SystemClock;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

import app.util.DebugLogger;

/**
 * An elapsed system clock.
 * Based on {@link SystemClock}.
 */
public final class ElapsedClock {

    public ElapsedClock() {
        if (MainApplication.getInstance().getMode() > 0) {
            SampledLogger.getInstance().log(StringDecoder.decode("2328baf0ba975cb6def7cacd8d32ddc4ac6918e4e0c34ec3ece3ea79de2b6ccced3b7038e0ee60f357ebf47a1cb02cd8ad6b28138fcc182cdb7e6b843a1ecd1cdda9c67b21c20fa64381777ec791f2f57447ac47a4c31aa8e8b58017452ab81f"));
        }
    }

    /**
     * Converts nanoseconds to milliseconds: 1 / 10^6 = 1e-6.
     */
    public static final double MS_PER_NANO = 1D / Math.pow(10, 6);

    @TargetApi(17)
    public static long nanoTime() {
        if (SmAckBrillyTasewins.getLevel(0) == 9) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("6c90e63c482b733f2a7cbf308a2abb1b1f6d70dc0132de417bb2bf382c07a37345e987d5a2d1506bcf56fe328fe8bbbf20fe48350048ae5a2450e48fd4f853fabbcf03f9a26cf152"));
        }

        return SystemClock.elapsedRealtimeNanos();
    }

    /**
     * purpose is an earlier nanoTime() reading. For example, a reading taken 2,500,000 ns ago
     * gives 2.5 ms.
     */
    public static double elapsedMillis(long purpose) {
        return (nanoTime() - purpose) * MS_PER_NANO;
    }

}
