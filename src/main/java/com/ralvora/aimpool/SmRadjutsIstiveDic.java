/*
 * An immersive screen with the same shape as its siblings but with no SmAckBrillyTasewins check.
 * launch logs, reports when the device serial is empty, and starts the screen in a new task.
 * onCreate writes a mode-gated log before inflating its layout.
 */
package com.ralvora.aimpool;

import com.ralvora.aimpool2.R;

public class SmRadjutsIstiveDic extends app.util.ImmersiveActivity {
    public static final String logTag = app.util.Strings.decode("64070c7ba033f6e1b545bd4c94b8a51120af60e1445bc426f42cd71012fd7d79be2b12c1971f3c9e");
    public static int visitCount = 0;
    public static float rate = 0.0f;

    public static void launch(android.content.Context context) {
        // An empty serial only adds a report to LevelTracker; the launch goes on either way.
        if (app.util.DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            app.util.LevelTracker.getInstance().report(com.nordero.StringDecoder.decode("0c80e87f9b678c849d96cbd6b5da39a065de7f55a7ac21abe99cf857394d9c085f29c4e0c715a5d6936c6ff03da2e7b7e12f89e4ddd03c7f43a261fd41452a4483f104b18b37509a0d24da24df4d53e991517480ac8fbfb43de3f8f9c72f5d844b72a0a4c0d1d19a9ad69b4efdc35f05"));
        }
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("0002d7d39110edb43569de23e365b11c91257ffd4179476d"));
        android.content.Intent intent = new android.content.Intent(context, SmRadjutsIstiveDic.class);
        // The flag is required when context is not an Activity.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("3531ba5ccbc93fb1535aaf54aa891a05d0c36c8c6040ddcc"));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Only a positive mode sends this rate-limited log.
        if (MainApplication.getInstance().getMode() > 0) {
            app.logging.rate.RateLimitedLogger.getInstance().log(com.nordero.StringDecoder.decode("445188be37f3ccbadf798e175382752b4220e3dce827163b8b267f4a23661cbb120b1aa0e9cf11642ba95cbb26f913f00597809e8ca0f22bb4a985b70516864475cf22f89ff95362d3001fbf469d4f77"));
        }
        app.util.DebugLogger.writeLog(logTag, app.util.Strings.decode("103693424dff8b7bbc7aa93e71a101757c2be1e017df1e0d"));
        // The base onCreate must run before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cogoang_ale_noposomle);
    }
}
