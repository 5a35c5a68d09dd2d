/*
 * Activity base class whose methods set window system UI flags. applyStatusBarColor lays content
 * out fullscreen with a given status bar colour and a black navigation bar. applyImmersive and
 * resetSystemUi hide the navigation bar in sticky immersive mode, the first on a passed activity
 * and the second on this one. Each method may first write a decoded log message, gated by
 * SmAckBrillyTasewins or MainApplication values.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.nordero.SmAckBrillyTasewins;
import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

public class ImmersiveActivity extends AppCompatActivity {
    public void applyStatusBarColor(int color) {
        // incrementCounter runs on every call; only when its result is below getLevel(4) is the
        // message logged and the counter reset.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            String TAG = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            String msg = StringDecoder.decode("161bffddddeca42fe09e16fc79584b7b35c7b3c5e3be2f35c734926dcafcf375e6eb5b192c7e1c5e5646d9a0876c9a4b06fc415253717ab6da19a5f51dca9827f3c1d6d4419f3e88604cbe6c6d006a9f700b2fde435d62fb");
            DebugLogger.logVerbose(TAG, msg);
            SmAckBrillyTasewins.resetCounter();
        }
        Window window = getWindow();
        // setSystemUiVisibility replaces the whole flag set, so this drops the hide-navigation
        // flags set by the other two methods and they in turn drop this one; the last call wins.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        int var = SmAckBrillyTasewins.getLevel(0);
        if (var == 3) {
            String TAG = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            String msg = StringDecoder.decode("7aa8aab1b139a44e1d7e8e7b888ba316c2c34cdc60e5bdf4be9f5a0d103689f96ab4f4dcbb67382dcb1c80f929a21ae72de533f10f5dfc36400170c907cba63ef87fa3a7d73e571232f7ba3935e5a4223a284a01553fa82e");
            DebugLogger.writeLog(TAG, msg);
        }
        // Without this flag the window ignores the status and navigation bar colours set next.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(Color.BLACK);
    }

    public void applyImmersive(Activity activity) {
        int mode = MainApplication.getInstance().getMode();
        if (mode > 0) {
            String msg = StringDecoder.decode("69b202ee6f072fc31368ec97c7a0c4d85fab08c5be62c754eb4d7935a7282c21c74fb3d8850b8a1924f5d86266097839ea4d5eb80779a8b4");
            SessionTracker.getInstance().logEvent(msg);
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void resetSystemUi () {
        int var = SmAckBrillyTasewins.getLevel(3);
        if (var == 1) {
            String TAG = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            String msg = StringDecoder.decode("1da45f810087201001a9520fe524944e1d0633a29ec2f81a15d44283b97a174b");
            DebugLogger.logVerbose(TAG,msg);
        }
        try {
            // Any exception here is swallowed, so a failure leaves the previous flags in place.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }catch (Exception e){}
    }
}
