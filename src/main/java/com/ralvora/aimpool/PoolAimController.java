/*
 * Reacts to device events and to app state changes by showing or hiding a floating bubble, an aim
 * overlay, a lazily built status overlay and a draggable hint window. Table geometry from onResult
 * is kept and passed with each ball reading from onBallsInfo to the aim overlay's setup. The
 * isShowing flag is switched with compareAndSet, so the aim overlay is shown only when it was
 * hidden and dismissed only when it was shown, whichever callback gets there first. The
 * constructor registers with the app state and onDestroy unregisters, while onPause and onDestroy
 * both take every view down through hideAll.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.os.Build;
import android.view.View;

import com.nordero.ClippedSceneInfo;
import com.nordero.SmConAstiousPrew;
import com.nordero.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.DebugLogger;
import app.util.DeviceEventListener;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.boot.ErrorLogger;
import app.util.EventLog;
import app.util.OverlayController2;
import app.util.PromoHelper;
import app.util.SessionLogger;
import app.util.Strings;
import app.util.UiHandler;

/**
 * Drives three views: a floating bubble, an aim overlay chosen by SDK level, and a status overlay
 * created on first use. It listens to app state so that STATE_CHANGED events show or
 * dismiss the aim overlay.
 */
public class PoolAimController implements DeviceEventListener, ObservableStore.Listener {

  /**
   * Minimum gap between automatic prompts in onBallsInfo: 3 * 60 * 1000 = 180000 ms, which is three
   * minutes.
   */
  public static final int RETRY_INTERVAL_MS = 3 * 60 * 1000;

  /**
   * Shared bubble instance; a click on it records diagnostics and opens the status overlay.
   */
  public final FloatingBubbleView button;
  /**
   * Every use casts this to OverlayController2, so both classes chosen in the constructor must
   * implement that interface.
   */
  public final View view;
  /**
   * Null until the first onResult, and onBallsInfo passes whatever value is held, null included.
   */
  public ClippedSceneInfo tableGeometry;
  public static final String TAG = "bj";

  /**
   * Created on the first getOverlay call; until then, the null checks skip its refresh and hide.
   */
  public StatusOverlayView overlay;
  public DraggableOverlayView hint;
  /**
   * Starting at 0 means the first onBallsInfo passes the interval check at once, because the
   * current time minus 0 is far above 180000.
   */
  public long lastShownTime = 0;
  /**
   * True while the aim overlay is shown.
   */
  public final AtomicBoolean isShowing = new AtomicBoolean(false);

  public boolean lastAdBlocked = false;

  public PoolAimController() {
     if(FeatureFlags.getInstance().matchesCachedValue(1L)) {
        DeviceInfoReporter.reportMetric(13);
     }
    button = FloatingBubbleView.getInstance(MainApplication.getInstance());
    // The listener reads view only when clicked, after the constructor has assigned it below.
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A touch that ended a drag is not handled as a click.
        if (button.isDragging()) return;
        EventLogger.newEvent(com.ralvora.aimpool.Strings.SettingStrings.text0).send();
        // Undoes the lock that onBallsInfo sets during an automatic prompt.
        button.setMoveEnable(true);
        if (view != null) {
          SmConAstiousPrew ballsInfo = ((OverlayController2) view).getBallsInfo();
          if (ballsInfo != null) {
            MainApplication.getInstance().putDiagnostic(Strings.decode("09eab977479d83907a7cc470597080d4316e93d4dba60226"), ballsInfo.getIndex());
            // Position, angle and line lengths are recorded only when the index is not -1; a null
            // ballsInfo records only a single entry.
            if (ballsInfo.getIndex() != -1) {
              MainApplication.getInstance().putDiagnostic(Strings.decode("046aad53fc17aa4cbeb0a789079dd965ec1b6c50e50c1c529d0aad0421999ad8"), ballsInfo.getWhiteBall().x, ballsInfo.getWhiteBall().y);
              MainApplication.getInstance().putDiagnostic(Strings.decode("10141df1530971e32b7c99299e4d53ebc270dc618cc51285"), ballsInfo.getWhiteCircle().x, ballsInfo.getWhiteCircle().y);
              MainApplication.getInstance().putDiagnostic(Strings.decode("6108eeacae4d5bc995f5b28d9bf7aa6a96ca6304be9a986bf3f59f1de9a447ef"), ballsInfo.getLineAngle());
              MainApplication.getInstance().putDiagnostic(Strings.decode("3729727e8481c73f4d60260437412d5ee3a935633509eb104b32354829f26ebc4ab27640f8b3402b"), ballsInfo.getShortline1Len());
              MainApplication.getInstance().putDiagnostic(Strings.decode("23f8b3c1632de2b4dcced298abadcbb63163a493f1669abe77a4c5e37a4d20160b16d1612d6e50a6"), ballsInfo.getShortline2Len());
            }
          } else {
            MainApplication.getInstance().putDiagnostic(Strings.decode("41db193d3e0ffddb90d9bc0735a2606b432ef1ca2533488b"));
          }
        }
        // Once this is set, onBallsInfo stops auto-prompting.
        MainApplication.getInstance().getState().setBubbleClicked(true);
        EventLogger.newEvent(com.ralvora.aimpool.Strings.NetStrings.text0).send();
        getOverlay().show();
      }
    });
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
          StringDecoder.decode("09f165c52257586ea6693103e6198feeadaafa71cf2190c7c1059d1014b08c78"));
      SmAckBrillyTasewins.resetCounter();
    }
    // Android 12 (API 31) and later get AimOverlayView, and earlier releases get AimOverlayView2.
    view = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new AimOverlayView(MainApplication.getInstance()) : new AimOverlayView2(MainApplication.getInstance());
    // Registered last, once the views exist, because onValueChanged uses them; onDestroy removes
    // it.
    MainApplication.getInstance().getState().addListener(this);
  }

  @Override
  public void onInit() {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
      SmAckBrillyTasewins.resetCounter();
    }
    button.show();
  }

  @Override
  public void onResume() {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
          StringDecoder.decode("2560ceacd4800052c87d60ed7a2fcb0ef2569d9a759c72ab67540ba637fcd0f439011e97ae24f6e0d7d530ca57445b08fa87b0927b648163f49520929bc423a2dee3dfb88703c9276b8ab0491948978958df4381d7b3792ef8ca2e5dd38e65309c6ec4db5aef6742270efd87e8e661fb316729a6eebadf51e44fdd7dc6deb57d"));
      SmAckBrillyTasewins.resetCounter();
    }
