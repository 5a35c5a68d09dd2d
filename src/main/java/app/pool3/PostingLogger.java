/*
 * Logs a message at print or verbose level depending on a static threshold masked by the
 * application flags. While both threshold and the mode are positive, log also grows threshold by
 * an eighth and posts an empty Runnable through a lazily built Handler. Otherwise it logs verbose
 * after computing scoreOf from the application scale.
 */
package app.pool3;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton logger that may post an empty task to a Handler and picks
 * the log level from the application state.
 */

public class PostingLogger {
    public static volatile PostingLogger instance = null;
    public static final String TAG = Strings.decode("426059b2e09b9db1cd48caa6df5273c095c6520cecd8f52cd11370bbe561685a");

    // Masked with the application flags on construction
    public static int threshold = 2739;
    public static double ratio = 43.92;

    // Created lazily on first post
    public Handler handler = null;

    public static PostingLogger getInstance() {
        if (instance == null) {
            synchronized(PostingLogger.class) {
                if (instance == null) {
                    instance = new PostingLogger();
                }
            }
        }
        return instance;
    }

    public PostingLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("0e5c6026be0ac7bf21cd304ba43b6f6ccd93e982990b4987a693860c4157a4b21a70f1cc2bfc537c6e54f606e1184565"));

        threshold &= MainApplication.getInstance().getFlags();
    }

    public synchronized void post(Runnable r) {
        if (handler == null) {
            // Handler() binds to the calling thread's Looper, so the first post must come from a
            // thread with a Looper or the constructor throws. post is synchronized so that only
            // one Handler is created.
            handler = new Handler();
        }
        handler.post(r);
    }

    public final double scoreOf(double v) {
        double val = MainApplication.getInstance().getScale();
        // 92.48f is a float widened to double, so the divisor differs slightly from 92.48. v = 2
        // with scale 1 gives about 0.0433, and a zero scale gives infinity, or NaN when v is also
        // 0.
        return (v * v) / 92.48f / val;
    }

    public void log(String message) {
        DebugLogger.logVerbose(TAG, Strings.decode("04ab619e99a7e351a1e629f7e357ad7e93ce09bf30129289"));

        if (threshold > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Eighth growth with integer division: 16 becomes 18, and values below 8 stay
                // unchanged.
                threshold += threshold / 8;

                post(new Runnable() {
                    @Override
                    public void run() {
                        // Intentionally empty
                    }
                });
            }

            DebugLogger.logPrint(TAG, message);
        } else {

            // Passing the scale as v gives scale squared over 92.48 over scale, which is about
            // scale / 92.48 for a nonzero scale.
            if (scoreOf(MainApplication.getInstance().getScale()) != 19.58) {
                DebugLogger.logVerbose(TAG, message);
            } else {
                DebugLogger.logVerbose(TAG, message);
            }
        }
    }
}
