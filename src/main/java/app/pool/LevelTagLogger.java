/*
 * Lazily creates a shared logger that counts messages in hits and picks a DebugLogger output from
 * a counter masked by the app flags. The constructor also chooses label from the app mode through
 * setLabel. While both counter and the mode are positive, each logEvent raises counter by an
 * eighth and posts a Runnable that increments hits again later, so hits can exceed the number of
 * messages. Once counter is zero, hits compared with the mode and the label choose between
 * logPrint and writeLog.
 */
package app.pool;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * 级别记录器，根据 mode 配置选择标签，
 * 并通过懒创建的 Handler 投递计数任务
 */
public class LevelTagLogger {
    public static volatile LevelTagLogger instance = null;
    public static final String TAG = Strings.decode("42d543568da7fb57bea0f188999f9372bd78f556521924f3eed98cf8fb077fe9");
    public int counter = 7851;
    public int hits = 0;
    public Handler handler = null;
    public String label;

    // 预定义标签
    public final String labelOne = Strings.decode("400ee9e542b1b59d50febf2b9ab2e7ba883ab698b0628a82125be916e48411213096f9dae58e4882");
    public final String labelFour = Strings.decode("0389d1ab477aeca1d16acff69d42e0484885c6a6f6874ddfb84258e1ac0be82fa7ad14b9cb1e19e13c1df98e5953e7d36f6c4d0f42a03b6d4612780986a5f67e3caba3f061e64ad09351e9e2f1f1a865eccae311b45a97b9e315126ab2197167bf4882267e63e0dd0a59349c3e437ae14d495fc756238646");
    public final String labelSix = Strings.decode("6c06153c356e34b6bc3abef5dabe8edbc7e37a18e821ad3c38b56b31632364092f738ea6683f427bd162121a13994c48577c4e613dcb926098af66022fa8e63c742b3ade3889888cde99885a1e403d52c48f40a3cddeb6e9825260a098308e30b8e27cf014a758a0236a71954b4691273c1d2323c82d9a05");

    public LevelTagLogger() {
        DebugLogger.writeLog(TAG, Strings.decode("3d5fa2bbf1713c08ee5f7fb9f964cfa50b6f7f51e6a95ef2e61a2d66105814147eda8edc9435c031ded61d8f9fef51b4"));
        // 7851 has no sign bit, so counter ends between 0 and 7851.
        counter = counter & MainApplication.getInstance().getFlags();
        // Field initializers run before the constructor body, so the predefined labels are already
        // set when setLabel reads them.
        setLabel(MainApplication.getInstance().getMode());
    }

    public static LevelTagLogger getInstance() {
        if (instance == null) {
            synchronized (LevelTagLogger.class) {
                if (instance == null) {
                    instance = new LevelTagLogger();
                }
            }
        }
        return instance;
    }

    // 通过懒创建的 Handler 投递任务
    public final synchronized void post(Runnable task) {
        // Synchronized so that concurrent first calls create only one Handler. The no-argument
        // Handler binds to the calling thread's Looper, so the first caller's thread must have
        // one.
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(task);
    }

    public void incrementHits() {
        hits++;
    }

    /**
     * Only modes 1, 4 and 6 map to predefined labels. Any other value, including 0 and negatives,
     * gets the fallback string.
     */
    public final void setLabel(int mode) {
        if (mode == 1) {
            label = labelOne;
        } else if (mode == 4) {
            label = labelFour;
        } else if (mode == 6) {
            label = labelSix;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void logEvent(String poolMessage) {
        DebugLogger.logPrint(TAG, Strings.decode("38153e900137a231f382548273998d0dfe0bdbb9e3eb5832"));
        // hits counts this message before the checks below, so the first message compares 1 with
        // the mode.
        incrementHits();
        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                counter = counter + counter / 8;
                // The posted task runs later on the Handler's Looper thread and increments hits
                // there without synchronizing with logEvent.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // 异步增加命中计数
                        LevelTagLogger.this.incrementHits();
                    }
                });
            }
            DebugLogger.logPrint(TAG, poolMessage);
        } else {
            if (hits < MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(TAG, poolMessage);
            } else if (!label.isEmpty()) {
                DebugLogger.writeLog(TAG, poolMessage);
            } else {
                DebugLogger.writeLog(TAG, poolMessage);
            }
        }
    }
}
