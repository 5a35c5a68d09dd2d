/*
 * Another immersive screen. onCreate writes a mode-gated throttled log and a lifecycle log, then
 * inflates its layout. The static launch helper builds a new-task intent and starts it. Along the
 * way it checks the SmAckBrillyTasewins counter, the device serial and feature flag 8, but these
 * checks can only reset, log or report and never stop the start.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import com.ralvora.aimpool2.R;

public class SmLatamoTessiomyAnal extends app.util.ImmersiveActivity {
    public float ratio = 0.0f;
    public int delayMillis = 0;
    public float offsetY = 0.0f;
    public static final String logTag = app.util.Strings.decode("606867c6310273734ca6f706c0bde8235c08ad27d1f2ef6cf2cdbf0dd36df382bedc645545e2e80f");
    public static int sessionCount;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Any positive mode sends the throttled log; a mode of zero or below skips it.
        if (MainApplication.getInstance().getMode() > 0) {
            app.util.RateLimiter.getInstance().logThrottled(com.nordero.StringDecoder.decode("6a4588613d18bf8b1d5101d5073d86529ec8e0528409fa26c86d446f2f9004df"));
        }
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("103693424dff8b7bbc7aa93e71a101757c2be1e017df1e0d"));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chaizing_ing_crirbate);
    }

    public static void launch(android.content.Context context) {
        // This reset is bounded by getLevel(4) and writes no log line before resetting.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("0002d7d39110edb43569de23e365b11c91257ffd4179476d"));
        android.content.Intent intent = new android.content.Intent(context, SmLatamoTessiomyAnal.class);
        if (app.util.DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            app.util.SessionLogger.getInstance().log(com.nordero.StringDecoder.decode("5c61c931161f8f867378eb8472761ef11b4200b5af967d8d14df24cb2460a626c589753287e75c6d9a2028de6d18d6bab2c2c1d0063dab20735cab6eeb491bc2c077ff9575eb463659bb4e36639d1f8717b66c848183e767fac00ed0174b565c"));
        }
        // The new-task flag lets launch be called with any Context, such as a receiver's or the
        // application's.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        if (com.ralvora.aimpool.FeatureFlags.getInstance().matchesCachedValue(8L)) {
            // Metric 30 is reported only when flag 8 matches.
            app.util.DeviceInfoReporter.reportMetric(30);
        }
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("3531ba5ccbc93fb1535aaf54aa891a05d0c36c8c6040ddcc"));
        // All checks above run before this call, so their logs come ahead of the screen start.
        context.startActivity(intent);
    }
}
