/*
 * Turns captured bitmaps into calls on the SmAckBrillyTasewins analysis layer and passes what it
 * finds to a DeviceEventListener. Each sampleColor call refills the one shared FrameData through
 * submitFrame and labels it with the current time. It then runs measureOverish and, while not
 * locked, loads a clip rect and locks once a non-empty rect near the top-left corner is unchanged
 * at the end of a five-second window. Whenever a detection is held, scene info is loaded and
 * forwarded through onBallsInfo, or onComplete is called. setListener must have supplied a
 * DeviceEventListener before a detection arrives, because frameListener is called without a null
 * check.
 */
package com.ralvora.aimpool;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.util.DebugLogger;
import app.util.DeviceEventListener;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.LevelTracker;
import app.util.OverlayController;
import app.util.RateLimiter;
import app.util.StateListener;

import com.nordero.SmAckBrillyTasewins;
import com.nordero.SmConAstiousPrew;
import com.nordero.ClippedSceneInfo;
import com.nordero.FrameData;
import com.nordero.StringDecoder;

/**
 * Processes frames and locks onto the detected table rect once it has
 * stayed the same for five seconds.
 */
public class AimPoolFrameProcessor extends OverlayController {

    /**
     * Used as the log tag when a loaded pose is logged in sampleColor.
     */
    public static final String TAG = "bf";

    /**
     * Singleton scanner, initialised with the application in the constructor and fed each frame
     * before analysis.
     */
    public final OverlayScanner frameHandler;
    /**
     * A single FrameData reused for every frame; submitFrame overwrites its fields in place, so
     * the previous frame's values are gone after each call.
     */
    public FrameData request;
    /**
     * Kept across calls: while locked it is not reloaded, so the last detection goes on driving
     * the scene-info step each frame.
     */
    public ClippedSceneInfo detection;

    // Stability tracking
    public Rect lastRect;
    /**
     * Time the current lastRect was first seen; the five-second window is measured from here and
     * restarts whenever the rect is found to have moved.
     */
    public long rectChangedAt = 0;
    /**
     * An instance field rather than static, but fixed at 5000 ms for every instance.
     */
    public final long STABLE_WINDOW_MS = 5000L; // 5 seconds of stable rect required

    // Lock state
    public boolean locked = false;
    /**
     * Set only at the first lock (stableCount still 0), so later locks report the same start time.
     */
    public long stableStartMillis = 0;
    /**
     * Counts locks, not frames; it is sent with each lock's diagnostic.
     */
    public int stableCount = 0;
    public DeviceEventListener frameListener;
    /**
     * Cleared the first time a usable pose arrives, and that pose triggers a single unlock().
     */
    public boolean firstFrame = true;

    public AimPoolFrameProcessor() {
        // The serial check below only reports; construction goes on either way.
        frameHandler = OverlayScanner.getInstance();

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            LevelTracker.getInstance().report(StringDecoder.decode("7fd422d8f65d36849c84992a63eeeb8d5759c1cfd3934b716cd617e907318c82e94c6f74dbd65825"));
        }

