/*
 * Logs one device, display, task or audio property for a numeric code, by querying an Android
 * system service obtained through MainApplication.getInstance() and writing the value with
 * DebugLogger.logDebug under TAG. reportMetric routes the code through four separate if/else
 * chains in turn (0–9, 10–21, 22–28, 29–30), and the last three each start with a guard whose
 * branch, when taken, replaces the lookup. The class keeps no mutable fields; the state it depends
 * on lives in the SmAckBrillyTasewins counter, the application's mode and flags, and the device
 * serial. Many of the reporters also call incrementCounter or resetCounter, so the order of
 * earlier calls can change which guarded branches fire later.
 */
package app.util;

import app.logging.rate.RateLimitedLogger;

import app.boot.ErrorLogger;

import com.nordero.SmAckBrillyTasewins;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

/**
 * Reports various device and system information.
 */
public class DeviceInfoReporter {

    /**
     * Tag string decoded once when the class initializes; every reporter passes it as the first
     * argument to DebugLogger.logDebug.
     */
    public static final String TAG = Strings.decode("237777a82a8c3c2f1bf52cc12e8701578713da2e3f7e0120");

    /**
     * Reports information based on the specified metric identifier.
     *
     * @param metric the metric to report
     */
    public static void reportMetric(int metric) {
        // Runs on every call, whatever the metric, before any dispatch. The verbose log and
        // counter reset happen only when incrementCounter() returns less than getLevel(3).
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("02d3da77f0c7c43f4b71aa728287a851df39e265d858b0f7"));
            SmAckBrillyTasewins.resetCounter();
        }

        // First chain: codes 0 to 9 each map to one display reporter. Any other code falls
        // through, and the later chains are still evaluated.
        if (metric == 0) {
            reportVsyncOffset();
        } else if (metric == 1) {
            reportDisplayId();
        } else if (metric == 2) {
            reportDisplayFlags();
        } else if (metric == 3) {
            reportDisplayName();
        } else if (metric == 4) {
            reportDisplayWidth();
        } else if (metric == 5) {
            reportDisplayHeight();
        } else if (metric == 6) {
            reportDisplayState();
        } else if (metric == 7) {
            reportDisplayValid();
        } else if (metric == 8) {
            reportDisplayDensity();
        } else if (metric == 9) {
            reportScaledDensity();
        }

        // Second chain: whenever getMode() is positive, a task is scheduled on UiHandler and codes
        // 10 to 21 report nothing. For example, metric 12 with mode 0 calls reportAppTaskCount,
        // but metric 12 with mode 2 only schedules the task. This guard is evaluated even for
        // codes outside 10–21, so the task is scheduled for any metric while the mode is positive.
        if (MainApplication.getInstance().getMode() > 0) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("2a0d6752b14f617ce865e0e5051e190707a6b0652b4683fb234c92591df34c8a4494d264cad01c555acd3e1e8d3ad3a2"));
        } else if (metric == 10) {
            reportTaskThumbnailWidth();
        } else if (metric == 11) {
            reportTaskThumbnailHeight();
        } else if (metric == 12) {
            reportAppTaskCount();
        } else if (metric == 13) {
            reportGlEsVersion();
        } else if (metric == 14) {
            reportDeviceConfig();
        } else if (metric == 15) {
            reportLargeMemoryClass();
        } else if (metric == 16) {
            reportLauncherIconDensity();
        } else if (metric == 17) {
            reportLockTaskMode();
        } else if (metric == 18) {
            reportRecentTaskCount();
        } else if (metric == 19) {
            reportProcessesInError();
        } else if (metric == 20) {
            reportLockState();
        } else if (metric == 21) {
            reportAudioSessionId();
        }

        // Codes 22 to 28 run only once SmAckBrillyTasewins.incrementCounter() has reached threshold(3). Below that, the
        // call just advances the counter, so on early calls these codes do nothing.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        } else if (metric == 22) {
            reportAudioDeviceCount();
        } else if (metric == 23) {
            reportAudioMode();
        } else if (metric == 24) {
            reportRingerMode();
        } else if (metric == 25) {
            reportAudioProperty();
        } else if (metric == 26) {
            reportSpeakerphoneState();
        } else if (metric == 27) {
            reportBluetoothScoAvailable();
        } else if (metric == 28) {
            reportMicrophoneMute();
        }

        // Fourth chain: an empty serial from DeviceInfo.getSerial logs an event and suppresses
        // codes 29 and 30. Like the other guards, it runs for every metric, so an empty serial
        // logs the event on every call. Codes above 30 or below 0 report nothing, but all guard
        // side effects still occur.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLog.getInstance().log(StringDecoder.decode("3076d66133d10178501d23fe5a654b0386d1283de0442b092c8d31190012515b9e2c656ec04c31aa068d3c9271ede92b523fe4a888c4905f335514a50b991a64c06dfe9999eccb56355a25999dfa12a6c515c7b364c2a5510ca540b7c9b3837b263fcfa9571229ed2528e844cf7c5951"));
        } else if (metric == 29) {
            reportMusicActive();
        } else if (metric == 30) {
            reportVolumeFixed();
        }
    }

    // 0
    public static void reportVsyncOffset() {
        // The window service is fetched from the application instance on every call and is not
        // cached. Every display reporter repeats this lookup.
        WindowManager wmgr = (WindowManager) MainApplication.getInstance().getSystemService(Activity.WINDOW_SERVICE);
        Display display = wmgr.getDefaultDisplay();
        // Offset, in nanoseconds, between the display's vsync and the point at which the app is
        // woken for rendering.
        long offset = display.getAppVsyncOffsetNanos();
        // Tests bit 5 (value 0x20) of the application flags. For example, flags 0x21 gives 33 & 32
        // = 32, which is nonzero, so the report is sent; flags 0x10 gives 0 and skips it.
        if ((MainApplication.getInstance().getFlags() & 0x20) != 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("36bfc2d0bff7024671be7a1b24d327fd29841a896753a7317e68b88dd3e013378954d93a0706ceb392529bfa7783bdc74f2de1e62f24655189a3eb52ea7510fc6b6de5a8c5d9429653f4881eebdce8005599dacdea9dc0da2777f62c41cd6cb5d1cfa1b841f088304b734760bc0e1824666779843c2483a8"));
        }
        DebugLogger.logDebug(TAG, String.format(Strings.decode("6e4de7861cbb5243f8054bb862015d5f6423072ce5e43410"), offset));
    }

    // 1
    public static void reportDisplayId() {
        // The comparison result only decides whether the counter is reset. The display id below is
        // logged either way.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        int id = ((WindowManager) MainApplication.getInstance().getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay().getDisplayId();
        // Extra log written only when level 3 equals exactly 9. It does not affect the logged id.
        if (SmAckBrillyTasewins.getLevel(3) == 9) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3a5e53a7e38676f5276a1cc330d4fe9dd1921dcf9ba674ebb39b869b05f1ca10"));
        }
        DebugLogger.logDebug(TAG, String.format("display id: %d", id));
    }

    // 2
    public static void reportDisplayFlags() {
        // With a positive mode an event is logged first, and the flags bitmask of the default
        // display is logged regardless.
        if (MainApplication.getInstance().getMode() > 0) {
            EventLog.getInstance().log(StringDecoder.decode("2d5c657c2267a0db68db5ce185a015a4d93b751a2b530795471fb9f2a2517c1614c037371953972f"));
        }
        Display display = ((WindowManager) MainApplication.getInstance().getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay();
        DebugLogger.logDebug(TAG, String.format(Strings.decode("409afb4a1d4d2e81d6388bb299c5d6f6e7c02a7e064676b7"), display.getFlags()));
    }

    // 3
    public static void reportDisplayName() {
        // Mode is read twice, before and after the service lookup, so each of the two logs depends
        // on its own read of getMode().
        if (MainApplication.getInstance().getMode() > 0) {
            EventLog.getInstance().log(StringDecoder.decode("7c2e8531b37cb632de7018c37f2a89aa5810bb770b900520d5e3041e28fe9360102bf9104f75042702d2e9e92c5484fa2e7f4ff4f4934ef79adea64eac9b079685d3e9037c42094049d30b94f990e760711919f9d360c15595d7559a88dc48d57a019af936a526b2f7ff008efca3632652d04820041024bffc33f999c3b1f925"));
        }
        WindowManager wmgr = (WindowManager) MainApplication.getInstance().getSystemService(Activity.WINDOW_SERVICE);
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("04b49505c29bc54d4081c880701ffffcc81d77577c3582f0fe1485ca8cab1e3acf949b28130ebbdf1127d0069c1928db47eb36e0d335ca09ac74eb373ee147f9c01fba6e54d246e03cbea4c38a3ddc1fb4bb711026a840282babe7327533781b73198e7569a80fb34afbdff64defc167"));
        }
        // The display name is read before the counter check below, so resetting the counter cannot
        // affect the value that is logged.
        String name = wmgr.getDefaultDisplay().getName();
        // Uses level 4 as the threshold. When the returned count is below it, a log line is
        // written and the counter is reset.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("04c9d25afc90d1568d20d891422be4fe162f51f5a42852d9a59176e630011c1e868132b7d0c9f4443619c97ba07d1bd76b3779808370786ee538995027300b4a0373fb47a00169b646e79992400c5f43eb1138e09d233b09aabb018b98e07121744d6e8507a9c844bc94bfb10b4cc290658057a35b4ee0bec6fb743880e99200"));
            SmAckBrillyTasewins.resetCounter();
        }
        DebugLogger.logDebug(TAG, String.format("name: %s", name));
    }

    // 4
    public static void reportDisplayWidth() {
        // Prints only when level 4 equals exactly 5. The width below is logged in every case.
        if (SmAckBrillyTasewins.getLevel(4) == 5) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4014da93f3ffee8e4a94c0c756276147ffa710d48212cc48311108483b4c8529"));
        }
        WindowManager wmgr = ((WindowManager) MainApplication.getInstance().getSystemService(Activity.WINDOW_SERVICE));
        // Logs the default display's width in pixels, as returned by Display.getWidth.
        DebugLogger.logDebug(TAG, String.format("width: %d", wmgr.getDefaultDisplay().getWidth()));
    }

    // 5
    public static void reportDisplayHeight() {
        // Schedules a UI task when the serial is empty. The height below is still logged.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("0c1c3513c8a8bcb544f7977763f7888d676a253d60c9bdf4bd641c19fb361fe69a1ba1015661e8fbd1daca4ecb964466e00726b06ed94117c4db05111ac0b3d0346ae01cc97d22dd1eadf90db40e31926e1fa49a01938292c7416f56ee65e14cde4048f249fd08ddc4f560245c7be599b0ffa0ac0ade3c2e"));
        }
        WindowManager wmgr = (WindowManager) MainApplication.getInstance().getSystemService(Activity.WINDOW_SERVICE);
        DebugLogger.logDebug(TAG, String.format("height: %d", wmgr.getDefaultDisplay().getHeight()));
    }

    // 6
    public static void reportDisplayState() {
        // Verbose log only when level 1 equals 1. The state is the Display state constant, logged
        // as an integer.
        if (SmAckBrillyTasewins.getLevel(1) == 1) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("658284e0522f3661c11965db42a7241e7e6e539f4499f830b83e25be58a599b5e8c3af3ef2b8998c4d8563d1eae1e00b"));
        }
        WindowManager wmgr = ((WindowManager) MainApplication.getInstance().getSystemService(Activity.WINDOW_SERVICE));
        Display display = wmgr.getDefaultDisplay();
        DebugLogger.logDebug(TAG, String.format("state: %d", display.getState()));
    }

    // 7
    public static void reportDisplayValid() {
        WindowManager wmgr = ((WindowManager) MainApplication.getInstance().getSystemService(Activity.WINDOW_SERVICE));
        // The counter check happens between fetching the window service and reading the display.
        // It only resets the counter and does not gate the output.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        Display display = wmgr.getDefaultDisplay();
        // Nothing is logged when the display is not valid, so the absence of a line means invalid,
        // not that the method failed.
        if (display.isValid()) {
            DebugLogger.logDebug(TAG, String.format("valid: yes"));
        }
    }

    // 8
    public static void reportDisplayDensity() {
        // A fresh DisplayMetrics is allocated for each call; getMetrics fills its fields in place.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wmgr = ((WindowManager) MainApplication.getInstance().getSystemService(Activity.WINDOW_SERVICE));
        // After this call metrics.density holds the logical density factor, which is the value
        // logged below.
        wmgr.getDefaultDisplay().getMetrics(metrics);
        DebugLogger.logDebug(TAG, String.format(Strings.decode("1d62f7e1e7530894982f7a440c8339fd28c399eb1e2f79ff"), metrics.density));
    }

    // 9
    public static void reportScaledDensity() {
        // Threshold here is level 2. A result below it resets the counter, and scaledDensity is
        // logged regardless.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wmgr = ((WindowManager) MainApplication.getInstance().getSystemService(Activity.WINDOW_SERVICE));
        wmgr.getDefaultDisplay().getMetrics(metrics);
        // scaledDensity is density adjusted by the user's font scale, so it can differ from the
        // value that reportDisplayDensity logs.
        DebugLogger.logDebug(TAG, String.format(Strings.decode("465a26cb8f04c6e47a6043f0eeeafe76349985c256e7eb6aa688892fd3a02579"), metrics.scaledDensity));
    }

    // 10
    public static void reportTaskThumbnailWidth() {
        // An empty serial adds an event log line before the thumbnail width is read. The width is
        // logged in both cases.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLog.getInstance().log(StringDecoder.decode("7663c5809c42b184698c9837b4f2233e"));
        }
        ActivityManager amgr = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTaskThumbnailSize returns a Size. This method logs its width, and
        // reportTaskThumbnailHeight repeats the same query for the height.
        Size size = amgr.getAppTaskThumbnailSize();
        DebugLogger.logDebug(TAG, String.format("icon width: %d", size.getWidth()));
    }

    // 11
    public static void reportTaskThumbnailHeight() {
        // A throttled log is sent only in positive mode. The height below is logged in every case.
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("5988181af1e061be44bb5d3b6e3ccaa17c69329c789b821f2386b7898b64cea4600e0d5afe6411cd61c46a9e91682f02086aacda15174e7e9bc3505af9a832145705d4d9dda86599dc746e55c930033c903e3be7255169f56ca21cd9d0be64dc152f354b4f0de0d51d1669f43e2a6cb0"));
        }
        ActivityManager amgr = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        Size size = amgr.getAppTaskThumbnailSize();
        DebugLogger.logDebug(TAG, String.format(Strings.decode("0c805d186770eccac11dc3695fc4a0f830db3ea46e07393c"), size.getHeight()));
    }

    // 12
    public static void reportAppTaskCount() {
        // With an empty serial a session event is recorded, and the task count is logged
        // regardless.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("0c1f88e3219061465b6dd8164143900561c65f52332aa0c336fdfa941cf2b09b0bc782030753878b940ae96f718d96cc"));
        }
        ActivityManager amgr = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTasks lists only the tasks belonging to this application, so the logged size
        // counts this app's own tasks.
        List<ActivityManager.AppTask> tasks = amgr.getAppTasks();
        DebugLogger.logDebug(TAG, String.format(Strings.decode("17a0c3fb65118502a964d8ffee41ac0e94ee726c803508d2"), tasks.size()));
    }

    // 13
    public static void reportGlEsVersion() {
        // The serial is fetched and checked twice, once before and once after the service lookup.
        // Each check triggers a different side effect, and both can fire on the same call.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("074cc3e34ba5dc338c603c37a2750dd2c0e9c190429478c006ccecaff73a4470"));
        }
        ActivityManager amgr = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("5c64b55d97ef7862b88e8ed18a4e9a5ec773490546e4329710d4c86c8b544bc2e94cbf13b665a395b63582fca5250ff17d8aecc3783d76b32e9f75c42abaa64d2ab275e7d52997d3b4fde5d6ef4c62c10d6a7eacf6fb9b4a"));
        }
        // Reads the GLES version value held by the device configuration and formats it into the
        // logged line.
        DebugLogger.logDebug(TAG, String.format(Strings.decode("1aa3269fd4b0d0f080cd91fb91d8e7e8e6d6651cde9738c4"), amgr.getDeviceConfigurationInfo().getGlEsVersion()));
    }

    // 14
    public static void reportDeviceConfig() {
        // Same counter pattern as the other reporters, with level 1 as the threshold. Below it, a
        // print and a reset occur before the configuration is read.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("37772823b6ec3157ce52b9599a23362a26c1780715fb5b77eab1f0480cb2e01957dca18bf84bafcf"));
            SmAckBrillyTasewins.resetCounter();
        }
        ActivityManager amgr = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Logs the whole configuration object through its toString, not any single field.
        DebugLogger.logDebug(TAG, String.format(Strings.decode("12dfb43c0fcc8f4bac96df368c2c40da35b2a9872b83b3b21de1a634cddf746a"), amgr.getDeviceConfigurationInfo().toString()));
    }

    // 15
    public static void reportLargeMemoryClass() {
        // The mode is checked before and after reading the memory class, so a positive mode
        // triggers both a throttled log and a level report.
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("2da8021d44bfd812c8c0bb51996f7108714062a7ae81b9e427426248a09cd1103715862b48fcef7fb5b7160281c9ef9a96940d0aabae5577cfe6a248c2263ed51af2bd5b223c665c581e4126edd2d396b16bedcfc74fa1b6808d459c10979fb7"));
        }
        ActivityManager amgr = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Large memory class is the heap limit, in megabytes, that applies to apps requesting a
        // large heap.
        int size = amgr.getLargeMemoryClass();
        if (MainApplication.getInstance().getMode() > 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("348bbd6097b7df7401928a47dc24e972e0d645910021b76b0e6142e8cf6a62dd37057af926b5f06871452c9d1ac5d68f1edf3b90c14ba726e83988ea38cd29ec37ea68df69c42e5f26b34051888d0dd86a834a11ccdd0c3d6dc7f2058ff462f1c101820c470cfed0"));
        }
        DebugLogger.logDebug(TAG, String.format(Strings.decode("2552e91162bee719644f4108a7872d9bec9454d8aa0633c5a5819bbbb9c5be21"), size));
    }

    // 16
    public static void reportLauncherIconDensity() {
        // Level 0 is the threshold here. A returned count below it prints and resets before the
        // icon density is read.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("24ea7d045aa607f52b4f05bc908545ff0cc1f97b8485e0a1a364fd14862705f6e3f6363eaba1ba7d4abe76bc19090b03351ad32bae68a4b8efdcc821561e8ca0cb1800db0728fa39e3004505f14604afc5c687c3c041c3c3b6bbc791fd5c076861ac4b34b15f57e45803c3e0e88b1d75"));
            SmAckBrillyTasewins.resetCounter();
        }
        ActivityManager amgr = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        DebugLogger.logDebug(TAG, String.format("icon density: %d", amgr.getLauncherLargeIconDensity()));
    }

    // 17
    public static void reportLockTaskMode() {
        // Bit 5 of the flags (0x20), the same test used in reportVsyncOffset, decides whether a
        // session event is logged.
        if ((MainApplication.getInstance().getFlags() & 0x20) != 0) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("1b0b1d2e4c073d50fad00d3cc29c76482fee0ef835e69d21a704af60c092148e0834bfb77ec9638085b420ba8502a31c2d87991bfe97ae15dffa493f522fc191bdd4e707e1f20898a93596e325ddc8a4"));
        }
        ActivityManager amgr = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Logs the same getLockTaskModeState value as reportLockState, under a different label.
        DebugLogger.logDebug(TAG, String.format("lock task: %d", amgr.getLockTaskModeState()));
    }

    // 18
    public static void reportRecentTaskCount() {
        // A rate-limited log is written first when the mode is positive; the count below is logged
        // in all cases.
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("792b76562380ed0152b3eb081c7377a27af59204cb9918a0"));
        }
        ActivityManager amgr = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // The first argument caps the list at six entries, so the logged size ranges from 0 to 6.
        // Flags 0 requests no extra filtering.
        List<ActivityManager.RecentTaskInfo> tasks = amgr.getRecentTasks(6, 0);
        DebugLogger.logDebug(TAG, String.format(Strings.decode("5bf1114bb4462d07575a5fd1c413d95e78b2753765f99417b58f1461931652ba"), tasks.size()));
    }

    // 19
    public static void reportProcessesInError() {
        // Level 0 is the threshold. The result only decides whether the counter is reset.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        ActivityManager amgr = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // getProcessesInErrorState returns null when no process is in an error state, so this
        // check prevents a NullPointerException and logs nothing in that case. The method is
        // called again to read the size.
        if (amgr != null && amgr.getProcessesInErrorState() != null) {
            DebugLogger.logDebug(TAG, String.format(Strings.decode("4caa5b16155b608df242bab0d02497c871d093500548165ee540b117a74e28af"), amgr.getProcessesInErrorState().size()));
        }
    }

    // 20
    public static void reportLockState() {
        // Positive mode triggers a rate-limited log before the lock-task state is read.
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("2df49110eabccc92a4f63dfcace7bc679a38e1212a28d81df9d6471b2508676504e63e4b082815f811e7c5ec0fd232e918b358d92a27f750c2bc200bf7620dc9c4ca72ed5cbdba31050b4c91a31cae86bad338ca7ef18054bdbb32c98f1ceefbb3abe50c95f10dee7551f75e386d89e5a73e10b33884dc224710247ecfd23cc5"));
        }
        ActivityManager amgr = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Reports the same query as reportLockTaskMode, so codes 17 and 20 log the same value with
        // different labels.
        DebugLogger.logDebug(TAG, String.format("lock state: %d", amgr.getLockTaskModeState()));
    }

    // 21
    public static void reportAudioSessionId() {
        // Prints only when level 2 equals exactly 6; the session id is logged regardless.
        if (SmAckBrillyTasewins.getLevel(2) == 6) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7b952431ceb9fe20e6812c2b4386dfb48daa21374a71e9d5c37a36a68eb19f8ecb68d1f1c0c9b9b83e47ca59ae0f4d041650a708f18a8305bc2d2ad7b98cf5e14e468c22e49110caa63e446238b4f1390cf30193dd1282574893a64ccf97751deeef39f9018c07b5b3331963d99f63d7124511f4e512b451b7f95ce5c97024c5"));
        }
        AudioManager amgr = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // generateAudioSessionId allocates a new session id each time it is called, so repeated
        // calls for code 21 log different values.
        DebugLogger.logDebug(TAG, String.format(Strings.decode("6309eb117188cac5089e8abd998099b02a35b2589c5fa0b7d5d604541b58184f"), amgr.generateAudioSessionId()));
    }

    // 22
    public static void reportAudioDeviceCount() {
        // Code 22 is reached only after the counter guard in reportMetric passes. Inside it, an
        // empty serial adds a throttled log.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("36201eeee423835b8785246062ae794b578f931fa21af78d8ee44f204319eebd8b971640c523b12c8384964288df4639ecb6c6135351522dbd7a1d96a45f0f15052cc47a3bdd92273dd15d17a372e8349bb32dcced750530195136c3080cd698fa98e610fe0320cf5f43d8959d57338e22755e4a5940a526"));
        }
        AudioManager amgr = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // GET_DEVICES_ALL covers both input and output devices, so the logged length is their
        // combined count.
        DebugLogger.logDebug(TAG, String.format("devices: %d", amgr.getDevices(AudioManager.GET_DEVICES_ALL).length));
    }

    // 23
    public static void reportAudioMode() {
        // Bit 5 of the flags (0x20) controls the throttled log. The counter check after the
        // service lookup only resets the counter.
        if ((MainApplication.getInstance().getFlags() & 0x20) != 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("11beb3d87937c9803ef2afc99da7e689301ea4353d74a6feb04f5a50954016915097e47d3c0ea3c3"));
        }
        AudioManager amgr = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        DebugLogger.logDebug(TAG, String.format(Strings.decode("02abc2eb2cdaeeb94d6a81ebd9bf5a94eb091618dc1bbfc5"), amgr.getMode()));
    }

    // 24
    public static void reportRingerMode() {
        // Level 1 threshold. A result below it writes a log and resets the counter before the
        // ringer mode is read.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0f57f87df223061c029f91a2be4e2e7b852fc5165e0707d7119439150d68b70f4489534ebcf036e320ec76eb4698c2e8ecd39b48a3a6b73afdcdb3ae2c00bc7e"));
            SmAckBrillyTasewins.resetCounter();
        }
        AudioManager amgr = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        DebugLogger.logDebug(TAG, String.format(Strings.decode("2292c828a97c25269088e333a595f5589ff16f6512ba9409"), amgr.getRingerMode()));
    }

    // 25
    public static void reportAudioProperty() {
        // Tests bit 7 of the flags (0x80), a different bit from the 0x20 test used elsewhere.
        if ((MainApplication.getInstance().getFlags() & 0x80) != 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("52bc3fada8dd1d211f4ac20b2f30ec3684076cfad633354b375abb1a6ddfbbedef87e3125a6c33cde4718b8debfefdacc4b80aed2fd601b7"));
        }
        AudioManager amgr = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // The property key and the format string are both decoded at call time. getProperty can
        // return null, which String.format renders as "null".
        DebugLogger.logDebug(TAG, String.format(Strings.decode("59cb578fbec5eebf7c24751ea546d74c8cb5c271ced00ced6edf64d2f20ee40a"), amgr.getProperty(Strings.decode("2633c2237d722f471464a9c672aec7e7"))));
    }

    // 26
    public static void reportSpeakerphoneState() {
        AudioManager amgr = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Logs only when the speakerphone is on, so a missing line means it is off.
        if (amgr.isSpeakerphoneOn()) {
            DebugLogger.logDebug(TAG, Strings.decode("0d98ab0285ec5bdabbeee309687cb2d1f2b5df48c3ac7230"));
        }
    }

    // 27
    public static void reportBluetoothScoAvailable() {
        // Tests bit 6 of the flags (0x40) to decide whether an error log entry is written.
        if ((MainApplication.getInstance().getFlags() & 0x40) != 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("33b1e195a8b3f7939ce69d91b14dcdc2ef93de6a85f2f77c09995e8e55a5dffecc6d7100c39a66b191bded94af228e78763d2aafb88035ac981883bc66d84eee0645505daf436ae5150f2b0b0715057b24b1717c6834000da1a9112e3f770b1245c64addb5fd98754eb0b3f6475e37a7c43944c942463686"));
        }
        AudioManager amgr = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Written only when level 1 equals exactly 4, independent of the SCO result below.
        if (SmAckBrillyTasewins.getLevel(1) == 4) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6318cc765ff855791209f7299f30e4d123b5513bde9c770700fac1a7092a1ffb32145a17440cf4cc3d57965615562af2cd8c69d04f14071a9fb8d3d24db2f33644d39b7058a351a7cbfa555ffd877bcb55f0578c7cbbf4101042ef30e8f4ebc2088daa4c55adecc7"));
        }
        // Logs only when Bluetooth SCO can be used while no call is active; otherwise nothing is
        // written.
        if (amgr.isBluetoothScoAvailableOffCall()) {
            DebugLogger.logDebug(TAG, Strings.decode("3eb5e68ba7ca875c2cd98e585cc03eb319d77dd90993021e"));
        }
    }

    // 28
    public static void reportMicrophoneMute() {
        AudioManager amgr = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Nothing is logged while the microphone is unmuted.
        if (amgr.isMicrophoneMute()) {
            DebugLogger.logDebug(TAG, "mute: on");
        }
    }

    // 29
    public static void reportMusicActive() {
        // An empty serial schedules a UI task. The music check below still runs.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("65d3d19c814e6d38f98cd61016896b30a0fa3e1a7a9f87d6bbeca54a7524baab5b2385712308d5f27869882becaad37cc4e875a1c6d4b83f3f9932ba8ed3e8b6ef0b5d467144b55051f56f512981165d7d8014db598e7127a5e2e11ae7489fd75c19d1f923623b18fc4bd451e5688e556766733a0fa12f86"));
        }
        AudioManager amgr = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Logs only when music playback is active.
        if (amgr.isMusicActive()) {
            DebugLogger.logDebug(TAG, Strings.decode("2774a2cac0c0f37dbb86dd273745b70dfb77ef15cebfdf84"));
        }
    }

    // 30
    public static void reportVolumeFixed() {
        AudioManager amgr = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Logs only when the device reports a fixed volume, where volume changes through
        // AudioManager have no effect.
        if (amgr.isVolumeFixed()) {
            DebugLogger.logDebug(TAG, "volume fixed: on");
        }
    }

}
