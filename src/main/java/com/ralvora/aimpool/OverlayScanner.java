/*
 * A process-wide singleton with synchronized methods keeps the marker window, the search state and
 * the found offset together. Callers use it in order: init adds the marker, recognize runs on
 * frames until isReady turns true, and applyTransform then corrects window positions. Because init
 * returns early once ready is true, one offset serves every later session in the process.
 */
package com.ralvora.aimpool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.util.ClearOverlay;
import app.util.IntFilter;
import app.util.OverlayManager;
import app.util.OverlaySurfaceView;
import app.util.OverlayTextureView;
import app.util.OverlayWindows;
import app.util.StatusCounters;

/**
 * Finds where overlay windows really land on the captured screen. ClearOverlay draws an opaque
 * magenta square at the origin of a marker window that init places at (0, 0); when a frame shows
 * that square elsewhere, the display shifts windows by that offset, and applyTransform moves a
 * window position back by it. Frames are searched until the square is found, and the marker window
 * is then taken away. Until then, positions pass through unchanged.
 */
public class OverlayScanner {
    private static OverlayScanner instance;

    private boolean ready;
    /**
     * Only recognizeNow sets this and nothing clears it, so hasResult stays true after the first
     * hit.
     */
    private boolean found;
    private int offsetX;
    private int offsetY;
    private View marker;
    private int searches;

    public static synchronized OverlayScanner getInstance() {
        if (instance == null) {
            instance = new OverlayScanner();
        }
        return instance;
    }

    /**
     * Shows the marker window at (0, 0) until a frame has shown it. An offset once found is kept, so
     * the aim windows that a later session builds are placed by it.
     */
    public synchronized void init(Context context) {
        // The old marker is removed first, so repeated calls never leave two markers showing.
        removeMarker();
        if (ready) {
            return;
        }
        // API 31 and later get a texture-based marker; older versions get a surface-based one.
        marker = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new OverlayTextureView(context) : new OverlaySurfaceView(context);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ClearOverlay.SIZE, ClearOverlay.SIZE,
                OverlayWindows.getWindowType(), WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // The origin is requested at the top-left corner with zero offsets, so any shift seen in a
        // frame comes from the display.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = 0;
        OverlayManager.getInstance(context).addView(marker, params);
    }

    private void removeMarker() {
        if (marker != null) {
            OverlayManager.getInstance(marker.getContext()).removeView(marker);
            marker = null;
        }
    }

    /** True once a frame has shown the marker. */
    public synchronized boolean isReady() {
        return ready;
    }

    /** True while the last search found the marker. */
    public synchronized boolean hasResult() {
        return found;
    }

    /**
     * Searches a captured frame for the marker, redrawing it first (a new state each time) in case
     * its surface was not there before. Once found, the marker window is taken away.
     */
    public synchronized void recognize(Bitmap frame) {
        // The marker is driven through IntFilter with an increasing counter, so each search
        // redraws it in a new state.
        if (marker != null) {
            ((IntFilter) marker).test(searches++);
        }
        recognizeNow(frame);
        // ready copies found, and since found is never reset, ready stays true once set.
        ready = found;
        if (found) {
            removeMarker();
        }
    }

    /** Searches the frame again and keeps the newest marker position, or the last one if none shows. */
    public synchronized void recognizeNow(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // One row buffer is reused for every line instead of copying the whole frame.
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            frame.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                // Rows are scanned from the top and from the left, and the first exact pixel match
                // gives the square's top-left corner. A square drawn at (0, 0) that shows at (0,
                // 48) gives the offset (0, 48). A frame with no match leaves both the offset and
                // found as they were.
                if (row[x] == ClearOverlay.OVERLAY_COLOR) {
                    offsetX = x;
                    offsetY = y;
                    found = true;
                    return;
                }
            }
        }
    }

    /** Moves a window position so that the window shows at that position on the captured screen. */
    public synchronized StatusCounters applyTransform(StatusCounters point) {
        // The offset is subtracted from the x and y passed as rangeStart and rangeEnd, and the
        // same object is changed and returned. For a wanted point (300, 500) and offset (0, 48),
        // the request becomes (300, 452).
        if (found) {
            point.setRangeStart(point.getRangeStart() - offsetX);
            point.setRangeEnd(point.getRangeEnd() - offsetY);
        }
        return point;
    }
}
