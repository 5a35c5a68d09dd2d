/*
 * Provides a full-screen activity that shows one fixed layout, plus a static launch helper that
 * starts it in a new task. Both launch and onCreate write debug log lines. When the device serial
 * read from the application context is empty, each of them also sends an extra message to a
 * logging singleton.
 */
package com.ralvora.aimpool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvora.aimpool2.R;
import com.nordero.StringDecoder;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.ImmersiveActivity;
import app.logging.rate.RateLimitedLogger;
import app.util.SessionLogger;
import app.util.SessionTracker;
import app.util.Strings;

public class SimpleScreenActivity extends ImmersiveActivity {
  public static final String logTag = Strings.decode("6c7b5703973a47e7c1a2917519d5b65511ec0fc4adb3404a762578c7bd1678bb47485b66bbbffd31");
  public int pendingCount = 0;
  public static int sequence;
  public float ratio = 0.0F;
  public int retryCount = 0;

  public static void launch(Context context) {
    String serialValue = DeviceInfo.getSerial(
        MainApplication.getInstance().getApplicationContext());
    // The serial is read from the application context, not the one passed in. An empty serial only
    // adds a log message and does not stop the launch.
    if (serialValue.isEmpty()) {
      SessionLogger.getInstance().log(StringDecoder.decode("5e23b229da3a28ad8c3e46146238e89743cfae7c111445f97b62e98ec80304fbd64737d222b762c5d2027050da77d61b25208827c0d486662ab75afa4c2632123506421b52a03e887d0fabdcc4df80e08d35e15932a04a1e"));
    }
    DebugLogger.writeLog(logTag,Strings.decode("0002d7d39110edb43569de23e365b11c91257ffd4179476d"));
    Intent intent = new Intent(context, SimpleScreenActivity.class);
    // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application,
    // start this activity; Android otherwise rejects the call.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    DebugLogger.writeLog(logTag,Strings.decode("3531ba5ccbc93fb1535aaf54aa891a05d0c36c8c6040ddcc"));
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    String serialValue = DeviceInfo.getSerial(
        MainApplication.getInstance().getApplicationContext());
    if (serialValue.isEmpty()) {
      RateLimitedLogger.getInstance()
              .log(StringDecoder.decode("3d25495d71659eb3eadcc433a8fd17ec637307cd4a910fb577e36d49e6e6acc330ba0ae61af4cd38aae6398d530e4dd84ca7eed47d51a167360748db712f3070654a2cfee51898b45f7db89c72a4b994afc1959aa4681e568d7c7497f6e76c9852723bf706c715aea33b29cd269dad0fefa4ee7ed01b4a7dd140e063b397c110"));
    }
    DebugLogger.writeLog(logTag,Strings.decode("103693424dff8b7bbc7aa93e71a101757c2be1e017df1e0d"));
    // super.onCreate runs before setContentView, so the base activity is set up before the layout
    // is attached. The serial checks before and after it only log.
    super.onCreate(savedInstanceState);

    String serialValue2 = DeviceInfo.getSerial(
        MainApplication.getInstance().getApplicationContext());
    if (serialValue2.isEmpty()) {
      SessionTracker.getInstance().logEvent(StringDecoder.decode("55b88aa085f1eece287b97f846344e292cc85f3e51fad9a69345374e3597ed3582af0c588e19b5618d6283ed479a7b9905f7bf2c755c5cc7b705791638723178be7537086501310c88a78f40e3042a508651390ea6abc823366874c84910e6431e8251caaa2a6b4e"));
    }
    setContentView(R.layout.over_unk_reaw);
  }
}
