/*
 * The TextureView counterpart of the surface overlay, with the same test logic. It locks the
 * canvas on the view itself rather than through a SurfaceHolder. It registers no surface callback,
 * so frames are drawn only when test asks for them. drawFrame schedules a UiHandler task when the
 * device serial is empty and then draws in either case.
 */
package app.util;

import app.logging21.StateTracker;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.TextureView;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

public class OverlayTextureView extends TextureView implements IntFilter {

    public boolean drawn = false;

    public ClearOverlay renderer;
    public int mode = 2;
    public static final String TAG = "h";

    public OverlayTextureView(Context context) {
        super(context);
        init(context);
    }

    /**
     * This is final and called from the constructor, so a subclass cannot override it and see a
     * half-built object.
     */
    public final void init(Context context) {
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("1535d374a0ccd1c284a524e8d7b00664d6273181983ebded46fd2e70cc7b96cfc23a8c2edd0d0c205958ccf347307e3ad02d2d626ff6e56bafaa10a6c5135aa27dca2e15073c8534a0dbbffe623dbd8ea76f98e87326b57fadddba4f6fe971bd"));
        }
        renderer = new ClearOverlay(context);
    }

    public void drawFrame() {
        // getSerial must return non-null here, or isEmpty would throw a NullPointerException.
        String id = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (id.isEmpty()) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("2d0b8a78b194630e393adc7182aedc6443c70f472d9db1ffe44aab4591de6f6188720a6e88bcb139c8d211ed42c884d99d057f81cf4c531aafd4afca3391729d692caba0709cb075f9c221c927cbecc81bbc24e4463d42a69c63914e5e81f42aa8453d81c8f85c4d2eb5c1ba7bc1f265302e4d3751aac0103e3adbeb2c6226d3"));
        }

        if (bounds == null) {
            return;
        }

        // TextureView.lockCanvas returns null when the canvas cannot be locked, for example before
        // the surface texture is available. That frame is then skipped and drawn stays false.
        Canvas canvas = lockCanvas();
        if (canvas != null) {
            drawn = true;

            renderer.drawOverlay(getContext(), canvas);
            unlockCanvasAndPost(canvas);
        }
    }

    public final Rect bounds = new Rect();
    public int state = -1;

    /**
     * Same rules as the surface version: a new state wins over a boundsSize change, and true means
     * a frame was requested.
     */
    @Override
    public boolean test(int newState) {
        if (newState != this.state) {
            drawn = false;
            this.state = newState;
            int level = SmAckBrillyTasewins.getLevel(1);
            if (level == 2) {
                DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4d04524479d2765fc26e785da839250068956b0e8ced1f52f986063d91295b41a4e3ddce13552ad2830b994090968893f4abc59c1e42d1d70bff975aa44144e6"));
            }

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
        if (MainApplication.getInstance().getMode() > 0) {
            StateTracker.getInstance().log(StringDecoder.decode("0d9e2d181e88f3a5c84e2bf5aaaf742d70ddb5fd32fd881cd19948526b61545b3507f9557ca2c13d66f81f80d908ce9511d52471cf2ab3de330a302627c0d002bb5ffdda0036d0dd8cf526070d4d73d96458d100cc7f6c4c"));
        }
        // As in the surface view, exceptions thrown by the superclass attach are printed instead
        // of propagating.
        try {
            super.onAttachedToWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        int current = SmAckBrillyTasewins.incrementCounter();
        int threshold = SmAckBrillyTasewins.getLevel(4);
        if (current < threshold) {
            SmAckBrillyTasewins.resetCounter();
        }
        super.onDetachedFromWindow();
    }


}
