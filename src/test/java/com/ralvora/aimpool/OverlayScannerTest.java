package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.WindowManager;

import com.nordero.ShadowSmEciledSlyElody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.util.ClearOverlay;
import app.util.StatusCounters;

/** The marker window finds how far the display shifts overlay windows; window positions are moved back by it. */
@RunWith(RobolectricTestRunner.class)
public class OverlayScannerTest {
    @Test
    public void markerOffsetMovesWindowPositions() {
        Application app = RuntimeEnvironment.getApplication();
        // No table on screen: only the marker search acts on these frames.
        ShadowSmEciledSlyElody.setTable(null);
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE));
        // The capture path builds its frame processor, which puts the marker window up.
        AimPoolFrameProcessor detector = new AimPoolFrameProcessor();
        OverlayScanner scanner = detector.frameHandler;
        // Exactly one window at this point: the marker.
        assertEquals(1, windows.getViews().size());

        Bitmap frame = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // A blank frame holds no marker pixel, so the scanner stays unready and the marker window
        // stays up.
        detector.sampleColor(frame, 1);
        assertFalse(scanner.isReady());
        assertEquals(1, windows.getViews().size());

        // Marker colour at x=24, y=6. Finding it makes the scanner ready and takes the marker
        // window down.
        frame.setPixel(24, 6, ClearOverlay.OVERLAY_COLOR);
        detector.sampleColor(frame, 1);
        assertTrue(scanner.isReady());
        assertEquals(0, windows.getViews().size());

        StatusCounters position = new StatusCounters();
        position.setRangeStart(60);
        position.setRangeEnd(0);
        // Example: start 60 becomes 36 and end 0 becomes -6. Start moves by 24 and end by 6, the
        // marker pixel's x and y.
        scanner.applyTransform(position);
        assertEquals(36, position.getRangeStart());
        assertEquals(-6, position.getRangeEnd());
    }
}
