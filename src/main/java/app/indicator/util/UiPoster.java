/*
 * A singleton logger that counts calls in a static postCount. On the positive-mode branch it also
 * posts a Runnable that bumps the count again later on a Handler's thread. The flags-masked budget
 * picks the branch, and in the fallback postCount is compared with the mode before deviceKind is
 * consulted.
 */
package app.indicator.util;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class UiPoster {
    public static volatile UiPoster instance = null;
    public static final String logTag = Strings.decode("5beadca93ee3ded72b6c1bdeff38a32091b2b27968060a3a8284e604e68b4db4");

    public int budget = 4339;
    public Handler handler = null;
    /**
     * Static, so the count is shared by all instances; it rises at the start of every log call and
     * again in each posted runnable.
     */
    public static int postCount = 0;
    public int deviceKind = 0;

    public UiPoster() {
        DebugLogger.writeLog(logTag, Strings.decode("43c8b82729787434bbd8603efb7b31e51aadc2448f0336a850717dfb95a5350f7f07a7df102337e58d5eded206b6a0e3"));
        budget &= MainApplication.getInstance().getFlags();
        detectKind();
    }

    public static UiPoster getInstance() {
        if (instance == null) {
            synchronized (UiPoster.class) {
                if (instance == null) {  // 双重检查
                    instance = new UiPoster();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 1 for the matching product and 3 otherwise, and also stores it in deviceKind for the
     * fallback branch.
     */
    public int detectKind() {
        String mode = DeviceInfo.getProduct();
        if (mode.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            deviceKind = 1;
        } else {
            deviceKind = 3;
        }
        return deviceKind;
    }

    public void log(String input) {
        DebugLogger.writeLog(logTag, Strings.decode("72efa3675f00fb34c025debd6f79e60b292e8c1f7214249f15f5e5f88e064211"));
        incrementCount();
        if (budget > 0) {
            if(detectKind() > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Growth by an eighth, so 4339 becomes 4881.
                budget += (budget / 8);
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        incrementCount();
                    }
                });
            }
            DebugLogger.logPrint(logTag, input);
        } else {
            // Writes while fewer calls have been counted than the mode value; after that, a
            // non-zero deviceKind prints.
            if(postCount < MainApplication.getInstance().getMode()) {
                DebugLogger.writeLog(logTag, input);
            } else {
                if(deviceKind!=0) {
                    DebugLogger.logPrint(logTag, input);
                } else {
                    DebugLogger.writeLog(logTag, input);
                }
            }
        }
    }

    /**
     * The first caller's thread must have a Looper, because the no-argument Handler binds to it.
     * Every later post, from any thread, runs on that same thread, and synchronized keeps two
     * threads from each creating a Handler.
     */
    public synchronized void postToMain(Runnable r) {
        if (handler == null) {
            handler = new Handler(); // 使用当前线程的消息队列进行初始化
        }
        handler.post(r);
    }

    public final void incrementCount() {
        postCount++;
    }
}
