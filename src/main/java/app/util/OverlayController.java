package app.util;

import android.graphics.Bitmap;

/**
 * A frame detector that reports to one StateListener: dispatchShow starts the session
 * (onInit), dispatchClose brings it back after a hide (onResume), dispatchHide hides it
 * (onPause) and dispatchPause ends it before the capture stops (onDestroy).
 */
public abstract class OverlayController {
    /**
     * May be null. Every dispatch checks it, so events that arrive without a listener are dropped.
     */
    protected StateListener listener;

    /**
     * Holds one listener only: a new one replaces the old one, and null detaches it.
     */
    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    public void dispatchShow() {
        if (listener != null) {
            listener.onInit();
        }
    }

    public void dispatchClose() {
        if (listener != null) {
            listener.onResume();
        }
    }

    public void dispatchHide() {
        if (listener != null) {
            listener.onPause();
        }
    }

    public void dispatchPause() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    /** Handles one captured frame and returns a status code (0 when the frame was processed). */
    public abstract int sampleColor(Bitmap frame, int mode);
}
