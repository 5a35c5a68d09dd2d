/*
 * An immersive screen with a static launch helper, declared before onCreate. launch builds a
 * new-task intent and starts it, and onCreate inflates the layout after a flag-gated metric
 * report. launch reads the serial twice, once before the intent is built and once after. Each read
 * only decides whether a log call is made.
 */
package com.ralvora.aimpool;

import com.ralvora.aimpool2.R;

public class SmPreariongSepredanResse extends app.util.ImmersiveActivity {
    public static float threshold = 0.0f;
    public static int launchCount;
    public int pageIndex = 0;
    public float volume = 0.0f;
    /**
     * Shared by launch and onCreate, and set once when the class is loaded.
     */
    public static final String logTag = app.util.Strings.decode("1163b1cf6cdb9a1ebbfcfa29f3a67229d966cbed68f8e7455a43f15165cd00a20613ba82b6a1011d");

    public static void launch(android.content.Context context) {
        // An empty serial causes two different log calls in the same launch, this throttled one
        // and the StateTracker one below.
        if (app.util.DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            app.util.RateLimiter.getInstance().logThrottled(com.nordero.StringDecoder.decode("349bc5892f178d93b8cb343308e043147fd935aa22d49e2a285fbcb0a54557f0db1bc0c943c61d474b399325c0f31becc3910ae28f30d228f2ffbdecdb960c76"));
        }
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("0002d7d39110edb43569de23e365b11c91257ffd4179476d"));
        android.content.Intent intent = new android.content.Intent(context, SmPreariongSepredanResse.class);
        // The new-task flag is needed because context may not be an Activity.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        if (app.util.DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            app.logging21.StateTracker.getInstance().log(com.nordero.StringDecoder.decode("7b2fe10af55a6a57fa9c3100d31e6cf69f196543c4c08e560397da025c8c94d2862b54126728a2b2e46fe0d998fc939fa4966003ccf3278bca4d17a767649416"));
        }
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("3531ba5ccbc93fb1535aaf54aa891a05d0c36c8c6040ddcc"));
        // Neither serial check can stop this start.
        context.startActivity(intent);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Metric 9 is reported only when flag 30 matches; the check runs before the base onCreate.
        if (com.ralvora.aimpool.FeatureFlags.getInstance().matchesCachedValue(30L)) {
            app.util.DeviceInfoReporter.reportMetric(9);
        }
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("103693424dff8b7bbc7aa93e71a101757c2be1e017df1e0d"));
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, as the activity requires.
        setContentView(R.layout.non_heculate_uninbawk);
    }
}
