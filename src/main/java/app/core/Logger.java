/*
 * Provides a lazily created singleton that writes messages to DebugLogger at a level chosen from
 * the application's mode, the device product and a static limit masked by the application's flags.
 * The constructor sets the limit, the level string and the log state, in that order. log rechecks
 * the product on each call, and in a positive mode it grows the limit and posts an empty task to a
 * main-thread Handler.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.Strings;

import com.ralvora.aimpool.MainApplication;

public class Logger {

    public static final String TAG = Strings.decode(
            "3b5d6bd0e7dff31f93ad8bd90f17af49cea2bbb298af3b3a890963e7b9b5481c");

    /**
     * Written only under the class lock in getInstance; volatile lets the unlocked first check see
     * a fully built Logger.
     */
    public static volatile Logger instance = null;

    /**
     * Static, so the mask applied in each constructor and the growth in log affect every instance.
     * Starting at 6015, flags of 0 reduce it to 0.
     */
    public static int logLimit = 6015; // 0x177F = 6015

    public String level;
    public Handler handler = null;

    // 按模式选用的日志级别标签
    public final String modeOneLevel = Strings.decode(
            "530f9d00a56766fd29aa69036c50ec241b2b25c9e62ec1bd");

    public final String modeTwoLevel = Strings.decode(
            "0e0138905089441ef9b3c3c0a72a6817663be6908f6a192f24e2d3faf7314ed00be4db1bc4ce577f58b165c38c5034b6083f937ff7794a24ec3a8c71a529543538123d063835d6d9");

    public final String modeFiveLevel = Strings.decode(
            "4c7b3036512529b4b9d320054a63d2aeca7f41196b176debe3c5c8060e9db9c553f4aead0cd292fb68f3b1f088f701e51170dfa1c6fdd74e4dc1a0d51d1dc515946e2d53b5dc80b004c42e321bf70911bc791940d184bc13e8cdd9020f43e62a30ce5925543f11b58ac7de051d005ea4");

    public final String modeSixLevel = Strings.decode(
            "4d68350d5683b11537444709063d4707cebad63064ac99e5251661be57869f58");

    public int logState = 0;

    public Logger() {
        DebugLogger.logPrint(TAG, Strings.decode(
                "427e4b10195a5b510565942255bbf086bfcc089b0b704295296c3cfbf85054a7b70ef6dcb5036fe65485698504233d43"));

        logLimit = logLimit & MainApplication.getInstance().getFlags();
        setLevel(MainApplication.getInstance().getMode());
        resolveLogState();
    }

    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    /**
     * 设置日志级别
     * @param mode 日志级别
     */
    public void setLevel(int mode) {
        // Modes 1, 2, 5 and 6 each pick their own level string; any other mode, including 0, 3, 4
        // and negatives, gets the default.
        switch (mode) {
            case 1:
                this.level = this.modeOneLevel;
                break;
            case 2:
                this.level = this.modeTwoLevel;
                break;
            case 5:
                this.level = this.modeFiveLevel;
                break;
            case 6:
                this.level = this.modeSixLevel;
                break;
            default:
                this.level = Strings.decode(
                        "4015b9a472359f0a700fe13419af917c");
                break;
        }
    }

    public final int resolveLogState() {
        String product = DeviceInfo.getProduct();

        if (product.equals(Strings.decode(
                "5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            // A matching product sets the state to 7, which makes log return early while the limit
            // is positive; any other product sets it to 0.
            this.logState = 7; // 0x7
        } else {
            this.logState = 0;
        }
        return this.logState;
    }

    /**
     * synchronized so that only one Handler is made. The Handler binds to the main Looper, so
     * any thread may call this.
     */
    public final synchronized void postToHandler(Runnable runnable) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(runnable);
    }

    public void log(String message) {
        DebugLogger.writeLog(TAG, Strings.decode("16a77746db5497d8f7c63f3a5d3585a38f7eaedc11ef41600153a5fa149e910d"));

        if (logLimit > 0) {
            // The product is rechecked on every call, so logState follows the current device value
            // rather than only the one seen at construction.
            int state = resolveLogState();

            if (state > 0) {
                return;
            }

            int mode = MainApplication.getInstance().getMode();
            if (mode > 0) {
                // In a positive mode the limit grows by half using integer division, so 6015
                // becomes 6015 + 3007 = 9022. Repeated growth can overflow int and turn negative,
                // which moves later calls to the else branches.
                logLimit += (logLimit / 2);
                // The posted Runnable has an empty body; posting it also creates the main-thread
                // Handler on first use.
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.logVerbose(TAG, message);
        } else if (level.isEmpty()) {
            // Reached only when the limit is zero or negative; an empty level string sends the
            // message to logPrint instead of writeLog.
            DebugLogger.logPrint(TAG, message);
        } else {
            switch (logState) {
                case 0:
                    DebugLogger.writeLog(TAG, message);
                    break;
                default:
                    DebugLogger.writeLog(TAG, message);
                    break;
            }
        }
    }
}
