/*
 * Drives one captured frame through DetectionController.analyzeFrame into an AimPoolFrameProcessor
 * and checks what reaches the session listener. The detector's shadow is given a table and then a
 * scene, so one frame yields no balls and the next yields a scene. DetectionController is a
 * singleton, so the test puts its own detector into it before calling analyzeFrame.
 */
package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.nordero.ClippedSceneInfo;
import com.nordero.SceneInfo;
import com.nordero.ShadowSmEciledSlyElody;
import com.nordero.SmConAstiousPrew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.util.DeviceEventListener;

/**
 * A captured frame, as the capture service hands it to DetectionController, goes through
 * AimPoolFrameProcessor to the native detector and its result reaches the session listener.
 * The session here records what it gets: the app's PoolAimController cannot be built under
 * Robolectric, because its aim window parses colours from hidden strings.
 */
@RunWith(RobolectricTestRunner.class)
public class CapturePathTest {

    /**
     * Counts onComplete calls and keeps the last scene from onBallsInfo; the other callbacks are
     * ignored.
     */
    static class Session implements DeviceEventListener {
        int completed;
        SmConAstiousPrew scene;

        @Override public void onResult(ClippedSceneInfo table) { }
        @Override public void onBallsInfo(SmConAstiousPrew scene) { this.scene = scene; }
        @Override public void onComplete() { completed++; }
        @Override public void onInit() { }
        @Override public void onPause() { }
        @Override public void onResume() { }
        @Override public void onDestroy() { }
    }

    @Test
    public void frameReachesDetectorAndSession() throws Exception {
        RuntimeEnvironment.getApplication();
        ClippedSceneInfo table = new ClippedSceneInfo();
        table.setClipRect(new Rect(0, 0, 320, 160));
        // The shadow reports this table with a 320 by 160 clip for the frames below.
        ShadowSmEciledSlyElody.setTable(table);

        DetectionController controller = DetectionController.getInstance();
        AimPoolFrameProcessor detector = new AimPoolFrameProcessor();
        Session session = new Session();
        detector.setListener(session);
        // The field is set directly so the singleton analyses frames with this listener-carrying
        // detector.
        controller.detector = detector;
        Bitmap frame = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);

        // A table but no balls: the session hears that there is nothing to aim at.
        controller.analyzeFrame(frame, 1280);
        // With a table and no scene the result is 0 and the session gets exactly one onComplete.
        assertEquals(0, controller.lastResult);
        assertEquals(1, session.completed);
        // The request keeps the same bitmap instance, not a copy, and its height is 180.
        assertSame(frame, detector.request.getBitmap());
        assertEquals(180, detector.request.getHeight());

        SmConAstiousPrew scene = new SmConAstiousPrew();
        // index is private on SceneInfo, so reflection sets it to 2 before the shadow is told to
        // return this scene.
        Field index = SceneInfo.class.getDeclaredField("index");
        index.setAccessible(true);
        index.setInt(scene, 2);
        ShadowSmEciledSlyElody.setScene(scene);
        controller.analyzeFrame(frame, 1280);
        // Now the scene itself reaches onBallsInfo, and completed stays at 1, so no further
        // onComplete was sent.
        assertSame(scene, session.scene);
        assertEquals(1, session.completed);
    }
}
