/*
 * An immersive screen that inflates one layout, paired with a static launch helper that starts it
 * in a new task. Both paths write log lines under logTag. They also run side checks on bits of the
 * application's attempts value, a feature flag, the device serial and the SmAckBrillyTasewins
 * counter. Each of these checks only logs, reports or resets the counter, so none of them changes
 * which screen opens or whether it opens.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import com.ralvora.aimpool2.R;

public class SmInessScockAfrica extends app.util.ImmersiveActivity {
    public static float scaleFactor;
    public static int bootCounter;
    /**
     * Shared by onCreate and launch, and computed once when the class is loaded, so every log line
     * of this screen uses the same tag.
     */
    public static final String logTag = app.util.Strings.decode("6108b6ca392733b63f2aa3ae8d1dd57d68f6e9721f6d567a1b17104c057ff10358dd0a62e34a6341");
    public int clickCount = 0;
    public float alphaLevel = 0.0f;
    public int retryCount = 0;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Only bit 32 of the attempts value matters here. For example, attempts 40 (32 + 8)
        // triggers the report, while 8 does not.
        if ((MainApplication.getInstance().getAttempts() & 32) != 0) {
            app.util.LevelTracker.getInstance().report(com.nordero.StringDecoder.decode("2327e56d4492703c1be2ec207341bf21b74899d2d6538754db033800169060fccbb41ee142c65e61b8c1476f279df76bbb9fae74f1d3224caebb09713da5d83136e1ee43134c18856f3c7691296d2e93e753986bd8c390d62f431381a72a57926890668348230d70"));
        }
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("103693424dff8b7bbc7aa93e71a101757c2be1e017df1e0d"));
        // Metric 30 is reported only when FeatureFlags matches 32.
        if (com.ralvora.aimpool.FeatureFlags.getInstance().matchesCachedValue(32L)) {
            app.util.DeviceInfoReporter.reportMetric(30);
        }
        // The base onCreate runs after the pre-checks but before setContentView, which needs the
        // activity to be initialized.
        super.onCreate(savedInstanceState);
        // A getLevel(4) result of exactly 5 adds one log line and nothing else.
        if (SmAckBrillyTasewins.getLevel(4) == 5) {
            app.util.DebugLogger.logPrint(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("108693882a86ae3718500cbd8591b8641005bb5b1da09f787a7734db71d5eff8f5e40f2457429219840476b08abe4b40d748a1bb183ba299"));
        }
        setContentView(R.layout.baluous_wiling_unce);
    }

    public static void launch(android.content.Context context) {
        // An empty serial only schedules a task on the UI handler; the launch goes on either way.
        if (app.util.DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            app.util.UiHandler.getInstance().scheduleTask(com.nordero.StringDecoder.decode("2ddace707936c26c1de0e59ade82d7179ebad136b6359252590897e366665ec71c0e94c7bc7a2be5912fb0b457ea2dc49d4200378fcb23a7"));
        }
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("0002d7d39110edb43569de23e365b11c91257ffd4179476d"));
        android.content.Intent intent = new android.content.Intent(context, SmInessScockAfrica.class);
        // The context passed in may not be an Activity, and starting an activity from such a
        // context without FLAG_ACTIVITY_NEW_TASK throws.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("3531ba5ccbc93fb1535aaf54aa891a05d0c36c8c6040ddcc"));
        // This check runs before startActivity, so its log line comes ahead of the screen start.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            app.util.DebugLogger.logVerbose(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("3b4385fcd8faf4a7d131f2934e024922b6a456cfdfae9fbcf2e16a1d6a57cf402cf65717bb5c3c2bf9e21a0659f86443a816111ca77dd90eb4e4b2ebeb638ba5bb740285e9eac053e25133ce0ac3fd06afec370020da6949e7713b753f47888caa31377bb1ece2c7"));
            // When the value returned by incrementCounter is below getLevel(2), the counter is
            // reset right after the log line.
            SmAckBrillyTasewins.resetCounter();
        }
        // The screen is started only after every check has run.
        context.startActivity(intent);
    }
}
