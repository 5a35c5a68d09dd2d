/*
 * An immersive screen whose onCreate runs three gated log calls before inflating its layout. Two
 * come before super.onCreate (attempts bit 128 and a positive mode) and one after it (attempts bit
 * 256). The static launch helper checks feature flag 33 and compares the SmAckBrillyTasewins
 * counter against getLevel(1), then starts the screen in a new task.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import com.ralvora.aimpool2.R;

public class SmMilograHagiBed extends app.util.ImmersiveActivity {
    public float progress = 0.0f;
    public int frameIndex = 0;
    public float speed = 0.0f;
    public float weight = 0.0f;
    /**
     * Shared by onCreate and launch, and set once when the class is loaded.
     */
    public static final String logTag = app.util.Strings.decode("421ade0a3599a93864da233b723382c57f9299ff19e88b72bc25c61f248d4b662e13a079d42b5164");
    public static int stepCount;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Bits 128 and 256 are tested separately. An attempts value of 384 triggers both calls,
        // 128 triggers only this one, and 256 only the later one.
        if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
            app.util.SessionTracker.getInstance().logEvent(com.nordero.StringDecoder.decode("4e7684b4d7de91f6a1d110e378695a723dfdb6b699d823b3"));
        }
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("103693424dff8b7bbc7aa93e71a101757c2be1e017df1e0d"));
        // Only a mode above zero sends this session log.
        if (MainApplication.getInstance().getMode() > 0) {
            app.util.SessionLogger.getInstance().log(com.nordero.StringDecoder.decode("633e54384c4884ffb87c6405f8f8387c8331e260f5d441e027e8ef80e4de8e4cd98d8ef50ec6629a79c8b8213b4e283d2954a881f0d604cf51564be1f0d167f78910c76ffafb6933be76e6c15c8d5d73"));
        }
        super.onCreate(savedInstanceState);
        // This check runs after super.onCreate, unlike the two before it, but still before the
        // layout is set.
        if ((MainApplication.getInstance().getAttempts() & 256) != 0) {
            app.boot.ErrorLogger.getInstance().log(com.nordero.StringDecoder.decode("6b931d778fd8421e8011255e7352bfdf97092be76fb566122469c9fd2608a787c8903f23dbbfa7eed416d5e9d59a5c3756025cd548448c9fe9d287ebda29fc0f36cb6d828e4cb736b5a25f04e3f5ab5c9198f95d8bc18c6d978b8ec3751fde53739acf308dafad45"));
        }
        setContentView(R.layout.percuret_sch_outi);
    }

    public static void launch(android.content.Context context) {
        // Metric 3 is reported only when FeatureFlags matches 33.
        if (com.ralvora.aimpool.FeatureFlags.getInstance().matchesCachedValue(33L)) {
            app.util.DeviceInfoReporter.reportMetric(3);
        }
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("0002d7d39110edb43569de23e365b11c91257ffd4179476d"));
        // The bound here is getLevel(1). When the value returned by incrementCounter is below it,
        // a log line is written and the counter is reset.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            app.util.DebugLogger.logPrint(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("2e6f0acb25b6ca5848e83dcecbaf757fac62c1a9fabd084c5699a86e1bbb310268c5742af5c5f114ab8a484c7bd15a2cc33c55f4d889bcdea48727fcf5b8b568bdf386ea03544a06c0b0aebc5644cfda"));
            SmAckBrillyTasewins.resetCounter();
        }
        android.content.Intent intent = new android.content.Intent(context, SmMilograHagiBed.class);
        // The flag is needed because context may not be an Activity.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("3531ba5ccbc93fb1535aaf54aa891a05d0c36c8c6040ddcc"));
        // The start happens after both log lines under logTag.
        context.startActivity(intent);
    }
}
