/*
 * A transparent SurfaceView placed above its window that paints a ClearOverlay. The IntFilter
 * method test is the main entry point. When the given state differs from the stored one, or
 * ClearOverlay.boundsSize differs from the cached mode, it clears drawn, updates the renderer and
 * redraws at once through drawFrame. surfaceCreated also draws, so the first frame appears as soon
 * as the surface exists. drawn records whether a frame has been posted since the last change.
 */
package app.util;

import app.boot.ErrorLogger;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

public class OverlaySurfaceView extends SurfaceView implements SurfaceHolder.Callback , IntFilter {

    public SurfaceHolder holder;
    public boolean drawn = false;
    public ClearOverlay renderer;
    /**
     * Caches the last ClearOverlay.boundsSize seen by test. Because it starts at 2, a static value
     * of 2 causes no redraw on that path.
     */
    public int mode = 2;
    public static final String TAG = "gk";

    public OverlaySurfaceView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("1d7bff3a61a3b064e9b19864eb763f08d99381e209940bac1d20a8ce2f774c4c00479a378636d6673804c0b11290a05fbee068305c09626af89c06ce8b5aa0913ac76d1da4da2ac8a31a18ece09781a6a79f6a74ef508b32"));
        }
        // The renderer is assigned before the holder callback is added, so the drawFrame call from
        // surfaceCreated finds it set.
        renderer = new ClearOverlay(context);
        int current = SmAckBrillyTasewins.incrementCounter();
        int threshold = SmAckBrillyTasewins.getLevel(3);
        if (current < threshold) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("48f2ee1c7452189f06d91a5244b6be21a4d0151bf1ea7d7a1d2b71c165f55feb1158e083d58e10b89cae1979c4c0ddc414dbdcac5fa2994b7b3f0ba71ba1dce3afb032a73ce8dd73e5f4bc3928e0599ecec4b1e41fcb12bb"));
            SmAckBrillyTasewins.resetCounter();
        }
        holder = getHolder();
        holder.addCallback(this);
        // Z-order on top, together with the TRANSLUCENT format, puts the surface above the window
        // and lets transparent pixels show what lies beneath.
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSLUCENT);
    }

    public void drawFrame() {
        int current = SmAckBrillyTasewins.incrementCounter();
        int threshold = SmAckBrillyTasewins.getLevel(4);
        if (current < threshold) {
            SmAckBrillyTasewins.resetCounter();
        }
        if (bounds == null) {
            return;
        }
        // lockCanvas returns null while the surface is not valid. In that case nothing is drawn
        // and drawn stays false.
        Canvas canvas = holder.lockCanvas();
        int flags = MainApplication.getInstance().getAttempts();
        int mask = 32;
        if ((flags & mask) != 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("0fa28fb5a767458464b0e59ba4516c40217709c17a7ea16728f2d02322adbd99458d4428642e824cf48f199e4997abd94acde98492685c56373fce62af18b4b821c9f3687c748a038268df35db9dbc8f5de3870ee4bde855df26a5f1861a0bd0860c456d0cd30d5faddcfc30ea972d30d6ef911891838d9e429a7c7fde903695"));
        }
        if (canvas != null) {
            drawn = true;
            renderer.drawOverlay(getContext(), canvas);
            // Posting must follow each successful lock so the holder can be locked again on the
            // next frame.
            holder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * The Rect object is public and changed in place by its holders. Its reference is passed to
     * the renderer when the state changes.
     */
    public final Rect bounds = new Rect();
    /**
     * Starts at -1, so the first test call with any other value triggers a redraw.
     */
    public int state = -1;

    /**
     * Returns true only when it redrew. A state change takes priority and does not sync mode, so a
     * boundsSize change that arrives at the same time is handled on the next call. Example: with
     * state -1 and mode 2, test(0) redraws and returns true; if boundsSize is now 3, test(0)
     * resets bounds, sets mode to 3 and returns true; a third test(0) returns false.
     */
    @Override
    public boolean test(int newState) {
        boolean boolRes = FeatureFlags.getInstance().matchesCachedValue(1);
        if (boolRes) {
            DeviceInfoReporter.reportMetric(24);
        }
        if (newState != this.state) {
            drawn = false;
            this.state = newState;
            renderer.onBoundsChanged(bounds);
            drawFrame();
            return true;
        }
        if (mode != ClearOverlay.boundsSize) {
            mode = ClearOverlay.boundsSize;
            drawn = false;
            renderer.resetBounds();
            drawFrame();
            return true;
        }
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        try {
            // Exceptions from the superclass attach are printed and swallowed, so attaching never
            // fails because of them.
            super.onAttachedToWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("7e372ff073011638bc6d6b7ba33ac06d"));
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        int current = SmAckBrillyTasewins.incrementCounter();
        int threshold = SmAckBrillyTasewins.getLevel(3);
        if (current < threshold) {
            SmAckBrillyTasewins.resetCounter();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        int level = SmAckBrillyTasewins.getLevel(2);
        if (level == 3) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("589a647338d8dcbc23452b402fa002491d016333a7fbea46cf6c67f247b92371a18b8d217d82f9819005afd782fd8c21ec24511d5d87118a747c4855a30ef29bf52eaeac0765742943f03853fe5f6cc16c934fa2fb6300fdaf7944fb6e87dc2ad3431e4c8ae353a8863e97c5cc7b3ba0f4f85cfcec6759a9e976ea40d04b07aebb9c237a0ce41782"));
        }
        // Draws as soon as the surface exists, so the overlay is visible without waiting for a
        // test call.
        this.drawFrame();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean enabled = FeatureFlags.getInstance().matchesCachedValue(29);
        if (enabled) {
            DeviceInfoReporter.reportMetric(2);
        }
    }
}
