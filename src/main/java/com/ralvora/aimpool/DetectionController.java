/*
 * Coordinates an aim overlay with the app's settings. start builds a frame processor and an aim
 * controller, sets the controller as the processor's listener and shows the processor;
 * analyzeFrame then samples frames through that processor. As a listener on the application's
 * state store, onValueChanged shows or hides the controller when LEVEL changes and closes or hides
 * the processor on LOADING events. A portrait LEVEL also queues a one-minute recheck that may stop
 * the service. The static pending flag is shared by isBusy, setPending and that recheck, and keeps
 * a second recheck from being queued while one is outstanding.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Bitmap;
import android.os.Handler;


import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.DisplayUtils2;
import app.util.OverlayController;
import app.logging.rate.RateLimitedLogger;
import app.util.SessionTracker;
import app.logging21.StateTracker;
import app.util.Strings;
import app.util.UiHandler;

public class DetectionController implements ObservableStore.Listener {

    public static final String TAG = "bz";
    /**
     * Created lazily by getInstance. The constructor registers the new object as a store listener,
     * so building a second object would register a second listener.
     */
    public static DetectionController instance;
    /**
     * True from the moment a recheck is queued. It is cleared only when that recheck finds
     * landscape, so it stays true after a stop request. isBusy reads it.
     */
    public static boolean pending;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that first
     * creates this object; construction throws if that thread has no Looper.
     */
    public Handler handler = new Handler();
    /**
     * Both this and detector are null until start runs. Each start call replaces them with new
     * objects.
     */
    public PoolAimController session = null;
    public OverlayController detector;

    /**
     * Counts sampling failures in analyzeFrame. The cap at MAX_ERRORS keeps it within 0 to 2.
     */
    public int errorCount = 0;
    public static final int MAX_ERRORS = 2;
    /**
     * Starts at -1 so the first analyzed frame records a diagnostic, unless sampleColor itself
     * returns -1.
     */
    public int lastResult = -1;

    public DetectionController() {

        if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
            SessionTracker.getInstance().logEvent(com.nordero.StringDecoder.decode("310d7401a0770863d8160d982e75abe5b9e62d8cad93b2c17491b4dd793b8da6aea7a0323d53d4cbf7e7edba0007b8d33b27b1ba121b4e7b240d99a282e943c48a7dc5b68bc1242e7d025a844f1719efd31662fa9d31466f015f2c98aec38b62"));
        }
        // Registering here lets changes in the application's state store reach onValueChanged.
        MainApplication.getInstance().getState().addListener(this);
    }

    public static boolean isBusy() {

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateTracker.getInstance().log(com.nordero.StringDecoder.decode("0b6a3c4047c48b0de6ef50a499e2b9c361c2ca867a51eb37aa4de32289c879114c3c630f3f23ed7b22b814573d0d4f9978c6a7343c9f9ef5cee51294a5a12c9296c58296f5189cc8"));
        }
        return pending;
    }

    public static DetectionController getInstance() {

        if (FeatureFlags.getInstance().matchesCachedValue(4L)) {
            DeviceInfoReporter.reportMetric(11);
        }
        if (instance == null) {
            // Double-checked locking: the outer null test skips the lock once the object exists.
            // The inner test stops two threads that both saw null from each constructing and
            // registering an object.
            synchronized (DetectionController.class) {
                if (instance == null) {
                    instance = new DetectionController();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the value just assigned, so a call can be used directly as a condition.
     */
    public static boolean setPending(boolean flag) {
        return pending = flag;
    }

    public void start(String reason) {

        if (SmAckBrillyTasewins.getLevel(0) == 8) {
            DebugLogger.logPrint(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("40278dfec5c125213267001321d9e8ae991d050b0633aaf081be058dc6b39818501be1679930295947a35004c35fcd3ce8c800220a8c67e216033631e3af27dadb2a10205c3858b7d00b4bb01b4beba8ca804b1c734cc8eb6111ad53ac41c6446bbe22ef8a2f4279a86e644c923077f850b4c137d3d0e59619178b299c193040"));
        }
        DebugLogger.logPrint(TAG, Strings.decode("116a6fac639ef00fb144e311a4deb98ad2608bba45b7d03befdcd9f0097914c5") + reason);
        // The controller is attached as the processor's listener before dispatchShow is called; a
        // repeated start drops the previous pair.
        detector = new AimPoolFrameProcessor();
        session = new PoolAimController();
        detector.setListener(session);
        detector.dispatchShow();
    }

    @Override
    public void onValueChanged(ObservableStore store, String key, Object value) {

        if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
            UiHandler.getInstance().scheduleTask(com.nordero.StringDecoder.decode("42f412a4114bb8483c88f679c5cb850b9dc9dd189263f788"));
        }
        // Assumes this listener is registered only on a PoolSettings store; any other store type
        // throws ClassCastException here.
        PoolSettings cfg = (PoolSettings) store;

        if (MainApplication.getInstance().getMode() > 0) {
            StateTracker.getInstance().log(com.nordero.StringDecoder.decode("6da46f2d914fe22131cbadcbdcd3ad1dbcd956b0babb5c9136cfbfdd8692fb2f62ea16657249df90d12c5e848f3cdbe3471f8a2b9e2364aab93f69da1ffc7c1fefd969c390f322faf2a0301a13c57856d4f1cee4da305f14a99b41611b5c1b0f404f724b167a5702b48f221b48d0a3088ba29693f5fb0f57"));
        }
        if (key.equals(PoolSettings.EventKeys.LEVEL)) {

            // The controller is shown while the level maps to a portrait rotation and hidden
            // otherwise. Both steps are skipped until start has created it.
            if (DisplayUtils2.isPortraitRotation(cfg.getLevel())) {
                if (session != null) {
                    session.show();
                }
            } else {
                if (session != null) {
                    session.hide();
                }
            }

            if (detector != null) {
                // The !pending test means a burst of portrait LEVEL events queues just one
                // recheck.
                if (DisplayUtils2.isPortraitRotation(cfg.getLevel()) && !pending) {
                    setPending(true);
                    // Stop the service if the condition still holds a minute later
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The level is read again when the runnable fires. If the device has
                            // left portrait within the minute, the stop is skipped and pending is
                            // cleared so a later portrait change can queue a fresh check.
                            if (detector != null && DisplayUtils2.isPortraitRotation(cfg.getLevel())) {
                                detector.dispatchPause();
                                if (session != null) {
                                    session = null;
                                }
                                ServiceControl.requestStop(MainApplication.getInstance());
                            } else {
                                DetectionController.setPending(false);
                            }
                        }
                    }, 60000L);
                }
            }
        } else if (key.equals(PoolSettings.EventKeys.LOADING)) {
            if (detector != null) {
                // LOADING values must be Strings; values other than LOADING_STARTED and
                // LOADING_STOPPED are ignored.
                String event = (String) value;
                if (event.equals(PoolSettings.StateKeys.LOADING_STARTED)) {
                    detector.dispatchClose();
                } else if (event.equals(PoolSettings.StateKeys.LOADING_STOPPED)) {
                    detector.dispatchHide();
                }
            }
        }
    }

    @Override
    public String getKey() {
        // Fixed key that identifies this listener to the store.
        return Strings.decode("3d8da3214c1486136b38654c65374f3ef0e96daf8d777457");
    }

    public void analyzeFrame(Bitmap bitmap, int stride) {

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RateLimitedLogger.getInstance().log(com.nordero.StringDecoder.decode("3df987a4b6691f6fb8a112a2b3159d23"));
        }
        if (MainApplication.getInstance().getMode() > 0) {
            StateTracker.getInstance().log(com.nordero.StringDecoder.decode("1b6690f04c516fd647ff7c3ccbe321eeb82be7b6fb7ebef0"));
        }
        // Result codes: 101 when start has not yet created a processor, 201 when sampling throws
        // anything, otherwise whatever sampleColor returns.
        int result;
        try {
            result = detector != null ? detector.sampleColor(bitmap, stride) : 101;
        } catch (Throwable t) {
            // Example: three failing frames move errorCount from 0 to 1 to 2 and then it stays at
            // 2.
            if (errorCount < MAX_ERRORS) {
                errorCount++;
            }
            result = 201;
        }
        // Only changes are reported. Frames yielding 101, 101 and then 201 write the diagnostic
        // twice, once for the first 101 and once for 201.
        if (lastResult != result) {
            MainApplication.getInstance().putDiagnostic(Strings.decode("017b13181e43720abedc89416e4d4ee455c0f8514d2e4170"), result);
        }
        if (SmAckBrillyTasewins.getLevel(1) == 7) {
            DebugLogger.logVerbose(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("313cc5849ccc3a192bde22587eb78c87a710b741c3eec1f402c69b09956aa9bf"));
        }
        // Stored after the comparison, so the next frame is compared with this one.
        lastResult = result;
    }
}