// The builder keeps its default mode of 0, so this event is logged on every resume, not once.
EventLogger.newEvent(com.ralvora.aimpool.Strings.SettingStrings.text1).send();
    button.show();
  }

  @Override
  public void onPause() {
    if(FeatureFlags.getInstance().matchesCachedValue(12L)) {
       DeviceInfoReporter.reportMetric(17);
    }
    // Takes down the bubble, the aim overlay, the status overlay and the hint.
    hideAll();
  }

  @Override
  public void onResult(ClippedSceneInfo tableGeometry) {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      UiHandler.getInstance().scheduleTask(StringDecoder.decode("78b6e4e7fb71add287266eb970a626cb03278939593a26ae64258a3eff05f7cb18c0bb6caba9c9cad4a7e4ca9acd2e83b962b7b4d81885f3d14ffdd9085351d0"));
    }
    // Kept so that onBallsInfo can pass the latest table geometry to setup().
    this.tableGeometry = tableGeometry;
  }

  @Override
  public void onBallsInfo(SmConAstiousPrew ballsInfo) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
      DebugLogger.logWarning(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
          StringDecoder.decode("479522503eb000701538012e56d9896b9e4e4c0ed76a21b7c219e31be1972b798b23712701bed95b9579aee76ab10c58c0874362d716126ef91d9eb5e55dfa186ac07047b4cc3f3d17f9be6d3d8d6b32957fcecf0a33013832409d5fd4ba0835194f79ab78ba20f6"), null);
      SmAckBrillyTasewins.resetCounter();
    }
    try {
      if (!MainApplication.getInstance().getState().isSuspended() && !MainApplication.getInstance().getState().isAdBlocked()) {
        // With lastShownTime at 1000000, a reading at 1150000 gives 150000, which is not above
        // 180000, so it is skipped; one at 1180001 passes.
        if (System.currentTimeMillis() - lastShownTime > RETRY_INTERVAL_MS) {
          // Updated even when the prompt below is not sent, so the next attempt waits another full
          // interval.
          lastShownTime = System.currentTimeMillis();
          // Prompts only while the status overlay is not on screen and the bubble has never been
          // clicked, and locks the bubble in place until a click.
          if ((overlay == null || !overlay.isShown()) && !MainApplication.getInstance().getState().isBubbleClicked()) {
            EventLogger.newEvent(com.ralvora.aimpool.Strings.SettingStrings.text2).send();
            button.setMoveEnable(false);
            if (lastAdBlocked != MainApplication.getInstance().getState().isAdBlocked()) {
              lastAdBlocked = MainApplication.getInstance().getState().isAdBlocked();
            }
          }
        }
      }
      // The aim overlay is shown once through compareAndSet, but setup runs on every reading with
      // the latest geometry.
      if (PromoHelper.shouldShowRate()) {
        if (isShowing.compareAndSet(false, true)) {
          ((OverlayController2) view).show();
        }
        ((OverlayController2) view).setup(ballsInfo, tableGeometry);
      }
    } catch (Exception e) {
      // Exceptions are printed and swallowed, so a failing reading does not reach the listener's
      // caller.
      e.printStackTrace();
    }
  }

  /**
   * Builds the status overlay on first use and reuses the same instance after that.
   */
  public StatusOverlayView getOverlay() {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
          StringDecoder.decode("709d3b49fef4eb0281a423bc0eec723d147c8cc8c8cd552ab8bdac4679681fb6"));
      SmAckBrillyTasewins.resetCounter();
    }
    if (overlay == null) {
      overlay = new StatusOverlayView(MainApplication.getInstance());
    }
    return overlay;
  }

  @Override
  public void onComplete() {
    if (MainApplication.getInstance().getMode() > 0) {
      ErrorLogger.getInstance().log(StringDecoder.decode("2c9b49a10080ebe81bf202a3c94598b986a5c2234f291ef4384de118d3e57ca0ffb6ba3460924cf5"));
    }
    try {
      if (SmAckBrillyTasewins.getLevel(3) == 7) {
        DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("305ad1eec5c10fcf327f34aa8db74c9ca5fc7e5663406ee2489465dcdd69416f834b9b3a8f8dacd2"));
      }
      // Dismisses only if shown, so a repeat call or an earlier hideAll causes no second dismiss.
      if (isShowing.compareAndSet(true, false)) {
        ((OverlayController2) view).dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onValueChanged(ObservableStore state, String key, Object value) {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      ErrorLogger.getInstance().log(StringDecoder.decode("333d49ebde33fd994c9f12cb28e98af329e4c3b4ff540f60f2f75814fc18d2d50b74a980e4ccdd30"));
    }
    try {
      if(FeatureFlags.getInstance().matchesCachedValue(5L)) {
         DeviceInfoReporter.reportMetric(8);
      }
      // Only STATE_CHANGED acts on the views; other keys are ignored.
      if (key.equals(PoolSettings.EventKeys.STATE_CHANGED)) {
        if (MainApplication.getInstance().getState().isEnabled()) {
          if (view != null) {
            // The view is shown only when hidden, and then setup runs with no ball or geometry
            // data before the line and edge flags are applied from the state.
            if (isShowing.compareAndSet(false, true)) {
              ((OverlayController2) view).show();
            }
            ((OverlayController2) view).setup(null, null);
            ((OverlayController2) view).setDraw3lines(MainApplication.getInstance().getState().isFlagged());
            ((OverlayController2) view).setDrawEdges(MainApplication.getInstance().getState().isVisible());
          }
          // In both branches, the bubble icon and any created status overlay are updated to follow
          // the new state.
          button.updateIcon();
          if (overlay != null) {
            overlay.refreshStatus();
          }
        } else {
          if (view != null) {
            // The draw flags are still applied while the view is dismissed, so they are already
            // current at the next show.
            if (isShowing.compareAndSet(true, false)) {
              ((OverlayController2) view).dismiss();
            }
            ((OverlayController2) view).setDraw3lines(MainApplication.getInstance().getState().isFlagged());
            ((OverlayController2) view).setDrawEdges(MainApplication.getInstance().getState().isVisible());
          }
          button.updateIcon();
          if (overlay != null) {
            overlay.refreshStatus();
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Each step is guarded, so the method can run when views are already hidden or were never
   * created; it ends by hiding the hint.
   */
  public final void hideAll() {
    if (button != null && button.isShown()) {
      button.hide();
    }
    if (view != null && isShowing.compareAndSet(true, false)) {
      ((OverlayController2) view).dismiss();
    }
    if (overlay != null && overlay.isShown()) {
      overlay.hide();
    }
    hide();
  }

  /**
   * Shows the draggable hint window while the screen is upright (away from the game); hide takes
   * it down again when the screen turns.
   */
  public void show() {
    // Created on the first show and reused after that.
    if (hint == null) {
      hint = new DraggableOverlayView(MainApplication.getInstance());
    }
    hint.show();
  }

  public void hide() {
    if (hint != null) {
      hint.hide();
    }
  }

  @Override
  public void onDestroy() {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      SessionLogger.getInstance().log(StringDecoder.decode("32ed501d9d8224dc6c2ec533e6420c1238078226d45b406ed80d3a2003bdbf192ea3784c016b6e58fcd5eecb8ce9d2984cd0d13c31f0d287dbf00379336fd6f47d523b8e9b7bc9590974d59dc9c28cacb822d1ef72899c6d508428a0cced0d15f101cbffd4ae49efa43b6c202884657a16712311d607cc815a786a617666bf83"));
    }
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      EventLog.getInstance().log(StringDecoder.decode("7b4621ecc51dd95cf571299ac64536d934ce28425ece065826325c31f3d59bdd5d01be5581424ea89d13c944be440520"));
    }
    // Views are hidden before the listener is removed, and once it is removed, later state changes
    // can no longer show the aim overlay.
    hideAll();
    MainApplication.getInstance().getState().removeListener(this);
  }

  @Override
  public String getKey() {
     return Strings.decode("030c2c92fbbfb1d4eefbf320314074af563e5df17c676617");
  }

}
