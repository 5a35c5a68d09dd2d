package com.ralvora.aimpool;

import android.content.Context;
import android.graphics.Bitmap;

import app.util.ClearOverlay;
import app.util.StatusCounters;

/**
 * Finds where overlay windows really land on the captured screen. ClearOverlay draws an opaque
 * magenta square at the origin of a window placed at (0, 0); when a frame shows that square
 * elsewhere, the display shifts windows by that offset, and applyTransform moves a window position
 * back by it. Until a square is found, positions pass through unchanged.
 */
public class OverlayScanner {
    private static OverlayScanner instance;

    private boolean ready;
    private boolean found;
    private int offsetX;
    private int offsetY;

    public static synchronized OverlayScanner getInstance() {
        if (instance == null) {
            instance = new OverlayScanner();
        }
        return instance;
    }

    /** Starts over: no frame searched yet, no offset. */
    public synchronized void init(Context context) {
        ready = false;
        found = false;
        offsetX = 0;
        offsetY = 0;
    }

    /** True once a frame has been searched for the marker. */
    public synchronized boolean isReady() {
        return ready;
    }

    /** True while the last search found the marker. */
    public synchronized boolean hasResult() {
        return found;
    }

    /** First search for the marker in a captured frame. */
    public synchronized void recognize(Bitmap frame) {
        recognizeNow(frame);
        ready = true;
    }

    /** Searches the frame again and keeps the newest marker position. */
    public synchronized void recognizeNow(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            frame.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                if (row[x] == ClearOverlay.OVERLAY_COLOR) {
                    offsetX = x;
                    offsetY = y;
                    found = true;
                    return;
                }
            }
        }
        found = false;
    }

    /** Moves a window position so that the window shows at that position on the captured screen. */
    public synchronized StatusCounters applyTransform(StatusCounters point) {
        if (found) {
            point.setRangeStart(point.getRangeStart() - offsetX);
            point.setRangeEnd(point.getRangeEnd() - offsetY);
        }
        return point;
    }
}
