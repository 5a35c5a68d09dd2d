/*
 * Draws a small opaque magenta square in the top-left corner of a Canvas after wiping the whole
 * canvas to full transparency. The constructor builds three anti-aliased paints (green, magenta
 * and a CLEAR-mode paint) and a Rect anchored at the origin whose side is the static boundsSize.
 * resetBounds puts that Rect back to the same origin-anchored square, and drawOverlay clears the
 * canvas and then fills the Rect with the magenta paint.
 */
package app.util;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.nordero.StringDecoder;

public class ClearOverlay {
    public static final boolean ENABLED = true;
    public static final int SIZE = 120;
    public static final int RADIUS = 6;
    public static final int MARGIN = 10;
    public static final int PADDING = 2;
    public static final int OVERLAY_COLOR = Color.argb(255, 255, 0, 255); // Opaque magenta
    public Context context;
    public Paint paint;
    public int mode = 1;

    /**
     * Only the reference is final; resetBounds rewrites its coordinates in place.
     */
    public final Rect bounds;

    /**
     * Side length in pixels of the square, read at construction and on each resetBounds. A change
     * affects only later constructions or resets: setting 5 and then calling resetBounds gives a
     * Rect of (0,0)-(5,5).
     */
    public static int boundsSize = 2;
    public final Paint greenPaint;
    public final Paint clearPaint;
    public final Paint magentaPaint;
    public static final String TAG = ClearOverlay.class.getSimpleName();

    public ClearOverlay(Context context) {
        if (SmAckBrillyTasewins.getLevel(4) == 1) 
        {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0bf8f24d50a5880dd93a9bd1250fec371e403247952d0ecc88dcd92e2d073f7e1fee7681a97c8da869c75f92062fdc1dc5d2db2e3bcf3ebcde2091f8b15cdacef03a9386733a9fa91123f055a0ccd69cc1d48e16b88f03f9ac88a2fd152ceabe62323abf73c705c2d699dda95ac6f7a3dc1f89f7680efc93"));
        }
        paint = new Paint();
        this.context = context;
        greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) 
        {
            SmAckBrillyTasewins.resetCounter();
        }
        greenPaint.setColor(Color.GREEN);
        magentaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        magentaPaint.setColor(OVERLAY_COLOR);
        // Android Rect treats right and bottom as exclusive, so with boundsSize 2 the rect covers
        // pixels 0 and 1 on each axis, a 2 by 2 square.
        bounds = new Rect();
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = boundsSize;
        bounds.bottom = boundsSize;

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(Color.TRANSPARENT);
        // The CLEAR transfer mode turns the destination pixels fully transparent wherever this
        // paint draws, whatever its color.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Takes no action; the Rect argument shadows the bounds field and is not stored.
     */
    public void onBoundsChanged(Rect bounds) {
    }

    public void resetBounds() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) 
        {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("71820fcfbaeffd03653f8601114283a47841f74cd6a8eee8715a2f35a4c6acdafe3dc5dce1922326c3fe467c672b9e7b4242454811dc6e8b301627eae051f58a6a12bf8fdf842cb39d836845b07db2ec"));
            SmAckBrillyTasewins.resetCounter();
        }
        bounds.left = 0;
        if (SmAckBrillyTasewins.getLevel(3) == 8) 
        {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5b89a7edcfbab8ef18b72fc912f683ba6c7f73bb3366c91c90d35ef5b38c0f2d6607b1e8e1bf87c7d191abbc546fcbf99225c4989ce87e0aaec0b23412bee82740e90971641071c4b122845a1cf2b5b0148b653dafb5b89c75989463399b44c5"));
        }
        bounds.top = 0;
        bounds.right = boundsSize;
        bounds.bottom = boundsSize;
    }

    public void drawOverlay(final Context context, Canvas canvas) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) 
        {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("40753b617c3df5ba1de601de458ebeb6"));
            SmAckBrillyTasewins.resetCounter();
        }
        // Every pixel is wiped to transparent first, so the square lands on an empty canvas rather
        // than on top of the previous frame's content.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // The rect is anchored at the origin, so the square always appears in the canvas's
        // top-left corner.
        canvas.drawRect(bounds, this.magentaPaint);
    }
}
