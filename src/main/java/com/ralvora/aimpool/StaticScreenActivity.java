/*
 * Provides an activity that shows one fixed layout, with a static launch helper that starts it in
 * a new task from any context. launch also tests bits 128 and 32 of the application's attempts
 * value and reports an extra event for each bit that is set.
 */
package com.ralvora.aimpool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvora.aimpool2.R;
import com.nordero.StringDecoder;

import app.util.DebugLogger;
import app.util.ImmersiveActivity;
import app.util.LevelTracker;
import app.util.SessionTracker;
import app.util.Strings;

public class StaticScreenActivity extends ImmersiveActivity {
  public static final String logTag = Strings.decode("170a0e4fa9d6d6fb680a361c2cb4632e68d9365b04a97a66e507e190ab9a84c04cbd62f2e9f00a10");

  public int pendingCount = 0;
  public static int sequence = 0;
  public float ratio = 0.0F;

  public static void launch(Context context) {
    // Each bit is tested separately, so both reports can fire on one launch. Neither bit affects
    // whether the activity starts.
    boolean flagSet = (MainApplication.getInstance().getAttempts() & 128) != 0;
    if (flagSet) {
      LevelTracker.getInstance().report(StringDecoder.decode("5dafad78ef5b40cdbd2ac25094eaaf6369b67c60e43d5300191dd2c52b8cad77defe4f4cbeea69d5e6040762d350d9be"));
    }

    DebugLogger.writeLog(logTag,Strings.decode("0002d7d39110edb43569de23e365b11c91257ffd4179476d"));
    flagSet = (MainApplication.getInstance().getAttempts() & 32) != 0;
    if (flagSet) {
      SessionTracker.getInstance().logEvent(StringDecoder.decode("7e07c9c0ee0f593d2856624d0f7a336dd973ad1bfe293f68fae94c484a38446c5a85c5148315b986bd972134666b1a73f821dc303ea9dc17e293da539dab865a57bb249b221591ddf20c72b63945ce60"));
    }

    Intent intent = new Intent(context, StaticScreenActivity.class);
    // NEW_TASK lets callers pass a context that is not an activity, such as the application.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    DebugLogger.writeLog(logTag,Strings.decode("3531ba5ccbc93fb1535aaf54aa891a05d0c36c8c6040ddcc"));
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    DebugLogger.writeLog(logTag,Strings.decode("103693424dff8b7bbc7aa93e71a101757c2be1e017df1e0d"));
    // The base activity is set up before the layout is attached.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.corcs_seling_rochanck);
  }
}
