package app.dispatch;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Singleton that writes through DebugLogger; budget only decides growth and whether logPrint or
 * writeLog is used.
 */
public class PostedLogger {

    public static final String TAG = Strings.decode("4ff9d5a5241df5c9d5dc0cf4922f2e899d88ce381ce6cec4f1b32da7e047b95b");

    public static volatile PostedLogger instance = null;

    public static double ratio = 10.79;
    public int budget = 3363;

    public Handler handler = null;

    /**
     * 63.6f is widened from float, so the constant is not exactly 63.6; for example, base 1 gives
     * about 65.6 plus the scale.
     */
    public final double computeScore(double baseValue){
        return baseValue + baseValue + 63.6f + MainApplication.getInstance().getScale();
    }

    public static PostedLogger getInstance() {
        if (instance == null) {
            synchronized (PostedLogger.class) {
                if (instance == null) {
                    instance = new PostedLogger();
                }
            }
        }
        return instance;
    }

    public PostedLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("4f6f65394043bc78db576e7266883df4a4b5a5d227d33bf2411a13f052eabd4febf2a4a9a61d2a8866b13f752dcf64d5"));
        // Instance budget is masked once by the flags.
        budget = budget & MainApplication.getInstance().getFlags();
    }

    /**
     * Lazily creates the Handler on the first caller's Looper; synchronized so only one is
     * created.
     */
    public synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(runnable);
    }

    public void log(final String text) {
        DebugLogger.writeLog(TAG, Strings.decode("4312e9329eb5c5ea95bff260cc19bc57988052ddf06c87797db8bbc14cf52919"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer division: 3363 grows to 4203; repeated growth can overflow int to
                // negative.
                budget += budget / 4;

                post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
            DebugLogger.logPrint(TAG, text);
        } else {
            // Both outcomes use writeLog, so the score does not change the output.
            if (computeScore(MainApplication.getInstance().getScale()) < 18.21) {
                DebugLogger.writeLog(TAG, text);
            } else {
                DebugLogger.writeLog(TAG, text);
            }
        }
    }
}
