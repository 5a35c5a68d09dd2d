/*
 * Keeps one VisibilityCallback and tells it to show only after a chain of permission checks:
 * screen capture setup, then the overlay permission, then the notification permission. When a
 * check fails, the matching permission activity is launched and the callback is not notified on
 * that call. onShow and resumeShow run the checks again later, so the stored callback can still be
 * shown once the user grants access. onClosed hides the callback and drops it, while hide and
 * notifyDismissed hide it but keep it, so a later show reaches the same callback.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.EventLog;
import app.util.ImmersiveActivity;
import app.util.PermissionHelper2;
import app.util.PromoHelper;
import app.util.SessionTracker;
import app.logging21.StateTracker;
import app.util.UiHandler;

public class InterstitialManager {
  /**
   * onShow is called once every required permission is present, or directly through notifyShown;
   * onHide is called on close, hide or dismiss.
   */
  public static interface VisibilityCallback {
    public void onShow();
    public void onHide();
  }

  public static final String TAG = "bm";

  /**
   * Written only by getInstance, which creates it on first use.
   */
  public static InterstitialManager instance;
  /**
   * Holds at most one callback, and setCallback replaces any earlier one; while it is null, every
   * show and hide path does nothing beyond its permission prompts.
   */
  public VisibilityCallback callback;

  public InterstitialManager() {
    if (SmAckBrillyTasewins.getLevel(0) == 1) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("05a14a98056a6dcbc55c16b01c2a7e2abfc96eb15678333cab4b53ba12febb39a1785f101f9d4aabd9b868df22d37a3890d9a62a511b12fd9320553594e3120165101025940d7baad9ab2dd48f1fcfa5"));
    }
  }

  /**
   * Checks only the notification permission, unlike onShow, which checks the overlay permission
   * first; a missing permission launches its prompt instead of notifying the callback.
   */
  public void resumeShow() {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      StateTracker.getInstance().log(StringDecoder.decode("5566da81bb1d393b77ef112dc0c4f930f80d7188287af04040281ca730fb48cb4d170ffa1251f25ee30cfde2c91040c42346275821b558f2"));
    }
    if (!PermissionHelper2.hasNotificationPermission()) {
      NotificationPermissionActivity.launch(MainApplication.getInstance());
    } else {
      if (callback != null) {
        callback.onShow();
      }
    }
  }

  public final void clearCallback() {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      EventLog.getInstance().log(StringDecoder.decode("1099f5e86e1236d720b8cfc0c9ebabc269d7d8787b9568b261504f1a3705e67dcc33a6d3f275711a8f8dfe4df5e4e410d6fea5657e83b98b21b2cc651a6da238124ff7060b1865061fa3e9cd1ddf5d77c8d405a3ccbc05a5"));
    }
    callback = null;
  }

  /**
   * Returns false only when setup is initialized or terms are accepted, the overlay permission is
   * granted, and no notification rationale is due; for example, initialized plus overlay granted
   * plus no rationale gives false, and the same case without the overlay permission gives true.
   */
  public boolean needsPermissionPrompt(ImmersiveActivity activity) {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      UiHandler.getInstance().scheduleTask(StringDecoder.decode("7c0e8a585b9f5e029c0bc2390d66c1271372fa8c8adfcdf5041c20094e9e651b27063fd9b7bdfc4efdd212b2cfa35245c1c7537b12fcd52c4764f19f14e19cd1ee602e0f6196d4da1dd4ce218d04b24a"));
    }
    if (PermissionHelper2.isInitialized() || PromoHelper.hasAcceptedTerms()) {
      if (!PermissionHelper2.hasOverlayPermission(MainApplication.getInstance())) {
        return true;
      } else if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
        SessionTracker.getInstance().logEvent(StringDecoder.decode("7a17af69a635e10ed454c5792201e84f95aed165587ba6071003a71ccfe9f135db99f39becd55828ba8058336068ab32eb8cf797ac7dd48f16e06c9e8c1c0c090b2a4065f23978060f9ce6ce4e782711a4450266edccfec1fcd95e85550ab1b61a66e1ecaf62515070149fd8c524c007b0fd42504a22dede30079ed5a546bac4"));
      }
      // Once the overlay permission is present, the answer rests only on whether the notification
      // rationale should be shown.
      if (PermissionHelper2.shouldShowNotificationRationale(activity)) {
        return true;
      } else {
        return false;
      }
    } else { // neither initialized nor terms accepted
      return true;
    }
  }

  /**
   * Overlay comes before notification, so at most one permission activity is launched per call and
   * the callback is shown only when both are granted.
   */
  public void onShow() {
    if (SmAckBrillyTasewins.getLevel(1) == 6) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5c86fac98055dda45aa1931613633ce195875d42557338e7"));
    }
    if (!PermissionHelper2.hasOverlayPermission(MainApplication.getInstance())) {
      OverlayPermissionActivity.launch(MainApplication.getInstance());
    } else if (!PermissionHelper2.hasNotificationPermission()) {
      NotificationPermissionActivity.launch(MainApplication.getInstance());
    } else {
      if (callback != null) {
        callback.onShow();
      }
    }
  }

  public static InterstitialManager getInstance() {
    if (SmAckBrillyTasewins.getLevel(1) == 4) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6739da2ff0c7572394f47416d488859bb7353edc6401035fafcb3cfe08b5a475d450ca1eb8089ea893ba93fe2ba1a05e"));
    }
    // Double-checked locking: a thread that waited on the lock sees the instance the first thread
    // created and does not build a second one.
    if (instance == null) {
      synchronized (InterstitialManager.class) {
        if (instance == null) {
          instance = new InterstitialManager();
        }
      }
    }
    return instance;
  }

  /**
   * Hides and then clears, so later onShow or resumeShow calls reach no callback until setCallback
   * stores a new one.
   */
  public void onClosed() {
    if (SmAckBrillyTasewins.getLevel(4) == 6) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1a529ac7998a98f3a21ea2a912d965ba2394ca7c095d6f08641c283d0e5ff258e0f1c4c6e2fdd49d101462aac2d50f03da4d8db8e9cee188a827e708b2d68208744c53a36ae46c80"));
    }
    if (callback != null) {
      callback.onHide();
      clearCallback();
    }
  }

  /**
   * Notifies onHide but keeps the callback, unlike onClosed.
   */
  public void hide() {
      if(SmAckBrillyTasewins.incrementCounter()<SmAckBrillyTasewins.getLevel(3)){
        DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5b08c567aa5c34d73db8d47ac1918b7c85c712d846b5c6fa37e9c7f062ff7f4490b727a18f23cde5913af671e8adf7cef39376ea02e8d8848948fb08a3b9fb58f57c7c5f00a6a6f2"));
        SmAckBrillyTasewins.resetCounter();
      }
    if (callback != null) {
      callback.onHide();
    }
  }

  /**
   * Skips every permission check and notifies the stored callback directly.
   */
  public void notifyShown() {
    if (callback != null) {
      callback.onShow();
    }
  }

  public void notifyDismissed() {
      if(SmAckBrillyTasewins.getLevel(3)==6){
        DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7616f5dc9adfb4f6b969ebba63a9ee8dbbf2739d60cfeb00aea7e3fc1627338f8f32f4e08cb8f888b229d01cc414faa3549e98046bca22df08b80e9edde7d35304a2e14af47c7d05b24b457e689aff4a4b37f7b8119d7da76edf29b3b7b9665277a1cad3746f759f09b85677b4ea4295a3a24ab4abad43e38126f9dbd14cf730"));
      }
    if (callback != null) {
      callback.onHide();
    }
  }

  /**
   * The callback is stored before the checks so that, after a permission activity returns, onShow
   * or resumeShow can still notify it.
   */
  public void setCallback(VisibilityCallback callback) {
      if(SmAckBrillyTasewins.incrementCounter()<SmAckBrillyTasewins.getLevel(4)){
        DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("02e9330a5bfa8094390b04827f42bc7dac0da5e5ec0cc37f72e693ae2ff0f04a4979ae15787b39dd350262ed57325810"));
         SmAckBrillyTasewins.resetCounter();
      }
    this.callback = callback;
    // Screen capture setup comes first; the overlay and notification checks run only once
    // PermissionHelper2 reports that it is initialized.
    if (!PermissionHelper2.isInitialized()) {
      ScreenCapturePermissionActivity.start(MainApplication.getInstance());
    } else {
      if (!PermissionHelper2.hasOverlayPermission(MainApplication.getInstance())) {
        OverlayPermissionActivity.launch(MainApplication.getInstance());
      } else {
        if (!PermissionHelper2.hasNotificationPermission()) {
          NotificationPermissionActivity.launch(MainApplication.getInstance());
          if(FeatureFlags.getInstance().matchesCachedValue(18L)) {
            DeviceInfoReporter.reportMetric(16);
          }
        } else {
          // Reached only when all three conditions hold, so the new callback is shown at once.
          if (this.callback != null) {
            this.callback.onShow();
          }
        }
      }
    }
  }

}
