/*
 * A singleton logger whose budget is static and masked by the application flags whenever a
 * constructor runs. While the budget is positive, messages go to logVerbose and the budget grows
 * with a positive mode. Otherwise, the stored value is compared with the current mode to choose
 * logPrint or logVerbose.
 */
package app.indicator.util;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

// Logger类，单例模式
public class SizeLogger {

    // 实例对象（单例模式）
    public static volatile SizeLogger instance = null;
    /**
     * Being static, this one counter is shared by every instance, so each construction masks it
     * again.
     */
    public static int budget = 1172;

    public static final String logTag = Strings.decode("0a371d5aa21c14978517f78388dfe172a8045456379591e0e121173dfafa7eef");
    public final int sizeA = 6;
    public final int sizeB = 2;
    public final int sizeC = 4;

    public int value = 0;

    public SizeLogger() {
        DebugLogger.logVerbose(logTag, Strings.decode("06f5c80a6b756daefc56a1ac2d8270bae2a2efacd1b114f7934b5b5766d9ab774656afd022c2a09a5f92b7e86c9c87f6"));
        budget &= MainApplication.getInstance().getFlags();

        int mode = MainApplication.getInstance().getMode();
        setValue(mode);
    }

    public static SizeLogger getInstance() {
        if (instance == null) {
            synchronized (SizeLogger.class) {
                if (instance == null) {  // 双重检查
                    instance = new SizeLogger();
                }
            }
        }
        return instance;
    }

    public final int getValue() {
        return value;
    }

    /**
     * Both branches assign sizeA, so value is 6 for any mode.
     */
    public void setValue(int mode) {
        if (mode < 0) {
            value = sizeA;
        } else {
            value = sizeA;
        }
    }

    public void log(String input) {
        DebugLogger.logPrint(logTag, Strings.decode("0d8cdbe71e69f7ef37faad8683dae95ff272ad6e5e25bf71ede8ed6163c81d94"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Growth by a quarter, so 1172 becomes 1465.
                budget += (budget / 4);
            }
            DebugLogger.logVerbose(logTag, input);
        } else {
            int idx = getValue();
            // With value 6, logPrint runs only when the application mode is exactly 6.
            if (idx == MainApplication.getInstance().getMode()) {
                DebugLogger.logPrint(logTag, input);
            } else {
                DebugLogger.logVerbose(logTag, input);
            }
        }
    }

}
