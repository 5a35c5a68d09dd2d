/*
 * Picks a DebugLogger output per message through a lazily created shared instance, and can post
 * work to an Android Handler. The constructor masks counter with the flags, sets label from the
 * mode, and sets pending from the device product. In log, a positive counter reruns
 * selectPlatformCode. Since that returns 4 or 5, the message is dropped there. Otherwise the
 * output depends on computeLoad, then label, then pending.
 */
package app.logging9;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class HandlerLogger {

    public static final String TAG = Strings.decode("3bfd6be721fc6814dcd0f46b45d48e709942c76b6cbba509652cd7402d73528a");
    public static volatile HandlerLogger instance = null;

    public int counter = 4646;
    public static double scale = 96.63;
    /**
     * Created lazily in postSafely with the no-argument constructor, so it binds to the Looper of
     * the first posting thread. That thread must have a Looper.
     */
    public Handler handler = null;
    public String label;
    public final String fallbackLabel = Strings.decode("366f67edfd3c1a0f0b035b74bd57858447ad2a8fffdac972c02b0ff4d07a97d80119a7c5f095be3a89d304eedc20a5163936c3089aac898915513da0c45986a5a19a92a69cfb69ffeee3dfd24521cba5c5231f3a702c6198623468a65e91f14bd8d9336938d129fde32a8f353a9c1a77a2fb4f8770dc88834e4b487c85359f873e9e4cdba47802d7");

    /**
     * Set to 4 or 5 by selectPlatformCode, which the constructor calls, so it is nonzero unless it
     * is set elsewhere.
     */
    public int pending = 0;

    public HandlerLogger() {

        DebugLogger.writeLog(TAG, Strings.decode("559490b26c24b4c33cae22e121185dea525385c76e7a0979912ebb0cbcd89cc762de7fa632cdbcb131521bb77de743ff"));
        counter &= MainApplication.getInstance().getFlags();

        setLabel(MainApplication.getInstance().getMode());
        selectPlatformCode();
    }

    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Compares the device product with a fixed string. A match stores 4 and anything else stores
     * 5; the value is saved in pending and also returned.
     */
    public int selectPlatformCode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            pending = 4;
        } else {
            pending = 5;
        }
        return pending;
    }

    /**
     * Squares seed, multiplies by the float 6.23, and divides by the application's scale. Example:
     * seed 2 and scale 2 give 4 * 6.23 / 2, about 12.46. In log the seed is the scale, so a zero
     * scale gives 0 / 0, which is NaN.
     */
    public double computeLoad(double seed) {
        double local = seed * seed;
        double gain = local * 6.23f;
        double boost = gain / MainApplication.getInstance().getScale();
        return boost;
    }

    public final void setLabel(int mode) {
        if (mode == 1) {
            label = fallbackLabel;
        } else {
            label = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Synchronized so that two threads cannot each create a Handler. Every later call reuses the
     * first one.
     */
    public final synchronized void postSafely(Runnable action) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(action);
    }

    public void log(String s) {

        DebugLogger.logPrint(TAG, Strings.decode("2f9e5753133d3f10f453a86b89a385e94b987e97c07f0dca6a5826c8c748b269"));

        if (counter > 0) {
            int platform = selectPlatformCode();
            if (platform > 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                counter = counter + (counter / 4);
                // The posted Runnable has an empty body, so the post changes nothing that is
                // visible.
                postSafely(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            DebugLogger.writeLog(TAG, s);
            return;
        }


        double load = computeLoad(MainApplication.getInstance().getScale());
        // Any load other than exactly that literal, including NaN, goes to logPrint. The label and
        // pending tests run only on an exact match.
        if (load != 15.24) {
            DebugLogger.logPrint(TAG, s);
            return;
        }

        // label is assigned by setLabel in the constructor, so it is already set before log
        // reaches this test.
        if (label.isEmpty()) {
            DebugLogger.writeLog(TAG, s);
            return;
        }

        if (pending != 0) {
            DebugLogger.writeLog(TAG, s);
            return;
        }
        DebugLogger.logVerbose(TAG, s);
    }

}