        // The request must exist before the first sampleColor call, because submitFrame writes
        // into it without creating one.
        request = new FrameData();
        frameHandler.init(MainApplication.getInstance());
    }

    /**
     * Fills the shared request for one frame; timeoutSeconds comes from sampleColor's mode
     * argument and is stored as the request's count.
     */
    public final void submitFrame(String name, Bitmap bitmap, int timeoutSeconds) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("471fa0a7518d17d2e497e57d16b9d8c9168c09fd7921f0c5a1bf5bd49d2a647fb6c14d9d351b3ea66be452cbe6e23cda77e9ebcf025017d6"));
            SmAckBrillyTasewins.resetCounter();
        }

        // Label and source are both the name; sampleColor builds it as a fixed prefix plus the
        // current millis, so frames a millisecond or more apart get different labels.
        request.setLabel(name);
        request.setSource(name);

        // Size is taken from the bitmap on each call, so frames of differing sizes are described
        // correctly.
        request.setWidth(bitmap.getWidth());
        request.setHeight(bitmap.getHeight());
        request.setFormat(1);
        request.setOffset(0);

        if (FeatureFlags.getInstance().matchesCachedValue(6L)) {
            DeviceInfoReporter.reportMetric(17);
        }
        request.setBitmap(bitmap);
        request.setCount(timeoutSeconds);
    }

    @Override
    public int sampleColor(Bitmap frame, int mode) {
        // The pending count only triggers a throttled log; processing goes on regardless.
        if (MainApplication.getInstance().getPendingCount() > 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("08dc9eab10859488436c9f39cb2ad285284296d4bd028e1d074cbd632c352869"));
        }

        // Before the scanner is ready every frame goes to recognize; once ready, recognizeNow runs
        // only while hasResult is true, and otherwise the scanner is skipped.
        if (!frameHandler.isReady()) {
            frameHandler.recognize(frame);
        } else if (frameHandler.hasResult()) {
            frameHandler.recognizeNow(frame);
        }

        submitFrame(app.util.Strings.decode("01d7fb93378e7e70df07d84552345030") + System.currentTimeMillis(), frame, mode);

        // This early return comes before the request is run, so SmAckBrillyTasewins.storeValue is not called
        // on this path.
        if (MainApplication.getInstance().getConnection().isConnected()) {
            return 1;
        }

        int richness = SmAckBrillyTasewins.measureOverish(request);
        if (richness == -4) {
            // Setting connected makes every later call stop at the return 1 above; this call still
            // goes on and returns 2, because -4 is negative.
            MainApplication.getInstance().getConnection().setConnected(true);
            EventLogger.newEvent(Strings.ScanStrings.text0).send();
        }
        // Each return from here on passes the request's label to SmAckBrillyTasewins.storeValue first.
        if (richness < 0) {
            SmAckBrillyTasewins.storeValue(request.getLabel());
            return 2;
        }

        if (!locked) {
            // A null result overwrites the held detection, so a failed reload clears it until a
            // later frame finds one again.
            detection = SmAckBrillyTasewins.loadOffsets(request.getLabel());

            if (SmAckBrillyTasewins.getLevel(3) == 8) {
                DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3b4c7a6883b5a952ba78040db8af607c400d1320cc1c5396617fbd4480de0c4d98cd3958aa360e7df0d7888460bd627aea95a0bcdd4242919f1c6c90bc138b255501e42b9b5869ab186484e4f16e4c49214e645541051fac5e652eda89c9d071")
                        );
            }

            if (detection == null) {
                SmAckBrillyTasewins.storeValue(request.getLabel());
                return 3;
            }

            // Worked case: rect (150, 5, 900, 500) qualifies, while left 200 or top 10 does not; a
            // rect that does not qualify skips tracking but still reaches the scene-info step
            // below.
            Rect currentRect = detection.getClipRect();
            if (SmAckBrillyTasewins.getLevel(2) == 2) {
                DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1a6844e06e116fdd5ed06239bf51f771b9475ddfe5ce1c4bb342f44b7843bfbb5d4d0bbe7b799dfc08bc263da83c878aef8a6a9deef6ea730726839ed5ed8ffb")
                        );
            }

            if (currentRect == null) {
                SmAckBrillyTasewins.storeValue(request.getLabel());
                return 4;
            }

            // only a non-empty rect near the top-left corner is tracked
            if (!currentRect.isEmpty() && currentRect.left < 200 && currentRect.top < 10) {
                // The first qualifying rect starts the window; frames inside the window change
                // nothing.
                if (lastRect == null) {
                    lastRect = currentRect;
                    rectChangedAt = System.currentTimeMillis();
                }

                // The rect is compared only after the window ends, not on each frame inside it.
                // Example: seen at t=0 ms, unchanged at t=5200 ms, so it locks; if it differs
                // then, the timer restarts from 5200 ms.
                if (System.currentTimeMillis() - rectChangedAt >= STABLE_WINDOW_MS) {
                    // after the window, lock on only if the rect has not moved
                    if (!currentRect.equals(lastRect)) {
                        DebugLogger.writeLog(
                                app.util.Strings.decode("41cb691651875ca4017cf40bbb3a27b6"),
                                app.util.Strings.decode("6812ee799051cc08439ebaf81538ca68e61597874d3b953af4ae2c1e285aa89c01cd157f0d3c42951848e2ec27451a0747eee0d0e7cd619c")
                        );
                        lastRect = currentRect;
                        rectChangedAt = System.currentTimeMillis();
                    } else {
                        // Once locked, later calls skip the whole tracking block until unlock()
                        // clears the flag.
                        locked = true;

                        if (stableCount == 0) stableStartMillis = System.currentTimeMillis();
                        stableCount++;
                        // Needs a DeviceEventListener to have been set through setListener, or
                        // this call fails.
                        frameListener.onResult(detection);
                        DebugLogger.writeLog(
                                app.util.Strings.decode("41cb691651875ca4017cf40bbb3a27b6"),
                                app.util.Strings.decode("6a125e98e76d444f12844d5ce786605ba1a64606755a1bf1e84b5dc7fcaa69667a51fd8d38dc9880") + detection.toString()
                        );
                        MainApplication.getInstance().putDiagnostic(
                                app.util.Strings.decode("037e62ebe0ec4c026529d93efbb1ca160f007813e62ab1f54863627d585dc7949ea1d0ce20988d905313e0f990a4cfef"), detection.getClipRect().left, detection.getClipRect().top, detection.getClipRect().width(), detection.getClipRect().height(), stableCount, stableStartMillis, System.currentTimeMillis());
                    }
                }
            }
        }

        // Holds both for a fresh detection and for one kept from an earlier frame, so scene info
        // can be sent without a lock.
        if (detection != null) {
            SmAckBrillyTasewins.sendValue(request.getLabel());
            SmConAstiousPrew pose = null;

            if (!MainApplication.getInstance().shouldShowAd()) {
                // When shouldShowAd is true no scene info is loaded, pose stays null and the frame
                // ends with onComplete.
                pose = SmAckBrillyTasewins.loadSceneInfo(request.getLabel());
            }

            // A pose counts as usable only with a non-negative index and not (score exactly -1.0
            // and invalid); for example, index 2 with score -1.0 and isValid false is rejected.
            if (pose == null || pose.getIndex() < 0 || (pose.getScore() == -1.0f && !pose.isValid())) {
                frameListener.onComplete();
            } else {
                if (firstFrame) {
                    firstFrame = false;
                    // Releases the lock so the next call reloads offsets; lastRect and
                    // rectChangedAt are kept, so an unchanged rect can lock again as soon as it is
                    // seen.
                    unlock();
                }

                DebugLogger.writeLog(TAG, app.util.Strings.decode("6ebff56565e94c12f7069f1f67b4ebfc87ae33937ee7f695") + pose.getIndex());

                frameListener.onBallsInfo(pose);
            }
        }

        SmAckBrillyTasewins.storeValue(request.getLabel());
        return 0;
    }

    /**
     * Only clears the flag; tracking state stays as it was.
     */
    public void unlock() {
        locked = false;
    }

    @Override
    public void setListener(StateListener listener) {
        // Any other listener type leaves frameListener as it was, possibly null, while still
        // reaching the superclass below.
        if (listener instanceof DeviceEventListener) {
            frameListener = (DeviceEventListener) listener;
        }

        super.setListener(listener);
    }
}
