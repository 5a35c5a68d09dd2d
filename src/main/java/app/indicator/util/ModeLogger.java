/*
 * A lazily built singleton logger. Its constructor masks the budget with the application flags,
 * picks a label from the application mode and records a value that depends on the product string.
 * Each log call writes a fixed marker and then routes the message to writeLog or logPrint. While
 * budget is positive it routes by value; otherwise it routes by whether the label is empty and
 * then by value.
 */
package app.indicator.util;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

// Logger类，单例模式
public class ModeLogger {

    // 实例对象（单例模式）
    public static volatile ModeLogger instance = null;
    /**
     * A positive budget after masking selects the first branch of log.
     */
    public int budget = 5598;
    public static final String logTag = Strings.decode("70fb56c7e29fd2a24e15f39744231931b9461c66dd2d3fb6fd18c571051ee9ab");

    /**
     * setLabel chooses among these three for modes 1, 2 and 5.
     */
    public final String labelOne = Strings.decode("31b54ed4a2aa33ba46bc8e1aa0e52af2979e81adc3c0da8a70d050f24bcdd0f40467979c14c8db1c8bf24de44a0cf111592f62f3c167deac84b0770f371ceab96615abcf23132476");
    public final String labelTwo = Strings.decode("5210d32e6dea047f6d8c74a46ef40e4159d521f9eec8086e1977cc2a55c8f8f58a2642dae17df46250fb6d964f96933bdf8a32596c3976e30240c996f9de9ac406b6e19d8c949842ff3e3d0392c36c18d1c1e6b83b9af26977ac57488cb0dbf973f80a2b92345fffad1eadd868c8a2590d04d7994eae2f89");
    public final String labelFive = Strings.decode("6cd60bdc770f235c02151b67bc1ac42e24c11fc88ee506d2a38c31af9039a6b9654d4b4bd8c0410ea2b85eddf8c4a878c6a7aa670c109ff628a1a30f1fee6ca43b5fd747076bb9728453e10bcf03bff0c4e1ef484478378f");
    public String label;
    public int value = 0;

    public ModeLogger() {
        DebugLogger.logVerbose(logTag, Strings.decode("6bf9ba5a26c869fa5df0a751479a3d0d9471c9e69d9af47dfb2a3bec80ee8a52be2a15fa6cfea3f72933431a96a11a3f"));
        budget &= MainApplication.getInstance().getFlags();

        int mode  = MainApplication.getInstance().getMode();
        // setLabel runs before any log call, so label is already assigned when log reads it.
        setLabel(mode);
        detectValue();
    }

    public static ModeLogger getInstance() {
        if (instance == null) {
            synchronized (ModeLogger.class) {
                if (instance == null) {  // 双重检查
                    instance = new ModeLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 4 for the matching product and 3 otherwise, and also stores it in value for the
     * fallback branch of log.
     */
    public int detectValue() {
        String mode = DeviceInfo.getProduct();
        if (mode.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            value = 4;
        } else {
            value = 3;
        }
        return value;
    }

    public void setLabel(int mode) {
        if(mode == 1) {
            label =labelOne;
        } else if (mode == 2) {
            label =labelTwo;
        } else if (mode == 5) {
            label =labelFive;
        } else {
            // This applies to any mode other than 1, 2 or 5, including 0 and negative modes.
            label =Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    public void log(String input) {
        DebugLogger.writeLog(logTag, Strings.decode("20eceae27a36739a88f1a292901538dcb56cac4bd82e3269b8fac3474c6eac9d"));

        if (budget > 0) {
            if(detectValue() <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter only while the mode is positive, so a budget of 5598 becomes
                // 6997.
                budget += (budget / 4);
            }
            DebugLogger.writeLog(logTag, input);
        } else {
            // A non-empty label always prints; only an empty label falls through to the value
            // check.
            if(!label.isEmpty()) {
                DebugLogger.logPrint(logTag, input);
            }
            else {
                if(value > 0) {
                    DebugLogger.writeLog(logTag, input);
                } else {
                    DebugLogger.logPrint(logTag, input);
                }
            }
        }
    }
}
