/*
 * Starts a full-screen activity that shows a fixed error layout. launch builds an explicit intent
 * for this activity from any context and starts it. onCreate lets the immersive base class set up
 * first, then inflates the layout. Debug log lines are written around each step, some only when a
 * level from SmAckBrillyTasewins matches, and an empty device serial adds a StateTracker entry.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvora.aimpool2.R;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.ImmersiveActivity;
import app.logging21.StateTracker;
import app.util.Strings;

public class ErrorActivity extends ImmersiveActivity {

    /**
     * Tag for the DebugLogger entries below, decoded once when the class is loaded.
     */
    public static final String logTag = Strings.decode("31b3d8497c495d601dda5ca3b891f1403ed41faa261aa22f4d5aef594431e365aa15181378d15622");
    public static float delayFactor = 0;
    public static int retryCount = 0;
    public static int pendingCount = 0;
    public int stage = 0;

    /**
     * May be called with a non-activity context such as the application, which is why the intent
     * carries FLAG_ACTIVITY_NEW_TASK. Android refuses to start an activity from a non-activity
     * context without that flag.
     */
    public static void launch(Context context) {
        if (SmAckBrillyTasewins.getLevel(1) == 9) { DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("20ca04f283b0da525138e2226f90368fc173e78cfd5024f035019f41c3cb3d413d0b181cf96d7340bd5997e7f8ee330513c91026d51d685b")); }
        DebugLogger.writeLog(logTag, Strings.decode("0002d7d39110edb43569de23e365b11c91257ffd4179476d"));
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateTracker.getInstance().log(com.nordero.StringDecoder.decode("3e432b81794d3cd765fcf9980791592085afa284d1fe7e4b"));
        }
        Intent intent = new Intent(context, ErrorActivity.class);
        // setFlags replaces any flags on the intent rather than adding to them, so NEW_TASK is the
        // only one set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DebugLogger.writeLog(logTag, Strings.decode("3531ba5ccbc93fb1535aaf54aa891a05d0c36c8c6040ddcc"));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (SmAckBrillyTasewins.getLevel(2) == 2) { DebugLogger.logInfo(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("7d2a03ec74cb11877386fbc713e65a3e84c6b798bec25001a607a71c050ce3627107a8cda19b757b0e7db5cf8d35ff71"), null); }
        DebugLogger.writeLog(logTag, Strings.decode("103693424dff8b7bbc7aa93e71a101757c2be1e017df1e0d"));
        // super.onCreate must run before setContentView so the base activity's window setup is in
        // place when the layout is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peria_potitaris_bakeria);
    }

}
