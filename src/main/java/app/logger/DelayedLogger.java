package app.logger;

import android.os.Handler;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.PromoHelper;
import app.util.Strings;

/**
 * Singleton logger that logs each message at verbose or debug level and can post work to a lazily
 * created Handler.
 */
public class DelayedLogger {

    public static final String TAG = Strings.decode("2991506056430623c2cf61e25e0144b503150c17a167dbc00d3c38d763c60ffc");

    public static volatile DelayedLogger instance = null;

    public String channel;
    public int quota = 6462;
    public int sentCount = 0;

    public DelayedLogger() {
        DebugLogger.logPrint(TAG, Strings.decode("6b9585d3fdcb789a7d7398315d20c802db8c3725744ee2269fd5c8853889bade082bb666fc0df741c5aa8da155376c0d"));
        // quota becomes 0 when the config flags share no bits with the starting value.
        quota = quota & MainApplication.getInstance().getFlags();
        // Modes 5, 4, 3 and 1 map to the named channels, and any other mode gets the fallback
        // channel.
        selectChannel(MainApplication.getInstance().getMode());
    }

    public static DelayedLogger getInstance() {
        if (instance == null) {
            synchronized (DelayedLogger.class) {
                if (instance == null)
                    instance = new DelayedLogger();
            }
        }
        return instance;
    }

    public final String primaryChannel = Strings.decode("284097963707753f584e9441e85408f3ee046a18b4ecfceca68e8857e69f28cb7fc6b2efec0bc56cdc18193a952e7091c43f723b2823e3d4a78ef3da2103555f817ccb197f1ed178dc03e0f71521ca91a306c52e595360d1123eee660f2a68f0310eafd05849889889a1bbd6f806872a");
    public final String secondaryChannel = Strings.decode("78ab81578bd2e40a0783177ef85778b451cae65c3cff69d3bc24340d722afd65b145538cdbe8dc179208d238a5b8bda6059b6ff5dd719654c21401bb2d33d6dd");
    public final String tertiaryChannel = Strings.decode("76f64066ba1618341931613cd1c62ee7f0ac2ea6f4b6cbde3200a6e2220e4615b7e951001ff5b228415c2bb36eb49d2a3d776cfaef293379aadeadf852a971495ae890fee179e83904186d701267b574");
    public final String quaternaryChannel = Strings.decode("3c9b40a73adc8b52ac63b0a7d67991ef553f98e64b4f188589566d7808341e60fbf42f493f5ff965e2bcd2d4261efc1f06f4e82adb8355348e35d58835e7cba22e3da41ca6a32ee813a29af07d30b04cdea9171081d7ae3e");

    // Picks the channel for the given level.
    public void selectChannel(final int level) {
        if (level == 5) {
            channel =  quaternaryChannel;
        } else if (level == 4) {
            channel =  tertiaryChannel;
        } else if (level == 3) {
            channel =  secondaryChannel;
        } else if (level == 1) {
            channel =  primaryChannel;
        } else {
            channel =  Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Overwrites sentCount with install count plus level and keeps that sum only when it equals 5.
     * For example, 2 installs and level 3 return 5; any other sum returns defaultValue.
     */
    public int checkQuota(final int level, final int defaultValue) {
        sentCount = PromoHelper.getInstallCount() + level;
        if (sentCount != 5) {
            sentCount =  defaultValue;
        }
        return sentCount;
    }

    public Handler mHandler = null;

    // Lazily creates the handler and posts the task to it.
    public synchronized void postTask(Runnable task) {
        if (mHandler == null)
            mHandler = new Handler();

        mHandler.post(task);
    }

    public void log(final String message) {
        DebugLogger.logDebug(TAG, Strings.decode("38c5dea20d7ad16eada67e91b906da488a1a073350c0e9b7"));

        if (quota > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the quota by an eighth, for example 64 to 72, and posts one task per call
                // while mode is positive.
                quota = quota + quota / 8;

                postTask(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            DebugLogger.logVerbose(TAG, message);
            return;
        }

        // With defaultValue 2, checkQuota returns either 5 or 2.
        if (checkQuota(MainApplication.getInstance().getMode(), 2) < 0) {
            DebugLogger.logDebug(TAG, message);
            return;
        }

        // The constructor assigns channel on every branch, so it is not null here.
        if (channel.isEmpty()) {
            DebugLogger.logVerbose(TAG, message);
            return;
        }

        DebugLogger.logDebug(TAG, message);
    }

}
