/*
 * Shows a full-width screen that can be launched from any context in its own task, kept out of
 * recents and shown without animation, and then closes itself. onCreate sizes the window to the
 * screen width and picks one of two touch modes. In the first, touches pass through the window. In
 * the second, outside taps are ignored and a finished touch inside closes the screen.
 * scheduleAutoClose runs only when the feature flag is active. It starts finishWhenReady, which
 * rechecks the shared application state every 300 ms and finishes once it reports ready, and it
 * also posts a 20-second fallback close.
 */
package com.ralvora.aimpool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.nordero.SmAckBrillyTasewins;
import com.nordero.StringDecoder;
import com.ralvora.aimpool2.R;

import app.util.DebugLogger;
import app.util.DeviceChecks;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.boot.ErrorLogger;
import app.util.EventLog;
import app.util.ImmersiveActivity;
import app.logging.rate.RateLimitedLogger;

public class SmAlmerextOlsEve extends ImmersiveActivity {

  public static void launch(Context ctx) {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      ErrorLogger.getInstance()
          .log(StringDecoder.decode("5b045a9540a6103d38ff61ec5cd80564"));
    }
    Intent intent = new Intent(ctx, SmAlmerextOlsEve.class);
    // setFlags replaces every flag on the intent, so NO_ANIMATION must be added afterwards with
    // addFlags or it would be lost. NEW_TASK is needed because ctx may not be an activity.
    intent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

    if (SmAckBrillyTasewins.getLevel(4) == 7) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("23433b2f8e193e2520bf0f59bf071335fa51fa7affc4b8a6fdda3b9810541e43a634741659f24a2548713189a5de92df17252b6f7de481a4ad17ce9e5804bd61874f95ea6f363ac3f1febe00abcb3291"));
    }
    ctx.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The shared counter is advanced on every call, and it is reset only when the incremented
    // value is below level 0; this happens before super.onCreate runs.
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
          StringDecoder.decode("522e787a69ba9215930e06aa8da7f2dc9e516a37329841740d26d280f45ecdced41592e8a7300f3909cd0fa7903e509c7b280a0f080102573761fe7a6ca379e68c8a0d6782b8036f5309c3542aec442bd1d8424d4e05df038cf4d770277582fe"));
      SmAckBrillyTasewins.resetCounter();
    }
    super.onCreate(savedInstanceState);

    setContentView(R.layout.st_comismous_upsan_theae);

    if (FeatureFlags.getInstance().matchesCachedValue(17L)) {
      DeviceInfoReporter.reportMetric(30);
    }

    View root = getWindow().getDecorView().findViewById(android.R.id.content);
    MainApplication.getInstance().hideLegacyViews(root);

    // The width is only written into lp here; it takes effect when setAttributes is called below,
    // together with the touch flag.
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    int screenWidth = getResources().getDisplayMetrics().widthPixels;
    lp.width = screenWidth;

    // Both conditions are required: the flag must be active and the product check must be false,
    // otherwise the modal branch is taken.
    boolean shouldBeDismissable = FeatureFlags.getInstance().isActive()
        && !DeviceChecks.isProductEqualsDe();

    if (shouldBeDismissable) {
      // FLAG_NOT_TOUCHABLE stops this window from receiving touch events, so onTouchEvent never
      // fires and closing depends on the timers in scheduleAutoClose.
      lp.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    } else {
      // In this mode outside taps do not close the screen; only a touch inside, handled by
      // onTouchEvent, or the timers do.
      setFinishOnTouchOutside(false);
    }

    // Without this call the width and flag changes made to lp would not be applied to the window.
    getWindow().setAttributes(lp);

    scheduleAutoClose();

    EventLogger.newEvent(com.ralvora.aimpool.Strings.PrefStrings.text1)
        .send();

    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext())
        .isEmpty()) {
      EventLog.getInstance()
          .log(StringDecoder.decode("54a0c2e798a783e04c226ecc04987301771512c9d9166f25d8c31332ebfe15c64b29edc125e966177190cbc78ea5e9774a5ba46c07b2e960"));
    }
    MainApplication.getInstance()
        .getState()
        .setActive(false);
  }

  public final void scheduleAutoClose() {
    if (SmAckBrillyTasewins.getLevel(2) == 9) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("14ea17cdfaf75898751b7a7c3c98172227094a4debb5a5acd9823b5f267319b3d8b9251f0da4386bafdc4fded6c66522"));
    }
    resetSystemUi();

    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      RateLimitedLogger.getInstance()
          .log(StringDecoder.decode("62e2884cecb2c4391cd892fb3759c3d5ed927c80b2c991496ff49220a81e0222"));
    }

    // When the flag is inactive, neither the ready poll nor the 20-second fallback is started, so
    // the screen stays until touched or destroyed.
    if (FeatureFlags.getInstance().isActive()) {
      // This may finish the activity at once; the delayed runnable below still runs later, so it
      // has to check the activity state itself.
      finishWhenReady();

      // Close the screen after 20 seconds if it is still showing
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          // The guard keeps the fallback from finishing twice or sending its event after the ready
          // poll or a touch has already closed the screen.
          if (!isFinishing() && !isDestroyed()) {
            EventLogger.newEvent(com.ralvora.aimpool.Strings.PrefStrings.text0).send();
            finish();
            // Passing 0, 0 suppresses the closing transition, matching the NO_ANIMATION launch.
            overridePendingTransition(0, 0);
          }
        }
      }, 20_000L);
    }
  }

  public final void finishWhenReady() {

    if (SmAckBrillyTasewins.getLevel(1) == 8) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3f54eac7ed0d64a1ce1577c403141a04e3af7d19fead37bd"));
    }
    // This early return is what ends the retry chain once the activity is closing, whether by the
    // fallback timer or by a touch.
    if (isFinishing() || isDestroyed())
      return;
    boolean ready =
        MainApplication.getInstance()
            .getState()
            .isReady();
    // Example: if the state becomes ready 1000 ms after the first check, the checks at 300, 600
    // and 900 ms post again and the check at 1200 ms finishes.
    if (ready) {
      finish();
    } else {
      // Check again shortly until the state is ready
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          retryFinish(SmAlmerextOlsEve.this);
        }
      }, 300L);
    }
  }

  /**
   * Static entry point used by the delayed runnable to re-enter finishWhenReady on the same
   * instance.
   */
  public static void retryFinish(SmAlmerextOlsEve smAlmerextOlsEve) {
    smAlmerextOlsEve.finishWhenReady();
  }

  @Override
  public void onDestroy() {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext())
        .isEmpty()) {
      EventLog.getInstance()
          .log(StringDecoder.decode("63393557a7df4961c1a0a6aa11edd6b0e461bb87573de81a"));
    }
    super.onDestroy();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {

    if (SmAckBrillyTasewins.getLevel(4) == 4) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6fd89423846f6f3b10aaad58701405c3424b2c5fe439564492f83f9b2118b253"));
    }
    // The screen closes on release or cancel, not on press, so a tap closes it only after the
    // finger lifts; the event is still passed to the superclass.
    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
      finish();
      overridePendingTransition(0, 0);
    }
    return super.onTouchEvent(event);
  }

}
