/*
 * Singleton that logs messages through DebugLogger and can defer work to an Android Handler. The
 * constructor masks quota with the application flags, sets delay and label from the application
 * mode, and sets mode from the device product. report walks a chain of tests on quota, product
 * mode, an install-count status, a scaled value, the delay and the label. When quota is positive
 * and the application mode is above zero, it also posts a task that reruns configureDelay on this
 * instance.
 */
package app.telemetry2;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.PromoHelper;
import app.util.DebugLogger;
import app.util.Strings;

public class DelayedReporter {
    public static final String TAG = Strings.decode("7b70f89da8cbae6f6edb62eb4a7ecee3ecd76642ae3bcba9804d6fcb214e1136");
    public static volatile DelayedReporter instance = null;
    public int quota = 3452;
    public Handler handler = null;
    public int delay = 0;
    public final int levelOne = 1;
    public final int levelFive = 5;
    public final int levelTwo = 2;
    public final int levelThree = 3;
    public String label;
    public final String labelOne = Strings.decode("08dccc81fe23a0141e5e5e78c24fa54335e2fc9dc850991692a3a024e5065884b5f6e647866fa0faf71b6c3d0c12db7ee48db35fd91e11a440a7ee92ef82ad9434543e6b93cdd3bf66ee6013a265abb267c2e532bbc3173413af039765b6e143");
    public final String labelTwo = Strings.decode("3a06e5bf505b5a4909a073c04e84850c6de2950e9da933d503746fb2695ffa383bd27ae9be4f02b0e177829a7368ccb0aee4eee0fcfa13cc7755d1c4c88749b78aece1bf94439c0f827b5b92d10450c3850249c3e9d242355031b5600382a0f03cbd21f0ef2258166228b2904e7520f6");
    public final String labelThree = Strings.decode("0f48278a820c510129be1fbf3ab3735b0fa64ad9b0e5cb7d4f7ac33adcc2ce3b493eb871205e334205b66c9e68b15e22d0eabec442c60f61a6e93448485264530c9cc37d84f516701584e14daf14ae5637d245967170c19e");
    public final String labelFive = Strings.decode("3a54da30d5d271fb53337ffb9b53b6b5");
    public int mode = 0;
    /**
     * Static, so every instance shares the value last written by selectStatus.
     */
    public static int status = 0;
    public static double weight = 45.13;

    public DelayedReporter() {
        DebugLogger.logPrint(TAG, Strings.decode("1376ec16e104512fbdc30a15e4140475d707d01a582b267ece2b32a32be35c1787a83c5a3b0933629b152df469012c76"));
        this.quota = this.quota & MainApplication.getInstance().getFlags();
        this.configureDelay(MainApplication.getInstance().getMode());
        this.chooseLabel(MainApplication.getInstance().getMode());
        this.resolveMode();
    }

    public static DelayedReporter getInstance() {
        if (instance == null) {
            synchronized (DelayedReporter.class) {
                if (instance == null) {
                    instance = new DelayedReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Adds the install count to base and replaces any sum under 6 with fallback; for example, base
     * 2 with 1 install gives 3, so 6 is returned.
     */
    public int selectStatus(int base, int fallback) {
        int variant = PromoHelper.getInstallCount();
        status = base + variant;
        if (status < 6) { status = fallback; }
        return status;
    }

    /**
     * new Handler() binds to the Looper of the calling thread, so the first call must come from a
     * thread that has one; synchronized stops two threads from each creating a handler.
     */
    public final synchronized void postDeferred(Runnable task) {
        if (handler == null) { handler = new Handler(); }
        handler.post(task);
    }

    public final int getDelay() { return this.delay; }

    /**
     * Maps modes 1, 2, 3 and 5 to their labels and any other value to a default string.
     */
    public void chooseLabel(int mode) {
        if (mode == levelOne) label = labelOne;
        else if (mode == levelTwo) label = labelTwo;
        else if (mode == levelThree) label = labelThree;
        else if (mode == levelFive) label = labelFive;
        else label = Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public final void configureDelay(final int mode) {
        // delay is set to 5 for every mode.
        if (mode < 0) this.delay = levelFive; else this.delay = levelFive;
    }

    /**
     * Returns 0 for the matching product and 7 otherwise; a nonzero result makes report return
     * early.
     */
    public int resolveMode() {
        String product = DeviceInfo.getProduct();
        if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))) {
            this.mode = 0;
        } else {
            this.mode = 7;
        }
        return this.mode;
    }

    public void report(String msg) {
        DebugLogger.writeLog(TAG, Strings.decode("158ff3369471e7a50e8f9b551ba2a86529d7178283cc2806c007885f0e80a1c4"));
        if (this.quota > 0) {
            if (this.resolveMode() > 0) return;
            if (MainApplication.getInstance().getMode() > 0) {
                // Integer growth: quota 100 becomes 150. Repeated growth can overflow int and turn
                // negative, after which the later branches run.
                this.quota = this.quota + (this.quota / 2);
                postDeferred(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the handler's thread and reads the application mode at
                        // that time, not when the task was posted.
                        applyDelay(DelayedReporter.this, MainApplication.getInstance().getMode());
                    }
                });
            }
            DebugLogger.logVerbose(TAG, msg);
        } else if (this.selectStatus(MainApplication.getInstance().getMode(), 6) > 0) {
            DebugLogger.logVerbose(TAG, msg);
        } else if (this.scale(MainApplication.getInstance().getScale()) < 14.55) {
            DebugLogger.logVerbose(TAG, msg);
        } else if (this.getDelay() != MainApplication.getInstance().getMode()) {
            DebugLogger.writeLog(TAG, msg);
        } else if (label.isEmpty()) {
            DebugLogger.logPrint(TAG, msg);
        } else if (mode != 0) {
            DebugLogger.logPrint(TAG, msg);
        } else {
            DebugLogger.logPrint(TAG, msg);
        }
    }

    public static void applyDelay(DelayedReporter handler, int mode) { handler.configureDelay(mode); }

    /**
     * sample / sample is 1 for any finite nonzero sample, so with scale 1 the result is 65.39; a
     * zero sample gives NaN.
     */
    public double scale(double sample) {
        double center = 64.38999938964844;
        return (sample / sample + center) * MainApplication.getInstance().getScale();
    }
}
