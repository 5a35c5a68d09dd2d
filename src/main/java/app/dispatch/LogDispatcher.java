/*
 * Routes each message to one of the DebugLogger calls writeLog, logVerbose or logPrint. The choice
 * depends on a budget counter and on the level, mask and scale values read from MainApplication.
 * The singleton is built lazily. On construction it masks its starting budget with the app mask
 * and picks a label from the app level. Each log call counts itself; while the budget is positive
 * it also grows the budget and posts a second count increment through a lazily created Handler.
 */
package app.dispatch;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class LogDispatcher {
    public static final String TAG = Strings.decode("281b068f39272fad41c4bf32ffff34021ca13bec1a54a55af05c7485d59b4a60");

    /**
     * Volatile so that a reference assigned inside the lock in getInstance is seen fully built by
     * threads that check it outside the lock.
     */
    public static volatile LogDispatcher instance = null;
    public static int resultCode   = 0;

    public String label;
    public int budget = 9258;
    public int count = 0;
    public double ratio = 82.99;

    public Handler handler = null;

    public LogDispatcher() {
        DebugLogger.logVerbose(TAG, Strings.decode("34e864d96214bf1bf0e2b2711a132d910c27292f7b7fcd7bf6ce7901372e77bbb7bd2ddb913a64e17f6ac9d4812e75d5"));
        // The starting budget keeps only the bits the app mask allows; a mask result of 0 makes it
        // 0, which sends every log call to the else branch.
        budget &= MainApplication.getInstance().getMask();
        setLevel(MainApplication.getInstance().getLevel());
    }

    public static LogDispatcher getInstance() {
        if (instance == null) {
            synchronized (LogDispatcher.class) {
                if (instance == null) {
                    instance = new LogDispatcher();
                }
            }
        }
        return instance;
    }

    public final String levelOne = Strings.decode("682e8a8d9784a876cb6a561368f7a058d4f105303adddb0f221caf3c7eb49a5381ea5edfc101fa9f9a3b90b77c8afcac915fceeefae18208203f5f6169c58341");
    public final String levelTwo = Strings.decode("713c7e0244e358ebf22e7378271b4c1365a8454b5562f288");
    public final String levelFour = Strings.decode("2e4c4ca66adbbcfd04f8a5410b7d59a5ea4811349ba15ca722e655c7ce568d89161fc44648f5dc158ff082c96ea907984052012ef025ac6c");
    public final int size16 = 16;
    public final int size32 = 32;
    public final int size64 = 64;
    public final int size128 = 128;
    public final int size256 = 256;
    public final int size512 = 512;

    public void setLevel(int level) {
        if (level == 1) {
            label = levelOne;
        } else if (level == 2) {
            label = levelTwo;
        } else if (level == 4) {
            label = levelFour;
        } else {
            // Any level other than 1, 2 or 4 gets this default label.
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    // Keeps the sum only when it equals 6, otherwise stores the fallback
    public final int resolveCode(int base, int fallback) {
        resultCode = base + PromoHelper.getInstallCount();
        if (resultCode != 6) {
            resultCode = fallback;
        }
        return resultCode;
    }
    public void incrementCount() {
        count++;
    }
    public int passThrough(int v) {
        return v;
    }
    public double scaleRatio(double v) {
        // log passes the app scale as v, giving scale·scale·65.35/scale, which is 65.35·scale for
        // a nonzero scale; a scale of 0 yields NaN, which fails every < test.
        return (v * v * 65.34999847412109) / MainApplication.getInstance().getScale();
    }

    // Lazily creates the handler and posts the task to it
    public synchronized void post(Runnable r) {
        if (handler == null) {
            // Handler() binds to the Looper of the thread making the first post, so later tasks
            // run on that thread; it throws if that thread has no Looper.
            handler = new Handler();
        }
        handler.post(r);
    }

    public void log(String message) {

        DebugLogger.logPrint(TAG, Strings.decode("12bc740e754f443c0de0a12ad31edcec3c391b329b626c9a8316edf3cba41a23"));
        incrementCount();
        if (budget > 0) {
            if (MainApplication.getInstance().getLevel() > 0) {
                // Grows by an eighth on each call: 9258 becomes 9258 + 1157 = 10415. Repeated
                // growth eventually wraps the int negative, after which the else branch is taken.
                budget = budget + (budget / 8);
                post(new Runnable() {
                    @Override
                    public void run() {
                        incrementCount();
                    }
                });
            }
            DebugLogger.writeLog(TAG, message);

        } else {
            // With fallback 6, resolveCode returns 6 both when the sum is 6 and when it is not, so
            // this test is met.
            if (resolveCode(MainApplication.getInstance().getLevel(), 6) > 0) {
                DebugLogger.logVerbose(TAG, message);

            } else if (count < MainApplication.getInstance().getLevel()) {
                DebugLogger.logPrint(TAG, message);

            } else {
                // 65.35·scale is below 15.96 only for a scale under about 0.244.
                if (scaleRatio(MainApplication.getInstance().getScale()) < 15.96) {
                    DebugLogger.logVerbose(TAG, message);

                } else if (!label.isEmpty()) {
                    DebugLogger.logVerbose(TAG, message);

                } else if (passThrough(MainApplication.getInstance().getMask()) < 0) {
                    DebugLogger.writeLog(TAG, message);

                } else {
                    DebugLogger.logPrint(TAG, message);
                }
            }
        }
    }
}
