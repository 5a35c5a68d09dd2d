/*
 * Chooses a log level for each message from a call counter, a static limit trimmed by the
 * application flags, the application mode and the attempt bits. The single instance is built
 * lazily with double-checked locking. Each log call increments the counter. While limit stays
 * positive, the message is written; in a positive mode, log also grows limit and queues a Runnable
 * that advances the counter again on the handler's thread. Once limit is zero, the counter is
 * compared with the mode, and then masked chooses between verbose, print and write.
 */
package app.pool3;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton logger that counts its calls and picks the log level from
 * the counter, the application mode and the attempts bit mask.
 */
public class CountingLogger {
    public static final String TAG = Strings.decode("1fe9013c03e5144be1f2ab8c59045f0399b220f531e9d1e60502c4c8c8aef012");

    // Masked with the application flags on construction
    public static int limit = 7785;
    public int counter = 0;

    // Bits tested by masked
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    // Created lazily on first post
    public Handler handler = null;

    public static CountingLogger getInstance() {
        if (instance == null) {
            synchronized(CountingLogger.class) {
                if (instance == null) {
                    instance = new CountingLogger();
                }
            }
        }
        return instance;
    }

    public static volatile CountingLogger instance = null;

    public CountingLogger() {
        DebugLogger.logVerbose(TAG, Strings.decode("788979d2dfafd06242be7e9a2731aa51d4ac691b5abecbc953c8e04dbccd859c07464965df04d609c90e07697062f8ba"));

        // A bitwise AND can only clear bits, so limit never grows here; flags of zero make it 0,
        // and log then goes straight to the counter checks.
        limit &= MainApplication.getInstance().getFlags();
    }

    public synchronized void post(Runnable r) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(r);
    }

    public static void advance(CountingLogger input) { input.increment(); };

    public final void increment() {
        counter++;
    }

    public final boolean masked(int k) {
        int mask = k;

        // Only bits 1, 2 and 4 count: k = 8 fails all three checks and returns false, while k = 6
        // returns true.
        boolean checkOne = ((mask & flagOne) > 0);
        boolean checkTwo = ((mask & flagTwo) != 0);
        boolean checkFour = ((mask & flagFour) != 0);

        return checkOne || checkTwo || checkFour;
    }

    public void log(String message) {
        DebugLogger.logPrint(TAG, Strings.decode("695d2d6fb7962e53bf7288fe008d13381343ffc96b8938399f11307dc79f4ab2"));

        increment();

        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Raises limit by half, rounded down, so 10 becomes 15.
                limit += limit / 2;
                post(new Runnable() {
                    @Override
                    public void run() {
                        CountingLogger.this.advance(CountingLogger.this);
                    }
                });
            }

            DebugLogger.writeLog(TAG, message);
            return;
        }

        if (counter < MainApplication.getInstance().getMode()) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        if (masked(MainApplication.getInstance().getAttempts())) {
            DebugLogger.writeLog(TAG, message);
        } else {
            DebugLogger.logPrint(TAG, message);
        }
    }
}
