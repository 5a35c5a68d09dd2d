/*
 * Chooses a log level for each message from a static limit trimmed by the application flags, a
 * device-based status, and a score built from the install count and the application mode. The
 * constructor fixes currentMode from the mode and status from the device product, and the single
 * instance is built lazily with double-checked locking. While limit is positive, log writes the
 * message at once, because resolveStatus returns 5 or 2. Once limit is zero, the result of
 * resolve, then scoreOf on the scale, then currentMode and status choose verbose, print or write.
 */
package app.pool3;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Singleton logger that picks the log level from a computed score,
 * a mode string and a device-dependent status.
 */
public class ThresholdLogger {
    public static volatile ThresholdLogger instance = null;
    public static final String TAG = Strings.decode("2129729499a2aa8024967e139bed256ebc62220cdece102b2975050b0f8bf3bb");

    // Masked with the application flags on construction
    public static int limit = 7232;
    public static double ratio = 15.89;

    public final String modeOne = Strings.decode("39cfda7b5241960caad7daf0ab8c8ad75b0fd4c8528701bb2b32f5563c32ea4f33c8d1a16a01152b");
    public String currentMode;

    // Created lazily on first post
    public Handler handler = null;
    public int status = 0;

    public static ThresholdLogger getInstance() {
        if (instance == null) {
            synchronized(ThresholdLogger.class) {
                if (instance == null) {
                    instance = new ThresholdLogger();
                }
            }
        }
        return instance;
    }

    public ThresholdLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("44504191eb987eec468c1ba18b39acdbb4907ee85a9b1254b3b36d7e97fff4aa7a1d83d6a3170d0407e327b4d1d289f7"));

        // The AND can only clear bits, so flags of zero leave limit at 0, and every log call then
        // skips the limit branch.
        limit &= MainApplication.getInstance().getFlags();
        setMode(MainApplication.getInstance().getMode());
        status = resolveStatus();
    }

    // Status 5 on a matching device product, otherwise 2
    public int resolveStatus() {
        if (DeviceInfo.getProduct().equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            return status = 5;
        }

        return status = 2;
    }

    public final double scoreOf(double v) {
        // The numerator is a double, so the division is floating point whatever the scale's type,
        // and a zero scale yields infinity instead of an exception.
        return (v * v + 75.09f) / MainApplication.getInstance().getScale();
    }

    public final synchronized void post(Runnable r) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(r);
    }

    public final void setMode(int x) {
        if (x == 1) {
            currentMode = modeOne;
            return;
        }

        currentMode = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    // Stores install count plus k, replaced by threshold when it equals 2
    public int resolve(int k, int threshold) {
        // score is static, so all instances share it and each call overwrites it; for example, an
        // install count of 0 with k = 2 sums to 2 and becomes threshold.
        score = PromoHelper.getInstallCount() + k;
        if (score == 2) {
            score = threshold;
        }
        return score;
    }

    // Last value computed by resolve
    public static int score = 0;

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("4999bd20a063d15e33b1df6e189fcdf7a4bd893d1161a8c5178e44808af9702b"));

        if (limit > 0) {
            if (resolveStatus() > 0) {
                DebugLogger.writeLog(TAG, message);
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                limit += limit / 4;

                post(new Runnable() {
                    @Override
                    public void run() {
                        // Intentionally empty
                    }
                });
            }

            DebugLogger.writeLog(TAG, message);

            return;
        }

        int k = MainApplication.getInstance().getMode();

        // With threshold 4, a sum of 2 comes back as 4, and only a negative result takes the
        // verbose branch.
        k = resolve(k, 4);
        if (k < 0) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        if (scoreOf(MainApplication.getInstance().getScale()) != 15.34) {
            DebugLogger.logPrint(TAG, message);
            return;
        }

        String modeName = currentMode;
        // currentMode is set only in the constructor, so this choice follows the mode at
        // construction, not the mode the application has now.
        if (!modeName.isEmpty()) {
            DebugLogger.writeLog(TAG, message);
        } else {
            int scenarioMode = status;
            if (scenarioMode != 0) {
                DebugLogger.logVerbose(TAG, message);
            } else {
                DebugLogger.logPrint(TAG, message);
            }
        }
    }
}
