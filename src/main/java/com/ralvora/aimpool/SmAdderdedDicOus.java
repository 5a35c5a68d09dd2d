package com.ralvora.aimpool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nordero.SmAckBrillyTasewins;
import com.ralvora.aimpool2.R;

import app.util.DebugLogger;
import app.util.ImmersiveActivity;
import app.util.Strings;

/**
 * Screen that only inflates its layout. The two instance fields and the static fields other than
 * logTag are not read in this class.
 */
public class SmAdderdedDicOus extends ImmersiveActivity {

    public float offset = 0.0F;
    public int level = 0;

    public static final String logTag = Strings.decode("0d9361a147745c575d6a69b21ea55b4ae0b8248ae527ca3d7d46c5859db18a7e02a814ba5193ca93");
    public static float ratio;
    public static int flag;
    public static int counter = 0;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the application
     * context. Without it, startActivity from such a context throws.
     */
    public static void launch(Context context) {
        DebugLogger.writeLog(logTag, Strings.decode("0002d7d39110edb43569de23e365b11c91257ffd4179476d"));
        Intent intent = new Intent(context, SmAdderdedDicOus.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DebugLogger.writeLog(logTag, Strings.decode("3531ba5ccbc93fb1535aaf54aa891a05d0c36c8c6040ddcc"));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shared counter is reset only when the incremented value is below getLevel(4). This
        // runs before super.onCreate.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        DebugLogger.writeLog(logTag, Strings.decode("103693424dff8b7bbc7aa93e71a101757c2be1e017df1e0d"));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phortums_lably_ashipal);

    }
}
